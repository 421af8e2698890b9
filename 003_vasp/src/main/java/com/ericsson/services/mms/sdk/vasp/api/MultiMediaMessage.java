package com.ericsson.services.mms.sdk.vasp.api;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.MessagingException;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.mime.MimeUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * MM7 message for send MM Request
 */
public class MultiMediaMessage extends AbstractMessage {

    /**
     * The constant for normal Priority value
     * @deprecated please use the enumeration <code>Priority.NORMAL</code>
     */
    public static final String normalPriority = "Normal";

    /**
     * The constant for high Priority value
     * @deprecated please use the enumeration <code>Priority.HIGH</code>
     */
    public static final String highPriority = "High";

    /**
     * The constant for low Priority value
     * @deprecated please use the enumeration <code>Priority.LOW</code>
     */
    public static final String lowPriority = "Low";

    /**
     * The constant for Informational MessageClass value
     * @deprecated please use the enumeration <code>MessageClass.INFORMATIONAL</code>
     */
    public static final String informationalClass = "Informational";

    /**
     * The constant for Advertisement MessageClass value
     * @deprecated please use the enumeration <code>MessageClass.ADVERTISEMENT</code>
     */
    public static final String advertisementClass = "Advertisement";

    /**
     * The constant for Personal MessageClass value
     * @deprecated please use the enumeration <code>MessageClass.PERSONAL</code>
     */
    public static final String personalClass = "Personal";


    /**
     * Set of Attachment elements.
     */
    protected ArrayList AttachmentSet = new ArrayList(4);

    /**
     * Holds the request values that SubmitReq does not keep: reverse charging, free text, sender
     * visibility and message processing priority. It is written as an extra body element in
     * `getBodyElements` and read back in `unmarshallBodyEntry`.
     */
    private SubmitRequestExtra extraRequestInfo = new SubmitRequestExtra();

    /**
     * Backs every MM7 attachment and SMIL setter. The R2 body built by `MakeMMBody` does not read
     * it; that body uses `AttachmentSet` and `SMILFile`.
     */
    private Attachment attachments = new Attachment();

    /** set of destination TO. */
    public ArrayList DestTOSet = new ArrayList(10);

    /** set of destination CC. */
    public ArrayList DestCCSet = new ArrayList(10);

    /** set of destination BCC. */
    public ArrayList DestBCCSet = new ArrayList(10);

    /** Default constructor. */
    public MultiMediaMessage() {

        // `getSubmitReq` casts the request info to SubmitReq, so the request passed here must stay
        // a SubmitReq.
        super(new SubmitReq());

        /* Default */
        setReadReport(false);
        setDeliveryReport(false);
        // Setting Normal here, together with the null fallbacks in both `setPriority` methods,
        // lets `getPriority` call `toString` without a null check.
        setPriority(Priority.NORMAL);
        // Besides setting the flag, this creates the ContentReference when none exists. After
        // construction a content reference is therefore present even if no attachment is ever
        // added.
        setAllowAdaptations(true);
        setAllowSenderVisibility(true);
    }

    /**
     * Get chargedParty of a MM Message element.
     * @deprecated it is replaced by {@link #getChargedPartyID()}
     * @return chargedParty  the chared party in String format if it exists,<br>
     * null otherwise.
     */
    final public String getChargedParty() {
        ChargedParty party = getSubmitReq().getChargedParty();
        return party != null ? party.toString() : null;
    }

    /**
     * Set charged party of a MM Request message.<br>
     * ChargedParty can be one of Sender, Receiver or Both.
     *
     * @param party The ChargedParty in String format
     * @deprecated it is replaced by {@link #setChargedPartyID(com.ericsson.services.mms.sdk.vasp.api.ChargedPartyID)}
     */
    final public void setChargedParty(String party) {
        ChargedParty chargedParty = ChargedParty.valueOf(party);
        setChargedParty(chargedParty);
    }

    /**
     * Set charged party of a MM Request message.<br>
     * ChargedParty can be one of Sender, Receiver or Both.
     *
     * @param party the ChargedParty in enumeration format
     * @deprecated it is replaced by {@link #setChargedPartyID(com.ericsson.services.mms.sdk.vasp.api.ChargedPartyID)}
     */
     final public void setChargedParty(ChargedParty party) {
         getSubmitReq().setChargedParty(party);
    }

    /**
     * Get ChargedPartyID
     * @return ChargedPartyID in String format, or null if ChargedPartID does not exist.
     */
    public String getChargedPartyID() {
        ChargedPartyID chargedPartyId = getSubmitReq().getChargedPartyID();
        return chargedPartyId != null ? chargedPartyId.getAddress() : null;
    }

    /**
     * Set {@code ChargedPartyID} attribute in request.
     * @param chargedPartyID the charged party ID to set
     */
    public void setChargedPartyID(ChargedPartyID chargedPartyID) {
        getSubmitReq().setChargedPartyID(chargedPartyID);
    }

    /**
     * Enables or disables reverse charging.<br>
     * If enabled, reverse charging allows the VASP to not be charged by the MMS Relay Server. If disabled, normal charging applies.
     * @param allowReverseCharging "Reverse Charging" attribute to be set in the request message
     */
    final public void setAllowReverseCharging(boolean allowReverseCharging) {
        getSubmitReqExtra().setReverseCharging(allowReverseCharging);
    }

    /**
     * Is reverse charging allowed? In other words, is the <i>ReverseCharging</i> flag set by the VASP in the request message?
     * @return the "ReverseCharging" attribute value
     */
    final public boolean getAllowReverseCharging() {
        return getSubmitReqExtra().getReverseCharging();
    }

    /**
     * Get MM class version.
     *
     * @return version The MultiMediaMessage class version
     */
    final public static String getVersion() {
        return "2.5.1";
    }

    /**
     * Get Multimediamessage version.<br>
     * In MM7 specification, this attribute is named "MM7Version".
     *
     * @return version The MM7 version in String format
     */
    final public String getMM7Version() {
        return getSubmitReq().getMM7Version();
    }

    /**
     * Get Request message type.
     *
     * @return The message type, i.e. "SubmitReq" for this class
     */
    final public static String getMessageType() {
        return "SubmitReq";
    }

    /**
     * Set nested Sender element From.
     *
     * @param from the Sender element From in String format
     */
    final public void setFrom(String from) {
        // When the parser yields null, the current sender is kept; an unparseable string never
        // clears it.
        Address fromAddress = MM7AddressParser.parse(from);
        if (fromAddress != null) {
            getSubmitReq().getSender().setSenderAddress(fromAddress);
        }
    }

    /**
     * Set nested Sender element From.
     *
     * @param from the Sender element From in RFC2822Address format
     */
    final public void setFrom(RFC2822Address from) {
        // A null argument leaves the sender unchanged. Otherwise the value is parsed again with
        // the parser for its type.
        if (from != null) {
            getSubmitReq().getSender().setSenderAddress(MM7AddressParser.parseRfc2822(from.getValue()));
        }
    }

    /**
     * Set nested Sender element From.
     *
     * @param from the Sender element From in ShortCode format
     */
    final public void setFrom(ShortCode from) {
        if (from != null) {
            getSubmitReq().getSender().setSenderAddress(MM7AddressParser.parseShortCode(from.getValue()));
        }
    }

    /**
     * Set nested Sender element From.
     *
     * @param from the Sender element From in Number format
     */
    final public void setFrom(Number from) {
        if (from != null) {
            getSubmitReq().getSender().setSenderAddress(MM7AddressParser.parseNumber(from.getValue()));
        }
    }

    /**
     * Get nested Sender element from.
     *
     * @return from The from Address
     */
    final public String getFrom() {
        String from = getSubmitReq().getSender().getSenderAddress();
        return from;
    }

    /**
     * Add destination TO.
     *
     * @param destination the TO destination
     * @return is the operation successful
     */
    final public boolean addDestinationTO(String destination) {
        boolean result = false;
        // Returns false for an unparseable string; otherwise returns what the recipients' `addTo`
        // reports.
        Address address = MM7AddressParser.parse(destination);
        if (address != null) {
            result = getSubmitReq().getRecipients().addTo(address);
        }
        return result;
    }

