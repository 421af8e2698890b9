package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Date;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * Handles the MM7_replace REQ message.
 */
final class ReplaceReq extends GenericVASPRequest {

	public static final String TAG_REPLACE_REQUEST ="ReplaceReq";
	public static final String TAG_MESSAGE_ID = "MessageID";
	public static final String TAG_SERVICE_CODE= "ServiceCode";
	public static final String TAG_TIME_STAMP= "TimeStamp";
	public static final String TAG_READ_REPLY ="ReadReply";
	public static final String TAG_DELIVERY_TIME= "EarliestDeliveryTime";
	public static final String TAG_DISTRIBUTION_IND= "DistributionIndicator";
	public static final String TAG_CONTENT_REF="Content";
	public static final String TAG_DISTRIBUTION_PROTECTION="DistributionProtection";
	public static final String TAG_APPLIC_ID = "ApplicID";
	public static final String TAG_REPLY_APPLIC_ID = "ReplyApplicID";
	public static final String TAG_AUX_APPLIC_INFO = "AuxApplicInfo";
	public static final String TAG_CONTENT_CLASS = "ContentClass";
	public static final String TAG_DRM_CONTENT = "DRMContent";
	private MessageId messageId;
	private com.ericsson.services.mms.sdk.vasp.api.ServiceCode serviceCode;
	private AbsoluteDate timeStamp;
	private Boolean readReply;
	private RelativeOrAbsoluteDate earliestDeliveryTime;
	private Boolean distributionProtection;
	private ContentReference contentReferences;
	private String applicID;
	private String replyApplicID;
	private String auxApplicInfo;
	private Boolean drmContent;
	private ContentClass contentClass;


	/**
	 * gets the read reply flag
	 * 
	 * @return true if a read reply was asked .
	 */
	public boolean isReadReply() {
		return ((readReply==null)?false:readReply.booleanValue());
	}

	/**
	 * sets the read reply flag
	 * 
	 * @param readReply true if a read reply is asked.
	 */
	public void setReadReply(boolean readReply) {
		this.readReply= (readReply?Boolean.TRUE:Boolean.FALSE);
	}

	/**
	 * gets the distribution indicator. Do not call this if
	 * hasDistributionIndicator returns false.
	 * 
	 * @return true if was distribution indicator.
	 */
	public boolean isDistributionIndicator() {
		return ((distributionProtection==null)?true:distributionProtection.booleanValue());
	}

	/**
	 * tells if the distribution indicator is set.
	 * 
	 * @return return true if was present the distribution indicator.
	 */
	public boolean hasDistributionIndicator() {
		return (distributionProtection!=null);
	}

	/**
	 * sets the distribution indicator
	 * 
	 * @param distributionProtection true if distribution is allowed.
	 */
	public void setDistributionIndicator(boolean distributionProtection) {
		this.distributionProtection = (distributionProtection?Boolean.TRUE:Boolean.FALSE);
	}

	/**
	 * gets the earliest delivery time as an absolute date
	 * 
	 * @return the earliest delivery time .
	 */
	public Date getEarliestDeliveryTime() {
		return ((earliestDeliveryTime!=null)&&(earliestDeliveryTime.isAbsolute())?earliestDeliveryTime.getDate().getDate():null);
	}

	/**
	 * sets the earliest delivery time as an absolute date
	 * 
	 * @param earliestDeliveryTime the earliest delivery time.
	 */
	public void setEarliestDeliveryTime(Date earliestDeliveryTime) {
		if((earliestDeliveryTime!=null)){
			this.earliestDeliveryTime = new RelativeOrAbsoluteDate(earliestDeliveryTime);
		} else {
			this.earliestDeliveryTime = null;
		}
	}

	/**
	 * gets the earliest delivery time as an relative representation (in msec). If not previously 
	 * set a zero value means that there is no earliest delivery time limit.
	 * @return the earliest delivery time, zero means that there is no relative time.
	 */
	public long getRelativeEarliestDeliveryTime() {
		return ((earliestDeliveryTime!=null)&&(earliestDeliveryTime.isRelative())?earliestDeliveryTime.getDuration().getTime():0);
	}

