package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 *	Generated from IDL interface "VASProvData".
 */

/**
 * @elementType com.ericsson.services.mms.sdk.sos.api.corba.VASProvDataOperations
 */
public interface VASProvDataOperations
	extends AbstractProvDataOperations
{
	/** 
	 * Gets the VAS ID
	 * @elementType String
	 * @return The VAS ID
	 */
	String getVASID ();

	/** 
	 * Gets the Parent VASP platform ID
	 * @elementType String
	 * @return The parent VASP platform ID
	 */
	String getParentVASPID ();

	/** 
	 * Gets a copy of the VASProvData
	 * @param platformID The platform ID to set
	 * @param parentVASPID The parent VASP ID to set
	 * @elementType VASProvData
	 * @return A VASProvData copy
	 */
	com.ericsson.services.mms.sdk.sos.api.corba.VASProvData makeCopy (String platformID, String parentVASPID);

}