    /**
     * Add destination TO, marking whether the address is display only.
     *
     * @param destination the TO destination
     * @param displayOnly the display-only flag set on the parsed address
     *
     * @return is the operation successful
     */
    final public boolean addDestinationTO(String destination, boolean displayOnly) {
        boolean result = false;
        Address address = MM7AddressParser.parse(destination);
        if (address != null) {
            address.setDisplayOnly(displayOnly);
            result = getSubmitReq().getRecipients().addTo(address);
        }
        return result;
    }

    /**
     * Add Destination TO.
     *
     * @param destination the address to be added to the TO list.
     * @param prefix prefix put in front of the address value, e.g. +.
     * @param displayOnly the display-only flag set on the parsed address
     * @return is the operation successful
     */
    final public boolean addDestinationTO(String destination, String prefix, boolean displayOnly) {
        boolean result = false;
        Address address = MM7AddressParser.parse(destination);
        if (address != null) {
            address.setDisplayOnly(displayOnly);
            // The prefix is applied after parsing, so the parser never sees it. For example, "123"
            // with prefix "+" is stored as "+123". A null prefix leaves the value as parsed.
            if (prefix != null) {
                String oldAddr = address.getValue();
                address.setValue(prefix + oldAddr);
            }
            result = getSubmitReq().getRecipients().addTo(address);
        }
        return result;
    }

    /**
     * Remove destination TO.
     *
     * @param destination the TO destination
     * @return is the operation successful
     */
    final public boolean removeDestinationTO(String destination) {
        boolean result = false;
        // The string is parsed the same way as on add, and no prefix is applied here.
        Address address = MM7AddressParser.parse(destination);
        if (address != null) {
            result = getSubmitReq().getRecipients().removeTo(address);
        }
        return result;
    }

    /**
     * Add destination CC.
     *
     * @param destination the CC destination
     *
     * @return the operation is successful
     */
    final public boolean addDestinationCC(String destination) {
        boolean result = false;
        Address address = MM7AddressParser.parse(destination);
        if (address != null) {
            result = getSubmitReq().getRecipients().addCc(address);
        }
        return result;
    }

    /**
     * Add destination CC, marking whether the address is display only.
     *
     * @param destination the CC destination
     * @param displayOnly the display-only flag set on the parsed address
     *
     * @return the operation is successful
     */
    final public boolean addDestinationCC(String destination,
                                      boolean displayOnly) {
        boolean result = false;
        Address address = MM7AddressParser.parse(destination);
        if (address != null) {
            address.setDisplayOnly(displayOnly);
            result = getSubmitReq().getRecipients().addCc(address);
        }
        return result;
    }

    /**
     * Add Destination CC.
     *
     * @param destination the address to be added to the CC list.
     * @param prefix prefix put in front of the address value, e.g. +.
     * @param displayOnly the display-only flag set on the parsed address
     * @return the operation is successful
     */
    final public boolean addDestinationCC(String destination,
                                          String prefix, boolean displayOnly) {
        boolean result = false;
        Address address = MM7AddressParser.parse(destination);
        if (address != null) {
            address.setDisplayOnly(displayOnly);
            if (prefix != null) {
                String oldAddr = address.getValue();
                address.setValue(prefix + oldAddr);
            }
            result = getSubmitReq().getRecipients().addCc(address);
        }
        return result;
    }

    /**
     * Remove destination CC.
     *
     * @param destination the address to remove
     *
     * @return the operation is successful
     */
    final public boolean removeDestinationCC(String destination) {
        boolean result = false;
        Address address = MM7AddressParser.parse(destination);
        if (address != null) {
            result = getSubmitReq().getRecipients().removeCc(address);
        }
        return result;
    }

    /**
     * Add destination BCC.
     *
     * @param destination the BCC destination
     *
     * @return the operation is successful
     */
    final public boolean addDestinationBCC(String destination) {
        boolean result = false;
        Address address = MM7AddressParser.parse(destination);
        if (address != null) {
            result = getSubmitReq().getRecipients().addBcc(address);
        }
        return result;
    }

    /**
     * Add destination BCC, marking whether the address is display only.
     *
     * @param destination the BCC destination
     * @param displayOnly the display-only flag set on the parsed address
     *
     * @return the operation is successful
     */
    final public boolean addDestinationBCC(String destination,
                                       boolean displayOnly) {
        boolean result = false;
        Address address = MM7AddressParser.parse(destination);
        if (address != null) {
            address.setDisplayOnly(displayOnly);
            result = getSubmitReq().getRecipients().addBcc(address);
        }
        return result;
    }

    /**
     * Add Destination BCC.
     *
     * @param destination the address to be added to the BCC list.
     * @param prefix prefix put in front of the address value, e.g. +
     * @param displayOnly the display-only flag set on the parsed address
     * @return the operation is successful
     */
    final public boolean addDestinationBCC(String destination,
                                           String prefix, boolean displayOnly) {
        boolean result = false;
        Address address = MM7AddressParser.parse(destination);
        if (address != null) {
            address.setDisplayOnly(displayOnly);
            if (prefix != null) {
                String oldAddr = address.getValue();
                address.setValue(prefix + oldAddr);
            }
            result = getSubmitReq().getRecipients().addBcc(address);
        }
        return result;
    }

    /**
     * Remove destination BCC.
     *
     * @param destination the address to remove
     *
     * @return the operation is successful
     */
    final public boolean removeDestinationBCC(String destination) {
        boolean result = false;
        Address address = MM7AddressParser.parse(destination);
        if (address != null) {
            result = getSubmitReq().getRecipients().removeBcc(address);
        }
        return result;
    }

    /**
     * Get the destination TO.
     * @return the destination TO addresses.
     */
    final public Address[] getDestinationTo() {
        return getSubmitReq().getRecipients().getTo();
    }

    /**
     * Get the destination CC.
     * @return the destination CC addresses.
     */
    final public Address[] getDestinationCc() {
        return getSubmitReq().getRecipients().getCc();
    }

    /**
     * Get the destination BCC.
     * @return the destination BCC addresses.
     */
    final public Address[] getDestinationBcc() {
        return getSubmitReq().getRecipients().getBcc();
    }

    /**
     * Get the all destination.
     *
     * @return the destination addresses.
     */
    final public Collection getAllDestination() {
        return getSubmitReq().getRecipients().getAll();
    }

    /**
     * Get Number of destination addresses
     * @return the number of destination addresses
     */
    final public int getNumberDestinationAddress() {
        return getSubmitReq().getRecipients().size();
    }

    /**
     * Test if there are no destinations at all (recipients and the TO, CC and BCC sets).
     *
     * @return the requested information.
     */
    final public boolean isDestinationEmpty() {
        // The legacy string sets are checked as well. They only reach the recipients during
        // `marshall`, so a message filled by the R2 unmarshall is not empty before marshalling.
        return getSubmitReq().getRecipients().isEmpty()
                && DestTOSet.isEmpty()
                && DestCCSet.isEmpty()
                && DestBCCSet.isEmpty();
    }

    /**
     * Remove Destination addresses from TO list.
     *
     * @param list : Contains list of destination.
     * @return result of operation.
     */
    final public boolean removeDestinationTo(Collection list) {
        return getSubmitReq().getRecipients().removeTo(list);
    }

    /**
     * Remove Destination addresses from BCC list.
     *
     * @param list : Contains list of destination.
     * @return result of operation.
     */
    final public boolean removeDestinationBcc(Collection list) {
        return getSubmitReq().getRecipients().removeBcc(list);
    }

    /**
     * Remove Destination addresses from CC list.
     *
     * @param list : Contains list of destination.
     * @return result of operation.
     */
    final public boolean removeDestinationCc(Collection list) {
        return getSubmitReq().getRecipients().removeCc(list);
    }

    /**
     * Test if destination contains a certain address.
     *
     * @param address
     * @return is the requested destination contained by this instance
     */
    final public boolean containsDestination(Address address) {
        return getSubmitReq().getRecipients().contains(address);
    }

