/*
 * Holds an MM7 message identifier, which is written as element text when marshalling and replaced
 * by the read string when unmarshalling.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

final class MessageId extends AbstractMM7Element
{
	private String value;
	
	MessageId(String messageId)
	{
		value = messageId;
	}
	
	/**
	 * With no explicit id the value is the placeholder "Unassigned", so a new default instance
	 * still marshalls text.
	 */
	MessageId()
	{
		this("Unassigned");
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
