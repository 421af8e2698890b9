/*
 * Adds to the abstract data operations a string getter and a copy method taking a new MSISDN.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public interface SubscriberProvDataOperations   extends AbstractProvDataOperations
{
  String getMsisdn ();
  SubscriberProvData makeCopy (String newMSISDN);
} // interface SubscriberProvDataOperations
