/*
 * Wraps one MMLServiceProvAgent reference so it can travel as a CORBA out or inout parameter.
 * _read, _write and _type all go through MMLServiceProvAgentHelper, so the value is marshalled as
 * an object reference.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class MMLServiceProvAgentHolder implements org.omg.CORBA.portable.Streamable
{
  public MMLServiceProvAgent value = null;

  public MMLServiceProvAgentHolder ()
  {
  }

  public MMLServiceProvAgentHolder (MMLServiceProvAgent initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MMLServiceProvAgentHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MMLServiceProvAgentHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MMLServiceProvAgentHelper.type ();
  }

}
