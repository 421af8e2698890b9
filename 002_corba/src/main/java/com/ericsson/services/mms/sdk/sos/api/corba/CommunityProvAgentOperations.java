/*
 * Declares community management calls on top of ProvAgentOperations: add by name, delete by id,
 * listing, and string-array parsing. Every call declares ProvException.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 * Generated from IDL interface "CommunityProvAgent". */

public interface CommunityProvAgentOperations extends ProvAgentOperations
{
	/* operations  */
	void addCommunity(String pstrCommunityName)
	throws ProvException;
	void deleteCommunity(String pstrCommunityId)
	throws ProvException;
	String[] listCommunities()
	throws ProvException;
	String parseStringArray(String[] strArr)
	throws ProvException;
} // interface CommunityProvAgentOperations
