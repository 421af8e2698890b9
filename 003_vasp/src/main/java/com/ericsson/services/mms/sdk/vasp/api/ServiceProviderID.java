/*
 * Wraps a service provider ID kept as element text; value is only filled by unmarshalling, as
 * there is no setter or value constructor, and a null value adds no text when marshalled.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

final class ServiceProviderID extends AbstractMM7Element
{
	private String value;

	ServiceProviderID()
	{}

	public String getValue()
	{
		return value;
	}

	public String toString()
	{
		return value;
	}

	protected void marshallContent(SOAPElement element)
		throws SOAPException
	{
		if (value != null)
		{element.addTextNode(value);}
	}

	protected void unmarshallChild(String nodeName, SOAPElement node)
		throws SOAPException
	{
		value = unmarshallString(node);
	}
}
