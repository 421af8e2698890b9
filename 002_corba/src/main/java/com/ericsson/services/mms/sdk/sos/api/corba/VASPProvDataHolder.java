/*
 * Carries a VASPProvData reference through out or inout parameters; reading, writing and the type
 * code all come from VASPProvDataHelper.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 *	Generated from IDL interface "VASPProvData".
 */

public final class VASPProvDataHolder	implements org.omg.CORBA.portable.Streamable
{
	 /**
	  * Null after the no-argument constructor until it is set or filled by _read.
	  */
	 public com.ericsson.services.mms.sdk.sos.api.corba.VASPProvData value;

	public VASPProvDataHolder ()
	{
    this.value = null;
	}

	public VASPProvDataHolder (final com.ericsson.services.mms.sdk.sos.api.corba.VASPProvData initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = com.ericsson.services.mms.sdk.sos.api.corba.VASPProvDataHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		com.ericsson.services.mms.sdk.sos.api.corba.VASPProvDataHelper.write (out, value);
	}

	/**
	 * Reports the helper's interface type code, which lets the ORB describe the held value.
	 */
	public org.omg.CORBA.TypeCode _type ()
	{
		return com.ericsson.services.mms.sdk.sos.api.corba.VASPProvDataHelper.type ();
	}

}