	/**
	 * sets the earliest delivery time as an relative representation . Setting a zero value
	 * means that the earliest delivery time is not set.
	 * @param duration the earliest delivery time in msec. Zero means that no relative time will be set 
	 */
	public void setRelativeEarliestDeliveryTime(long duration) {
		if(duration>0) {
			this.earliestDeliveryTime = new RelativeOrAbsoluteDate(duration);
		} else {
			this.earliestDeliveryTime=null;
		}
	}

	/**
	 * gets the message id
	 * 
	 * @return return the message id .
	 */
	public MessageId getMessageId() {
		return messageId;
	}

	/**
	 * sets the message id
	 * 
	 * @param newMessageId the message id.
	 */
	public void setMessageId(MessageId newMessageId) {
		messageId = newMessageId;
	}

	/**
	 * gets the service code set by the MMSC
	 * @return return the service code set by the MMSC .
	 */
	public com.ericsson.services.mms.sdk.vasp.api.ServiceCode getServiceCode() {
		return serviceCode;
	}

	/**
	 * sets the service code for the MMSC
	 * @param newServiceCode the service code for the MMSC.
	 */
	public void setServiceCode(com.ericsson.services.mms.sdk.vasp.api.ServiceCode newServiceCode) {
		serviceCode = newServiceCode;
	}

	/**
	 * gets the message timestamp
	 * @return return the message timestamp .
	 */
	public synchronized java.util.Date getTimeStamp() {
		return (timeStamp!=null)?timeStamp.getDate():null;
	}

	/**
	 * sets the the message timestamp. Setting a null value will cause this 
	 * field to be omitted in the generated XML.
	 * @param newTimeStamp the message timestamp. 
	 */

	public synchronized void setTimeStamp(java.util.Date newTimeStamp) {
		if(newTimeStamp!=null) {
			if(timeStamp==null) {
				timeStamp = new AbsoluteDate();
			}
			timeStamp.setDate(newTimeStamp);
		} else {
			timeStamp=null;
		}
	}

	/**
	 * gets the content references
	 * @return return the content references .
	 */
	public ContentReference getContentReferences() {
		return contentReferences;
	}

	/**
	 * sets the content references
	 * @param newContentReferences the content references.
	 */
	public void setContentReferences(ContentReference newContentReferences) {
		contentReferences = newContentReferences;
	}

	/* (non-Javadoc)
	 * @see com.ericsson.services.mms.sdk.vasp.api.GenericVASPRequest#getMessageType()
	 */
	protected final String getMessageType() {
		return TAG_REPLACE_REQUEST;
	}

	public String getApplicID() {
		return applicID;
	}

	public void setApplicID(String id) {
		this.applicID=id;
	}

	public String getReplyApplicID() {
		return replyApplicID;
	}

	public void setReplyApplicID(String id) {
		this.replyApplicID=id;
	}

	public String getAuxApplicInfo() {
		return auxApplicInfo;
	}

	public void setAuxApplicInfo(String id) {
		this.auxApplicInfo=id;
	}

	public boolean isDRMContent() {
		return (drmContent==null)?false:drmContent.booleanValue();
	}

	public void setDRMContent(boolean drm) {
		drmContent=drm?Boolean.TRUE:Boolean.FALSE;
	}

	public ContentClass getContentClass() {
		return contentClass;
	}

	public void setContentClass(ContentClass content) {
		contentClass=content;
	}

