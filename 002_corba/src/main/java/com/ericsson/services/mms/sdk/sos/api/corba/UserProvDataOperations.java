package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 *	Generated from IDL interface "UserProvData".
 */

/**
 * @elementType com.ericsson.services.mms.sdk.sos.api.corba.UserProvDataOperations
 */
public interface UserProvDataOperations
	extends AbstractProvDataOperations
{
	/** 
	 * Gets the User ID
	 * @elementType String
	 * @return User ID
	 */
	String getUserID ();

	/** 
	 * Gets a copy of the UserProvData
	 * @param userID The user ID to set
	 * @elementType UserProvData
	 * @return A UserProvData copy
	 */
	com.ericsson.services.mms.sdk.sos.api.corba.UserProvData makeCopy (String userID);

}
