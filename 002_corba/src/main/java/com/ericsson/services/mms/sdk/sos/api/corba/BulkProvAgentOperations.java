/*
 * Declares the bulk provisioning calls that a BulkProvAgent offers on top of the inherited
 * ProvAgentOperations set. The add and modify calls take a template index or provisioning data
 * plus an array of counter values. Every call returns an int, except getJobStatus.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 * Generated from IDL interface "BulkProvAgent". */

public interface BulkProvAgentOperations extends ProvAgentOperations
{
	/* operations  */
	int bulkAddSub(int provDataTemplateIndex, int numberOfJobs, String[] counterValuesArray)
	throws ProvException;
	int bulkAddSubCustom(SubscriberProvData pSubscriberProvData, String[] counterValuesArray)
	throws ProvException;
	int bulkAddMML(int mmlProvTemplateIndex, String[] counterValuesArray)
	throws ProvException;
	int bulkAddMMLCustom(MMLProvData pmmlProvData, String[] counterValuesArray)
	throws ProvException;
	int bulkAddComposite(int mmlProvTemplateIndex, String[] counterValuesArray)
	throws ProvException;
	int listSubsInCommunity(String communityId)
	throws ProvException;
	/**
	 * Unlike every other operation here, stopJob declares no ProvException.
	 */
	int stopJob(int actionHandle);
	int bulkModifySub(SubscriberProvData subProvData, String[] counterValueArray)
	throws ProvException;
	int bulkModifyMML(MMLProvData mmlProvData, String[] counterValueArray)
	throws ProvException;
	int bulkDeleteSub(String[] counterValueArray)
	throws ProvException;
	/**
	 * Looks up a job by the same int action handle that stopJob takes, and returns a
	 * ResultContainer.
	 */
	ResultContainer getJobStatus(int actionHandle)
	throws ProvException;
} // interface BulkProvAgentOperations
