/*
 * Holds the fields of an MM7 submit request and converts them to and from the SOAP body element.
 * Optional values are kept as null references or nullable Boolean wrappers, so marshallContent
 * writes only what was set, after the superclass fields and in a fixed child order. Delivery time
 * and expiry can each be absolute or relative; each pair of getters reports one form and a neutral
 * value for the other. unmarshallChild dispatches on the child tag name and passes unknown tags to
 * the superclass.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Date;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * Handles the MM7_submit REQ message.
 */
final class SubmitReq extends GenericVASPRequest {

	public static final String TAG_SUBMIT_REQUEST ="SubmitReq";
	public static final String TAG_RECIPIENTS = "Recipients";
	public static final String TAG_SERVICE_CODE = "ServiceCode";
	public static final String TAG_LINKED_ID = "LinkedID";
	public static final String TAG_MESSAGE_CLASS = "MessageClass";
	public static final String TAG_TIME_STAMP = "TimeStamp";
	public static final String TAG_REPLY_CHARGING = "ReplyCharging";
	public static final String TAG_DELIVERY_TIME = "EarliestDeliveryTime";
	public static final String TAG_EXPIRY_DATE = "ExpiryDate";
	public static final String TAG_DELIVERY_REPORT = "DeliveryReport";
	public static final String TAG_READ_REPLY = "ReadReply";
	public static final String TAG_PRIORITY = "Priority";
	public static final String TAG_SUBJECT = "Subject";
	public static final String TAG_CHARGED_PARTY = "ChargedParty";
	public static final String TAG_CHARGED_PARTY_ID = "ChargedPartyID";
	public static final String TAG_DISTRIBUTION_IND = "DistributionIndicator";
	public static final String TAG_DELIVERY_CONDITION = "DeliveryCondition";
	public static final String TAG_CONTENT_REF = "Content";
	/**
	 * Attribute of the ReplyCharging child whose text unmarshallChild parses as the absolute
	 * deadline.
	 */
	private static final String ATTR_REPLY_DEADLINE = "replyDeadline";

	/**
	 * Created up front, unlike the other fields, because marshallContent passes it to marshall
	 * unconditionally and unmarshallChild fills it in place.
	 */
	private RecipientList recipients = new RecipientList();
	private ServiceCode serviceCode;
	private MessageId linkedId;
	private MessageClass messageClass;
	private AbsoluteDate timeStamp;
	private Date replyChargingDeadline;
	private RelativeOrAbsoluteDate earliestDeliveryTime;
	private RelativeOrAbsoluteDate expiryDate;
	/**
	 * Boolean wrappers: null means never set or read, so the element is left out of the output,
	 * while the getters turn null into a default.
	 */
	private Boolean deliveryReport;
	private Boolean readReply;
	private Priority priority;
	private String subject;
	private ChargedParty chargedParty;
	private ChargedPartyID chargedPartyID;
	private Boolean distributionProtection;
	/**
	 * Also created up front; it is written only when not empty, and each DeliveryCondition child
	 * read is passed to its unmarshall.
	 */
	private DeliveryConditionList deliveryConditions = new DeliveryConditionList();
	private ContentReference contentReferences;

	public RecipientList getRecipients() {
		return recipients;
	}

	public DeliveryConditionList getDeliveryConditions() {
		return deliveryConditions;
	}

	public ServiceCode getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(ServiceCode newServiceCode) {
		serviceCode = newServiceCode;
	}

	public MessageId getLinkedID() {
		return linkedId;
	}

	public void setLinkedID(MessageId id) {
		linkedId = id;
	}

	public MessageClass getMessageClass() {
		return messageClass;
	}

	public void setMessageClass(MessageClass newMessageClass) {
		messageClass = newMessageClass;
	}

	public synchronized Date getTimeStamp() {
		// Returns null when no time stamp is set; the setter likewise clears the field when given
		// null.
		return (timeStamp!=null)?timeStamp.getDate():null;
	}

	public synchronized void setTimeStamp(Date newTimeStamp) {
		timeStamp = (newTimeStamp!=null)?new AbsoluteDate(newTimeStamp):null;
	}

	/**
	 * gets the reply charging deadline sent with the request (absolute form only)
	 */
	public Date getReplyChargingDeadline() {
		return replyChargingDeadline;
	}

	public Date getEarliestDeliveryTime() {
		// Returns null both when no time is set and when the stored time is relative;
		// getRelativeEarliestDeliveryTime reports the relative form.
		return ((earliestDeliveryTime!=null)&&(earliestDeliveryTime.isAbsolute())?earliestDeliveryTime.getDate().getDate():null);
	}