    /**
     * Set DeliveryCondition.
     *
     * @param delivCondition the DeliveryCondition enum in String format to be
     * set in the request
     * @return the possibility of setting given delivCondition was true or not.
     */
    final public boolean addDeliveryCondition(String delivCondition) {
        boolean result = false;
        // A null condition returns false without touching the list.
        if (delivCondition != null) {
            DeliveryCondition dCond = DeliveryCondition.valueOf(delivCondition);
            result = getSubmitReq().getDeliveryConditions().addDeliveryCondition(dCond);
        }
        return result;
    }

    /**
     * Set DeliveryCondition.
     *
     * @param delivCondition the DeliveryCondition enum in DeliveryCondition
     * object to be set in the request
     * @return the possibility of setting given delivCondition was true or not.
     */
    final public boolean addDeliveryCondition(DeliveryCondition delivCondition) {
        boolean result = false;
        if (delivCondition != null) {
            result = getSubmitReq().getDeliveryConditions().addDeliveryCondition(delivCondition);
        }
        return result;
    }

    /**
     * Remove DeliveryCondition.
     *
     * @param delivCondition the DeliveryCondition enum in string format to be
     * removed from the request
     * @return the possibility of removing given delivCondition was true or not
     */
    final public boolean removeDeliveryCondition(String delivCondition) {
        boolean result = false;
        if (delivCondition != null) {
            DeliveryCondition dCond = DeliveryCondition.valueOf(delivCondition);
            result = getSubmitReq().getDeliveryConditions().removeDeliveryCondition(dCond);
        }
        return result;
    }

    /**
     * Remove DeliveryCondition.
     *
     * @param delivCondition the DeliveryCondition enum object to be removed from the request
     * @return the possibility of removing given delivCondition was true or not
     */
    final public boolean removeDeliveryCondition(DeliveryCondition delivCondition) {
        boolean result = false;
        if (delivCondition != null) {
            result = getSubmitReq().getDeliveryConditions().removeDeliveryCondition(delivCondition);
        }
        return result;
    }

    /**
     * Get the DeliveryCondition values set in the request.
     * @return the deliveryConditions
     */
    final public DeliveryCondition[] getDeliveryConditions() {
        return getSubmitReq().getDeliveryConditions().getDeliveryConditionFromList();
    }

    /**
     * Test if DeliveryCondition list is empty.
     *
     * @return true if the list is empty.
     */
    final public boolean isDeliveryConditionEmpty() {
        return getSubmitReq().getDeliveryConditions().isEmpty();
    }

    /**
     * Test if this object contains specific delivery condition.
     *
     * @param dCond
     * @return is the specific delivery condition contained or not
     */
    public final boolean containsDeliveryCondition(DeliveryCondition dCond) {
        return getSubmitReq().getDeliveryConditions().containsDeliveryCondition(dCond);
    }

    /**
     * Set TimeOfExpiry.
     *
     * @param date the expiry date; a null value leaves the expiry unchanged.
     */
    final public void setTimeofExpiry(Date date) {
        // A null date is ignored, so this setter cannot clear an expiry already set.
        // `setEarliestDeliveryTime`, by contrast, stores null as given.
        if (date != null) {
            getSubmitReq().setExpiryDate(date);
        }
    }

    /**
     * Return TimeOfExpiry, returns null if date is not set.
     */
    final public Date getTimeofExpiry() {
        Date timeOfExpiry = getSubmitReq().getExpiryDate();
        return timeOfExpiry;
    }

    /**
     * Set relative TimeOfExpiry.
     *
     */
    final public void setRelativeTimeofExpiry(long time) {
        // In the R2 body a relative time of 0 means unset. It is written only when no absolute
        // time is present.
        getSubmitReq().setRelativeExpiryTime(time);
    }

    /**
     * Return Relative TimeOfExpiry.
     */
    final public long getRelativeTimeofExpiry() {
        long relativeExpiryTime = getSubmitReq().getRelativeExpiryTime();
        return relativeExpiryTime;
    }

    /**
     * Get ReplyChargingDeadline, returns null if date is not set.
     *
     * @return the reply charging deadline
     */
    final public Date getReplyChargingDeadline() {
        Date replyDeadline = getSubmitReq().getReplyChargingDeadline();
        return replyDeadline;
    }

    /**
     * Set if DeliveryReport is requested.
     *
     * @param deliveryReportRequested Set true if a DR is requested.
     */
    final public void setDeliveryReport(boolean deliveryReportRequested) {
        getSubmitReq().setDeliveryReport(deliveryReportRequested);
    }

    /**
     * Return if a DeliveryReport is requested.
     *
     * @return information about the requested DR.
     */
    final public boolean getDeliveryReport() {
        return getSubmitReq().isDeliveryReport();
    }

    /**
     * Set if ReadReport is requested.
     *
     * @param readReportRequested is true when ReadReport is requested.
     */
    final public void setReadReport(boolean readReportRequested) {
        getSubmitReq().setReadReply(readReportRequested);
    }

    /**
     * Return if ReadReport is requested.
     *
     * @return is true if a ReadReport is requested.
     */
    final public boolean getReadReport() {
        return getSubmitReq().isReadReply();
    }

    /**
     * Set EarliestDeliveryTime.
     *
     * @param date Set null if due time should be relative to receipt
     */
    final public void setEarliestDeliveryTime(Date date) {
        getSubmitReq().setEarliestDeliveryTime(date);
    }

    /**
     * Get EarliestDeliveryTime.
     * @return EarliestDeliveryTime, returns null if date is not set
     */
    final public Date getEarliestDeliveryTime() {
        return getSubmitReq().getEarliestDeliveryTime();
    }

    /**
     * Set relative EarliestDeliveryTime.
     *
     */
    final public void setRelativeEarliestDeliveryTime(long time) {
        getSubmitReq().setRelativeEarliestDeliveryTime(time);
    }

    /**
     * Return Relative EarliestDeliveryTime.
     */
    final public long getRelativeEarliestDeliveryTime() {
        return getSubmitReq().getRelativeEarliestDeliveryTime();
    }

    /**
     * Set SubmissionTime.
     *
     * @param date is null when not relevant
     */
    final public void setSubmissionTime(Date date) {
        getSubmitReq().setTimeStamp(date);
    }

    /**
     * Get SubmissionTime.
     * @return the value of the submission time
     */
    final public Date getSubmissionTime() {
        return getSubmitReq().getTimeStamp();
    }

    /**
     * Trying to set the ContentType of the current mm7 SubmitReq which is created.
     * This has no effect.
     *
     * @param contentType The ContentType
     * @deprecated MM7 VASP SDK do not support this setting
     */
    final public void setContentType(String contentType) {
    }

    /**
     * Trying to get the ContentType of the current mm7 SubmitReq which is created.
     * @deprecated MM7 VASP SDK do not support this
     *
     * @return always an empty String
     */
    final public String getContentType() {
        return "";
    }

    /**
     * Set the <code>Subject</code> of the request.
     *
     * @param subject the subject to set in the request
     */
    final public void setSubject(String subject) {
        getSubmitReq().setSubject(subject);
    }

    /**
     * Get the Subject of the request.
     *
     * @return Subject
     */
    final public String getSubject() {
        return getSubmitReq().getSubject();
    }

    /**
     * Set FreeText attribute of the request
     * @param freeText to set
     */
    final public void setFreeText(String freeText) {
        getSubmitReqExtra().setFreeText(freeText);
    }

    /**
     * Get FreeText of a MM Request
     * @return FreeText
     */
    final public String getFreeText() {
        return getSubmitReqExtra().getFreeText();
    }

    /**
     * Set linkedID element.
     * @param linkedId LinkedID to set
     */
    final public void setLinkedID(String linkedId) {
        // A null id clears the LinkedID instead of leaving the old one.
        MessageId id = null;
        if (linkedId != null) {
            id = new MessageId(linkedId);
        }
        getSubmitReq().setLinkedID(id);
    }

    /**
     * Get linkedID.
     * @return LinkedId. null if LinkedId has not been set
     */
    final public String getLinkedID() {
        MessageId id = getSubmitReq().getLinkedID();
        return id != null ? id.getValue() : null;
    }

