/*
 * Wraps a mutable String array as a CORBA Streamable, delegating stream reading, writing and the
 * type code to stringsequenceHelper.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class stringsequenceHolder implements Streamable {
  public String value[] = null;

  public stringsequenceHolder() {
  }

  public stringsequenceHolder(String[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream i) {
    // Replaces the held reference with the newly decoded array instead of filling the previous
    // one.
    value = stringsequenceHelper.read(i);
  }

  public void _write(OutputStream o) {
    stringsequenceHelper.write(o,value);
  }

  public TypeCode _type() {
    return stringsequenceHelper.type();
  }

}
