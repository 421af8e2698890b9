/*
 * Declares the CORBA reference type for the VASP provisioning agent, joining its own operations
 * with the general ProvAgent contract.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 *	Generated from IDL interface "VASPProvAgent".
 */

/**
 * @elementType com.ericsson.services.mms.sdk.sos.api.corba.VASPProvAgent
 */
public interface VASPProvAgent
	extends VASPProvAgentOperations, ProvAgent, org.omg.CORBA.portable.IDLEntity
{
/**
 * Embedded version marker string for this interface.
 */
static final String com_ericsson_services_mms_sdk_sos_api_corba_VASPProvAgent_VERSION =
"<emxver><ln>SDK_API_CORBA_INTERFACE</ln><vl>__EMX_EMBEDDED_VERSION_LABEL__</vl><iv>__EMX_EMBEDDED_INTERNAL_VERSION__</iv></emxver>";
}
