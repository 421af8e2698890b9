/*
 * Carries a SystemServiceProvAgent reference as an out or inout parameter for CORBA calls, leaving
 * marshalling and the TypeCode to SystemServiceProvAgentHelper; value stays null until it is
 * assigned or read.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class SystemServiceProvAgentHolder implements org.omg.CORBA.portable.Streamable
{
  public SystemServiceProvAgent value = null;

  public SystemServiceProvAgentHolder ()
  {
  }

  public SystemServiceProvAgentHolder (SystemServiceProvAgent initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SystemServiceProvAgentHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SystemServiceProvAgentHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SystemServiceProvAgentHelper.type ();
  }

}
