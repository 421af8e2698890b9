/*
 * Base for response messages that carry an MM7Version element and a Status element. Constructors
 * that take a SchemaVersion push its namespace down to the status, its status code and its
 * details; marshallContent writes version then status, and unmarshallChild fills them by tag name,
 * logging unknown children to standard error.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Date;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

abstract class GenericResponse extends AbstractMM7Information {
	private final static String TAG_MM7_VERSION = "MM7Version";
	private final static String TAG_STATUS = "Status";

	private String              mm7Version = "6.8.0";
	private ResponseStatus    status;

	public GenericResponse(){
		// Without a version, no namespace is applied to the default status.
		this.status = new ResponseStatus(StatusCode.getCode(4000));
	}

	public GenericResponse(SchemaVersion version) {
		this(new ResponseStatus(StatusCode.getCode(4000)), version);
	}

	public GenericResponse(ResponseStatus status){
		this.status = status;
	}
	
	public GenericResponse(ResponseStatus status, SchemaVersion version){
		super(version);
		this.status = status;
    	mm7Version = version.toString();
		
		if (this.status != null)
		{
			this.status.setNameSpace(version);
			
			StatusCode code = this.status.getStatusCode();
			
			if (code != null)
			{code.setNameSpace(version);}
			
			ResponseStatus.Details details = this.status.getDetailsObject();
			
			if (details != null)
			{details.setNameSpace(version);}
		}
	}

	//===============================
	// Accessors
	//===============================
	public String getMM7Version(){
		return mm7Version;
	}

	/**
	 * Only the status itself gets the current namespace here; its code and details are not
	 * touched.
	 */
	public void setStatus(ResponseStatus status){
		this.status = status;
		if (this.status != null)
		{
			this.status.setNameSpace(ns);
		}
	}
	
	public ResponseStatus getStatus(){
		return status;
	}

	protected void marshallContent(SOAPElement element) throws SOAPException{
		SOAPElement mm7VersionElement = marshallSimple(mm7Version, TAG_MM7_VERSION);
        element.addChildElement(mm7VersionElement);
		// Status must be non-null here; unmarshallChild likewise fills the existing status object
		// rather than creating one.
		status.marshall(element, TAG_STATUS);
	}

	protected void unmarshallChild (String nodeName, SOAPElement node ) throws SOAPException {
		if ( nodeName.equals(TAG_MM7_VERSION)){
			mm7Version = unmarshallString(node);
		}
		else
		if ( nodeName.equals(TAG_STATUS) ) {
			status.unmarshall(node);
		}
		else {
			System.err.println(new Date() + " :WARNING  Unrecongnized element : "+ nodeName );
		}

	}

}