    /**
     * Set Priority.<br>
     * If the value is not recognised, <code>Priority.NORMAL</code> is set.
     *
     * @param priority in String format to set in the request
     */
    final public void setPriority(String priority) {
        // An unrecognized string makes `valueOf` return null here, and that falls back to Normal.
        Priority thePriority = Priority.valueOf(priority);
        if (thePriority == null) {
            thePriority = Priority.NORMAL;
        }
        setPriority(thePriority);
    }

    /**
     * Set Priority; default <code>Priority.NORMAL</code> if <code>priority</code> is <i>null</i>.
     *
     * @param priority in <code>Priority</code> enumeration format to set in the request
     */
    final public void setPriority(Priority priority) {
        if (priority == null) {
            priority = Priority.NORMAL;
        }
        getSubmitReq().setPriority(priority);
    }

    /**
     * Get Priority.
     * @return the Priority in String format
     */
    final public String getPriority() {
        return getSubmitReq().getPriority().toString();
    }

    /**
     * Set messageClass.
     * @param messageClass in String format to set in the request
     */
    final public void setMessageClass(String messageClass) {
        // Unlike priority, there is no fallback here. `getMessageClass` returns null when no class
        // is stored.
        MessageClass aClass = MessageClass.valueOf(messageClass);
        setMessageClass(aClass);
    }

    /**
     * Set messageClass.
     * @param messageClass in <code>MessageClass</code> format to set in the request
     */
    final public void setMessageClass(MessageClass messageClass) {
        getSubmitReq().setMessageClass(messageClass);
    }

    /**
     * Get messageClass.
     * @return MessageClass in String format, or <i>null</i> if it is not set.
     */
    final public String getMessageClass() {
       MessageClass aClass = getSubmitReq().getMessageClass();
       return aClass != null ? aClass.toString() : null;
    }

  /**
   * Add Attachement to a MM Request.
   *
   * @param file The attachement file to be added
   */
  final public void addAttachment(File file) {
      // The file enters `AttachmentSet` before the MM7 attachment is built. If building fails, the
      // error is only printed and the file still goes out in the R2 body. The two-argument
      // overload below does not touch `AttachmentSet`, so files added that way appear only in the
      // MM7 request.
      AttachmentSet.add(file);
      try {
        attachments.addAttachment(file, file.getName());
      } catch (Exception e) {
          // Failures are printed to standard error and not rethrown, so the caller gets no signal
          // that the attachment is missing.
          System.err.println(new Date() +
                             ": VASP SDK error: Failed to add Attachment: " +
                             e.toString ());
      }
  }

    /**
     * Add a new attachment part from an <i>InputStream</i>.
     *
     * @param in the <i>InputStream</i> to be attached
     * @param contentId the content id of the input stream
     * @param mimeType the mime type of the input stream
     * @exception IOException
     * @exception MessagingException
     */
    public void addAttachment(InputStream in, String contentId,
                              String mimeType) throws IOException, MessagingException {
        attachments.addAttachment(in, contentId, mimeType);
    }

    /**
     * Add a new attachment part from a <i>Reader</i>.
     *
     * @param in the <i>Reader</i> to be attached
     * @param contentId the content id of the stream
     * @param mimeType the mime type of the reader
     * @exception IOException
     * @exception MessagingException
     */
    public void addAttachment(Reader in, String contentId, String mimeType) throws IOException,
      MessagingException {
      attachments.addAttachment(in, contentId, mimeType);
    }

    /**
     * Add a new attachment part from a URL.
     *
     * @param url the URL of the part to be attached 
     * @exception IOException
     * @exception MessagingException
     */
    public void addAttachment(String url) throws IOException,
      MessagingException {
      attachments.addAttachment(url);
    }

    /**
     * Add Attachement to a MM Request.
     * @param file The attachement file to be added
     * @param contentId content id of the file
     */
    final public void addAttachment(File file, String contentId) {
      // Only the MM7 attachments receive this file; the R2 body never sees it.
      try {
          attachments.addAttachment(file, contentId);
      } catch (Exception e) {
          System.err.println(new Date() +
                             ": VASP SDK error: Failed to add Attachment: " +
                             e.toString ());
      }
    }

    /**
     * Add a new body part to the multi-part that will be sent.
     *
     * @param mimeBodyPart the part to add.
     */
    final public void addBodyPart(MimeBodyPart mimeBodyPart) {
        attachments.addBodyPart(mimeBodyPart);
    }

    /**
     * Add Text attachment to a MM Request.
     *
     * @param file The Text attachement file to be added
     * @param charset Because we have a text message, so we have to specify its
     *                character set. eg. "gb2312".
     */
    final public void addTextAttachment(File file, String charset) {
        try {
            attachments.addTextAttachment(file, charset);
        } catch (Exception e) {
            System.err.println(new Date() + ": VASP SDK error: Failed to add TextAttachment: " +
                    e.toString());
        }
    }

    /**
     * Set SMIL file.
     *
     * @param file not used
     * @throws UnsupportedOperationException always
     * @deprecated in favour of
     * {@link #setSmil(java.io.File)}
     */
    final public void setSMIL(File file) {

        throw new UnsupportedOperationException("MultiMediaMessage.setSMIL() method is no longer supported.");
    }

    /**
     * Set SMIL file.
     *
     * @param file The SMIL file attachement
     */
    final public void setSmil(File file) {

        // `SMILFile` is what the R2 body reads. The other `setSmil` overloads leave it unchanged,
        // so a SMIL given as a stream, reader, URL or body part is not sent in the R2 body.
        SMILFile = file;
        attachments.setSmil(file);
    }

    /**
     * Set SMIL file.
     *
     * @param mbp the SMIL file to be attached as Mime Body Part.
     */
    final public void setSmil(MimeBodyPart mbp) {

        attachments.setSmil(mbp);
    }

    /**
     * Set SMIL file.
     *
     * @param in The <i>InputStream</i> for the SMIL file
     * @param contentId the content id of the smil
     *
     * @exception IOException
     * @exception MessagingException
     */
    public void setSmil(InputStream in, String contentId) throws IOException, MessagingException {

        attachments.setSmil(in, contentId);
    }

    /**
     * Set SMIL file.
     *
     * @param in the <i>Reader</i> for the SMIL file
     * @param contentId the content id of the smil
     *
     * @exception IOException
     * @exception MessagingException
     */
    public void setSmil(Reader in, String contentId) throws IOException, MessagingException {

        attachments.setSmil(in, contentId);
    }

    /**
     * Set SMIL file.
     *
     * @param url the <i>url</i> of the SMIL file
     *
     * @exception IOException
     * @exception MessagingException
     */
    public void setSmil(String url) throws IOException, MessagingException {

          attachments.setSmil(url);
    }

    /**
     * Set content-disposition of attachments part.<br>
     * ContentDisposition can be "inline" or "attachment".
     *
     * @param disposition
     */
    public void setContentDisposition(String disposition) {
        attachments.setContentDisposition(disposition);
    }

    /**
     * Get SMIL file.
     *
     * @return not used
     * @throws UnsupportedOperationException always
     * @deprecated in favour of
     * {@link #getSmil()}
     */
    final public File getSMIL() {

        throw new UnsupportedOperationException("MultiMediaMessage.getSMIL() method is no longer supported.");
    }

    /**
     * Get SMIL file.
     *
     * @return the SMIL File
     */
    public MimeBodyPart getSmil() {

        return attachments.getSmil();
    }


    /**
     * Set allowAdaptations.
     *
     * @param allowAdaptations Says if adaptions are allowed
     */
    final public void setAllowAdaptations(boolean allowAdaptations) {
        // The reference is created on demand, so the flag can be set before any attachment exists.
        ContentReference contentRef = getSubmitReq().getContentReferences();
        if (contentRef == null) {
            contentRef = new ContentReference();
            getSubmitReq().setContentReferences(contentRef);
        }
        contentRef.setAllowAdaptations(allowAdaptations);
    }

    /**
     * Get allowAdaptations.
     *
     * @return allowAdaptations, true if no content reference exists
     */
    final public boolean getAllowAdaptations() {
      ContentReference contentRef = getSubmitReq().getContentReferences();
      // Without a content reference, adaptations count as allowed.
      return contentRef != null ? contentRef.isAllowAdaptations() : true;
    }

