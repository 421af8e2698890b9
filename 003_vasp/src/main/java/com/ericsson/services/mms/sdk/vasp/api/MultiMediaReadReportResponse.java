/*
 * Holds a read-reply response object inside the AbstractMessage base and exposes its status as a
 * string, a numeric code and free text. Each status getter and setter reaches that status through
 * getResponseStatus, which casts the held request info to GenericResponse. When a SOAP body is
 * unmarshalled, a VASPErrorRsp element replaces the held request info, and SOAP faults go to the
 * base's VASP fault handling. The older DOM-based MakeBody, MakeHeader and unmarshall methods only
 * throw UnsupportedOperationException.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Date;

import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>
 * Response message for the <code>MultiMediaReadReport</code> request.<br>
 * </p>
 *
 */
public class MultiMediaReadReportResponse extends AbstractMessage {

	public static final String STATUSOK = "OK";
	public static final String STATUSERROR = "ERROR";
	
	/**
	 * Creates an instance with default values.
	 */
	public MultiMediaReadReportResponse() {
		super(new ReadReplyRsp());
	}	
	
	public MultiMediaReadReportResponse(ResponseStatus status) {
		super(new ReadReplyRsp(status));
	}

	/**
	 * Gets the request status code
	 */
	public final String getStatus() {
		return getResponseStatus().getStatusCode().toString();
	}

	/**
	 * Gets the request status code
	 */
	public final int getStatusCode() {
		return getResponseStatus().getStatusCode().getCode();
	}

	/**
	 * Gets the request status code 
	 */
	public final int getRequestStatusCode() {
		return getResponseStatus().getStatusCode().getCode();
	}

	/**
	 * Sets the status
	 */
	public final void setStatus( String status )
	{
		// Keywords match case-insensitively, so "ok" sets 1000 and "Error" sets 4000; any other
		// text is parsed as a number, so "2000" sets code 2000. A null status throws
		// NullPointerException here.
		if (status.equalsIgnoreCase(STATUSOK))
		{
			getResponseStatus().setStatus(new StatusCode(1000));
		}
		else if (status.equalsIgnoreCase(STATUSERROR))
		{
			getResponseStatus().setStatus(new StatusCode(4000));
		}
		else
		{
			try {
				int code = Integer.parseInt(status);
				getResponseStatus().setStatus(new StatusCode(code));
			} catch (NumberFormatException ex) {
				// Input such as "FAIL" keeps the previous status and only prints a warning to
				// standard error.
				System.err.println(new Date() + " : WARNING Invalid status code :" + status);
			}
		}
	}

	/**
	 * Sets the status code
	 */
	public final void setStatusCode( int status )
	{
		getResponseStatus().setStatus(new StatusCode(status));
	}

	/**
	 * Gets the request status text
	 */
	public final String getStatusText()
	{
		return getResponseStatus().getStatusText();
	}

	/**
	 * Gets the request status text
	 */
	public final String getRequestStatusText()
	{
		return getResponseStatus().getStatusText();
	}

	/**
	 * Sets the request status text
	 */
	public final void setStatusText(String statusText)
	{
		getResponseStatus().setStatusText(statusText);
	}         
	
	
	public final void setRequestStatus(ResponseStatus responseStatus)
	{
		((GenericResponse)getRequestInfo()).setStatus(responseStatus);
	}

	public final Element MakeBody()
	{
		throw new UnsupportedOperationException("MultiMediaReadReportResponse.MakeBody() method is no longer supported.");
	}

	public Element MakeHeader()
	{
		throw new UnsupportedOperationException("MultiMediaReadReportResponse.MakeHeader() method is no longer supported.");
	}

	public boolean unmarshall(Node src)
	{
		throw new UnsupportedOperationException("MultiMediaReadReportResponse.unmarshall(Node) method is no longer supported.");
	}
	
	private ResponseStatus getResponseStatus() {
		// The held request info must be a GenericResponse, or this cast throws ClassCastException
		// for every status accessor.
		return ((GenericResponse)getRequestInfo()).getStatus();
	}

	@Override
	protected boolean doValidate() {
		// No fields are checked, so validation always succeeds.
		return true;
	}

	
	@Override
	protected void unmarshallBodyEntry(String nodeName, SOAPBodyElement node)
		throws SOAPException {

		// Only this element name swaps the request info built by the constructor; every other name
		// goes to the base handling.
		if ( nodeName.equals("VASPErrorRsp") )
		{
			VASPErrorRsp vaspErrorRsp = new VASPErrorRsp(node);
			setRequestInfo(vaspErrorRsp);
		}
		else
		{
			super.unmarshallBodyEntry(nodeName,node);
		}
	}
	@Override
	protected void unmarshallSoapFault(SOAPFault fault) throws SOAPException {
		unmarshallVaspFault(fault);
	}

}