	protected void marshallContent(SOAPElement rootElement) throws SOAPException {
		super.marshallContent(rootElement);
		if (messageId!=null) {
			messageId.marshall(rootElement, ReplaceReq.TAG_MESSAGE_ID);
		}
		if (serviceCode!=null) {
			serviceCode.marshall(rootElement, ReplaceReq.TAG_SERVICE_CODE);
		}
		if (timeStamp!=null) {
			timeStamp.marshall(rootElement, ReplaceReq.TAG_TIME_STAMP);
		}
		if (readReply!=null) {
			SOAPElement readReplyElement = marshallSimple(readReply, ReplaceReq.TAG_READ_REPLY);
			rootElement.addChildElement(readReplyElement);
		}
		if (earliestDeliveryTime != null) {
			earliestDeliveryTime.marshall(rootElement, ReplaceReq.TAG_DELIVERY_TIME); 
		}
		if (distributionProtection!=null) {
			SOAPElement newElement = marshallSimple(distributionProtection,ReplaceReq.TAG_DISTRIBUTION_IND);
			rootElement.addChildElement(newElement);
		}
		if (applicID!=null) {
			SOAPElement newElement = marshallSimple(applicID,ReplaceReq.TAG_APPLIC_ID);
			rootElement.addChildElement(newElement);
		}
		if (replyApplicID!=null) {
			SOAPElement newElement = marshallSimple(replyApplicID,ReplaceReq.TAG_REPLY_APPLIC_ID);
			rootElement.addChildElement(newElement);
		}
		if (auxApplicInfo!=null) {
			SOAPElement newElement = marshallSimple(auxApplicInfo,ReplaceReq.TAG_AUX_APPLIC_INFO);
			rootElement.addChildElement(newElement);
		}
		if (contentClass!=null) {
			SOAPElement contentClassElement = marshallSimple(contentClass,ReplaceReq.TAG_CONTENT_CLASS);
			rootElement.addChildElement(contentClassElement);
		}
		if (drmContent!=null) {
			SOAPElement newElement = marshallSimple(drmContent,ReplaceReq.TAG_DRM_CONTENT);
			rootElement.addChildElement(newElement);
		}
		if (contentReferences!=null) {
			contentReferences.marshall(rootElement,TAG_CONTENT_REF);
		}
	}

	protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException {
		if (nodeName.equals(TAG_MESSAGE_ID)) {
			messageId = new MessageId();
			messageId.unmarshall(node);
		} else if (nodeName.equals(TAG_SERVICE_CODE)) {
			serviceCode = new ServiceCode(TAG_SERVICE_CODE);
			serviceCode.unmarshall(node);
		} else if(nodeName.equals(TAG_TIME_STAMP)) {
			timeStamp = new AbsoluteDate();
			timeStamp.unmarshall(node);
		} else if(nodeName.equals(TAG_READ_REPLY)) {
			readReply=unmarshallBoolean(node);
		}else if (nodeName.equals(TAG_DELIVERY_TIME)) {
			earliestDeliveryTime = new RelativeOrAbsoluteDate();
			earliestDeliveryTime.unmarshall(node);
		} else if (nodeName.equals(TAG_DISTRIBUTION_IND)) {					
			distributionProtection=unmarshallBoolean(node);
		} else if (nodeName.equals(TAG_DISTRIBUTION_PROTECTION)) {					
			distributionProtection=unmarshallBoolean(node);
		} else if (nodeName.equals(TAG_DISTRIBUTION_PROTECTION)) {					
			distributionProtection=unmarshallBoolean(node);	
		} else if (nodeName.equals(TAG_APPLIC_ID)) {
			applicID=unmarshallString(node);
		} else if (nodeName.equals(TAG_REPLY_APPLIC_ID)) {
			replyApplicID=unmarshallString(node);
		} else if (nodeName.equals(TAG_AUX_APPLIC_INFO)) {
			auxApplicInfo=unmarshallString(node);
		} else if (nodeName.equals(TAG_CONTENT_CLASS)) {
			String content=unmarshallString(node);
			contentClass=ContentClass.valueOf(content);
		} else if (nodeName.equals(TAG_DRM_CONTENT)) {
			drmContent=unmarshallBoolean(node);
		}else if (nodeName.equals(TAG_CONTENT_REF)){
			contentReferences = new ContentReference();
			contentReferences.unmarshallAttributes(node);
		} else {
			super.unmarshallChild(nodeName,node);
		}
	}
}
