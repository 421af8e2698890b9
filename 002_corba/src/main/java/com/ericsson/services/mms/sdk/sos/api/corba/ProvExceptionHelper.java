/*
 * Converts ProvException values to and from CORBA streams and Any containers, and builds the
 * exception's TypeCode once, on first use. On the wire the value is its repository ID string, then
 * reasonText as a string, then reasonCode as a CORBA long; read and write must keep that order in
 * step.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public abstract class ProvExceptionHelper
{
  private static String  _id = "IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0";

  public static void insert (org.omg.CORBA.Any a, ProvException that)
  {
    // The value is encoded into a fresh stream and then read back into the Any together with the
    // TypeCode, so the Any holds the encoded form.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ProvException extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        // Checked again inside the lock so that two threads passing the first test build the
        // TypeCode only once.
        if (__typeCode == null)
        {
          // __active is set while the members are built; re-entering type() during that time gets
          // a recursive TypeCode by repository ID instead of looping.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "reasonText",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "reasonCode",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (com.ericsson.services.mms.sdk.sos.api.corba.ProvExceptionHelper.id (), "ProvException", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ProvException read (org.omg.CORBA.portable.InputStream istream)
  {
    ProvException value = new ProvException ();
    // read and discard the repository ID
    istream.read_string ();
    value.reasonText = istream.read_string ();
    value.reasonCode = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ProvException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_string (value.reasonText);
    ostream.write_long (value.reasonCode);
  }

}
