/*
 * Declares a single call, getName, which takes no arguments and returns a String.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public interface ProvAgentOperations {
    String getName();

}
