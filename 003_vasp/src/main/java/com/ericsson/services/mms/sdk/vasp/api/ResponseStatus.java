package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * Embed a status code with all the data for the particular framework response.
 * Note the StatusCode.isSuccessfull() method to see if the returned
 * status was successfull.
 */
public final  class ResponseStatus extends com.ericsson.services.mms.sdk.vasp.api.AbstractMM7Element {

	// defined XML tags in this element.
	private static final String TAG_STATUS_CODE = "StatusCode";
	private static final String TAG_STATUS_TEXT = "StatusText";
	private static final String TAG_STATUS_DETAILS = "Details";

	private com.ericsson.services.mms.sdk.vasp.api.ResponseStatus.Details details;
	private StatusCode statusCode;
	private String statusText;

	/**
	 * Internal detail class for the status.
	 */
	protected static class Details extends com.ericsson.services.mms.sdk.vasp.api.AbstractMM7Element {
		/**
		 * Keyed by detail type. Each key is marshalled as the tag name of its own child element.
		 */
		private Map detailList;

		protected Details() {
			super();
			detailList = new HashMap();
		}

		/**
		 * Adds the detail of a particular status code.
		 * 
		 * @param type
		 *            type of details, taken from the ResponseStatus-details
		 *            string set.
		 * @param detail
		 *            the details in text format.
		 */
		public void add(String type, String detail) {
			// A second add with the same type replaces the earlier detail.
			detailList.put(type, detail);
		}

		/**
		 * Gets the detail associated with a particular tag.
		 * 
		 * @param tag
		 *            the tag (taken from the ResponseStatus-details
		 *            string set)
		 */
		public String getDetail(String tag) {
			return (String) detailList.get(tag);
		}

		/**
		 * Gets all the details collection.
		 * 
		 * @return the collection of all detail texts.
		 */
		public Collection getAllDetails() {
			// A view backed by the map, so later adds show up in it.
			return detailList.values();
		}

		public boolean isEmpty() {
			return detailList.isEmpty();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ericsson.services.mms.sdk.vasp.api.AbstractMM7Element#marshallContent(javax.xml.soap.SOAPElement)
		 */
		protected void marshallContent(SOAPElement element) throws SOAPException {

			java.util.Iterator iter = detailList.entrySet().iterator();
			// HashMap order, so detail elements are written in no fixed order.
			while (iter.hasNext()) {
				java.util.Map.Entry entry = (Map.Entry) iter.next();
				String tag = (String) entry.getKey();
				String value = entry.getValue().toString();
				SOAPElement newElement = marshallSimple(value, tag);
				element.addChildElement(newElement);
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ericsson.services.mms.sdk.vasp.api.AbstractMM7Element#unmarshallChild(java.lang.String,
		 *      javax.xml.soap.SOAPElement)
		 */
		protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException {
			// Every child name is accepted as a detail type.
			String value = super.unmarshallString(node);
			add(nodeName, value);
		}
	}

	/**
	 * Constructor. Builds a response status with the given status code and
	 * status text.
	 * 
	 * @param code
	 *            the status code.
	 * @param text
	 *            the text added to the status code.
	 */
	public ResponseStatus(StatusCode code, String text) {
		details = new Details();
		statusCode = code;
		statusText = text;
	}

	/**
	 * Constructor. Builds a response status with the given status code, status
	 * text and details
	 * 
	 * @param code
	 *            the status code.
	 * @param text
	 *            the text added to the status code.
	 * @param details
	 *            the detailed text.
	 */
	public ResponseStatus(StatusCode code, String text, String details) {
		this.details = new Details();
		statusCode = code;
		statusText = text;
		// The single detail is stored under the key "Details".
		this.details.add(TAG_STATUS_DETAILS, details);
	}

	/**
	 * Instantiates a response status with the default text of the code.
	 * 
	 * @param code
	 *            the coded status.
	 */
	public ResponseStatus(StatusCode code) {
		// The code must not be null, since its numeric value selects the default text.
		this(code, StatusCode.getStatusText(code.getCode()));
	}

	/**
	 * Returns the status code embedded in the response.
	 * 
	 * @return the status code.
	 */
	public StatusCode getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(StatusCode code) {
		// Leaves the status text unchanged, unlike setStatus.
		statusCode = code;
	}

	public void setStatus(StatusCode code) {
		statusCode=code;
		// Replaces any custom text with the default text for the new code.
		statusText = StatusCode.getStatusText(code.getCode());
	}
	/**
	 * returns the status text.
	 * 
	 * @return the status text.
	 */
	public String getStatusText() {
		return statusText;
	}

	public void setStatusText(String text) {
		statusText = text;
	}

	/**
	 * Adds a detail to this response status.
	 * 
	 * @param type
	 *            the detail type (form the ResponseStatus-details
	 *            string set).
	 * @param detail
	 *            the detail.
	 */
	public void addDetail(String type, String detail) {
		details.add(type, detail);
	}

	/**
	 * Gets all the details.
	 * 
	 * @return a collection of string with the details.
	 */
	public java.util.Collection getDetails() {
		return details.getAllDetails();
	}

	/**
	 * Gets a particular detail for a type.
	 * 
	 * @param tag
	 *            the details type (form the ResponseStatus-details string
	 *            set).
	 * @return the detail or null if not found.
	 */
	public String getDetail(String tag) {
		return details.getDetail(tag);
	}

	/**
	 * Gets the details object.
	 * 
	 * @return the sub-object containing the details.
	 */
	public Details getDetailsObject() {
		return details;
	}

	/**
	 * Returns true if the status code is successful.
	 */
	public boolean isSuccessfull() {
		// Requires a non-null status code.
		return statusCode.isSuccessfull();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ericsson.services.mms.sdk.vasp.api.AbstractMM7Element#marshallContent(javax.xml.soap.SOAPElement)
	 */
	protected void marshallContent(SOAPElement element) throws SOAPException {
		// Written in the order StatusCode, StatusText, then Details.
		statusCode.marshall(element, TAG_STATUS_CODE);
		SOAPElement newElement = marshallSimple(statusText, TAG_STATUS_TEXT);
		element.addChildElement(newElement);
		// No Details element is written when there are no details.
		if (!details.isEmpty()) {
			details.marshall(element, TAG_STATUS_DETAILS);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ericsson.services.mms.sdk.vasp.api.AbstractMM7Element#unmarshallChild(java.lang.String,
	 *      javax.xml.soap.SOAPElement)
	 */
	protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException {
		if (nodeName.equals(TAG_STATUS_CODE)) {
			// Fills the existing code object in place, so a status code must be set before
			// unmarshalling.
			statusCode.unmarshall(node);
		} else if (nodeName.equals(TAG_STATUS_TEXT)) {
			statusText = unmarshallString(node);
		} else if (nodeName.equals(TAG_STATUS_DETAILS)) {
			// Adds to the existing details; entries with the same type are overwritten and others
			// are kept.
			details.unmarshall(node);
		}
	}
}
