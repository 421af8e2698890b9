package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;

/**
 * This class implements the MM7 Replace response.
 *
 * Use a sampleCode :
 * <pre>
 * // Replaces the message selected using message id
 * MultiMediaMessageReplace repMsg = new MultiMediaMessageReplace();
 * ...
 * repMsg.setMessageID(msgId);
 * repMsg.addAttachment(file);
 * ...
 * if (transmitter.send(repMsg).isSuccess())
 * 	System.out.println("Message replaced");
 * else
 * 	System.out.println("Failed to replace the message");
 * </pre>
 */
public class MultiMediaReplaceResponse extends AbstractMessage {

    /**
     * Creates a response instance with default values
     */
    public MultiMediaReplaceResponse() {
        this(new ReplaceRsp());
    }    

    public MultiMediaReplaceResponse(ResponseStatus status) {
        this(new ReplaceRsp(status));
    }    

    public MultiMediaReplaceResponse(ResponseStatus status, SchemaVersion version) {
        this(new ReplaceRsp(status, version));
    }    

    private MultiMediaReplaceResponse(ReplaceRsp replaceRsp)
    {
        super(replaceRsp);
    }
    
    public String getMM7Version() {
	    ReplaceRsp replaceRsp = (ReplaceRsp)getRequestInfo();
	    return replaceRsp.getMM7Version();
	}
    
    /**
     * Gets the request status code
     */
    public final String getRequestStatusCode()
    {
        return getResponseStatus().getStatusCode().toString();
    }

    /**
     * Gets the request status text
     */
    public final String getRequestStatusText() {
    	return getResponseStatus().getStatusText();
    }
    
    /**
     * Gets the dynamic details
     * @return dynamic details  
     */
    public final String getDetailReason()	{
    	String details = getResponseStatus().getDetail("reason");
    	return details;
    }
    
    /**
     * Tells if the replace was successful.
     */
    public boolean isSuccess() {
        return getResponseStatus().getStatusCode().isSuccessfull();
    }
    
    public final void setRequestStatus(ResponseStatus responseStatus)
    {
    	((GenericResponse)getRequestInfo()).setStatus(responseStatus);
    }
  
    
    @Override
    protected boolean doValidate()
    {
        return getResponseStatus() != null;
    }
    
    // ----------------------------------------------------------------------------
    // Private 
    // ----------------------------------------------------------------------------

    private ResponseStatus getResponseStatus() {
    	return ((GenericResponse)getRequestInfo()).getStatus();
    } 

	@Override
	protected void unmarshallBodyEntry( String nodeName, SOAPBodyElement node ) throws SOAPException {
		if ( nodeName.equals("RSErrorRsp") )
		{
			RSErrorRsp rsErrorRsp = new RSErrorRsp(node);
			setRequestInfo(rsErrorRsp);
		}
		else
		{
			super.unmarshallBodyEntry(nodeName,node);
		}
	}

	@Override
	protected void unmarshallSoapFault(SOAPFault fault) throws SOAPException {
		unmarshallRSFault(fault);
	}

}
