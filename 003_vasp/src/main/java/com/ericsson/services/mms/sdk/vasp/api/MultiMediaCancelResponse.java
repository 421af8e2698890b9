/*
 * Wraps a CancelRsp as the response to an MM7 cancel request and exposes its status code and text
 * through the cancel-result accessors. Each constructor builds a CancelRsp, from nothing, from a
 * numeric code with its standard text, from a ResponseStatus, or from a status plus a schema
 * version, and passes it to the AbstractMessage base. Status reads and most writes go through
 * getResponseStatus, which casts getRequestInfo() to GenericResponse. When unmarshalling, an
 * RSErrorRsp body entry replaces the wrapped object, and SOAP faults go to unmarshallRSFault.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Date;

import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;

import org.w3c.dom.Element;

public class MultiMediaCancelResponse extends AbstractMessage
{
	// ==============================================================
	// Constructor(s)
	// ==============================================================
	public MultiMediaCancelResponse()
	{
		this(new CancelRsp());
	}

	public MultiMediaCancelResponse(int statusCode)
	{
		// The text is looked up from the code, so the caller supplies only the number.
		this(new CancelRsp(new ResponseStatus(new StatusCode(statusCode),
											  StatusCode.getStatusText(statusCode))));
	}

	public MultiMediaCancelResponse(ResponseStatus status)
	{
		this(new CancelRsp(status));
	}
	
	public MultiMediaCancelResponse(ResponseStatus status, SchemaVersion version)
	{
		this(new CancelRsp(status, version));
	}
	
	private MultiMediaCancelResponse(CancelRsp cancelRsp)
	{
		super(cancelRsp);
	}

	// ==============================================================
	// Public
	// ==============================================================
	public final String getMessageType()
	{
		return "CancelRsp";
	}

	public String getMM7Version()
	{
		CancelRsp cancelRsp = (CancelRsp)getRequestInfo();
		return cancelRsp.getMM7Version();
	}
	
	public final String getStatusCode()
	{

		return getResponseStatus().getStatusCode().toString();
	}

	public final String getStatusDescription()
	{
		return getResponseStatus().getStatusText();
	}

	// ==============================================================
	// Accesors
	// ==============================================================

	public final String getCancelResultCode()
	{
		// This returns the same string as getStatusCode, since both read the shared status.
		return getResponseStatus().getStatusCode().toString();
	}

	public final void setCancelResultCode(int code)
	{
		getResponseStatus().setStatus(new StatusCode(code));
	}

	public final void setCancelResultCode(String code)
	{
		try 
		{
			// Input that is not a number, such as "abc" or null, makes parseInt throw; the code is
			// then logged to stderr and the current status is left unchanged.
			int statusCode = Integer.parseInt(code);
			getResponseStatus().setStatus(new StatusCode(statusCode));
		}
		catch(NumberFormatException ex)
		{
			System.err.println(new Date() + " : WARNING Invalid status code :" + code);
		}
	}

	public final void setCancelResultDescription(String statusText)
	{
		getResponseStatus().setStatusText(statusText);
	}

	public final String getCancelResultDescription()
	{
		return getResponseStatus().getStatusText();
	}

	/**
	 * The argument is ignored, and the matching getter below returns null.
	 */
	public final void setCancelResultDescriptionCharsetEncoding(String charsetEncoding)
	{}

	/**
	 * Replaces the whole status object, whereas the other setters change the current one in place.
	 */
	public final void setRequestStatus(ResponseStatus responseStatus)
	{
		((GenericResponse)getRequestInfo()).setStatus(responseStatus);
	}

	public final String getCancelResultDescriptionCharsetEncoding()
	{
		return null;
	}
	
	public boolean isSuccess()
	{
		return getResponseStatus().getStatusCode().isSuccessfull();
	}
	
	protected boolean doValidate()
	{
		// Validation checks only that a status object is present, not its code or its text.
		return getResponseStatus() != null;
	}

	// ==============================================================
	// Private
	// ==============================================================
	private ResponseStatus getResponseStatus()
	{
		return ((GenericResponse)getRequestInfo()).getStatus();
	}

	// No longer supported; always throws.
	public final Element MakeBody()
	{ throw new UnsupportedOperationException("MultiMediaCancelResponse.MakeMMBody() method is no longer supported.");}

	// No longer supported; always throws.
	public final Element MakeHeader(MultiMediaMessageCancel mmCancel)
	{ throw new UnsupportedOperationException("MultiMediaCancelResponse.MakeHeader() method is no longer supported.");}

	protected void unmarshallBodyEntry(String nodeName, SOAPBodyElement node) throws SOAPException
	{
		// An RSErrorRsp entry replaces the wrapped response, so later status accessors act on it;
		// every other entry name goes to the base class.
		if(nodeName.equals("RSErrorRsp"))
		{
			RSErrorRsp rsErrorRsp = new RSErrorRsp(node);
			setRequestInfo(rsErrorRsp);
		}
		else
		{super.unmarshallBodyEntry(nodeName, node);}
	}
	
	protected void unmarshallSoapFault(SOAPFault fault)
	throws SOAPException
	{unmarshallRSFault(fault);}
}
