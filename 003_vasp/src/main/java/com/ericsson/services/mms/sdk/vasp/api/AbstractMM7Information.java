/*
 * Base for the object that forms one body entry. It marshalls itself as a child named by
 * getMessageType, in the namespace given to the constructor.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;

/**
 * An MM7 information object: one entry of the SOAP body, named by its message type.
 */
abstract class AbstractMM7Information extends AbstractMM7Element implements Marshallable
{
	AbstractMM7Information()
	{}

	AbstractMM7Information(SchemaVersion version)
	{
		setNameSpace(version);
	}

	AbstractMM7Information(String nameSpaceUri, String nameSpacePrefix)
	{
		// Builds a SchemaVersion from only a URI and a prefix, with null as its first argument.
		setNameSpace(new SchemaVersion(null, nameSpaceUri, nameSpacePrefix));
	}

	protected abstract String getMessageType();

	public void marshall(SOAPElement element) throws SOAPException
	{
		marshall(element, getMessageType());
	}

	/**
	 * Writes nothing into the header; AbstractMessage writes the TransactionID header itself.
	 */
	public void marshall(SOAPHeader header) throws SOAPException
	{}

	public void marshall(SOAPBody body) throws SOAPException
	{
		marshall(body, getMessageType());
	}
}