    /**
     * Set DistributionIndicator.
     *
     * @param allowDistribution
     */
    final public void setDistributionIndicator(boolean allowDistribution) {
        getSubmitReq().setDistributionProtection(allowDistribution);
    }

    /**
     * Get DistributionIndicator.
     * @return DistributionIndicator requested
     */
    final public boolean getDistributionIndicator() {
        return getSubmitReq().isDistributionProtection();
    }

    /**
     * Tells if DistributionIndicator is set or not
     * @return <i>true</i> if the distribution indicator has been set.
     */
    final public boolean hasDistributionIndicator(){
        return getSubmitReq().hasDistributionProtection();
    }

    /**
     * Set AllowSenderVisibility on MM7 request.
     *
     * @param showAddress says if sender information is allowed
     */
    final public void setAllowSenderVisibility(boolean showAddress) {
        getSubmitReqExtra().setSenderVisibility(showAddress);
    }

    /**
     * Get AllowSenderVisibility of MM7 request.
     * @return AllowSenderVisibility requested
     */
    final public boolean getAllowSenderVisibility() {
        return getSubmitReqExtra().getSenderVisibility();
    }

    /**
     * Set ServiceCode attribute in request.
     *
     * @param serviceCode The serviceCode
     */
    final public void setServiceCode(String serviceCode) {
        ServiceCode theServiceCode = null;
        if (serviceCode != null) {
            theServiceCode = new ServiceCode(serviceCode);
        }
        getSubmitReq().setServiceCode(theServiceCode);
    }

    /**
     * Get ServiceCode of the MultimediaMessage.
     * @return service code, or null if it does not exist
     */
    final public String getServiceCode() {
        ServiceCode serviceCode = getSubmitReq().getServiceCode();
        return serviceCode != null ? serviceCode.getCode() : null;
    }

    /**
     * Set allowCancel.
     * Only the R2 body of {@link #MakeMMBody(org.apache.soap.messaging.Message)} carries it.
     *
     * @param allowCancel
     * @deprecated in favour of specifically designed
     * class MultiMediaMessageCancel; it has no effect
     */
    final public void setAllowCancel(boolean allowCancel) {
        // Only `MakeMMBody` reads this field; the MM7 request does not carry it.
        this.AllowCancel = allowCancel;
    }

    /**
     * Get the AllowCancel of the MultimediaMessage.<br>
     * Returned value is always true as this attribute cannot be set.
     *
     * @return The allow cancel
     */
    public boolean getAllowCancel() {
      return true;
    }

    /**
     * Set reportAddress ( not used ).
     * Only the R2 header of {@link #MakeMMHeader(MultiMediaApplication)} carries it.
     *
     * @param reportAddress a report address
     * @deprecated it has no effect
     */
    final public void setReportAddress(String reportAddress) {
        // Only `MakeMMHeader` reads this field.
        this.ReportAddress = reportAddress;
    }

    /**
     * Get reportAddress ( not used ).
     *
     * @return ""
     * @deprecated
     */
    final public String getReportAddress() {
        return "";
    }

    /**
     * Validate the given request message.
     *
     * @return true : the message is valid or false
     */
    final public boolean IsValid() {
        return super.isValid();
    }

    /**
     * Additional Validations for MM Message.<br>
     * There must be at least one destination (TO, CC or BCC).
     * @return <i>true</i> if destinations are set.
     */
    @Override
    protected boolean doValidate() {
        // A message is valid here only with at least one destination, counted in either the parsed
        // recipients or the legacy string sets.
        boolean valid = !isDestinationEmpty();
        return valid;
    }


    /**
     * Makes the MultimediaMessage header.
     * @deprecated the information is formatted in the javax.xml.soap.SOAPMessage before sending it
     * @throws UnsupportedOperationException always
     */
    final public Element MakeMMHeader() {
        throw new UnsupportedOperationException("MultiMediaMessage.MakeMMBody() method is no longer supported.");
    }

    /**
     * Gets VaspID.
     * @return String vpasID
     */
    final public String getVaspId() {
        return getSubmitReq().getSender().getVaspId();
    }

    /**
     * Gets VasID.
     * @return String VasID
     */
    final public String getVasId() {
        return getSubmitReq().getSender().getVasId();
    }

    /**
     * Sets VaspID.
     *
     * @param vaspId
     */
    final public void setVaspId(String vaspId) {
        getSubmitReq().getSender().setVaspId(vaspId);
    }

    /**
     * Sets VasID.
     *
     * @param vasId 
     */
    final public void setVasId(String vasId) {
        getSubmitReq().getSender().setVasId(vasId);
    }

    /**
     * Make Attachement Part.
     * @return MimeBodyPart.
     * @throws MessagingException
     */
    final public MimeBodyPart getAttachement() throws MessagingException {
        return attachments.getBodyPart();
    }

    /** Set the content-reference
     * @param href the href of the content.
     */
    protected final void setContentReference(String href) {
        // The new reference takes the current allow-adaptations flag. The getter runs as an
        // argument, before the old reference is replaced, so a flag set earlier survives the
        // replacement.
        getSubmitReq().setContentReferences(new ContentReference(href, getAllowAdaptations()));
    }

    /**
     * Set the messageProcessingPriority.
     * @param msgProcPriority
     */
    public final void setMessageProcessingPriority(int msgProcPriority) {
        getSubmitReqExtra().setMessageProcessingPriority(msgProcPriority);
    }

    /**
     * Get the MessageProcessingPriority.
     * @return the messageProcessingPriority
     */
    public final int getMessageProcessingPriority() {
        return getSubmitReqExtra().getMessageProcessingPriority();
    }

    private SubmitReq getSubmitReq() {
        // The cast holds because the constructor always passes a SubmitReq.
        return (SubmitReq) super.getRequestInfo();
    }

    private SubmitRequestExtra getSubmitReqExtra() {
        return extraRequestInfo;
    }

    /**
     * The extra request info is added to the superclass's body elements, so it is marshalled along
     * with the SubmitReq.
     */
    @Override
    protected Collection getBodyElements() {
        Collection res = super.getBodyElements();
        res.add(extraRequestInfo);
        return res;
    }

    /**
     * Marshall the Mutlimediamessage into a valid MM7 format.
     */
    @Override
    public void marshall(SOAPMessage msg) throws SOAPException {
        Iterator iter;
        String destination;

        // The R2 string sets are folded into the MM7 recipients only here, at marshall time. Each
        // string goes through the same parser as `addDestinationTO`, and one that does not parse
        // is dropped without notice. The sets are not cleared, so a second marshall adds the same
        // strings again. Whether that duplicates them depends on the Recipients add methods.
        if (!DestTOSet.isEmpty()) {
            iter = DestTOSet.iterator();
            while (iter.hasNext()) {
                destination = (String)iter.next();
                addDestinationTO(destination);
            }
        }

        if (!DestCCSet.isEmpty()) {
            iter = DestCCSet.iterator();
            while (iter.hasNext()) {
                destination = (String)iter.next();
                addDestinationCC(destination);
            }
        }

        if (!DestBCCSet.isEmpty()) {
            iter = DestBCCSet.iterator();
            while (iter.hasNext()) {
                destination = (String)iter.next();
                addDestinationBCC(destination);
            }
        }

        // The content reference must be set before `super.marshall`, so that the href returned by
        // the attachments is part of the serialized request. With no attachments, the reference
        // made by the constructor is left as it is.
        if (attachments != null && !attachments.isEmpty()) {
            setContentReference(attachments.marshall(msg));
        }
        super.marshall(msg);
    }

    /**
     * Unmarshall the SOAP message into this object that is the focus
     * of the mm7 request. Firstly the header and the body part are unmarshalled in
     * a regular way, then it is the attachement's turn.
     *
     * @param message javax.xml.soap.SOAPMessage
     * @throws javax.xml.soap.SOAPException
     */
    @Override
    public void unmarshall(SOAPMessage message) throws SOAPException {
        // Do standard unmarshalling first...
        super.unmarshall(message);
        // Attachments must be loaded
        attachments.unmarshall(message);
    }

