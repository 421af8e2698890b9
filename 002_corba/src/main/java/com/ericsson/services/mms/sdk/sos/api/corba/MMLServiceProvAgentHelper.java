/*
 * Moves MMLServiceProvAgent object references to and from CORBA streams and Any values, and
 * narrows generic references to that interface. The value is always written and read as an object
 * reference. read passes what it reads through narrow, which returns a matching instance as is or
 * wraps its delegate in a new _MMLServiceProvAgentStub. The interface TypeCode is built lazily and
 * shared by insert and the Holder.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public abstract class MMLServiceProvAgentHelper
{
  private static String  _id = "IDL:com/ericsson/services/mms/sdk/sos/api/corba/MMLServiceProvAgent:1.0";

  public static void insert (org.omg.CORBA.Any a, MMLServiceProvAgent that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Rereads the freshly written reference into the Any so that the Any holds it under this
    // helper's type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static MMLServiceProvAgent extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call while holding the class lock, so concurrent callers share one
    // TypeCode, taken from the singleton ORB.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.ericsson.services.mms.sdk.sos.api.corba.MMLServiceProvAgentHelper.id (), "MMLServiceProvAgent");
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static MMLServiceProvAgent read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_MMLServiceProvAgentStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, MMLServiceProvAgent value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static MMLServiceProvAgent narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof MMLServiceProvAgent)
      return (MMLServiceProvAgent)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The new stub reuses the incoming reference's delegate, so both talk to the same remote
      // object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _MMLServiceProvAgentStub stub = new _MMLServiceProvAgentStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Like narrow but without the _is_a check, so a reference of any type still gets a stub.
   */
  public static MMLServiceProvAgent unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof MMLServiceProvAgent)
      return (MMLServiceProvAgent)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _MMLServiceProvAgentStub stub = new _MMLServiceProvAgentStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
