/*
 * Base for request messages that carry an MM7Version element and a SenderIdentification element.
 * Before any child is unmarshalled, the version reported and marshalled comes from the namespace;
 * after unmarshalling, it is the text read from the message.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Date;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

abstract class GenericVASPRequest extends AbstractMM7Information
{
	public final static String TAG_MM7_VERSION = "MM7Version";
	public final static String TAG_SENDER_ID = "SenderIdentification";
	private		boolean 	unmarshalled = 	false;
	private		String		mm7Version = null;
	
	private     SenderId    sender = new SenderId();
	
	public GenericVASPRequest() 
	{}
	
	public GenericVASPRequest(SchemaVersion version) 
	{	
		super(version);
		sender.setNameSpace(version);
	}
	
	//*******************
	// Accessors
	//******************
	public SenderId getSender()
	{
		return sender;
	}

	public void setSender(SenderId sender)
	{
		this.sender = sender;
	}
	
	
	public String getMM7Version()
	{
		// Once any child, even an unrecognized one, has been read, this returns the parsed text,
		// which stays null if no MM7Version child appeared.
		return unmarshalled ? mm7Version : ns.toString();
	}
	
	protected abstract String getMessageType();

	protected void marshallContent(SOAPElement rootElement) throws SOAPException
	{
		SOAPElement 	mm7VersionElement = super.marshallSimple(getMM7Version(),  TAG_MM7_VERSION);
        rootElement.addChildElement(mm7VersionElement);
        
        if ( sender != null )
		{sender.marshall(rootElement, TAG_SENDER_ID);}
	}

	protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException
	{
		unmarshalled = true;
		if ( nodeName.equals(TAG_MM7_VERSION))
		{mm7Version = unmarshallString(node);}
		else if ( nodeName.equals(TAG_SENDER_ID))
		{
			// A fresh SenderId replaces any existing one before parsing.
			sender = new SenderId(); 
			sender.unmarshall(node);
		}
		else
		{
			System.err.println(new Date() + " :WARNING  Unrecongnized element : "+ nodeName);
		}
	}
}
