/*
 * Holds a CompositeProvAgent reference for use as a CORBA out or inout parameter. Marshalling,
 * unmarshalling and the type description are all taken from CompositeProvAgentHelper.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 * Generated from IDL interface "CompositeProvAgent". */

final public class CompositeProvAgentHolder
	implements org.omg.CORBA.portable.Streamable
{
	public	CompositeProvAgent	value	= null;
	
	/**
	 * Builds an empty holder whose value is filled later by _read.
	 */
	public CompositeProvAgentHolder()
	{
	}
	
	public CompositeProvAgentHolder(CompositeProvAgent initial)
	{
		value	= initial;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value	= CompositeProvAgentHelper.read(input);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		CompositeProvAgentHelper.write(output, value);
	}
	
	/**
	 * Returns the helper's TypeCode so that the held value can be described, for example inside an
	 * Any.
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return CompositeProvAgentHelper.type();
	}
	
} // class CompositeProvAgentHolder
