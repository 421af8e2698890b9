package com.ericsson.services.mms.sdk.vasp.api;

import java.io.File;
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
        return address != null && getDeliverReq().getRecipients().addTo(address);
    }

    final public boolean addDestinationCC(String destination) {
        Address address = MM7AddressParser.parse(destination);
        return address != null && getDeliverReq().getRecipients().addCc(address);
    }

    final public boolean addDestinationBCC(String destination) {
        Address address = MM7AddressParser.parse(destination);
        return address != null && getDeliverReq().getRecipients().addBcc(address);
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

    /**
     * Set the priority ("Low", "Normal" or "High").
     */
    final public void setPriority(String priority) {
        getDeliverReq().setPriority(Priority.valueOf(priority));
    }

    final public String getPriority() {
        Priority priority = getDeliverReq().getPriority();
        return priority != null ? priority.toString() : null;
    }

    /**
     * Set the id of the message this one answers.
     */
    final public void setLinkedId(String linkedId) {
        getDeliverReq().setLinkedId(linkedId != null ? new MessageId(linkedId) : null);
    }

    final public String getLinkedId() {
        MessageId id = getDeliverReq().getLinkedId();
        return id != null ? id.getValue() : null;
    }

    final public void setSubmissionTime(Date date) {
        getDeliverReq().setTimeStamp(date);
    }

    final public Date getSubmissionTime() {
        return getDeliverReq().getTimeStamp();
    }

    final public void addAttachment(File file) {
        try {
            attachments.addAttachment(file, file.getName());
        } catch (Exception e) {
            System.err.println(new Date() +
                               ": VASP SDK error: Failed to add Attachment: " +
                               e.toString ());
        }
    }

    public void addAttachment(InputStream in, String contentId,
                              String mimeType) throws IOException, MessagingException {
        attachments.addAttachment(in, contentId, mimeType);
    }

    final public void setSmil(File file) {
        attachments.setSmil(file);
    }

    public MimeBodyPart getSmil() {
        return attachments.getSmil();
    }

    /**
     * Gets the content as a single body part (a multipart when there are several parts or a SMIL part).
     */
    public MimeBodyPart getBodyPart() throws MessagingException {
        return attachments.getBodyPart();
    }

    @Override
    protected boolean doValidate() {
        return getDeliverReq().getSender() != null;
    }

    private DeliverReq getDeliverReq() {
        return (DeliverReq) super.getRequestInfo();
    }

    @Override
    public void marshall(SOAPMessage msg) throws SOAPException {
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
