/*
 * Lets a ProvException travel as a CORBA Streamable value, with ProvExceptionHelper supplying the
 * stream read, the write and the type code.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class ProvExceptionHolder implements org.omg.CORBA.portable.Streamable {
    public ProvException value = null;

    public ProvExceptionHolder() {
    }

    public ProvExceptionHolder(ProvException initialValue) {
        value = initialValue;
    }

    /**
     * Replaces value with a freshly decoded exception on each call.
     */
    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = ProvExceptionHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        ProvExceptionHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ProvExceptionHelper.type();
    }

}