    @Override
    protected void unmarshallBodyEntry(String nodeName, SOAPBodyElement node) throws SOAPException {
        // The extra request element is recognized by its message type name. Every other body entry
        // goes to the superclass.
        if (nodeName.equals(extraRequestInfo.getMessageType())) {
            extraRequestInfo.unmarshall(node);
        } else {
            super.unmarshallBodyEntry(nodeName, node);
        }
    }

    /**
     * Print DeliveryConditions which are set in the request message.
     * @return Contains the print of DeliveryConditions separated by ";"
     */
    public String printDeliveryConditions() {
        String conditionList = "";
        if (!isDeliveryConditionEmpty()) {
            DeliveryCondition[] dCond = getDeliveryConditions();
            // Each condition is followed by ";", including the last. For example, two conditions A
            // and B give "A;B;"; an empty list gives "".
            for (int i=0; i<dCond.length; i++) {
                conditionList = conditionList.concat(dCond[i].toString());
                conditionList = conditionList.concat(";");
            }
        }
        return conditionList;
    }

    /* ------------------------------------------------------------------
       R2 format over Apache SOAP (MM7Submit.Req). The R2 header and body
       read the values above; the few values the MM7 request does not keep
       are held in the fields below.

       The R2 elements:

  Bean that encapsulates the MMS Message structure.

  Instance Variables:
    AllowReverseCharging - Allow Reverse Charging (default: false)
    DateTime - Date Object
    ObjectVersion -  MM7 Object Version: 1
    TransactionId -  The unique identifier of a
		transaction to allow pairing of
		request/response messages.
    From - The sender of the MMS Message
    DestTOSet - (Set of String)
    DestCCSet - (Set of String)
    DestBCCSet - (Set of String)
    TimeofExpiry - Date and Time at which the message will
		expire at the MMS Relay/ServerTime
    RelativeTimeofExpiry - Length of time from message
		reception when the MMS
		Relay/Server will stop attempting
		delivery (in seconds)
    DeliveryReport - Delivery Report Requested (default: false)
    ReadReport - Read Report Requested (default: false)
    EarliestDeliveryTime - Date and time of earliest delivery
		Time at the MMS Relay/Server
    RelativeEarliestDeliveryTime - Length of time after message reception when the
		MMS Relay/Server will start attempting delivery
		expressed as seconds
			e.g. 1 hour after message reception, value=3600
    SubmissionTime - Date and time at which the message was submitted
		to the MMS Relay/Server.
    contentType - Content type of the MMS message
    Subject - Subject of the message
    FreeText - Free Text
    LinkID - This parameter MAY be used by a MMS VAS
		Application to refer to a previous MMS
		message, from the MMS Relay/Server point
		of view.
    Priority - Priority of the message {High, Normal, Low} (default:Normal)
    MessageClass - Message class of the message
		{Informational, Advertisement, Personal} or null.
    AttachmentSet - files to attach to the message
    SMILFile - SMIL File name for the message
    AllowAdaptations - Content Adaptations Allowed (default: true)
    AllowSenderVisibility - Whether or not recipients should be able to see
		sender information.  (default: true)
    ServiceCode - Service code
    AllowCancel - MMS VAS Application is allowed to cancel
		the message.  (default: false)
    ReportAddress - Address where status messages about status changes in
		the MMS message are to be sent.
       ------------------------------------------------------------------ */

  private static boolean mydebug = false;

  /**
    MM7 Object Version
  */
  private static final String ObjectVersion = "1";

  /** Message type of the R2 format (header Message-Type, body namespace). */
  private static final String LEGACY_MESSAGE_TYPE = "MM7Submit.Req";

  /**
   * These three values exist only for the R2 header and body; the MM7 request has no place for
   * them.
   */
  private File SMILFile;
  private boolean AllowCancel;
  private String ReportAddress;

  /**
    This parameter MAY be used by a MM7 VASP
    Application to refer to a previous MM7
    message, from the MMS Relay/Server point
    of view.
    @param linkIdSetting a known linked id
  */
  public final void setLinkID (String linkIdSetting)
  { setLinkedID(linkIdSetting); }

  /**
    This parameter MAY be used by a MM7 VASP
    Application to refer to a previous MM7
    message, from the MMS Relay/Server point
    of view.
    @return the linked id
  */
  public final String getLinkID ()
  { return getLinkedID(); }

  /**
   * R2 recipient texts of one type: the strings of the legacy set, then
   * the parsed addresses not already among them.
   */
  private static Object[] legacyRecipients(ArrayList legacySet, Address[] parsed) {
      // Legacy strings come first and are kept as they are, duplicates included. A parsed address
      // is added only if its `toString` differs from every text already present. For example,
      // legacy ["a"] and parsed addresses printing "a" and "b" give ["a", "b"]. This also stops
      // addresses that `marshall` folded in from the legacy set from being written twice.
      ArrayList recipients = new ArrayList(legacySet);
      for (int i = 0; i < parsed.length; i++) {
          String recipient = parsed[i].toString();
          if (!recipients.contains(recipient)) {
              recipients.add(recipient);
          }
      }
      return recipients.toArray();
  }

  /**
    Unmarshall a SOAP message element into a MultiMediaMessage object
    @param theElement the node of the part we want to unmarshall from
    @param theContext the SOAPContext
    @return true; problems raise an IllegalArgumentException
  */
  public boolean unmarshall(org.w3c.dom.Node theElement, SOAPContext theContext)
    throws IllegalArgumentException
  {
      // Reads an R2 MultiMediaSubmit element child by child. Values go through the public setters,
      // so their rules apply here: an unparseable From is ignored, an unknown Priority becomes
      // Normal, and Content-Type has no effect. Flags use `Boolean.valueOf`, so any text other
      // than "true" (any case) reads as false. Recipients are only collected as strings; they are
      // parsed when `marshall` runs.
      Element theChild = org.apache.soap.util.xml.DOMUtils.getFirstChildElement((Element)theElement);

      boolean status = true;
      try
      {
       Element tag;
       while (theChild != null)
       {
         tag = theChild;
         String tagMain = theChild.getTagName();
         String theNext = org.apache.soap.util.xml.DOMUtils.getChildCharacterData(theChild);
         // The next sibling is fetched before this element is handled. That lets the `continue`
         // for an unparseable date still move on. If this line moved below the handling, such a
         // date would loop forever.
         theChild = org.apache.soap.util.xml.DOMUtils.getNextSiblingElement(theChild);
         if (MultiMediaMessage.mydebug)
          System.out.println("tagMain = " + tagMain + "[" + theNext + "]");

         // Elements whose character data comes back null are skipped before any tag check. An
         // empty flag or Recipient element leaves the current value unchanged.
         if (theNext == null)
         {
          /* skip null string */
         }
         else if (tagMain.equals("Version"))
        {
          /* skip Object Version */
        }
        else if ( tagMain.equals("Expiry-Date")
               || tagMain.equals("Earliest-Delivery-Time")
               || tagMain.equals("Date") )
        {
          // An unparseable date skips only this element; later elements are still read.
          Date isDate = null;
          try
          {
            isDate = MultiMediaUtils.ParseDate(theNext);
          }
          catch (IllegalArgumentException pe)
          {
            /* skip dates that can't be parsed */
            continue;
          }
          if ( tagMain.equals("Expiry-Date") )
          { setTimeofExpiry(isDate); }

          if ( tagMain.equals("Earliest-Delivery-Time") )
          { setEarliestDeliveryTime(isDate); }

          if ( tagMain.equals("Date") )
          { setSubmissionTime(isDate); }
         }
         else if (tagMain.equals("Delivery-Report"))
         { this.setDeliveryReport((Boolean.valueOf(theNext)).booleanValue()); }
         else if (tagMain.equals("Read-Reply"))
         { this.setReadReport((Boolean.valueOf(theNext)).booleanValue());  }
         else if (tagMain.equals("Allow-Adaptations"))
         { this.setAllowAdaptations((Boolean.valueOf(theNext)).booleanValue());  }
         else if (tagMain.equals("Sender-Visibility"))
         { this.setAllowSenderVisibility
            ((Boolean.valueOf(theNext)).booleanValue());  }
          else if (tagMain.equals("Reverse-Charging"))
         { this.setAllowReverseCharging
            ((Boolean.valueOf(theNext)).booleanValue());  }
         else if (tagMain.equals("Allow-Cancel"))
         { this.setAllowCancel((Boolean.valueOf(theNext)).booleanValue());  }
         else if (tagMain.equals("Relative-Expiry-Date"))
         { this.setRelativeTimeofExpiry(Long.parseLong(theNext));  }
         else if (tagMain.equals("Relative-Earliest-Delivery-Time"))
         { this.setRelativeEarliestDeliveryTime(Long.parseLong(theNext));  }
         else if (tagMain.equals("Transaction-ID"))
         { this.setTransactionId(theNext);  }
         else if (tagMain.equals("From"))
         { this.setFrom(theNext);  }
         else if (tagMain.equals("Subject"))
         { this.setSubject(theNext);  }
         else if (tagMain.equals("Content-Type"))
         { this.setContentType(theNext);  }
         else if (tagMain.equals("Priority"))
         { this.setPriority(theNext);  }
         else if (tagMain.equals("Message-Class"))
         { this.setMessageClass(theNext);  }
         else if (tagMain.equals("Service-Code"))
         { this.setServiceCode(theNext);  }
         else if (tagMain.equals("Report-Address"))
         { this.setReportAddress(theNext);  }
         else if (tagMain.equals("Linked-ID"))
         { this.setLinkID(theNext);  }
         else if (tagMain.equals("Free-Text"))
         { this.setFreeText(theNext);  }
         else if (tagMain.equals("Recipient"))
         {
          // DOM `getAttribute` returns an empty string when the attribute is absent. A Recipient
          // without Recipient-Type is therefore dropped, as is any type other than TO, CC or BCC.
          // Strings are stored as read, so repeated recipients accumulate in the sets.
          String type = tag.getAttribute("Recipient-Type");
          if ( type.equals("TO") )
          { DestTOSet.add(theNext); }
          else if ( type.equals("CC") )
          { DestCCSet.add(theNext); }
          else if ( type.equals("BCC") )
          { DestBCCSet.add(theNext); }
        }
      }
     }
      catch ( Exception e)
      {
         // Any exception thrown inside the loop ends it. An example is the NumberFormatException
         // from a non-numeric relative time. Values set by earlier elements stay set. The cause's
         // message is appended with no separator.
         throw new IllegalArgumentException
          ("Problem instantiating Multi Media Message" + e.getMessage());
      }
      // `status` is never changed, so a normal return is always true.
      return status;
   }

