/*
 * Holds the sender identification of a VASP request as three optional children, written in the
 * order VASPID, VASID, SenderAddress with null ones skipped, and read back by matching child tag
 * names.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * The MM7 SenderIdentification of a VASP request: VASPID, VASID and SenderAddress.
 */
final class SenderId extends AbstractMM7Element
{
	private static final String TAG_VASP_ID = "VASPID";
	private static final String TAG_VAS_ID = "VASID";
	private static final String TAG_SENDER_ADDRESS = "SenderAddress";

	private String vaspId;
	private String vasId;
	private Address senderAddress;

	public String getVaspId()
	{
		return vaspId;
	}

	public void setVaspId(String vaspId)
	{
		this.vaspId = vaspId;
	}

	public String getVasId()
	{
		return vasId;
	}

	public void setVasId(String vasId)
	{
		this.vasId = vasId;
	}

	public String getSenderAddress()
	{
		return senderAddress != null ? senderAddress.getValue() : null;
	}

	public void setSenderAddress(Address address)
	{
		// Moves the address into this element's namespace held in ns so it is marshalled with it;
		// a null address just clears the field.
		senderAddress = address;
		if (senderAddress != null)
		{senderAddress.setNameSpace(ns);}
	}

	protected void marshallContent(SOAPElement element) throws SOAPException
	{
		if (vaspId != null)
		{element.addChildElement(marshallSimple(vaspId, TAG_VASP_ID));}
		if (vasId != null)
		{element.addChildElement(marshallSimple(vasId, TAG_VAS_ID));}
		if (senderAddress != null)
		{senderAddress.marshall(element, TAG_SENDER_ADDRESS);}
	}

	protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException
	{
		// Unknown child tags are ignored; an address read here is stored as unmarshallAddress
		// returns it, without the namespace step setSenderAddress applies.
		if (nodeName.equals(TAG_VASP_ID))
		{vaspId = unmarshallString(node);}
		else if (nodeName.equals(TAG_VAS_ID))
		{vasId = unmarshallString(node);}
		else if (nodeName.equals(TAG_SENDER_ADDRESS))
		{senderAddress = unmarshallAddress(node);}
	}
}
