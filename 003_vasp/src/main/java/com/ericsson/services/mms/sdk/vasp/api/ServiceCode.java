/*
 * Carries a service code as the text of its element; a null code adds no text, and unmarshalling
 * takes the text of whichever child node it is given.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

final class ServiceCode extends AbstractMM7Element
{
	private String code;

	ServiceCode(String code)
	{
		this.code = code;
	}

	public String getCode()
	{
		return code;
	}

	protected void marshallContent(SOAPElement element)
		throws SOAPException
	{
		if (code != null)
		{element.addTextNode(code);}
	}

	protected void unmarshallChild(String nodeName, SOAPElement node)
		throws SOAPException
	{
		code = unmarshallString(node);
	}
}
