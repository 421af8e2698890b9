/*
 * Mutable box for one ProvAgent reference that CORBA streams can fill or drain, with
 * ProvAgentHelper doing the decoding, encoding and type-code lookup.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class ProvAgentHolder implements org.omg.CORBA.portable.Streamable {
    public ProvAgent value = null;

    public ProvAgentHolder() {
    }

    public ProvAgentHolder(ProvAgent initialValue) {
        value = initialValue;
    }

    /**
     * Overwrites any previous value; the old reference is dropped.
     */
    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = ProvAgentHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        ProvAgentHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ProvAgentHelper.type();
    }

}
