/*
 * Wraps a VASPProvAgent reference so it can be passed as an out or inout argument, with
 * VASPProvAgentHelper doing the encoding.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 *	Generated from IDL interface "VASPProvAgent".
 */

public final class VASPProvAgentHolder	implements org.omg.CORBA.portable.Streamable
{
	 /**
	  * Starts as null unless it is given through the constructor.
	  */
	 public com.ericsson.services.mms.sdk.sos.api.corba.VASPProvAgent value;

	public VASPProvAgentHolder ()
	{
    this.value = null;
	}

	public VASPProvAgentHolder (final com.ericsson.services.mms.sdk.sos.api.corba.VASPProvAgent initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = com.ericsson.services.mms.sdk.sos.api.corba.VASPProvAgentHelper.read (in);
	}

	/**
	 * Writes whatever reference value holds at this moment, so set it before marshalling.
	 */
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		com.ericsson.services.mms.sdk.sos.api.corba.VASPProvAgentHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.ericsson.services.mms.sdk.sos.api.corba.VASPProvAgentHelper.type ();
	}

}
