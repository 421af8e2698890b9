/*
 * Carries a SubscriberProvData value as an out or inout parameter for CORBA calls, leaving
 * marshalling and the TypeCode to SubscriberProvDataHelper; value stays null until set or read.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class SubscriberProvDataHolder implements org.omg.CORBA.portable.Streamable
{
  public SubscriberProvData value = null;

  public SubscriberProvDataHolder ()
  {
  }

  public SubscriberProvDataHolder (SubscriberProvData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SubscriberProvDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SubscriberProvDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SubscriberProvDataHelper.type ();
  }

}
