/*
 * Declares the operations of MMLProvData on top of AbstractProvDataOperations: returning the
 * subscriber number and returning a new MMLProvData for a given msisdn.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public interface MMLProvDataOperations extends com.ericsson.services.mms.sdk.sos.api.corba.AbstractProvDataOperations
{

  /**
   * Get subscriber number
   */
  String getMsisdn ();

  com.ericsson.services.mms.sdk.sos.api.corba.MMLProvData makeCopy (String msisdn);
} // interface MMLProvDataOperations
