package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 * Remote operations of the MML provisioning agent, added on top of ProvAgentOperations. Every
 * method can throw ProvException, so each call must handle a provisioning failure on its own.
 * Services are addressed by a name string, and templates by an int index.
 */
public interface MMLServiceProvAgentOperations extends com.ericsson.services.mms.sdk.sos.api.corba.ProvAgentOperations
{

  /**
   * Add an MML service
   */
  void addMMLSvc (com.ericsson.services.mms.sdk.sos.api.corba.MMLServiceProvData svc) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * Delete an MML Service
   */
  void deleteMMLSvc (String svcName) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * Add an MML service based on the template with the given index
   */
  void addMMLSvcByTemplate (String newMmlSvcName, int templateIndex) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * Modify an MML service
   */
  void modifyMMLSvc (com.ericsson.services.mms.sdk.sos.api.corba.MMLServiceProvData svc) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * Retrieve MML Service
   */
  com.ericsson.services.mms.sdk.sos.api.corba.MMLServiceProvData retrieveMMLSvc (String mmlSvcName) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * List all service IDs
   */
  String[] listMMLSvcs () throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * Modifies the template with given index
   */
  void modifyTemplate (int templateIndex, com.ericsson.services.mms.sdk.sos.api.corba.MMLServiceProvData svc) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * Retrieves the template with corresponding index
   */
  com.ericsson.services.mms.sdk.sos.api.corba.MMLServiceProvData retrieveTemplate (int templateIndex) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

  /**
   * Creates a new MMLServiceProvData with the given name.
   */
  com.ericsson.services.mms.sdk.sos.api.corba.MMLServiceProvData getNewMMLServiceProvData (String name) throws com.ericsson.services.mms.sdk.sos.api.corba.ProvException;
} // interface MMLServiceProvAgentOperations
