/*
 * Holds one string value for an MM7 SOAP element. marshallContent writes it as the element's text
 * when it is set, and unmarshallChild replaces it with the string read from a child node.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

final class EntityId extends AbstractMM7Element
{
	private String value;

	EntityId()
	{}
	
	EntityId(String value)
	{
		this.value = value;
	}

	public String getValue()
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
