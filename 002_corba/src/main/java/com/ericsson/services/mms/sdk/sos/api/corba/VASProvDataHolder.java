/*
 * Holds a VASProvData reference for out or inout parameters, using VASProvDataHelper to read,
 * write and type it.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 *	Generated from IDL interface "VASProvData".
 */

public final class VASProvDataHolder	implements org.omg.CORBA.portable.Streamable
{
	 /**
	  * Public and null by default; callers take the result from here after the call.
	  */
	 public com.ericsson.services.mms.sdk.sos.api.corba.VASProvData value;

	public VASProvDataHolder ()
	{
    this.value = null;
	}

	public VASProvDataHolder (final com.ericsson.services.mms.sdk.sos.api.corba.VASProvData initial)
	{
		value = initial;
	}

	/**
	 * Replaces value with the narrowed reference decoded by the helper.
	 */
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = com.ericsson.services.mms.sdk.sos.api.corba.VASProvDataHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		com.ericsson.services.mms.sdk.sos.api.corba.VASProvDataHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.ericsson.services.mms.sdk.sos.api.corba.VASProvDataHelper.type ();
	}

}
