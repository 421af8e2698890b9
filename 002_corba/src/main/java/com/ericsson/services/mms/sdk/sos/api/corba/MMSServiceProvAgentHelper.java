/*
 * Reads and writes MMSServiceProvAgent object references on CORBA streams and Any values and
 * narrows generic references to this interface. write puts the reference on the stream, while read
 * takes one back through narrow. narrow returns null for null and returns a matching instance
 * unchanged. Any other reference whose object confirms the repository id gets a new
 * _MMSServiceProvAgentStub sharing its delegate. The TypeCode is cached after its first lazy
 * creation.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public abstract class MMSServiceProvAgentHelper
{
  private static String  _id = "IDL:com/ericsson/services/mms/sdk/sos/api/corba/MMSServiceProvAgent:1.0";

  public static void insert (org.omg.CORBA.Any a, MMSServiceProvAgent that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Feeds the just-written bytes back into the Any so the stored value and the type code set
    // above agree.
    a.read_value (out.create_input_stream (), type ());
  }

  public static MMSServiceProvAgent extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Lazy creation under the static class lock; later calls return the same cached TypeCode.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.ericsson.services.mms.sdk.sos.api.corba.MMSServiceProvAgentHelper.id (), "MMSServiceProvAgent");
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static MMSServiceProvAgent read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_MMSServiceProvAgentStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, MMSServiceProvAgent value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static MMSServiceProvAgent narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof MMSServiceProvAgent)
      return (MMSServiceProvAgent)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _MMSServiceProvAgentStub stub = new _MMSServiceProvAgentStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * No _is_a check is made here, so any non-null reference that is not already an
   * MMSServiceProvAgent is wrapped in a stub unverified.
   */
  public static MMSServiceProvAgent unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof MMSServiceProvAgent)
      return (MMSServiceProvAgent)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _MMSServiceProvAgentStub stub = new _MMSServiceProvAgentStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
