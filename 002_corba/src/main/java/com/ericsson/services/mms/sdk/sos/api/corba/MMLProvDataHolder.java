/*
 * Wraps one MMLProvData reference in a mutable Streamable so CORBA out and inout parameters can
 * carry it. MMLProvDataHelper does the reading, the writing and supplies the type code.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class MMLProvDataHolder implements org.omg.CORBA.portable.Streamable
{
  public MMLProvData value = null;

  public MMLProvDataHolder ()
  {
  }

  public MMLProvDataHolder (MMLProvData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MMLProvDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MMLProvDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MMLProvDataHelper.type ();
  }

}
