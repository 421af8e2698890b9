/*
 * Turns one MM7 transaction into a SOAPMessage and back. Marshalling sets the SOAP part's MIME
 * headers and writes a mustUnderstand TransactionID header in the request info's namespace. It
 * then has each body object marshall itself, and saveChanges runs last. Unmarshalling reads the
 * TransactionID, then either passes a fault to unmarshallSoapFault or dispatches each body element
 * by local name. Subclasses supply doValidate and may map faults to RS or VASP error responses
 * that replace the info.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

/**
 * One MM7 transaction message: the TransactionID header and the body entries
 * (the request or response information first), written to and read from a
 * <code>SOAPMessage</code>.
 */
public abstract class AbstractMessage
{
	private static final String TAG_TRANSACTION_ID = "TransactionID";

	/**
	 * Shared by all instances and changed only inside the synchronized nextTransactionId, so ids
	 * made in the same millisecond still differ.
	 */
	private static long transactionCounter = 0;

	private AbstractMM7Information requestInfo;
	private String transactionId;

	AbstractMessage(AbstractMM7Information requestInfo)
	{
		this.requestInfo = requestInfo;
		this.transactionId = nextTransactionId();
	}

	private static synchronized String nextTransactionId()
	{
		transactionCounter++;
		// Hex milliseconds, a dash, then the counter: at time 255 ms on the third call this gives
		// "ff-3".
		return Long.toHexString(System.currentTimeMillis()) + "-" + transactionCounter;
	}

	AbstractMM7Information getRequestInfo()
	{
		return requestInfo;
	}

	void setRequestInfo(AbstractMM7Information requestInfo)
	{
		this.requestInfo = requestInfo;
	}

	public String getTransactionId()
	{
		return transactionId;
	}

	public void setTransactionId(String transactionId)
	{
		this.transactionId = transactionId;
	}

	public boolean isValid()
	{
		// A message without info is invalid before the subclass check runs.
		return requestInfo != null && doValidate();
	}

	protected abstract boolean doValidate();

	/**
	 * The objects written into the SOAP body, the request/response information first.
	 */
	protected Collection getBodyElements()
	{
		Collection result = new ArrayList();
		// Subclasses may append more body objects; each must implement Marshallable, because
		// buildBodyEntries casts to it.
		result.add(requestInfo);
		return result;
	}

	public void marshall(SOAPMessage message) throws SOAPException
	{
		buildEnvelope(message);
		// Called after the envelope is built, so the message headers match the finished content.
		message.saveChanges();
	}

	protected void buildEnvelope(SOAPMessage message) throws SOAPException
	{
		SOAPPart part = message.getSOAPPart();
		part.setMimeHeader("Content-Type", "text/xml; charset=utf-8");
		part.addMimeHeader("Content-Transfer-Encoding", "8bit");
		SOAPEnvelope envelope = part.getEnvelope();
		buildHeaderEntries(envelope.getHeader());
		buildBodyEntries(envelope);
	}

	protected void buildHeaderEntries(SOAPHeader header) throws SOAPException
	{
		if (getTransactionId() != null)
		{
			// Takes the namespace from the request info, so requestInfo must be set before
			// marshalling whenever a transaction id exists.
			SchemaVersion version = requestInfo.ns;
			SOAPHeaderElement element = header.addHeaderElement(new QName(version.getNameSpaceUri(),
				TAG_TRANSACTION_ID, version.getNameSpacePrefix()));
			element.setMustUnderstand(true);
			element.addTextNode(getTransactionId());
		}
	}

	protected void buildBodyEntries(SOAPEnvelope envelope) throws SOAPException
	{
		SOAPBody body = envelope.getBody();
		for (Iterator iter = getBodyElements().iterator(); iter.hasNext();)
		{((Marshallable) iter.next()).marshall(body);}
	}

