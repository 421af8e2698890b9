/*
 * Declares the MML provisioning calls on top of ProvAgentOperations, and every call here may raise
 * ProvException. Entries are addressed by a string identifier and templates by an int id.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 * Generated from IDL interface "MMLProvAgent". */

public interface MMLProvAgentOperations extends ProvAgentOperations
{
	/* operations  */
	void addMML(MMLProvData mmlProvData)
	throws ProvException;
	/**
	 * The template variants take an int template id instead of an MMLProvData object.
	 */
	void addMMLByTemplate(String pstrIdentifier, int aintProvDataTemplateId)
	throws ProvException;
	void modifyMMLByTemplate(String pstrIdentifier, int aintProvDataTemplateId)
	throws ProvException;
	void deleteMML(String pstrIdentifier)
	throws ProvException;
	void modifyMML(MMLProvData mmlProvData)
	throws ProvException;
	MMLProvData retrieveMML(String pstrIdentifier)
	throws ProvException;
	/**
	 * Templates are read and written as MMLProvData, the same type used for entries.
	 */
	void modifyTemplate(int aintProvDataTemplateId, MMLProvData mmlTemplateProvData)
	throws ProvException;
	MMLProvData retrieveTemplate(int aintProvDataTemplateId)
	throws ProvException;
	MMLProvData getNewMMLProvData(String pstrIdentifier)
	throws ProvException;
} // interface MMLProvAgentOperations
