/*
 * Combines the subscriber provisioning operations with the ProvAgent type and marks the result as
 * an IDL entity, adding one version-label string constant.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public interface SubscriberProvAgent extends SubscriberProvAgentOperations, ProvAgent, org.omg.CORBA.portable.IDLEntity 
{
  /**
   * Specifies the API version.
   */
  String com_ericsson_services_mms_sdk_sos_api_corba_SubscriberProvAgent_VERSION = "<emxver><ln>SDK_API_CORBA_INTERFACE</ln><vl>__EMX_EMBEDDED_VERSION_LABEL__</vl><iv>__EMX_EMBEDDED_INTERNAL_VERSION__</iv></emxver>";
} // interface SubscriberProvAgent
