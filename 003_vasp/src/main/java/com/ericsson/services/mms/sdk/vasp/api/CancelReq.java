/*
 * Writes and reads the body of a cancel request. Marshalling writes the inherited request fields
 * and then, if one is set, the message ID under the MessageID tag. Unmarshalling turns a MessageID
 * child into a new MessageId and passes every other child to the parent.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * Handles the MM7_cancel REQ message.
 */
final class CancelReq extends GenericVASPRequest {

	public static final String TAG_CANCEL_REQUEST ="CancelReq";
	public static final String TAG_MESSAGE_ID = "MessageID";
	private MessageId messageId;

	public MessageId getMessageId() {
		return messageId;
	}

	public void setMessageId(MessageId newMessageId) {
		messageId = newMessageId;
	}

	protected final String getMessageType() {
		return TAG_CANCEL_REQUEST;
	}

	protected void marshallContent(SOAPElement rootElement) throws SOAPException {
		// The parent's fields are written first, so they come before MessageID in the element.
		super.marshallContent(rootElement);
		if (messageId!=null) {
			messageId.marshall(rootElement, TAG_MESSAGE_ID);
		}
	}

	protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException {
		if (nodeName.equals(TAG_MESSAGE_ID)) {
			messageId = new MessageId();
			messageId.unmarshall(node);
		} else {
			super.unmarshallChild(nodeName,node);
		}
	}
}
