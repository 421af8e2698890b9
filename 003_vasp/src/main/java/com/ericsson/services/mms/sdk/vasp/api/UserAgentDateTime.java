/*
 * Holds one sequence-numbered date of a previously-sent list: the sequence is an attribute and the
 * date is element text in AbsoluteDate format. Equality and hash code combine sequence and date,
 * so equal entries collapse in hashed collections.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Date;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * One &lt;DateTime sequence="n"&gt; of Previouslysentdateandtime: when an earlier sender sent the message.
 */
final class UserAgentDateTime extends AbstractMM7Element
{
	private static final String ATTR_SEQUENCE = "sequence";

	private int sequence;
	private Date date;

	UserAgentDateTime()
	{}

	public int getSequence()
	{
		return sequence;
	}

	public Date getDate()
	{
		return date;
	}

	protected void marshallContent(SOAPElement element) throws SOAPException
	{
		element.setAttribute(ATTR_SEQUENCE, String.valueOf(sequence));
		if (date != null)
		{element.addTextNode(AbsoluteDate.format(date));}
	}

	protected void unmarshallAttributes(SOAPElement node) throws SOAPException
	{
		String value = node.getAttribute(ATTR_SEQUENCE);
		// A missing attribute leaves sequence at 0; surrounding spaces are trimmed, but other
		// non-numeric text throws NumberFormatException.
		if (value.length() > 0)
		{sequence = Integer.parseInt(value.trim());}
	}

	protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException
	{
		date = AbsoluteDate.parse(unmarshallString(node));
	}

	public boolean equals(Object obj)
	{
		if (!(obj instanceof UserAgentDateTime))
		{return false;}
		UserAgentDateTime other = (UserAgentDateTime) obj;
		return sequence == other.sequence
			&& (date == null ? other.date == null : date.equals(other.date));
	}

	public int hashCode()
	{
		// Matches equals: equal entries have the same sequence and date, so the sums are equal.
		return sequence + (date != null ? date.hashCode() : 0);
	}
}
