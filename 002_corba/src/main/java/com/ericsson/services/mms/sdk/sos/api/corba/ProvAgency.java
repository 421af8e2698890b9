/*
 * Joins the ProvAgency operations with the CORBA Object interface so references can be passed
 * remotely, and embeds an interface version string.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public interface ProvAgency extends com.ericsson.services.mms.sdk.sos.api.corba.ProvAgencyOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
  String com_ericsson_services_mms_sdk_sos_api_corba_ProvAgency_VERSION = "<emxver><ln>SDK_API_CORBA_INTERFACE</ln><vl>__EMX_EMBEDDED_VERSION_LABEL__</vl><iv>__EMX_EMBEDDED_INTERNAL_VERSION__</iv></emxver>";
}