   /**
     This method builds an in-memory representation of
     a MM7Header which is related to the Apache SOAP
     DOM document builder.
     @param application the mms application object
     @return the MMS Header as a DOM object to use with SOAP messages, or null on parser configuration problems
    */
  public final Element MakeMMHeader(MultiMediaApplication application)
  {
    Document doc;
    Element r;
    try
    {
    DocumentBuilder db;
    DocumentBuilderFactory dbFac = DocumentBuilderFactory.newInstance();
    db = dbFac.newDocumentBuilder();
    doc = db.newDocument();
    r = doc.createElement("MM7Header");
    r.setAttribute ("xmlns:ns1", "urn:xml-MM7Header");
    r.setAttribute("SOAP-ENV:encodingStyle", "http://schemas.xmlsoap.org/soap/encoding/");
    r.appendChild(doc.createTextNode("\n"));
    MultiMediaUtils.MakeElement("Version", ObjectVersion, r, doc);
    MultiMediaUtils.MakeElement("Transaction-ID", getTransactionId(), r, doc);
    MultiMediaUtils.MakeElement("Message-Type", LEGACY_MESSAGE_TYPE, r, doc);
    // VASP-ID and VAS-ID come from the application, not from `getVaspId` and `getVasId`. Each
    // element is written only when the value is non-null.
    if (application.getApplicationProviderName() != null)
      MultiMediaUtils.MakeElement("VASP-ID", application.getApplicationProviderName(), r, doc);
    if (application.getApplicationName()  != null)
      MultiMediaUtils.MakeElement("VAS-ID", application.getApplicationName(), r, doc);
    // Reverse-Charging is always written, even when false.
    MultiMediaUtils.MakeElement("Reverse-Charging", getAllowReverseCharging(), r, doc);
    if (getServiceCode() != null)
    MultiMediaUtils.MakeElement("Service-Code", getServiceCode(), r, doc);
    // The field set by `setReportAddress` is read directly, because `getReportAddress` always
    // returns an empty string.
    if (ReportAddress != null) /* optional value */
      MultiMediaUtils.MakeElement("Report-Address", ReportAddress, r, doc);
    }
    catch (ParserConfigurationException pcex)
    {
     // A parser configuration failure gives null, so callers must check the result.
     doc = null;
     r = null;
    }
    return (r);
   }

