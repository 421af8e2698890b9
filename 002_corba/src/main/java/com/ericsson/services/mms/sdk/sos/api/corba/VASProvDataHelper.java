/*
 * Converts VASProvData references to and from CORBA streams and Any values, and narrows generic
 * object references to this interface. Reads decode a reference and pass it through narrow, insert
 * and extract go through write and read, and all of them share one lazily built type code.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 *	Generated from IDL interface "VASProvData".
 */

public abstract class VASProvDataHelper
{
	/**
	 * Repository id used both for the type code and for the _is_a check in narrow.
	 */
	private static String  _id = "IDL:com/ericsson/services/mms/sdk/sos/api/corba/VASProvData:1.0";

	public static void insert (org.omg.CORBA.Any any, com.ericsson.services.mms.sdk.sos.api.corba.VASProvData s)
	{
		// Encodes the reference into a fresh stream, then loads that encoding back into the Any
		// together with the type code.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, s);
		any.read_value (out.create_input_stream (), type ());
	}

	public static com.ericsson.services.mms.sdk.sos.api.corba.VASProvData extract (final org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	/**
	 * Built on the first call only; synchronized so that concurrent callers all get the same
	 * cached TypeCode.
	 */
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
	if (__typeCode == null)
				{
					__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc ( com.ericsson.services.mms.sdk.sos.api.corba.VASProvDataHelper.id (), "VASProvData");
				}
			return __typeCode;
	}

	public static String id ()
	{
			return _id;
	}

	public static com.ericsson.services.mms.sdk.sos.api.corba.VASProvData read (final org.omg.CORBA.portable.InputStream istream)
	{
			// The stub class tells the stream which proxy to create before narrow checks the type.
			return narrow (istream.read_Object (com.ericsson.services.mms.sdk.sos.api.corba._VASProvDataStub.class));
	}

	public static void write (final org.omg.CORBA.portable.OutputStream ostream, final com.ericsson.services.mms.sdk.sos.api.corba.VASProvData s)
	{
			ostream.write_Object ((org.omg.CORBA.Object) s);
	}

	public static com.ericsson.services.mms.sdk.sos.api.corba.VASProvData narrow (org.omg.CORBA.Object obj)
	{
			if (obj == null)
			{
				return null;
			}
			else if (obj instanceof com.ericsson.services.mms.sdk.sos.api.corba.VASProvData)
			{
				return (com.ericsson.services.mms.sdk.sos.api.corba.VASProvData)obj;
			}
			else if (!obj._is_a (id ()))
			{
				throw new org.omg.CORBA.BAD_PARAM ();
			}
			else
			{
				// A compatible reference gets a new stub sharing its delegate, so calls still
				// reach the same remote object.
				org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
				com.ericsson.services.mms.sdk.sos.api.corba._VASProvDataStub stub = new com.ericsson.services.mms.sdk.sos.api.corba._VASProvDataStub ();
				stub._set_delegate(delegate);
				return stub;
			}
	}

	/**
	 * Same as narrow but without the _is_a query, so a reference of the wrong type is wrapped
	 * anyway.
	 */
	public static com.ericsson.services.mms.sdk.sos.api.corba.VASProvData unchecked_narrow (org.omg.CORBA.Object obj)
	{
			if (obj == null)
			{
				return null;
			}
			else if (obj instanceof com.ericsson.services.mms.sdk.sos.api.corba.VASProvData)
			{
				return (com.ericsson.services.mms.sdk.sos.api.corba.VASProvData)obj;
			}
			else
			{
				org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
				com.ericsson.services.mms.sdk.sos.api.corba._VASProvDataStub stub = new com.ericsson.services.mms.sdk.sos.api.corba._VASProvDataStub ();
				stub._set_delegate(delegate);
				return stub;
			}
	}

}
