package com.ericsson.services.mms.sdk.sos.api.corba;

public interface MMSServiceProvDataOperations extends com.ericsson.services.mms.sdk.sos.api.corba.AbstractProvDataOperations
{

  /**
   * Get MMS Service Name
   */
  String getMmsSvcName ();

  /**
   * Create a copy of this object for the given target service name
   */
  com.ericsson.services.mms.sdk.sos.api.corba.MMSServiceProvData makeCopy (String targetMmsSvcName);
} // interface MMSServiceProvDataOperations
