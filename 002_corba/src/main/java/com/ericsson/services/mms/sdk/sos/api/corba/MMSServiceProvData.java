/*
 * Combines the MMSServiceProvData operations with the abstract provisioning data type as an IDL
 * entity, and carries an embedded interface version string.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public interface MMSServiceProvData extends com.ericsson.services.mms.sdk.sos.api.corba.MMSServiceProvDataOperations, com.ericsson.services.mms.sdk.sos.api.corba.AbstractProvData, org.omg.CORBA.portable.IDLEntity
{
  String com_ericsson_services_mms_sdk_sos_api_corba_MMSServiceProvData_VERSION = "<emxver><ln>SDK_API_CORBA_INTERFACE</ln><vl>__EMX_EMBEDDED_VERSION_LABEL__</vl><iv>__EMX_EMBEDDED_INTERNAL_VERSION__</iv></emxver>";
}
