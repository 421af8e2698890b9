package com.ericsson.services.mms.sdk.sos.api.corba;

/**
 * Generated from IDL interface "AbstractProvData". */

public interface AbstractProvDataOperations
{
	/* operations  */
	String getProp(String name)
	throws ProvException;
	void setProp(String name, String value);
	boolean isPropModified(String name);
	void resetPropModified(String name);
	String[] listProps();
	String getModifiedProps();
} // interface AbstractProvDataOperations
