/*
 * Declares the CORBA reference type for user provisioning data, combining its own operations with
 * the shared abstract provisioning data contract.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 *	Generated from IDL interface "UserProvData".
 */

/**
 * @elementType com.ericsson.services.mms.sdk.sos.api.corba.UserProvData
 */
public interface UserProvData
	extends UserProvDataOperations, AbstractProvData, org.omg.CORBA.portable.IDLEntity
{
/**
 * Embedded version marker string for this interface.
 */
static final String com_ericsson_services_mms_sdk_sos_api_corba_AbtractProvData_VERSION =
"<emxver><ln>SDK_API_CORBA_INTERFACE</ln><vl>__EMX_EMBEDDED_VERSION_LABEL__</vl><iv>__EMX_EMBEDDED_INTERNAL_VERSION__</iv></emxver>";
}
