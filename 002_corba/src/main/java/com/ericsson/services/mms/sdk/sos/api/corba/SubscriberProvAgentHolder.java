/*
 * Carries a SubscriberProvAgent reference as an out or inout parameter for CORBA calls, leaving
 * marshalling and the TypeCode to SubscriberProvAgentHelper; value stays null until set or read.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class SubscriberProvAgentHolder implements org.omg.CORBA.portable.Streamable
{
  public SubscriberProvAgent value = null;

  public SubscriberProvAgentHolder ()
  {
  }

  public SubscriberProvAgentHolder (SubscriberProvAgent initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SubscriberProvAgentHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SubscriberProvAgentHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SubscriberProvAgentHelper.type ();
  }

}
