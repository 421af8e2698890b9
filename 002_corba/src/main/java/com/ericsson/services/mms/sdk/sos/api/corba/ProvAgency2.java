/*
 * Extends ProvAgency with the ProvAgency2 operations, so every ProvAgency2 reference is also a
 * ProvAgency.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public interface ProvAgency2 extends com.ericsson.services.mms.sdk.sos.api.corba.ProvAgency2Operations, com.ericsson.services.mms.sdk.sos.api.corba.ProvAgency, org.omg.CORBA.portable.IDLEntity
{
} // interface ProvAgency2
