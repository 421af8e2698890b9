/*
 * Holds one sequence-numbered earlier-sender address: the sequence is an attribute and the address
 * is a child element built by createAddress. Equality and hash code combine sequence and address.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * One &lt;UserAgent sequence="n"&gt; of Previouslysentby: the address of an earlier sender.
 */
final class UserAgentInfo extends AbstractMM7Element
{
	private static final String ATTR_SEQUENCE = "sequence";

	private int sequence;
	private Address address;

	UserAgentInfo()
	{}

	public int getSequence()
	{
		return sequence;
	}

	public Address getAddress()
	{
		return address;
	}

	protected void marshallContent(SOAPElement element) throws SOAPException
	{
		element.setAttribute(ATTR_SEQUENCE, String.valueOf(sequence));
		// A null address leaves the element with only the sequence attribute.
		if (address != null)
		{address.marshallAll(element);}
	}

	protected void unmarshallAttributes(SOAPElement node) throws SOAPException
	{
		String value = node.getAttribute(ATTR_SEQUENCE);
		// A missing attribute keeps sequence at 0; a padded value such as " 2 " parses after trim.
		if (value.length() > 0)
		{sequence = Integer.parseInt(value.trim());}
	}

	protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException
	{
		// Each child replaces the address, so with several children only the last one read is
		// kept.
		address = createAddress(node);
	}

	public boolean equals(Object obj)
	{
		if (!(obj instanceof UserAgentInfo))
		{return false;}
		UserAgentInfo other = (UserAgentInfo) obj;
		return sequence == other.sequence
			&& (address == null ? other.address == null : address.equals(other.address));
	}

	public int hashCode()
	{
		return sequence + (address != null ? address.hashCode() : 0);
	}
}
