package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Date;

import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class implements the submit response.<br>
 */
public class MultiMediaSubmitResponse extends AbstractMessage {
	
    private String descCharsetEncoding;

    /**
     * Creates a response instance with default values
     */
    public MultiMediaSubmitResponse() {
        this(new SubmitRsp());
    }    

    /**
     * Creates a response instance with the message id
     */
    public MultiMediaSubmitResponse(String messageId) {
        this(new SubmitRsp(new MessageId(messageId)));
    } 
    
    /**
     * Creates a response instance with the status
     */
    public MultiMediaSubmitResponse(int statusCode, String statusDescription) {
    	this(new SubmitRsp(new ResponseStatus(new StatusCode(statusCode), statusDescription)));
    }

    /**
     * Creates a response instance with the message id and the status
     */
    public MultiMediaSubmitResponse(String messageId, int statusCode, String statusDescription) {
        this(new SubmitRsp(new MessageId(messageId), new ResponseStatus(new StatusCode(statusCode), statusDescription)));
    }

    /**
     * Creates a response instance with the message id and the status
     */
    public MultiMediaSubmitResponse(String messageId, ResponseStatus responseStatus, SchemaVersion version) {
        this(new SubmitRsp(new MessageId(messageId), responseStatus, version));
    }

    /**
     * Creates a response instance with the message id and the status
     */
    public MultiMediaSubmitResponse(String messageId, ResponseStatus responseStatus) {
    	this(new SubmitRsp(new MessageId(messageId), responseStatus));
    }
    
    private MultiMediaSubmitResponse(SubmitRsp submitRsp) {
    	super(submitRsp);
    }

	public final String getMessageType() {
		return "SubmitRsp";
	}

	public String getMM7Version() {
	    SubmitRsp submitRsp = (SubmitRsp)getRequestInfo();
	    return submitRsp.getMM7Version();
	}

	/**
     * Gets the Transaction ID
     */
    public final String getTransactionID()
    {
        return super.getTransactionId();
    }

    /**
     * Sets the Transaction ID
     *
     * @param transactionId the transaction id
     */
    public final void setTransactionID(String transactionId)
    {
    	super.setTransactionId(transactionId);
    }

    public final String getMessageID()
    {
    	String result = null;
    	Object info = getRequestInfo();
    	if (info instanceof SubmitRsp) {
            MessageId msgId = ((SubmitRsp)info).getMessageId();
            result = (msgId != null ? msgId.getValue() : null);
    	}
    	return result;
    }

    public final void setMessageID( String messageId )
    {
    	Object info = getRequestInfo();
    	if (info instanceof SubmitRsp) {
    		((SubmitRsp)info).setMessageId(new MessageId(messageId));
    	}
    }

    /**
     * Gets the Submit Result Code
     */
    public final String getSubmitResultCode()
    {
        return getSubmitStatusCode();
    }

    /**
     * Sets the Submit Result code
     */
    public final void setSubmitResultCode( int code )
    { 
        setSubmitStatusCode(code);
    } 

    /**
     * Sets the Submit Result Code
     *
     * @param code a string
     */
    public final void setSubmitResultCode( String code )
    {
        setSubmitStatusCode(code);
    } 

    /**
     * Sets the Submit Result Description
     *
     * @param statusText a string
     */
    public final void setSubmitResultDescription( String statusText )
    {
    	setSubmitStatusDescription(statusText);
    } 
    
    /**
     * Gets the Submit Result Description
     */
    public final String getSubmitResultDescription()
    {
        return getSubmitStatusDescription();
    }

    /**
     * Gets the Submit status Code
     */
    public final String getSubmitStatusCode()
    {
        return getResponseStatus().getStatusCode().toString();
    }

    /**
     * Sets the Submit status Code
     */
    public final void setSubmitStatusCode(int code)
    {
        getResponseStatus().setStatus(new StatusCode(code));
    }

    public final void setRequestStatus(ResponseStatus responseStatus)
    {
    	((GenericResponse)getRequestInfo()).setStatus(responseStatus);
    }
    
    /**
     * Sets the Submit status Code
     */
    public final void setSubmitStatusCode(String code)
    {
        try {
            int statusCode = Integer.parseInt(code);
            getResponseStatus().setStatus(new StatusCode(statusCode));
        } catch (NumberFormatException ex) {
            System.err.println(new Date() + " : WARNING Invalid status code :" + code);
        }
    }

    /**
     * Sets the Submit Status Description
     */
    public final void setSubmitStatusDescription(String statusText)
    {
        getResponseStatus().setStatusText(statusText);
    }

    /**
     * Gets the Submit Status Description
     */
    public final String getSubmitStatusDescription()
    {
        return getResponseStatus().getStatusText();
    }

    /**
     * Gets the dynamic details
     * @return dynamic details  
     */
    public final String getDetailReason()	{
    	String details= getResponseStatus().getDetail("reason");
    	return details;
    }
    
    /**
     * Gets the dynamic details
     * @return dynamic details  
     */
    public final String getDetail()	{
    	String details = getResponseStatus().getDetail("Details");
    	return details;
    }
    
    /**
     *  Sets the 'charset' attribute of the Submit status Description
     */
    public final void setSubmitResultDescriptionCharsetEncoding( String charset )
    {
    	// This information is only stored, not used here
        descCharsetEncoding = charset;
    } 

    /**
     * Gets the 'charset' attribute of the Submit status description
     */
    public final String getSubmitResultDescriptionCharsetEncoding()
    {
    	// This information is only stored, not used here
        return descCharsetEncoding;
    } 
    
    /**
     * Tells if the submit was successful.
     */
    public boolean isSuccess() {
        return getResponseStatus().getStatusCode().isSuccessfull();
    }
    
    public final Element MakeBody(MultiMediaMessage mm)
    {
    	throw new UnsupportedOperationException("MultiMediaSubmitResponse.MakeBody() method is no longer supported."); 
    }

    public final Element MakeHeader(MultiMediaMessage multimediaMessage)
    {
    	throw new UnsupportedOperationException("MultiMediaSubmitResponse.MakeHeader() method is no longer supported.");
    }

	public void unmarshall(Node src)
	{
    	throw new UnsupportedOperationException("MultiMediaSubmitResponse.unmarshall(Node) method is no longer supported.");
	}

    @Override
    protected boolean doValidate() {
    	return getResponseStatus() != null;
    }

    public ResponseStatus getResponseStatus() {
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
