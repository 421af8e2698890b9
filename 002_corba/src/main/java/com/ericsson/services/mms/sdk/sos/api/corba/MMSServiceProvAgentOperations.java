package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 * Remote operations of the MMS provisioning agent, added on top of ProvAgentOperations. Each
 * method may fail with ProvException, so callers handle errors per call. Services are named by
 * string and templates chosen by int index. modifyTemplate and retrieveTemplate have the same
 * names as in the MML agent but take MMSServiceProvData instead.
 */
public interface MMSServiceProvAgentOperations extends com.ericsson.services.mms.sdk.sos.api.corba.ProvAgentOperations
{

  /**
   * Add a MMS service
   */
  void addMMSSvc (com.ericsson.services.mms.sdk.sos.api.corba.MMSServiceProvData svc) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * Add an MMS service based on the template with the given index
   */
  void addMMSSvcByTemplate (String newMmsSvcName, int templateIndex) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * Modify an MMS service
   */
  void modifyMMSSvc (com.ericsson.services.mms.sdk.sos.api.corba.MMSServiceProvData svc) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * Delete MMSService
   */
  void deleteMMSSvc (String svcName) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * Retrieve MMSService
   */
  com.ericsson.services.mms.sdk.sos.api.corba.MMSServiceProvData retrieveMMSSvc (String mmsSvcName) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * List all MMS service IDs
   */
  String[] listMMSSvcs () throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * Creates a new MMSServiceProvData with the given name.
   */
  com.ericsson.services.mms.sdk.sos.api.corba.MMSServiceProvData getNewMMSServiceProvData (String name) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * Modifies the template with given index
   */
  void modifyTemplate (int templateNum, com.ericsson.services.mms.sdk.sos.api.corba.MMSServiceProvData svc) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * Retrieves the template with corresponding index
   */
  com.ericsson.services.mms.sdk.sos.api.corba.MMSServiceProvData retrieveTemplate (int templateNum) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * Parse the provided String array
   */
  String parseStringArray (String[] sa) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;
} // interface MMSServiceProvAgentOperations
