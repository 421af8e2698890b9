/*
 * Streamable holder for one ResultContainer; callers set or read value, while _read, _write and
 * _type forward to ResultContainerHelper.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class ResultContainerHolder implements org.omg.CORBA.portable.Streamable {
    public ResultContainer value = null;

    public ResultContainerHolder() {
    }

    public ResultContainerHolder(ResultContainer initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = ResultContainerHelper.read(i);
    }

    /**
     * Encodes whatever value holds at call time, including the null default.
     */
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        ResultContainerHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ResultContainerHelper.type();
    }

}
