/*
 * Declares the CORBA object reference type for AbstractProvData by joining its operation
 * signatures with org.omg.CORBA.Object and IDLEntity.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 * Generated from IDL interface "AbstractProvData". */

public interface AbstractProvData
	extends AbstractProvDataOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Interface fields are implicitly public static final, so this constant string is inlined into
	 * classes that reference it.
	 */
	static final String com_ericsson_services_mms_sdk_sos_api_corba_AbstractProvData_VERSION = "<emxver><ln>SDK_API_CORBA_INTERFACE</ln><vl>__EMX_EMBEDDED_VERSION_LABEL__</vl><iv>__EMX_EMBEDDED_INTERNAL_VERSION__</iv></emxver>";
	
} // interface AbstractProvData
