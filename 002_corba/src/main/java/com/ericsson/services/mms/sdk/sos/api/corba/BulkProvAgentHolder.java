/*
 * Mutable box for a BulkProvAgent reference that serves as a CORBA out or inout argument. Its
 * stream and type methods each delegate to BulkProvAgentHelper.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 * Generated from IDL interface "BulkProvAgent". */

final public class BulkProvAgentHolder
	implements org.omg.CORBA.portable.Streamable
{
	public	BulkProvAgent	value	= null;
	
	/**
	 * Leaves value null for a later _read to fill.
	 */
	public BulkProvAgentHolder()
	{
	}
	
	public BulkProvAgentHolder(BulkProvAgent initial)
	{
		value	= initial;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value	= BulkProvAgentHelper.read(input);
	}
	
	/**
	 * Marshals the held reference, null or not, through the helper.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		BulkProvAgentHelper.write(output, value);
	}
	
	public org.omg.CORBA.TypeCode _type()
	{
		return BulkProvAgentHelper.type();
	}
	
} // class BulkProvAgentHolder
