package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 * Generated from IDL definition of type "CommunityProvAgent". */

abstract public class CommunityProvAgentHelper
{
	/**
	 * Both type() and narrow's _is_a check depend on this ID; it has to match the peer's IDL, or
	 * narrowing remote references fails.
	 */
	private	static String _id	=
		"IDL:com/ericsson/services/mms/sdk/sos/api/corba/CommunityProvAgent:1.0";
	
	/**
	 * Insert an instance into an "Any". */
	public static void insert(org.omg.CORBA.Any any, CommunityProvAgent that)
	{
		// Writing to a scratch stream and reading it back leaves the Any holding the value under
		// this type code.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}
	
	/**
	 * Extract an instance from an "Any". */
	public static CommunityProvAgent extract(org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}
	
	private	static org.omg.CORBA.TypeCode __typeCode	= null;
	
	/**
	 * Return the IDL type code for this class. */
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		// Lazily created, then cached; synchronized keeps concurrent first calls from each
		// building one.
		if (__typeCode == null)
		{
			__typeCode	= org.omg.CORBA.ORB.init().create_interface_tc(id(), "CommunityProvAgent");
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
	public static CommunityProvAgent read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(_CommunityProvAgentStub.class));
	}
	
	/**
	 * Write an instance to a stream. */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, CommunityProvAgent value)
	{
		ostream.write_Object(value);
	}
	
	/**
	 * Force the CORBA run-time system to treat an Object reference as an instance of this class. */
	public static CommunityProvAgent narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
			} else	if (obj instanceof CommunityProvAgent)
		{
			return(CommunityProvAgent)obj;
		}
		
		// This can be a remote call; any reference of another type yields BAD_PARAM.
		if (!obj._is_a(id()))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		
		// obj has to be an ObjectImpl here; anything else throws ClassCastException on this cast.
		org.omg.CORBA.portable.Delegate delegate	= ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
		
		_CommunityProvAgentStub stub = new _CommunityProvAgentStub();
		stub._set_delegate(delegate);
		
		return stub;
	} // narrow
	
	/**
	 * Unsafe cast of the CORBA run-time object to the class type. Caller must know that object is indeed of this
	 * exact type. */
	public static CommunityProvAgent unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
			} else	if (obj instanceof CommunityProvAgent)
		{
			return(CommunityProvAgent)obj;
		}
		
		// There is no _is_a check, so a mistyped reference fails only on its first remote call.
		org.omg.CORBA.portable.Delegate	delegate	= ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
		
		_CommunityProvAgentStub	 stub	= new _CommunityProvAgentStub();
		stub._set_delegate(delegate);
		
		return stub;
	} // unchecked_narrow
	
} // class CommunityProvAgentHelper
