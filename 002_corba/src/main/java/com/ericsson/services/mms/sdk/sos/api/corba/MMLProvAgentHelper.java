package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 * Generated from IDL definition of type "MMLProvAgent". */

abstract public class MMLProvAgentHelper
{
	/**
	 * Shared by type() and the _is_a check in narrow; it must match the peer's IDL exactly, or
	 * narrowing remote references fails.
	 */
	private	static String _id	=
		"IDL:com/ericsson/services/mms/sdk/sos/api/corba/MMLProvAgent:1.0";
	
	/**
	 * Insert an instance into an "Any". */
	public static void insert(org.omg.CORBA.Any any, MMLProvAgent that)
	{
		// The value is written to a scratch stream and read back, so the Any holds it under this
		// type code.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}
	
	/**
	 * Extract an instance from an "Any". */
	public static MMLProvAgent extract(org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}
	
	private	static org.omg.CORBA.TypeCode __typeCode	= null;
	
	/**
	 * Return the IDL type code for this class. */
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		// Built on first call and reused; synchronized keeps concurrent first calls from racing.
		if (__typeCode == null)
		{
			__typeCode	= org.omg.CORBA.ORB.init().create_interface_tc(id(), "MMLProvAgent");
		}
		
		return __typeCode;
	} // type
	
	/**
	 * Return the repository ID for this class. */
	public static String id()
	{
		return _id;
	}
	
	/**
	 * Read an instance from a stream. */
	public static MMLProvAgent read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(_MMLProvAgentStub.class));
	}
	
	/**
	 * Write an instance to a stream. */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, MMLProvAgent value)
	{
		ostream.write_Object(value);
	}
	
	/**
	 * Force the CORBA run-time system to treat an Object reference as an instance of this class. */
	public static MMLProvAgent narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
			} else	if (obj instanceof MMLProvAgent)
		{
			return(MMLProvAgent)obj;
		}
		
		// This may be a remote call; a reference of another type gives BAD_PARAM.
		if (!obj._is_a(id()))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		
		// obj must be an ObjectImpl here, else the cast throws ClassCastException.
		org.omg.CORBA.portable.Delegate delegate	= ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
		
		_MMLProvAgentStub stub = new _MMLProvAgentStub();
		stub._set_delegate(delegate);
		
		return stub;
	} // narrow
	
	/**
	 * Unsafe cast of the CORBA run-time object to the class type. Caller must know that object is indeed of this
	 * exact type. */
	public static MMLProvAgent unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
			} else	if (obj instanceof MMLProvAgent)
		{
			return(MMLProvAgent)obj;
		}
		
		// Skipping _is_a means a wrong type fails only at the first remote call.
		org.omg.CORBA.portable.Delegate	delegate	= ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
		
		_MMLProvAgentStub	 stub	= new _MMLProvAgentStub();
		stub._set_delegate(delegate);
		
		return stub;
	} // unchecked_narrow
	
} // class MMLProvAgentHelper
