/*
 * Carries a UserProvAgent reference as an out or inout parameter for CORBA calls, leaving
 * marshalling and the TypeCode to UserProvAgentHelper; value stays null until set or read.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class UserProvAgentHolder implements org.omg.CORBA.portable.Streamable
{
  public UserProvAgent value = null;

  public UserProvAgentHolder ()
  {
  }

  public UserProvAgentHolder (UserProvAgent initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = UserProvAgentHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    UserProvAgentHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return UserProvAgentHelper.type ();
  }

}