	public void unmarshall(SOAPMessage message) throws SOAPException
	{
		SOAPEnvelope envelope = message.getSOAPPart().getEnvelope();

		// Cleared first so a reply without a TransactionID header leaves null; if several are
		// present, the last one wins.
		transactionId = null;
		SOAPHeader header = envelope.getHeader();
		if (header != null)
		{
			for (Iterator iter = header.getChildElements(); iter.hasNext();)
			{
				Object child = iter.next();
				if (child instanceof SOAPElement && TAG_TRANSACTION_ID.equals(((SOAPElement) child).getLocalName()))
				{
					String value = ((SOAPElement) child).getValue();
					transactionId = value != null ? value.trim() : null;
				}
			}
		}

		SOAPBody body = envelope.getBody();
		// By default unmarshallSoapFault throws, so a fault body ends unmarshalling unless a
		// subclass overrides it.
		if (body.hasFault())
		{
			unmarshallSoapFault(body.getFault());
		}
		else
		{
			for (Iterator iter = body.getChildElements(); iter.hasNext();)
			{
				Object child = iter.next();
				if (child instanceof SOAPBodyElement)
				{unmarshallBodyEntry(((SOAPBodyElement) child).getLocalName(), (SOAPBodyElement) child);}
			}
		}
	}

	protected void unmarshallBodyEntry(String nodeName, SOAPBodyElement node) throws SOAPException
	{
		// Only the entry named like the info's message type is read; others are skipped with a
		// warning on stderr.
		if (nodeName.equals(requestInfo.getMessageType()))
		{requestInfo.unmarshall(node);}
		else
		{System.err.println(new Date() + " :WARNING  Unrecognized body element : " + nodeName);}
	}

	protected void unmarshallSoapFault(SOAPFault fault) throws SOAPException
	{
		throw new SOAPException("SOAP fault received : " + fault.getFaultString());
	}

	/**
	 * Reads an MM7 RS error: the RSErrorRsp of the fault detail, or else the
	 * status code written as fault string.
	 */
	protected void unmarshallRSFault(SOAPFault fault) throws SOAPException
	{
		SOAPElement error = getDetailEntry(fault, RSErrorRsp.TAG_RS_ERROR_RESPONSE);
		// The error response replaces the request info, so getRequestInfo then returns the error
		// and not the expected response.
		setRequestInfo(error != null ? new RSErrorRsp(error) : new RSErrorRsp(getFaultStatus(fault)));
	}

	/**
	 * Reads an MM7 VASP error, as unmarshallRSFault does for RS errors.
	 */
	protected void unmarshallVaspFault(SOAPFault fault) throws SOAPException
	{
		SOAPElement error = getDetailEntry(fault, VASPErrorRsp.TAG_VASP_ERROR_RESPONSE);
		setRequestInfo(error != null ? new VASPErrorRsp(error) : new VASPErrorRsp(getFaultStatus(fault)));
	}

	private static SOAPElement getDetailEntry(SOAPFault fault, String tag)
	{
		Detail detail = fault.getDetail();
		if (detail != null)
		{
			for (Iterator iter = detail.getChildElements(); iter.hasNext();)
			{
				Object child = iter.next();
				if (child instanceof SOAPElement && tag.equals(((SOAPElement) child).getLocalName()))
				{return (SOAPElement) child;}
			}
		}
		return null;
	}

	// The fault string holds the numeric status code; any other text is a server error.
	private static ResponseStatus getFaultStatus(SOAPFault fault)
	{
		String faultString = fault.getFaultString();
		try
		{
			// A fault string of " 4004 " trims to 4004; a null string or non-numeric text throws
			// and falls through to the catch.
			return new ResponseStatus(new StatusCode(Integer.parseInt(faultString.trim())));
		}
		catch (RuntimeException ex)
		{
			// Falls back to status 3000 and passes the raw fault text along.
			return new ResponseStatus(new StatusCode(3000), faultString);
		}
	}
}
