/*
 * Wraps an SOSConstants value so CORBA streams can carry it; reading, writing and type description
 * all go through SOSConstantsHelper.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class SOSConstantsHolder implements org.omg.CORBA.portable.Streamable {
    public SOSConstants value = null;

    public SOSConstantsHolder() {
    }

    public SOSConstantsHolder(SOSConstants initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = SOSConstantsHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        SOSConstantsHelper.write(o, value);
    }

    /**
     * Returns the helper's type code whether or not value is set.
     */
    public org.omg.CORBA.TypeCode _type() {
        return SOSConstantsHelper.type();
    }

}
