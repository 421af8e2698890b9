/*
 * Boxes an AbstractProvData reference so it can be passed as a CORBA out or inout parameter.
 * Reading, writing and TypeCode lookup all go through AbstractProvDataHelper.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 * Generated from IDL interface "AbstractProvData". */

final public class AbstractProvDataHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Stays null until a constructor or _read assigns it.
	 */
	public	AbstractProvData	value	= null;
	
	public AbstractProvDataHolder()
	{
	}
	
	public AbstractProvDataHolder(AbstractProvData initial)
	{
		value	= initial;
	}
	
	/**
	 * Replaces the current value with the reference unmarshalled from the stream.
	 */
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value	= AbstractProvDataHelper.read(input);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		AbstractProvDataHelper.write(output, value);
	}
	
	public org.omg.CORBA.TypeCode _type()
	{
		return AbstractProvDataHelper.type();
	}
	
} // class AbstractProvDataHolder
