package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 *	Generated from IDL interface "VASPProvData".
 */

/**
 * @elementType com.ericsson.services.mms.sdk.sos.api.corba.VASPProvDataOperations
 */
public interface VASPProvDataOperations
	extends AbstractProvDataOperations
{
	/** 
	 * Gets the VASP ID
	 * @elementType String
	 * @return The VASP ID
	 */
	String getVaspID ();

	/** 
	 * Gets a copy of the VASPProvData
	 * @param platformID The platform ID to set
	 * @elementType VASPProvData
	 * @return A VASPProvData copy
	 */
	com.ericsson.services.mms.sdk.sos.api.corba.VASPProvData makeCopy (String platformID);

}