	public void setEarliestDeliveryTime(Date date) {
		earliestDeliveryTime = (date!=null)?new RelativeOrAbsoluteDate(date):null;
	}

	public long getRelativeEarliestDeliveryTime() {
		// Returns 0 when no time is set or the stored time is absolute.
		return ((earliestDeliveryTime!=null)&&(earliestDeliveryTime.isRelative())?earliestDeliveryTime.getDuration().getTime():0);
	}

	public void setRelativeEarliestDeliveryTime(long seconds) {
		// Both forms share one field, so the last setter called wins; zero or negative seconds
		// clear it, so setRelativeEarliestDeliveryTime(0) also drops an absolute time set earlier.
		earliestDeliveryTime = (seconds>0)?new RelativeOrAbsoluteDate(seconds):null;
	}

	public Date getExpiryDate() {
		return ((expiryDate!=null)&&(expiryDate.isAbsolute())?expiryDate.getDate().getDate():null);
	}

	public void setExpiryDate(Date date) {
		// Shares the expiryDate field with setRelativeExpiryTime, so whichever of the two is
		// called last decides the form.
		expiryDate = (date!=null)?new RelativeOrAbsoluteDate(date):null;
	}

	public long getRelativeExpiryTime() {
		return ((expiryDate!=null)&&(expiryDate.isRelative())?expiryDate.getDuration().getTime():0);
	}

	public void setRelativeExpiryTime(long seconds) {
		// As for delivery time, 0 or fewer seconds clear the expiry, whether it was absolute or
		// relative.
		expiryDate = (seconds>0)?new RelativeOrAbsoluteDate(seconds):null;
	}

	public boolean isDeliveryReport() {
		// Unset reads as false, the same as an explicit false; only marshallContent tells them
		// apart, writing the element only when set.
		return ((deliveryReport==null)?false:deliveryReport.booleanValue());
	}

