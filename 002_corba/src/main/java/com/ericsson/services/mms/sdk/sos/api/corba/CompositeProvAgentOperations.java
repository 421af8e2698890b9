/*
 * Declares composite subscriber calls layered on ProvAgentOperations: add from data or a template,
 * modify by template, complete deletion and MSISDN change. Each call returns void and declares
 * ProvException.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 * Generated from IDL interface "CompositeProvAgent". */

public interface CompositeProvAgentOperations extends ProvAgentOperations
{
	/* operations  */
	void addSub(SubscriberProvData subProvData, MMLProvData mmlProvData)
	throws ProvException;
	void addSubByTemplate(String pstrIdentifier, int aintProvDataTemplateId)
	throws ProvException;
	/**
	 * Differs from addSubByTemplate only by the extra SubscriberProvData argument.
	 */
	void addSubByTemplateComplete(String pstrIdentifier, int aintProvDataTemplateId, SubscriberProvData subscriberTemplateProvData)
	throws ProvException;
	void modifySubByTemplate(String pstrIdentifier, int aintProvDataTemplateId)
	throws ProvException;
	void deleteSubComplete(String pstrIdentifier)
	throws ProvException;
	void changeMSISDN(String oldMSISDN, String newMSISDN)
	throws ProvException;
} // interface CompositeProvAgentOperations
