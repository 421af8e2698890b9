/*
 * Carries an MMLProvAgent reference across CORBA out or inout parameters. Its _read, _write and
 * _type methods each delegate to MMLProvAgentHelper.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 * Generated from IDL interface "MMLProvAgent". */

final public class MMLProvAgentHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Starts null. It is set by the second constructor or by _read.
	 */
	public	MMLProvAgent	value	= null;
	
	public MMLProvAgentHolder()
	{
	}
	
	public MMLProvAgentHolder(MMLProvAgent initial)
	{
		value	= initial;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value	= MMLProvAgentHelper.read(input);
	}
	
	/**
	 * Writes the current value through the helper without checking it.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		MMLProvAgentHelper.write(output, value);
	}
	
	public org.omg.CORBA.TypeCode _type()
	{
		return MMLProvAgentHelper.type();
	}
	
} // class MMLProvAgentHolder
