/*
 * Base for request messages that carry an MM7Version element and an MMSRelayServerID entity.
 * marshallContent writes the version, then the relay server ID when one is set, and
 * unmarshallChild fills the same two fields by tag name, logging any other child to standard
 * error.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.net.InetAddress;
import java.util.Date;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

abstract class GenericRSRequest extends AbstractMM7Information 	{

	private final static String TAG_MM7_VERSION = "MM7Version";
	private final static String TAG_RELAY_SERVER_ID = "MMSRelayServerID";

	private String              mm7Version = "6.8.0";
	/**
	 * Defaults to the local host name, resolved when each instance is created.
	 */
	private EntityId            relayServerId 	= new EntityId(getLocalHostName());
	public GenericRSRequest(){
	}

	/**
	 * The version string and the relay server ID's namespace both follow the given schema version.
	 */
	public GenericRSRequest(SchemaVersion version) {
		super(version);
    	mm7Version = version.toString();
    	
    	relayServerId.setNameSpace(version);
	}

	//====================
	// Accessors
	//====================
	public String getRelayServerId(){
		return  relayServerId != null ? relayServerId.getValue() : null;
	}

	public void setRelayServerId(EntityId relayServerId){
		this.relayServerId = relayServerId;
		if ( this.relayServerId != null){
			// Uses the namespace this object already holds, so the new ID marshals under the same
			// schema.
			this.relayServerId.setNameSpace(ns);
		}	
	}


	public String getMM7Version() {
		return mm7Version;
	}

	protected abstract String getMessageType();

	protected void marshallContent(SOAPElement rootElement) throws SOAPException {


		SOAPElement 	mm7VersionElement = marshallSimple(mm7Version, TAG_MM7_VERSION);
        rootElement.addChildElement(mm7VersionElement);

        if ( relayServerId != null ) {
			relayServerId.marshall(rootElement, TAG_RELAY_SERVER_ID);
		}
	}

	protected void unmarshallChild (String nodeName, SOAPElement node ) throws SOAPException {
		if ( nodeName.equals(TAG_MM7_VERSION)){
			mm7Version = unmarshallString(node);
		}
		else if ( nodeName.equals(TAG_RELAY_SERVER_ID) ) {
			relayServerId.unmarshall(node);
		}
		else {
			System.err.println(new Date() +
			" :WARNING  Unrecongnized element : "+ nodeName );
		}

	}

	//==============================
	// Private
	//==============================
	private String getLocalHostName(){
		// Any lookup failure or null name falls back to "Unknown host".
		String s = null;
		try{
			s = InetAddress.getLocalHost().getHostName() ;
		}
		catch(Exception ex)
		{
			s = "Unknown host";
		}

		if ( s==null) {s ="Unknown host";}
		return s;
	}

}
