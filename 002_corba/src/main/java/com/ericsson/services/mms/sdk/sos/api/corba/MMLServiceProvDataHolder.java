/*
 * Holds a single MMLServiceProvData reference as a Streamable for CORBA out and inout parameters.
 * Marshalling and the type code are delegated to MMLServiceProvDataHelper, and value stays null
 * until it is set or read.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class MMLServiceProvDataHolder implements org.omg.CORBA.portable.Streamable
{
  public MMLServiceProvData value = null;

  public MMLServiceProvDataHolder ()
  {
  }

  public MMLServiceProvDataHolder (MMLServiceProvData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MMLServiceProvDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MMLServiceProvDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MMLServiceProvDataHelper.type ();
  }

}
