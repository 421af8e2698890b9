/*
 * Extends ProvAgencyOperations with one boolean-returning call that takes a CORBA object.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public interface ProvAgency2Operations extends ProvAgencyOperations {
    boolean reclaimServerObj(org.omg.CORBA.Object serverObj);

}
