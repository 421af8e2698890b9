package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Collection;
import java.util.Date;

import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <B>This class represents a Multimedia Message Delivery Report.</B>
 * 
 * <P><B>Note:</B><BR>
 * Use this class to implement the <I>VAS application</I> side of an <I>MM7 Delivery Report Transaction</I>, but only
 * AFTER first creating
 * an <A HREF="http://java.sun.com/j2ee/1.3/javadocs/api/javax/servlet/http/HttpServletRequest.html">HttpServletRequest</A>
 * object that contains all the
 * necessary <I>HTTP</I> information.
 * 
 * <P><B>For example:</B><BR></P>
 * <TABLE CELLPADDING=1 CELLSPACING=0 ALIGN="CENTER">
 * <TR><TD ALIGN="CENTER"><PRE>
 * javax.servlet.http.HttpServletRequest request; // Previously available from the <I>Call Back URL </I> servlet
 * MultiMediaDeliveryReport mdr = new MultiMediaDeliveryReport();
 * int n = mdr.unMarshall(request);
 * if (mdr.doValidate()) {
 * // process incoming <I>Delivery Report</I> message
 * </PRE></TD></TR>
 * </TABLE>
 * 
 */
public class MultiMediaDeliveryReport extends AbstractMessage 
{
    /**
     * Message was delivered correctly.
     */
    public static final String deliveredStatus = "Delivered";

    /** 
     * Delivery of message was indeterminate.
     */
    public static final String deferredStatus = "Deferred";
    
    /** 
     * Delivery of the message was rejected.
     */
    public static final String rejectedStatus = "Rejected";
    
    /** 
     * Delivery has gone beyond the expiration date in the MMSC.
     */
    public static final String expiredStatus = "Expired";

    // Extra delivery report data sent alongside the MM7 delivery report request
    private DeliveryReportRequestExtra extraRequestInfo = new DeliveryReportRequestExtra();

    /** 
     * Creates a <B>MultiMediaDeliveryReport</B> object.
     */
    public MultiMediaDeliveryReport() 
    {
        super(new DeliveryReportReq());
        
        this.getDeliveryReportReq().setDate(new Date());
    }

    /**
     * Creates a <B>MultiMediaDeliveryReport</B> object. Use this 
     * overloaded constructor to create delivery report objects for older versions of MM7.
     * 
     * @param version The MM7 version used.
     */
    public MultiMediaDeliveryReport(SchemaVersion version)
    {
        super(new DeliveryReportReq(version));
        
        this.getDeliveryReportReq().setDate(new Date());
    }

    /** 
     * Returns the Message Id of the delivery report. This message id must match the 
     * message id of the corresponding <I>Submit Request</I> message.
     * 
     * @return A string representing the Message Id of the delivery report.
     */
    public final String getMessageID() 
    {
        MessageId messageId = this.getDeliveryReportReq().getMessageId();
        
        return messageId != null ? messageId.getValue() : null;
    }

    /** 
     * Sets the Message Id of the delivery report. This message id must match the 
     * message id of the corresponding <I>Submit Request</I> message.
     * 
     * @param messageId A Java <TT>Type String</TT> representing the Message Id
     * of the delivery report.
     */
    public final void setMessageID(String messageId) 
    {
        this.getDeliveryReportReq().setMessageId(new MessageId(messageId));
    }

    /** 
     * Sets the return address for replies.
     * The address is required to tell the recipient where to send any replies
     * to the message.
     * 
     * @param from <TT>String</TT> representing the address to use for replies to the delivery report message.
     */
    public final void setFrom(String from) 
    {
        Address fromAddress = MM7AddressParser.getInstance().parse(from);

        if (fromAddress != null) {
            
            this.getDeliveryReportReq().setSender(fromAddress);
        }
    }

    /**
     * Sets the return address for replies.
     * The address is required to tell the recipient where to send any replies
     * to the message.
     * 
     * @param from Address in RFC 2822 format.
     */
    public final void setFrom(RFC2822Address from)
    {
    	if(from != null)
    	{
    		this.getDeliveryReportReq().setSender(MM7AddressParser.parseRfc2822(from.getValue()));    		    		
    	}
    }

    /**
     * Sets the return address for replies.
     * The address is required to tell the recipient where to send any replies
     * to the message.
     * 
     * @param from Address in SHORT CODE format.
     */
    public final void setFrom(ShortCode from)
    {
    	if(from != null)
    	{
    		this.getDeliveryReportReq().setSender(MM7AddressParser.parseShortCode(from.getValue()));    		    		
    	}
    }
    
    /**
     * Sets the return address for replies.
     * The address is required to tell the recipient where to send any replies
     * to the message.
     * 
     * @param from Address in NUMBER format.
     */
    public final void setFrom(Number from)
    {
    	if(from != null)
    	{
    		this.getDeliveryReportReq().setSender(MM7AddressParser.parseNumber(from.getValue()));    		    		
    	}
    }    
    
    /** 
     * Returns the return address for replies.
     * 
     * @return <TT>String</TT> representing the return address of the MMS message.
     */
    public final String getFrom() 
    {
        Address from = this.getDeliveryReportReq().getSender();
        
        return from != null ? from.getValue() : null;
    }

    /** 
     * Sets the destination address for the Multimedia message and passes it as a Message attribute to the
     * message Delivery Report Servlet.
     * 
     * <P><I>For example:</I></P>
     * <TABLE CELLPADDING="3" CELLSPACING="0" ALIGN="CENTER">
     *     <TR><TD ALIGN="CENTER"><PRE>
     * MultiMediaDeliveryReport mm = new MultiMediaDeliveryReport();
     * mm.setRecipient(Utils.getProperty("MMS.RecipientAddress"));
     *      </PRE></TD></TR>
     * </TABLE>
     * 
     * @param recipient the field to display the partial address as
     * provided by the recipient in the original MM7_submit.REQ
     * message. The partial address is one or more digits.
     */
    public final void setRecipient(String recipient)
    {
        Address recipientAddress = MM7AddressParser.getInstance().parse(recipient);

        if (recipientAddress != null) {

            this.getDeliveryReportReq().setRecipient(recipientAddress);
        }
    }


    /**
     * Returns the address(es) of the Multimedia message sent by the Recipient in the original <I>Submit Request</I>.
     * 
     * @return Recipient address(es) as a <TT>String</TT>. Can be a partial address.
     */
    public final String getRecipient()
    {
        Address recipient = this.getDeliveryReportReq().getRecipient();
        
        return recipient != null ? recipient.getValue() : null;
    }
    
    /** 
     * Returns the time and date of the original <I>Multmedia Message Submit Request</I> message, 
     * or is at least between the 
     * submission time of the original <I>Multimedia Message Submit Request</I> confirmation and the original <I>Multimedia Message 
     * Submit Request</I> message.
     * 
     * @return A <TT>Date</TT> object representing the date of the MMS message.
     */
    public final Date getReportTime() 
    {
        return this.getDeliveryReportReq().getDate();
    }

    /**
     * Sets the time for the message.
     * 
     * @param date The date of the message.
     */
    public final void setReportTime(Date date) 
    {
        this.getDeliveryReportReq().setDate(date);
    }
    
    /** 
     * Returns the current status of the Multimedia message.
     * 
     * @return A <TT>String</TT> representing the status of the expected MMSC message.
     */
    public final String getReportStatus() 
    {
        DeliveryStatus status = this.getDeliveryReportReq().getDeliveryStatus();
        
        return status != null ? status.toString() : null;
    }

    /**
     * Sets the status of the message as one of the following:
     * <UL>
     * <LI>Delivered</LI>
     * <LI>Deferred</LI>
     * <LI>Rejected</LI>
     * <LI>Expired</LI>
     * </UL>
     * 
     * @param status The status of the message.
     */
    public final void setReportStatus(String status) 
    {
        if (status.equalsIgnoreCase(MultiMediaDeliveryReport.deliveredStatus)) {
            
            this.setReportStatus(DeliveryStatus.RETRIEVED);
        }
        else if (status.equalsIgnoreCase(MultiMediaDeliveryReport.deferredStatus)) {
            
            this.setReportStatus(DeliveryStatus.INDETERMINATE);
        }
        else if (status.equalsIgnoreCase(MultiMediaDeliveryReport.rejectedStatus)) {
            
            this.setReportStatus(DeliveryStatus.REJECTED);
        }
        else if (status.equalsIgnoreCase(MultiMediaDeliveryReport.expiredStatus)) {
            
            this.setReportStatus(DeliveryStatus.EXPIRED);
        }
        else {
            
            DeliveryStatus dStatus = DeliveryStatus.valueOf(status);
            
            this.setReportStatus(dStatus);
        }
    }

    public final void setReportStatus(DeliveryStatus status)
    {
        this.getDeliveryReportReq().setDeliveryStatus(status);
    }
    
    /** 
     * Returns the human readable report status.
     * 
     * @return A <TT>String</TT> representing the human readable report status.
     */
    public final String getReportStatusText() 
    {
        return this.getDeliveryReportReq().getStatusText();
    }

    /** 
     * Sets a human readable text associated with the report status. 
     * 
     * @param statusText Delivery status.
     */
    public final void setReportStatusText(String statusText) 
    {
        this.getDeliveryReportReq().setStatusText(statusText);
    }

    /** 
     * Returns the reason for the current <I>Multimedia message delivery status</I>. If the current status reads 
     * "<TT>Rejected</TT>", this is indicated in this field.
     * 
     * @return A <TT>String</TT> representing the <I>Multimedia message delivery status</I>.
     */
    public final String getReportStatusExtension()
    {
        return this.getDeliveryReportReq().getMMStatusExt().toString();
    }

    /**
     * Sets the Multimedia message delivery status.
     * 
     * @param statusExt Delivery status
     */
    public final void setReportStatusExtension(String statusExt)
    {
        MMStatusExtension mmStatusExt = MMStatusExtension.valueOf(statusExt);
        
        this.getDeliveryReportReq().setMMStatusExt(mmStatusExt);
    }

    /**
     * Returns the vas virus status.
     * 
     * @return <TT>String</TT> representing vas virus status
     */
    public final String getVirusStatus() 
    {
        return this.getDeliveryReportReqExtra().getVirusStatus();
    }

    /**
     * Sets the vas virus status.
     * 
     * @param virusStatus <TT>String</TT> representing vas virus status
     */
    public final void setVirusStatus(String virusStatus) 
    {
        this.getDeliveryReportReqExtra().setVirusStatus(virusStatus);
        
    }

    /** 
     * This method is not supported in the current release.
     */
    public final Element MakeBody() {
        
        throw new UnsupportedOperationException("MultiMediaDeliveryReport.MakeBody() method is no longer supported.");
    }

    /** 
     * This method is not supported in the current release.
     */
    public final Element MakeHeader() {
        
        throw new UnsupportedOperationException("MultiMediaDeliveryReport.MakeHeader() method is no longer supported.");
    }

    /** 
     * This method is not supported in the current release.
     */
    public final boolean unmarshall(Node src) {
        
        throw new UnsupportedOperationException("MultiMediaDeliveryReport.MakeHeader() method is no longer supported.");
    }
   
    /**
     * Returns the version of the MM7 Schema in use.
     * 
     * @return A <TT>String</TT> representing the version of the schema.
     */
    public String getMM7Version() 
    {
        return this.getDeliveryReportReq().getMM7Version();
    }

    @Override
    protected boolean doValidate()
    {
        boolean isValid = this.getDeliveryReportReq().getMessageId() != null &&
        this.getDeliveryReportReq().getRecipient() != null &&
        this.getDeliveryReportReq().getSender() != null &&
        this.getDeliveryReportReq().getDate() != null &&
        this.getDeliveryReportReq().getDeliveryStatus() != null;
        
        return isValid;    
    }
    
    /* (non-Javadoc)
     * @see com.ericsson.services.mms.sdk.vasp.api.AbstractMessage#getBodyElements()
     */
    @Override
    protected Collection getBodyElements()
    {
        Collection res = super.getBodyElements();
        if (!extraRequestInfo.isEmpty()) {
            res.add(extraRequestInfo);
        }
        return res;
    }
    
    @Override
    protected void unmarshallBodyEntry(String nodeName, SOAPBodyElement node) throws SOAPException
    {
        if (nodeName.equals(extraRequestInfo.getMessageType())) {
            extraRequestInfo.unmarshall(node);
        }
        else {
            super.unmarshallBodyEntry(nodeName, node);
        }
    }

    private DeliveryReportReq getDeliveryReportReq() 
    {
        return (DeliveryReportReq) super.getRequestInfo();
    }

    private DeliveryReportRequestExtra getDeliveryReportReqExtra() 
    {
        return extraRequestInfo;
    }

}