 /**
   This method builds an in-memory representation of
   a MultiMediaSubmit which is related to the Apache SOAP
   DOM document builder.
   @param theBody a soap message that receives the attachments of this mms message
   @return the Body of this mms message as a DOM object, or null on failure
  */
   public Element MakeMMBody (org.apache.soap.messaging.Message theBody)
   {
    String MessageFileMIMEId = null;
    Element r;
    try
    {
    Document doc; /* document needed for DOM stuff */
    DocumentBuilder db;
    DocumentBuilderFactory dbFac = DocumentBuilderFactory.newInstance();
    db = dbFac.newDocumentBuilder();
    doc = db.newDocument();
    /* Mandatory Fields */
    r = doc.createElement("MultiMediaSubmit");
    // The namespace is built from the same constant as the Message-Type header, so the two names
    // stay the same.
    r.setAttribute ("xmlns", "urn:" + LEGACY_MESSAGE_TYPE);
    r.setAttribute("SOAP-ENV:encodingStyle", "http://schemas.xmlsoap.org/soap/encoding/");
    r.appendChild(doc.createTextNode("\n"));

    /* required variables */
     MultiMediaUtils.MakeElement("Delivery-Report", getDeliveryReport(), r, doc);
     MultiMediaUtils.MakeElement("Read-Reply", getReadReport(), r, doc);
     MultiMediaUtils.MakeElement("Allow-Adaptations", getAllowAdaptations(), r, doc);
     MultiMediaUtils.MakeElement("Sender-Visibility", getAllowSenderVisibility(), r, doc);
     // The field is read directly because `getAllowCancel` always returns true. The field starts
     // false, and only `setAllowCancel` or the R2 unmarshall change it.
     MultiMediaUtils.MakeElement("Allow-Cancel", AllowCancel, r, doc);
     if (getSubmissionTime() != null)
     MultiMediaUtils.MakeElement("Date", getSubmissionTime(), r, doc);
     if (getLinkID() != null)
     MultiMediaUtils.MakeElement("Linked-ID", getLinkID(), r, doc);
     if (getFrom() != null)
     MultiMediaUtils.MakeElement("From", getFrom(), r, doc);
     if (getPriority() != null)
     MultiMediaUtils.MakeElement("Priority", getPriority(),r, doc);
     if (getSubject() != null)
     MultiMediaUtils.MakeElement("Subject", getSubject(),r, doc);
     if (getFreeText() != null)
     MultiMediaUtils.MakeElement("Free-Text", getFreeText(),r, doc);
     if (getMessageClass() != null)
     MultiMediaUtils.MakeElement("Message-Class",getMessageClass(),r, doc);

    /* an absolute time takes precedence over a relative one */
    if (getEarliestDeliveryTime() != null)
     MultiMediaUtils.MakeElement
      ("Earliest-Delivery-Time",getEarliestDeliveryTime(),r, doc);
    else if (getRelativeEarliestDeliveryTime() != 0)
     MultiMediaUtils.MakeElement
      ("Relative-Earliest-Delivery-Time",getRelativeEarliestDeliveryTime(),r, doc);

    // As with earliest delivery, an absolute expiry wins. A relative value of 0 counts as unset
    // and is not written.
    if (getTimeofExpiry() != null)
     MultiMediaUtils.MakeElement("Expiry-Date",getTimeofExpiry(),r,doc);
    else if (getRelativeTimeofExpiry() != 0)
     MultiMediaUtils.MakeElement("Relative-Expiry-Date",
         getRelativeTimeofExpiry(),r,doc);

    // The TO list is built from both the legacy strings and the parsed addresses. Either source
    // alone is enough to write Recipient elements.
    if (!DestTOSet.isEmpty() || getDestinationTo().length > 0)
    {
      Element e;
      Object[] objArray;
      objArray  = legacyRecipients(DestTOSet, getDestinationTo());
      for (int i = 0; i < objArray.length; i++)
      {
       e = doc.createElement("Recipient");
       e.appendChild(doc.createTextNode((String)objArray[i]));
       e.setAttribute("Recipient-Type", "TO" );
       e.setAttribute("xsi:type", "xsd:string" );
       r.appendChild(e);
       r.appendChild(doc.createTextNode("\n"));
      }
      objArray = null;
     }

     if (!DestCCSet.isEmpty() || getDestinationCc().length > 0)
     {
      Element e;
      Object[] objArray;
       objArray  = legacyRecipients(DestCCSet, getDestinationCc());
       for (int i = 0; i < objArray.length; i++)
       {
         e = doc.createElement("Recipient");
         e.appendChild(doc.createTextNode((String)objArray[i]));
         e.setAttribute("Recipient-Type", "CC" );
         e.setAttribute("xsi:type", "xsd:string" );
         r.appendChild(e);
         r.appendChild(doc.createTextNode("\n"));
        }
        objArray = null;
      }

      if (!DestBCCSet.isEmpty() || getDestinationBcc().length > 0)
      {
        Element e;
        Object[] objArray;
        objArray  = legacyRecipients(DestBCCSet, getDestinationBcc());
        for (int i = 0; i < objArray.length; i++)
        {
          e = doc.createElement("Recipient");
          e.appendChild(doc.createTextNode((String)objArray[i]));
          e.setAttribute("Recipient-Type", "BCC" );
          e.setAttribute("xsi:type", "xsd:string" );
          r.appendChild(e);
          r.appendChild(doc.createTextNode("\n"));
        }
        objArray = null;
      }

      /* A multipart is used when a SMIL file accompanies attachments
         or when there is more than one attachment */
      boolean sendMultiPartMessage = false;
      // A multipart is needed for a SMIL file with at least one attachment, or for two or more
      // attachments. A lone SMIL file or a single attachment is added straight to the SOAP
      // message. For example, SMIL plus one file gives a multipart; one file alone does not.
      if ((SMILFile != null) && !AttachmentSet.isEmpty() )
      {
        sendMultiPartMessage = true;
      }
      if (AttachmentSet.size() > 1)
      {
        sendMultiPartMessage = true;
      }

      /* start attaching other attachments */
      MimeMultipart mimeMultipart = null;
      if (sendMultiPartMessage)
      {
        if (SMILFile != null )
        {
          // With a SMIL file the parts are "related", and the `start` parameter set below points
          // at the SMIL part. Without one they are "mixed".
          mimeMultipart = new MimeMultipart("related");
        }
        else
        {
          mimeMultipart = new MimeMultipart("mixed");
        }
      }

    // The SMIL part is added before the attachment loop. Its Message-File element therefore
    // precedes those of the attachments, and it is the first part of the multipart.
    if (SMILFile != null )
    {
      /* Create the SMIL File Attachment Body Part */
      DataSource source = new FileDataSource(SMILFile);
      DataHandler dataHandler = new DataHandler(source);
      MimeBodyPart mimeBodyPart = new MimeBodyPart();
      mimeBodyPart.setDataHandler(dataHandler);
      // The SMIL part is named after the file. A fixed name is used only if the data source
      // reports none.
      if (source.getName() != null)
        mimeBodyPart.setFileName(source.getName());
      else
        mimeBodyPart.setFileName("mms.smil");

      String MsgContentIDGenerator = null;
      try
      {
      // A fresh body part normally carries no Content-ID, so the fixed fallback below is what the
      // SMIL part usually gets. The Message-File href below must use the same id as this header.
      MsgContentIDGenerator = mimeBodyPart.getContentID();
      }
      catch (MessagingException err)
      {
        MsgContentIDGenerator = null;
      }
      if (MsgContentIDGenerator == null)
      {
        MsgContentIDGenerator = "AAAA";
        mimeBodyPart.setHeader("Content-ID", "<"+MsgContentIDGenerator+">");
      }

      /* the multipart content type starts at the SMIL part */
      if (mimeMultipart != null)
      {
        String MimeContentTypeCurrent = mimeMultipart.getContentType();
        ContentType cType = new ContentType(MimeContentTypeCurrent);
        // The `start` value is the full Content-ID header, angle brackets included.
        // `setContentType` has no effect, so the value is kept only in the Content-Type element
        // written next. That element exists only for a multipart.
        cType.setParameter("start", mimeBodyPart.getHeader("Content-ID", null));
        String MimeContentType = cType.toString();
        this.setContentType(MimeContentType);
        MultiMediaUtils.MakeElement("Content-Type",MimeContentType,r, doc);
      }

      if (mimeMultipart != null)
          mimeMultipart.addBodyPart(mimeBodyPart);
      else
        theBody.addBodyPart(mimeBodyPart);
      Element e;
      e = doc.createElement("Message-File");
      // The href is built from the bare id without angle brackets and URL-encoded. The
      // one-argument `URLEncoder.encode` uses the platform default charset.
      e.setAttribute("href", " =cid:"
                             + java.net.URLEncoder.encode
                             (MsgContentIDGenerator));
      r.appendChild(e);
      r.appendChild(doc.createTextNode("\n"));
    }

    Iterator itr;
    itr = AttachmentSet.iterator();
    while ( itr != null && itr.hasNext() )
    {
      /* Create the Message File section of the envelope. */
      File theElement= (File) itr.next();
      FileDataSource source = new FileDataSource(theElement);
      DataHandler dataHandler = new DataHandler(source);
      MimeBodyPart mimeBodyPart = new MimeBodyPart();
      mimeBodyPart.setDataHandler(dataHandler);
      mimeBodyPart.setFileName(theElement.getName());
      MessageFileMIMEId = null;
      try
      {
       MessageFileMIMEId = mimeBodyPart.getContentID();
      }
      catch (MessagingException err)
       {
        MessageFileMIMEId = null;
      }
      if (MessageFileMIMEId == null)
      {
        // Each attachment without a Content-ID gets a unique value. The same value goes into the
        // header and into the Message-File href, which is how the envelope refers to the part.
        MessageFileMIMEId = MimeUtils.getUniqueValue();
        mimeBodyPart.setHeader("Content-ID", "<" + MessageFileMIMEId + ">");
      }

      // Without a multipart, at most one part reaches this point, by the multipart rule above.
      if (mimeMultipart != null)
        mimeMultipart.addBodyPart(mimeBodyPart);
      else
        theBody.addBodyPart(mimeBodyPart);

      /* Reference the attachment from the MultiMedia envelope */
      Element e;
      e = doc.createElement("Message-File");
      e.setAttribute("href", " =cid:"
                             + java.net.URLEncoder.encode
                             (MessageFileMIMEId));
      r.appendChild(e);
      r.appendChild(doc.createTextNode("\n"));
    }

    // The multipart is added to the SOAP message as one wrapping part, only after all its parts
    // are in it.
    if (mimeMultipart != null)
    {
      /* Wrap the multipart in a single body part of the SOAP message */
      MimeBodyPart mimeMsgBodyPart = new MimeBodyPart();
      mimeMsgBodyPart.setContent(mimeMultipart);
      theBody.addBodyPart(mimeMsgBodyPart);
    }
    }
    catch (ParserConfigurationException pcex)
    {
     // On failure the method returns null, but body parts already added to `theBody` stay there.
     r = null;
    }
    catch (MessagingException merr)
      {
        // A MessagingException from any body part ends the build with null; parts added before it
        // remain in `theBody`.
        r = null;
      }
      return(r);
  }
}
