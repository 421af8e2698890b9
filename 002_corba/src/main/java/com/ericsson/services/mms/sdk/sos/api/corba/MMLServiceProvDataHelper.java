/*
 * Marshals MMLServiceProvData as a CORBA object reference, into and out of streams and Any values,
 * and converts generic references to that interface. read hands every reference it reads to
 * narrow. narrow returns null for null, returns an instance that already implements the interface
 * unchanged, and otherwise places the reference's delegate in a fresh _MMLServiceProvDataStub. The
 * interface TypeCode is created on first use and then cached for insert and the Holder.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public abstract class MMLServiceProvDataHelper
{
  private static String  _id = "IDL:com/ericsson/services/mms/sdk/sos/api/corba/MMLServiceProvData:1.0";

  public static void insert (org.omg.CORBA.Any a, MMLServiceProvData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Copies the written reference back into the Any, which also fixes the Any's type to this
    // interface.
    a.read_value (out.create_input_stream (), type ());
  }

  public static MMLServiceProvData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The class lock on this static method keeps two threads from each building a TypeCode on the
    // first call.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.ericsson.services.mms.sdk.sos.api.corba.MMLServiceProvDataHelper.id (), "MMLServiceProvData");
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static MMLServiceProvData read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_MMLServiceProvDataStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, MMLServiceProvData value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static MMLServiceProvData narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof MMLServiceProvData)
      return (MMLServiceProvData)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _MMLServiceProvDataStub stub = new _MMLServiceProvDataStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Skips the _is_a check, so any non-null reference that is not already an MMLServiceProvData is
   * wrapped in a stub without verification.
   */
  public static MMLServiceProvData unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof MMLServiceProvData)
      return (MMLServiceProvData)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _MMLServiceProvDataStub stub = new _MMLServiceProvDataStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
