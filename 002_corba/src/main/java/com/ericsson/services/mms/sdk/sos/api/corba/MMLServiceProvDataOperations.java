package com.ericsson.services.mms.sdk.sos.api.corba;

public interface MMLServiceProvDataOperations extends com.ericsson.services.mms.sdk.sos.api.corba.AbstractProvDataOperations
{

  /**
   * Get MML Service Name
   */
  String getMmlSvcName ();

  /**
   * Set MML Service Type
   */
  void setSvcType (String svcType);

  /**
   * Get MML Service Type
   */
  String getSvcType ();

  /**
   * Create a copy of this object for the given target service name
   */
  com.ericsson.services.mms.sdk.sos.api.corba.MMLServiceProvData makeCopy (String targetMmlSvcName);
} // interface MMLServiceProvDataOperations
