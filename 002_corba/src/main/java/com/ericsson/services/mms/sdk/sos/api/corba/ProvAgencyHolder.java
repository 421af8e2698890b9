/*
 * Holds a ProvAgency reference as a CORBA Streamable: _read replaces value with what
 * ProvAgencyHelper decodes from the stream, and _write encodes the current value through that same
 * helper.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class ProvAgencyHolder implements org.omg.CORBA.portable.Streamable {
    public ProvAgency value = null;

    public ProvAgencyHolder() {
    }

    public ProvAgencyHolder(ProvAgency initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = ProvAgencyHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        ProvAgencyHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ProvAgencyHelper.type();
    }

}
