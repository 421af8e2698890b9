/*
 * Gives an MMSServiceProvAgent reference a mutable Streamable wrapper for CORBA out and inout
 * parameters. MMSServiceProvAgentHelper handles its reading, writing and type code, so the value
 * travels as an object reference.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class MMSServiceProvAgentHolder implements org.omg.CORBA.portable.Streamable
{
  public MMSServiceProvAgent value = null;

  public MMSServiceProvAgentHolder ()
  {
  }

  public MMSServiceProvAgentHolder (MMSServiceProvAgent initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MMSServiceProvAgentHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MMSServiceProvAgentHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MMSServiceProvAgentHelper.type ();
  }

}
