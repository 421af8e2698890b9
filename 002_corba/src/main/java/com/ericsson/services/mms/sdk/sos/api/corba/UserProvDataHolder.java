/*
 * Holds a UserProvData reference as an out or inout parameter, handing its encoding and type code
 * to UserProvDataHelper.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 *	Generated from IDL interface "UserProvData".
 */

public final class UserProvDataHolder	implements org.omg.CORBA.portable.Streamable
{
	 /**
	  * Public slot that each _read replaces and each _write sends.
	  */
	 public com.ericsson.services.mms.sdk.sos.api.corba.UserProvData value;

	public UserProvDataHolder ()
	{
    this.value = null;
	}

	public UserProvDataHolder (final com.ericsson.services.mms.sdk.sos.api.corba.UserProvData initial)
	{
		value = initial;
	}

	/**
	 * Overwrites value with the reference decoded from the stream, discarding any earlier one.
	 */
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = com.ericsson.services.mms.sdk.sos.api.corba.UserProvDataHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		com.ericsson.services.mms.sdk.sos.api.corba.UserProvDataHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.ericsson.services.mms.sdk.sos.api.corba.UserProvDataHelper.type ();
	}

}
