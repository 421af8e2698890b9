package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * An MM7 address; the subclass gives the element name (Number, RFC2822Address, ShortCode).
 * Addresses are equal when type and value are.
 * @see MM7AddressParser
 */
public abstract class Address extends AbstractMM7Element
{
	private static final String ATTR_DISPLAY_ONLY = "displayOnly";

	private String value;
	private boolean displayOnly = false;

	Address()
	{}

	Address(String value)
	{
		this.value = value;
	}

	public abstract String getType();

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public boolean isDisplayOnly()
	{
		return displayOnly;
	}

	public void setDisplayOnly(boolean displayOnly)
	{
		this.displayOnly = displayOnly;
	}

	/**
	 * Adds this address as a &lt;Number&gt;, &lt;RFC2822Address&gt; or &lt;ShortCode&gt; child of the parent.
	 */
	void marshallAll(SOAPElement parent) throws SOAPException
	{
		// The address is added directly under the parent, named by its type. Through
		// marshallContent it lands inside the wrapper that marshall created.
		SOAPElement element = parent.addChildElement(getType(), ns.getNameSpacePrefix(), ns.getNameSpaceUri());
		if (value != null)
		{element.addTextNode(value);}
		if (displayOnly)
		{element.setAttribute(ATTR_DISPLAY_ONLY, "true");}
	}

	protected void marshallContent(SOAPElement element) throws SOAPException
	{
		marshallAll(element);
	}

	protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException
	{
		value = unmarshallString(node);
		// Only the exact text "true" sets displayOnly; "1" or "TRUE" leave it false, unlike
		// unmarshallBoolean.
		displayOnly = "true".equals(node.getAttribute(ATTR_DISPLAY_ONLY));
	}

	public boolean equals(Object obj)
	{
		if (!(obj instanceof Address))
		{return false;}
		Address other = (Address) obj;
		// displayOnly is not compared, so two addresses differing only in that flag are equal.
		return getType().equals(other.getType())
			&& (value == null ? other.value == null : value.equals(other.value));
	}

	public int hashCode()
	{
		// The hash comes from the value alone, which stays consistent with equals. Addresses of
		// different types with the same value share a hash.
		return value != null ? value.hashCode() : 0;
	}

	public String toString()
	{
		return value;
	}
}
