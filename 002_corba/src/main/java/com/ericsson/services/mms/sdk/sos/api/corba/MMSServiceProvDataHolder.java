/*
 * Holds one MMSServiceProvData reference as a Streamable for CORBA out and inout parameters.
 * MMSServiceProvDataHelper does the stream reading and writing and provides the type code, and
 * value starts null.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class MMSServiceProvDataHolder implements org.omg.CORBA.portable.Streamable
{
  public MMSServiceProvData value = null;

  public MMSServiceProvDataHolder ()
  {
  }

  public MMSServiceProvDataHolder (MMSServiceProvData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MMSServiceProvDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MMSServiceProvDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MMSServiceProvDataHelper.type ();
  }

}
