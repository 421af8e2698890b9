/*
 * Moves ProvAgency2 references in and out of CORBA Any values and streams, and narrows generic
 * CORBA objects to ProvAgency2. insert and extract are built on write and read, and read passes
 * each decoded reference through narrow, so incoming references get the same checks.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public abstract class ProvAgency2Helper {
    private static String _id = "IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvAgency2:1.0";

    public static void insert(org.omg.CORBA.Any a, ProvAgency2 that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        // The reference goes into a scratch stream first; read_value then loads those bytes into
        // the Any under the type code.
        a.read_value(out.create_input_stream(), type());
    }

    public static ProvAgency2 extract(org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    /**
     * Synchronized so that racing first callers create one TypeCode, which every later call
     * reuses.
     */
    synchronized public static org.omg.CORBA.TypeCode type() {
        if (__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init()
                    .create_interface_tc(ProvAgency2Helper.id(), "ProvAgency2");
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

    public static ProvAgency2 read(org.omg.CORBA.portable.InputStream istream) {
        return narrow(istream.read_Object(_ProvAgency2Stub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, ProvAgency2 value) {
        ostream.write_Object(value);
    }

    public static ProvAgency2 narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj instanceof ProvAgency2)
            return (ProvAgency2) obj;
        else if (!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        else {
            // The new stub shares obj's delegate and so reaches the same object; an obj that is
            // not an ObjectImpl fails the cast.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)
                    ._get_delegate();
            com.ericsson.services.mms.sdk.sos.api.corba._ProvAgency2Stub stub = new com.ericsson.services.mms.sdk.sos.api.corba._ProvAgency2Stub();
            stub._set_delegate(delegate);
            return stub;
        }
    }

    public static ProvAgency2 unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj instanceof ProvAgency2)
            return (ProvAgency2) obj;
        else {
            // Skips the _is_a check, so any non-null reference is wrapped unverified.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)
                    ._get_delegate();
            com.ericsson.services.mms.sdk.sos.api.corba._ProvAgency2Stub stub = new com.ericsson.services.mms.sdk.sos.api.corba._ProvAgency2Stub();
            stub._set_delegate(delegate);
            return stub;
        }
    }

}
