package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 *	Generated from IDL interface "VASPProvAgent".
 */

/**
 * @elementType com.ericsson.services.mms.sdk.sos.api.corba.VASPProvAgentOperations
 */
public interface VASPProvAgentOperations
	extends ProvAgentOperations
{
	/** 
	 * Adds the given VASP to the database
	 * @param vaspData The VASPProvData containing the VASP data
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	void addVASP (VASPProvData vaspData) throws ProvException;

	/** 
	 * Modifies the existing VASP in the database
	 * @param vaspData The VASPProvData containing the VASP data
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	void modifyVASP (VASPProvData vaspData) throws ProvException;

	/** 
	 * Modifies the existing VASP password in the database
	 * @param vaspId The VASP ID
	 * @param oldPassword The old password
	 * @param newPassword The new password
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	void modifyVASPPass (String vaspId, String oldPassword, String newPassword) throws ProvException;

	/** 
	 * Deletes the given VASP from the database
	 * @param vaspID The VASPs ID
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	void deleteVASP (String vaspID) throws ProvException;

	/** 
	 * Retrieves the database information for the given VASP
	 * @param vaspID The VASPs ID
	 * @elementType VASPProvData
	 * @return The given VASPs information
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	com.ericsson.services.mms.sdk.sos.api.corba.VASPProvData retrieveVASP (String vaspID) throws ProvException;

	/** 
	 * Retrieves a list of all VASPs
	 * @elementType String[]
	 * @return The list of VASPs
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	String[] listVASPs () throws ProvException;

	/** 
	 * Gets a blank VASP for initialisation
	 * @param newPlatformID The platform ID of the new VASP
	 * @elementType VASPProvData
	 * @return The VASP data created
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	com.ericsson.services.mms.sdk.sos.api.corba.VASPProvData getNewVASPProvData (String newPlatformID) throws ProvException;

	/** 
	 * Adds a VAS to the database which belongs to an already existing VASP
	 * @param vasData The VASProvData containing the VAS data
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	void addVAS (VASProvData vasData) throws ProvException;

	/** 
	 * Modifies an existing VAS which belongs to an already existing VASP
	 * @param vasData The VASProvData containing the VAS data
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	void modifyVAS (VASProvData vasData) throws ProvException;

	/** 
	 * Deletes the given VAS from the database
	 * @param vasID The VASs ID
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	void deleteVAS (String vasID) throws ProvException;

	/** 
	 * Retrieves the database information for the given VAS
	 * @param vasID The VASs ID
	 * @elementType VASProvData
	 * @return The given VASs information
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	com.ericsson.services.mms.sdk.sos.api.corba.VASProvData retrieveVAS (String vasID) throws ProvException;

	/** 
	 * Renames a distribution list
	 * @param vaspID The VASPs ID
	 * @param oldDistListName The old distribution list name
	 * @param newDistListName The new distribution list name
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	void renameDistList (String vaspID, String oldDistListName, String newDistListName) throws ProvException;

	/** 
	 * Lists all VASs for the given VASP
	 * @param vaspID The VASPs ID
	 * @elementType String[]
	 * @return The list of VASs for the given VASP
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	String[] listVAS (String vaspID) throws ProvException;

	/** 
	 * Lists all VASs
	 * @elementType String[]
	 * @return The list of all VASs
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	String[] listAllVAS () throws ProvException;

	/** 
	 * Gets a blank VAS for initialisation
	 * @param vasID The APP ID of the new VAS
	 * @param vaspID The platform ID of the VASP the new VAS belongs to
	 * @elementType VASProvData
	 * @return The VAS data created
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	com.ericsson.services.mms.sdk.sos.api.corba.VASProvData getNewVASProvData (String vasID, String vaspID) throws ProvException;

	/** 
	 * Parses the given String array into a String
	 * @param list The String Array
	 * @elementType String
	 * @return The parsed String
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	String parseStringArray (String[] list) throws ProvException;

	/** 
	 * Adds a distribution list to a VASP
	 * @param vaspID The VASPs ID
	 * @param distribListName The distribution list
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	void addVASDistList (String vaspID, String distribListName) throws ProvException;

	/** 
	 * Adds an entry to the given distribution list belonging to a VASP
	 * @param vaspID The VASP ID
	 * @param distribListName The distribution list
	 * @param entry The entry to add
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	void addToVASDistList (String vaspID, String distribListName, String entry) throws ProvException;

	/** 
	 * Removes all entries from the given distribution list for a specific VASP
	 * @param vaspID The VASP ID
	 * @param distribListName The distribution list
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	void deleteVASDistListEntries (String vaspID, String distribListName) throws ProvException;

	/** 
	 * Removes an entry from the given distribution list for a specific VASP
	 * @param vaspID The VASP ID
	 * @param distribListName The distribution list
	 * @param entry The entry in the list to delete
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	void deleteVASDistListEntry (String vaspID, String distribListName, String entry) throws ProvException;

	/** 
	 * Get the list of entries in the given distribution list for a specific VASP
	 * @param vaspID The VASP ID
	 * @param distribListName The distribution list
	 * @elementType String[]
	 * @return The list of entries from the distribution list
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	String[] listEntriesFromVASDistList (String vaspID, String distribListName) throws ProvException;

	/** 
	 * Gets the list of Distribution lists for the given VASP
	 * @param vaspID The VASP ID
	 * @elementType String[]
	 * @return The list of distribution lists
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	String[] listVASDistLists (String vaspID) throws ProvException;

	/** 
	 * Modifies an existing entry to another entry in the given distribution list
	 * @param vaspID The VASP ID
	 * @param distribListName The distribution list
	 * @param oldEntry The old entry
	 * @param newEntry The new entry
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	void modifyVASDistListEntry (String vaspID, String distribListName, String oldEntry, String newEntry) throws ProvException;

	/** 
	 * Retrieves the VASP defaults from the server
	 * @elementType VASPProvData
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	com.ericsson.services.mms.sdk.sos.api.corba.VASPProvData retrieveVASPDefaults () throws ProvException;

	/** 
	 * Retrieves the VAS defaults from the server
	 * @elementType VASProvData
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	com.ericsson.services.mms.sdk.sos.api.corba.VASProvData retrieveVASDefaults () throws ProvException;

	/** 
	 * Modifies the VASP defaults on the server
	 * @param vaspData The new VASP default data
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	void modifyVASPDefaults (VASPProvData vaspData) throws ProvException;

	/** 
	 * Modifies the VAS defaults on the server
	 * @param vasData The new VAS default data
	 * @exception ProvException Thrown if there is a provisioning exception
	 */
	void modifyVASDefaults (VASProvData vasData) throws ProvException;

}
