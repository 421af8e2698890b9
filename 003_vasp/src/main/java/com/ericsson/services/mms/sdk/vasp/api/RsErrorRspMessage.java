package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.Detail;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

/**
 * Used by the VASP to respond to an RS message. Note that in this case the VASP doesn't have the TransactionID (a mandatory field), so we have
 * to delete the normal body and put the error message as a SOAPFault, where we have the Body for detailed error and the detail field for
 * the not mandatory TransactionID. The Message and setTransactionID uses are now not valid.
 */
public class RsErrorRspMessage extends AbstractMessage {

	/**
	 * The fault code String representation of this RS error.
	 */
	private String faultCode;

	/**
	 * Builds a new RS error message.
	 * 
	 * @param faultCode
	 *            the fault code string.
	 * @param status
	 *            the error response status.
	 */
	public RsErrorRspMessage(String faultCode, ResponseStatus status) {
		super(new RSErrorRsp(status));
		this.setTransactionId(null);
		this.faultCode = faultCode;
	}

	/**
	 * Builds a new RS error message.
	 * 
	 * @param faultCode
	 *            the fault code string.
	 * @param status
	 *            the error response status.
	 * @param version
	 *            the schema version
	 */
	public RsErrorRspMessage(String faultCode, ResponseStatus status, SchemaVersion version) {
		super(new RSErrorRsp(status, version));
		this.setTransactionId(null);
		this.faultCode = faultCode;
	}

	/* (non-Javadoc)
	 * @see com.ericsson.services.mms.sdk.vasp.api.AbstractMessage#doValidate()
	 */
	protected boolean doValidate() {
		boolean valid = true;			
		return valid;
	}

	private RSErrorRsp getRsErrorRsp() {
		return (RSErrorRsp) super.getRequestInfo();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ericsson.services.mms.sdk.vasp.api.AbstractMessage#buildEnvelope(javax.xml.soap.SOAPMessage)
	 */
	protected void buildEnvelope(SOAPMessage message) throws SOAPException {
		// Set the header for the SOAP message.

		SOAPPart part = message.getSOAPPart();
		part.setMimeHeader("Content-Type", "text/xml; charset=utf-8");
		part.addMimeHeader("Content-Transfer-Encoding", "8bit");
		SOAPEnvelope envelope = part.getEnvelope();
		buildHeaderEntries(envelope.getHeader());
		buildBodyEntries(envelope);
	}
	
	/**
	 * Puts the error into the body as a SOAP fault; the RS error details are
	 * added only when a transaction id is present.
	 */
	protected void buildBodyEntries(SOAPEnvelope envelope) throws SOAPException {
		SOAPFault soapFault = envelope.getBody().addFault();
		StatusCode statusCode = getRsErrorRsp().getStatus().getStatusCode();
		if (statusCode==null)
			statusCode = StatusCode.getCode(3000);
		
		Name name = envelope.createName(faultCode, null, "http://schemas.xmlsoap.org/soap/envelope/");
		soapFault.setFaultCode(name);
		soapFault.setFaultString(statusCode.toString());
		
		if (getTransactionId() != null) {
			Detail detail = soapFault.addDetail();
			getRsErrorRsp().marshall(detail);
		}
	}
	
}
