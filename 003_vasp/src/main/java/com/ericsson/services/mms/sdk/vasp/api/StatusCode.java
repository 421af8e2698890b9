package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * An MM7 status code (1000 Success ... 4007 Service denied).
 * Codes 1000 to 1999 are successful.
 */
public final class StatusCode extends AbstractMM7Element
{
	private int code;

	public StatusCode()
	{}

	public StatusCode(int code)
	{
		this.code = code;
	}

	/**
	 * Returns a new status code instance for the code.
	 */
	public static StatusCode getCode(int code)
	{
		return new StatusCode(code);
	}

	/**
	 * Returns the text of the code, or null when the code has none.
	 */
	public static String getStatusText(int code)
	{
		return MultiMediaUtils.getStatusText(code);
	}

	public int getCode()
	{
		return code;
	}

	public boolean isSuccessfull()
	{
		return code >= 1000 && code < 2000;
	}

	public String toString()
	{
		return String.valueOf(code);
	}

	protected void marshallContent(SOAPElement element) throws SOAPException
	{
		element.addTextNode(String.valueOf(code));
	}

	protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException
	{
		String value = unmarshallString(node);
		try
		{code = Integer.parseInt(value);}
		catch (NumberFormatException ex)
		{throw new SOAPException("Invalid status code : " + value);}
	}
}
