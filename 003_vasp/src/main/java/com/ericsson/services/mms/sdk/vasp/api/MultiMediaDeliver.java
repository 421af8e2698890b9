/*
 * Builds and reads an MM7 deliver request: header fields live in the DeliverReq given to the
 * superclass, while attachments are kept in a separate holder. Address strings go through
 * MM7AddressParser and are dropped when it returns null. On marshall the attachments are written
 * into the SOAP message first, and the reference they return is set on the request before the
 * superclass writes the body; on unmarshall the body is read before the attachments.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * MM7 message for deliver MM Request (MM7_deliver.REQ): a message sent by a
 * mobile, presented by the MMS relay to the VASP.
 */
public class MultiMediaDeliver extends AbstractMessage {

    private Attachment attachments = new Attachment();

    /** Default constructor. */
    public MultiMediaDeliver() {
        super(new DeliverReq());
    }

    /**
     * Set the sender (a number, an e-mail address or a short code).
     */
    final public void setFrom(String from) {
        // When the text does not parse, the sender set earlier, if any, is left unchanged rather
        // than cleared.
        Address fromAddress = MM7AddressParser.parse(from);
        if (fromAddress != null) {
            getDeliverReq().setSender(fromAddress);
        }
    }

    final public String getFrom() {
        Address from = getDeliverReq().getSender();
        return from != null ? from.getValue() : null;
    }

    final public boolean addDestinationTO(String destination) {
        Address address = MM7AddressParser.parse(destination);
        // Returns false for text that does not parse, without calling addTo; otherwise returns
        // what the recipient list's addTo reports.
        return address != null && getDeliverReq().getRecipients().addTo(address);
    }

    final public Address[] getDestinationTo() {
        return getDeliverReq().getRecipients().getTo();
    }

    final public Address[] getDestinationCc() {
        return getDeliverReq().getRecipients().getCc();
    }

    final public Address[] getDestinationBcc() {
        return getDeliverReq().getRecipients().getBcc();
    }

    final public void setSubject(String subject) {
        getDeliverReq().setSubject(subject);
    }

    final public String getSubject() {
        return getDeliverReq().getSubject();
    }

    final public String getPriority() {
        Priority priority = getDeliverReq().getPriority();
        return priority != null ? priority.toString() : null;
    }

    final public String getLinkedId() {
        MessageId id = getDeliverReq().getLinkedId();
        return id != null ? id.getValue() : null;
    }

    final public Date getSubmissionTime() {
        return getDeliverReq().getTimeStamp();
    }

    public void addAttachment(InputStream in, String contentId,
                              String mimeType) throws IOException, MessagingException {
        attachments.addAttachment(in, contentId, mimeType);
    }

    /**
     * Gets the content as a single body part (a multipart when there are several parts or a SMIL part).
     */
    public MimeBodyPart getBodyPart() throws MessagingException {
        return attachments.getBodyPart();
    }

    @Override
    protected boolean doValidate() {
        // A message counts as valid once it has a sender, which setFrom sets only for a parsable
        // address.
        return getDeliverReq().getSender() != null;
    }

    /**
     * The cast relies on the request info being the DeliverReq passed in the constructor.
     */
    private DeliverReq getDeliverReq() {
        return (DeliverReq) super.getRequestInfo();
    }

    @Override
    public void marshall(SOAPMessage msg) throws SOAPException {
        // Must run before super.marshall, which writes the request body carrying this content
        // reference; with no attachments no reference is set here.
        if (!attachments.isEmpty()) {
            getDeliverReq().setContentReferences(new ContentReference(attachments.marshall(msg), true));
        }
        super.marshall(msg);
    }

    @Override
    public void unmarshall(SOAPMessage message) throws SOAPException {
        super.unmarshall(message);
        attachments.unmarshall(message);
    }
}