	public void setDeliveryReport(boolean b) {
		deliveryReport = (b?Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isReadReply() {
		return ((readReply==null)?false:readReply.booleanValue());
	}

	public void setReadReply(boolean b) {
		readReply = (b?Boolean.TRUE:Boolean.FALSE);
	}

	public Priority getPriority() {
		return priority;
	}

	public void setPriority(Priority p) {
		priority = p;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String s) {
		subject = s;
	}

	public ChargedParty getChargedParty() {
		return chargedParty;
	}

	public void setChargedParty(ChargedParty party) {
		chargedParty = party;
	}

	public ChargedPartyID getChargedPartyID() {
		return chargedPartyID;
	}

	public void setChargedPartyID(ChargedPartyID id) {
		chargedPartyID = id;
	}

	/**
	 * gets the distribution indicator; true when it was not set.
	 */
	public boolean isDistributionProtection() {
		return ((distributionProtection==null)?true:distributionProtection.booleanValue());
	}

	/**
	 * Tells an explicit value apart from the default true that isDistributionProtection reports
	 * when unset.
	 */
	public boolean hasDistributionProtection() {
		return (distributionProtection!=null);
	}

	public void setDistributionProtection(boolean b) {
		distributionProtection = (b?Boolean.TRUE:Boolean.FALSE);
	}

	public ContentReference getContentReferences() {
		return contentReferences;
	}

	public void setContentReferences(ContentReference ref) {
		contentReferences = ref;
	}

	protected final String getMessageType() {
		return TAG_SUBMIT_REQUEST;
	}

	protected void marshallContent(SOAPElement rootElement) throws SOAPException {
		// The superclass fields are written first, then each child below in this fixed order,
		// which is the element order in the output.
		super.marshallContent(rootElement);
		recipients.marshall(rootElement, TAG_RECIPIENTS);
		if (serviceCode!=null) {
			serviceCode.marshall(rootElement, TAG_SERVICE_CODE);
		}
		if (linkedId!=null) {
			linkedId.marshall(rootElement, TAG_LINKED_ID);
		}
		if (messageClass!=null) {
			rootElement.addChildElement(marshallSimple(messageClass, TAG_MESSAGE_CLASS));
		}
		if (timeStamp!=null) {
			timeStamp.marshall(rootElement, TAG_TIME_STAMP);
		}
		if (earliestDeliveryTime!=null) {
			earliestDeliveryTime.marshall(rootElement, TAG_DELIVERY_TIME);
		}
		if (expiryDate!=null) {
			expiryDate.marshall(rootElement, TAG_EXPIRY_DATE);
		}
		if (deliveryReport!=null) {
			rootElement.addChildElement(marshallSimple(deliveryReport, TAG_DELIVERY_REPORT));
		}
		if (readReply!=null) {
			rootElement.addChildElement(marshallSimple(readReply, TAG_READ_REPLY));
		}
		if (priority!=null) {
			rootElement.addChildElement(marshallSimple(priority, TAG_PRIORITY));
		}
		if (subject!=null) {
			rootElement.addChildElement(marshallSimple(subject, TAG_SUBJECT));
		}
		if (chargedParty!=null) {
			rootElement.addChildElement(marshallSimple(chargedParty, TAG_CHARGED_PARTY));
		}
		if (chargedPartyID!=null) {
			rootElement.addChildElement(marshallSimple(chargedPartyID, TAG_CHARGED_PARTY_ID));
		}
		if (distributionProtection!=null) {
			rootElement.addChildElement(marshallSimple(distributionProtection, TAG_DISTRIBUTION_IND));
		}
		if (!deliveryConditions.isEmpty()) {
			deliveryConditions.marshall(rootElement, TAG_DELIVERY_CONDITION);
		}
		// The reference is written only when it has an href, so one read from a message without an
		// href is left out on output.
		if (contentReferences!=null && contentReferences.getHref()!=null) {
			contentReferences.marshall(rootElement, TAG_CONTENT_REF);
		}
	}

	protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException {
		if (nodeName.equals(TAG_RECIPIENTS)) {
			recipients.unmarshall(node);
		} else if (nodeName.equals(TAG_SERVICE_CODE)) {
			serviceCode = new ServiceCode(TAG_SERVICE_CODE);
			serviceCode.unmarshall(node);
		} else if (nodeName.equals(TAG_LINKED_ID)) {
			linkedId = new MessageId();
			linkedId.unmarshall(node);
		} else if (nodeName.equals(TAG_MESSAGE_CLASS)) {
			messageClass = MessageClass.valueOf(unmarshallString(node));
		} else if (nodeName.equals(TAG_TIME_STAMP)) {
			timeStamp = new AbsoluteDate();
			timeStamp.unmarshall(node);
		} else if (nodeName.equals(TAG_REPLY_CHARGING)) {
			try {
				// Only a SOAPException from parsing is absorbed here; unmarshalling goes on with a
				// null deadline.
				replyChargingDeadline = AbsoluteDate.parse(node.getAttribute(ATTR_REPLY_DEADLINE));
			} catch (SOAPException ex) {
				replyChargingDeadline = null; // relative or no deadline
			}
		} else if (nodeName.equals(TAG_DELIVERY_TIME)) {
			earliestDeliveryTime = new RelativeOrAbsoluteDate();
			earliestDeliveryTime.unmarshall(node);
		} else if (nodeName.equals(TAG_EXPIRY_DATE)) {
			expiryDate = new RelativeOrAbsoluteDate();
			expiryDate.unmarshall(node);
		} else if (nodeName.equals(TAG_DELIVERY_REPORT)) {
			deliveryReport = unmarshallBoolean(node);
		} else if (nodeName.equals(TAG_READ_REPLY)) {
			readReply = unmarshallBoolean(node);
		} else if (nodeName.equals(TAG_PRIORITY)) {
			priority = Priority.valueOf(unmarshallString(node));
		} else if (nodeName.equals(TAG_SUBJECT)) {
			subject = unmarshallString(node);
		} else if (nodeName.equals(TAG_CHARGED_PARTY)) {
			chargedParty = ChargedParty.valueOf(unmarshallString(node));
		} else if (nodeName.equals(TAG_CHARGED_PARTY_ID)) {
			// The text is kept as given, with no parsing into an address.
			chargedPartyID = new ChargedPartyID(unmarshallString(node));
		} else if (nodeName.equals(TAG_DISTRIBUTION_IND)) {
			distributionProtection = unmarshallBoolean(node);
		} else if (nodeName.equals(TAG_DELIVERY_CONDITION)) {
			deliveryConditions.unmarshall(node);
		} else if (nodeName.equals(TAG_CONTENT_REF)) {
			contentReferences = new ContentReference();
			contentReferences.unmarshall(node);
		} else {
			// Any other tag goes to GenericVASPRequest.unmarshallChild, the reading counterpart of
			// the super.marshallContent call.
			super.unmarshallChild(nodeName, node);
		}
	}
}
