/*
 * Holds a Date and converts it to and from xsd:dateTime text. Marshalling writes it in UTC to
 * whole seconds, and unmarshalling parses the element's trimmed text back into a Date.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * An xsd:dateTime, written in UTC.
 */
final class AbsoluteDate extends AbstractMM7Element
{
	private Date date;

	AbsoluteDate()
	{}

	AbsoluteDate(Date date)
	{
		this.date = date;
	}

	public Date getDate()
	{
		return date;
	}

	public void setDate(Date date)
	{
		this.date = date;
	}

	protected void marshallContent(SOAPElement element) throws SOAPException
	{
		// A null date leaves the element empty instead of failing.
		if (date != null)
		{element.addTextNode(format(date));}
	}

	protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException
	{
		// The element holds only text, so unmarshall passes the element itself here; when its
		// value is null, parse throws.
		date = parse(unmarshallString(node));
	}

	static String format(Date date)
	{
		// A new formatter is made on each call because SimpleDateFormat keeps mutable state;
		// milliseconds are dropped.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		// Without this line, the literal Z would label local time as UTC.
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(date);
	}

	/**
	 * Parses an xsd:dateTime; a text that is none gives a SOAPException.
	 */
	static Date parse(String text) throws SOAPException
	{
		if (text == null)
		{throw new SOAPException("Missing date");}
		try
		{
			// Any offset in the text is applied, so the Date is the instant that was written; a
			// bad lexical form raises IllegalArgumentException.
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(text).toGregorianCalendar().getTime();
		}
		catch (IllegalArgumentException ex)
		{
			throw new SOAPException("\"" + text + "\" is not a valid date");
		}
		catch (DatatypeConfigurationException ex)
		{
			throw new SOAPException(ex.getMessage());
		}
	}
}
