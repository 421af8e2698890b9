/*
 * Wraps a CommunityProvAgent reference so that a CORBA call can read it from or write it to a
 * stream. Each of _read, _write and _type hands the work to CommunityProvAgentHelper.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 * Generated from IDL interface "CommunityProvAgent". */

final public class CommunityProvAgentHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Public and reassignable, so callers read the result here after an out call.
	 */
	public	CommunityProvAgent	value	= null;
	
	public CommunityProvAgentHolder()
	{
	}
	
	public CommunityProvAgentHolder(CommunityProvAgent initial)
	{
		value	= initial;
	}
	
	/**
	 * Overwrites value with the reference read from input.
	 */
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value	= CommunityProvAgentHelper.read(input);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		CommunityProvAgentHelper.write(output, value);
	}
	
	public org.omg.CORBA.TypeCode _type()
	{
		return CommunityProvAgentHelper.type();
	}
	
} // class CommunityProvAgentHolder
