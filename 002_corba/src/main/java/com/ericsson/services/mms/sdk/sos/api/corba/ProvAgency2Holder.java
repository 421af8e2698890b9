/*
 * Wraps one ProvAgency2 reference in a mutable Streamable so it can be marshalled through CORBA
 * streams, with all decoding, encoding and type lookup delegated to ProvAgency2Helper.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class ProvAgency2Holder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null until the second constructor, _read or a caller assigns it.
     */
    public ProvAgency2 value = null;

    public ProvAgency2Holder() {
    }

    public ProvAgency2Holder(ProvAgency2 initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = ProvAgency2Helper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        ProvAgency2Helper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ProvAgency2Helper.type();
    }

}
