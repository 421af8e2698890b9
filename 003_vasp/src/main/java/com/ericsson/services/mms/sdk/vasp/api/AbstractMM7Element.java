package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;

import org.w3c.dom.Document;

/**
 * Base of every MM7 XML element: writes itself as a child of a parent element
 * and reads itself back from an element.
 */
public abstract class AbstractMM7Element
{
	protected SchemaVersion ns = SchemaVersion.MM7_VERSION_6_8_0;

	// document of the element being marshalled; simple elements are created in it
	private Document document;

	void setNameSpace(SchemaVersion version)
	{
		ns = version;
	}

	void marshall(SOAPElement parent, String tag) throws SOAPException
	{
		// The owner document is kept so that marshallSimple creates its elements in the same
		// document as this parent.
		document = parent.getOwnerDocument();
		SOAPElement element = parent.addChildElement(tag, ns.getNameSpacePrefix(), ns.getNameSpaceUri());
		marshallContent(element);
	}

	/**
	 * Reads the attributes, then every child element (or the element itself
	 * when it only holds text), then checks the result.
	 */
	void unmarshall(SOAPElement node) throws SOAPException
	{
		unmarshallAttributes(node);

		boolean hasChildren = false;
		// Text and comment nodes are skipped; only element children are dispatched.
		for (Iterator iter = node.getChildElements(); iter.hasNext();)
		{
			Object child = iter.next();
			if (child instanceof SOAPElement)
			{
				hasChildren = true;
				unmarshallChild(((SOAPElement) child).getLocalName(), (SOAPElement) child);
			}
		}
		// A leaf element is passed to unmarshallChild under its own name, so text-only subclasses
		// read their value there.
		if (!hasChildren)
		{unmarshallChild(node.getLocalName(), node);}

		// This runs only after every child has been read, so subclasses can check required fields
		// together.
		if (!postUnmarshallValidate())
		{throw new SOAPException("Invalid content in element : " + node.getLocalName());}
	}

	protected abstract void marshallContent(SOAPElement element) throws SOAPException;

	protected abstract void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException;

	protected void unmarshallAttributes(SOAPElement node) throws SOAPException
	{}

	protected boolean postUnmarshallValidate()
	{
		return true;
	}

	/**
	 * Creates a detached element holding the text of the value (empty when null).
	 */
	protected SOAPElement marshallSimple(Object value, String tag) throws SOAPException
	{
		SOAPElement element;
		if (document != null)
		{element = (SOAPElement) document.createElementNS(ns.getNameSpaceUri(), ns.getNameSpacePrefix() + ":" + tag);}
		else
		{element = SOAPFactory.newInstance().createElement(tag, ns.getNameSpacePrefix(), ns.getNameSpaceUri());}

		if (value != null && value.toString() != null)
		{element.addTextNode(value.toString());}
		return element;
	}

	protected String unmarshallString(SOAPElement node)
	{
		String value = node.getValue();
		return value != null ? value.trim() : null;
	}

	protected Boolean unmarshallBoolean(SOAPElement node)
	{
		String value = unmarshallString(node);
		if (value == null)
		{return null;}
		// Only "true" (in any case) or "1" gives TRUE. Any other text, such as "yes", gives FALSE
		// rather than null.
		return Boolean.valueOf(value.equalsIgnoreCase("true") || value.equals("1"));
	}

	/**
	 * Reads the address held by a wrapper element such as Sender or Recipient.
	 */
	protected Address unmarshallAddress(SOAPElement node) throws SOAPException
	{
		// Only the first child element is read and any later ones are ignored; with no child
		// element the result is null.
		for (Iterator iter = node.getChildElements(); iter.hasNext();)
		{
			Object child = iter.next();
			if (child instanceof SOAPElement)
			{return createAddress((SOAPElement) child);}
		}
		return null;
	}

	/**
	 * Builds the address that the element names (Number, RFC2822Address, ShortCode).
	 */
	Address createAddress(SOAPElement node) throws SOAPException
	{
		String type = node.getLocalName();
		Address address;
		// Types are matched by local name, so any namespace prefix is accepted. An unknown name
		// throws instead of returning null.
		if (type.equals("Number"))
		{address = new Number();}
		else if (type.equals("RFC2822Address"))
		{address = new RFC2822Address();}
		else if (type.equals("ShortCode"))
		{address = new ShortCode();}
		else
		{throw new SOAPException("Invalid address type :\"" + type + "\"");}

		address.unmarshall(node);
		return address;
	}
}
