/*
 * Converts between the SDK's multimedia message objects and SOAP messages that use the R2 MM7
 * layout. An incoming submit request is read from its header entries, body entries and attachments
 * into a MultiMediaMessage. Outgoing submit responses, deliver requests, read reports and delivery
 * reports are written as one header entry holding the Transaction-ID, plus one body root holding
 * typed child elements. The replies to those requests are read back and count as valid only when a
 * Transaction-ID was found. All element builders share one lazily created static SOAPFactory, and
 * each marshall call appends to the SOAPMessage it is given.
 */
package com.ericsson.services.mms.sdk.vasp.mmcemulator;

import com.ericsson.services.mms.sdk.vasp.api.Address;
import com.ericsson.services.mms.sdk.vasp.api.DeliveryStatus;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliver;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliverResponse;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliveryReport;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliveryReportResponse;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaMessage;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaReadReport;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaReadReportResponse;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaSubmitResponse;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaUtils;

import java.util.Date;
import java.util.Iterator;

import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;

/**
 * LegacyMarshaller is a implementation class of MMS R2 marshalling and unmarshalling.
 */
public class LegacyMarshaller {
    /**
     * Prefixes, attribute names and namespace URIs for written envelopes; declareNameSpaces binds
     * the SOAP-ENV, xsi and xsd prefixes on the envelope so the later "SOAP-ENV:encodingStyle" and
     * "xsi:type" attributes, which are set as plain names, resolve in the output.
     */
    private static final String NS_PRE_XMLNS = "xmlns";
    private static final String ATTR_ENCODING_STYLE = "encodingStyle";
    private static final String NS_URI_SOAP_ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    private static final String NS_PRE_SOAP_ENV = "SOAP-ENV";
    public static final String NS_URI_SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String NS_URI_2001_SCHEMA_XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String NS_URI_2001_SCHEMA_XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String NS_PRE_SCHEMA_XSI = "xsi";
    public static final String NS_PRE_SCHEMA_XSD = "xsd";
    protected static final String MM7_NAME_SPACE =
            "http://www.3gpp.org/ftp/Specs/archive/23_series/23.140/schema/REL-6-MM7-1-2";
    protected static final String MM7_PREFIX = "mm7";

    /**
     * Message-Type values: each is written as the body's Message-Type child and, prefixed with
     * "urn:", as the body root's xmlns attribute, e.g. "urn:MM7ReadReport.Req".
     */
    private static String LEGACY_SUBMIT_RSP_TYPE = "MM7Submit.Res";
    private static String LEGACY_DELIVER_REQ_TYPE = "MM7_deliver.REQ";
    private static String LEGACY_DELIVER_REPORT_REQ_TYPE = "MM7DeliveryReport.Req";
    private static String LEGACY_READ_REPLY_REQ_TYPE = "MM7ReadReport.Req";
    /**
     * Written as the Version child of the three request bodies; the submit response writes the
     * response object's own MM7 version instead.
     */
    private static String LEGACY_VERSION = "1";

    // R2 tag names
    private static final String ALLOW_ADAPTATION_TAG_R2 = "Allow-Adaptations";
    /**
     * Together with the tag above, these spellings are matched in addition to the other forms, so
     * both "Linked-Id" and "Linked-ID" set the linked ID when reading.
     */
    private static final String LINKED_ID_TAG_R2 = "Linked-ID";

    /**
     * Filled on the first getInstance call; every field of the class is static, so the instance
     * itself carries no per-message state.
     */
    private static LegacyMarshaller instance = null;

    /**
     * Shared by every element builder; initSoapFactory creates it on first need, so it stays null
     * until some marshall call runs.
     */
    protected static SOAPFactory factory;

    private static boolean enabledebug;

    /**
     * default constructor
     */
    private LegacyMarshaller() {
    }

    /**
     * return the singleton instance
     * 
     * @return the singleton instance
     */
    public static LegacyMarshaller getInstance() {
        // The first call creates the object and each later call returns that same object.
        if (instance == null) {
            instance = new LegacyMarshaller();
        }
        return instance;
    }

    private void initSoapFactory() throws SOAPException {
        // Every builder calls this before touching factory, so whichever marshall method runs
        // first creates it; a SOAPException from newInstance reaches that marshall caller.
        if (factory == null) {
            factory = SOAPFactory.newInstance();
        }

    }

    /**
     * Unmarshalls a SOAPMessage into a MultiMediaMessage.
     * 
     * @param submitReq MultiMediaMessage to fill.
     * @param soapMsg SOAPMessage containing the MultiMediaMessage.
     * @throws SOAPException
     */
    public void unmarshall(MultiMediaMessage submitReq, SOAPMessage soapMsg)
            throws SOAPException {
        // Unmarshalling MultiMediaCommons from SOAP header
        Iterator headerEntries = soapMsg.getSOAPHeader().getChildElements();
        // Every header entry goes through the element reader, so a field such as Transaction-ID or
        // VASP-ID is taken from whichever header entry holds it; nodes that are not header
        // elements, such as whitespace text, are skipped.
        while (headerEntries.hasNext()) {
            Object headerObject = headerEntries.next();
            if (!(headerObject instanceof SOAPHeaderElement))
                continue;
            SOAPHeaderElement headerElement = (SOAPHeaderElement) headerObject;
            unmarshall(submitReq, headerElement);
        }
        // Unmarshalling MultiMediaMessage from SOAP body
        Iterator bodyEntries = soapMsg.getSOAPBody().getChildElements();
        // The body is read after the header with the same tag mapping, so for a tag present in
        // both places the body's value is the one set last.
        while (bodyEntries.hasNext()) {
            Object BodyObject = bodyEntries.next();
            if (!(BodyObject instanceof SOAPBodyElement))
                continue;
            SOAPBodyElement bodyElement = (SOAPBodyElement) BodyObject;
            unmarshall(submitReq, bodyElement);
        }

        // Extract MIME attachments
        extractMimeAttachments(submitReq, soapMsg);
    }

    /**
     * Walks only the direct children of one element, maps each tag name to a setter, and passes
     * the element's text as the value. Any exception, such as a NumberFormatException from
     * Long.parseLong or a failing setter, ends the walk and is rethrown as a SOAPException
     * carrying the original message. Setters that ran before the failure keep their effect.
     */
    private void unmarshall(MultiMediaMessage submitReq, SOAPElement root)
            throws SOAPException {
        Iterator childElements = root.getChildElements();
        try {
            while (childElements.hasNext()) {
                Object elementObject = childElements.next();
                if (!(elementObject instanceof SOAPElement))
                    continue;
                SOAPElement element = (SOAPElement) elementObject;

                // Unmarshalling MultiMediaMessage out of elements

                String tagName = element.getTagName();
                String param = element.getValue();

                // A child with no text value yields null and is skipped before any tag is checked,
                // so an empty tag never clears a field.
                if (param == null)
                    continue;
                
                // MultiMediaCommon
                if (tagName.equals("VASP-ID"))
                    submitReq.setVaspId(param);
                if (tagName.equals("VAS-ID"))
                    submitReq.setVasId(param);
                // Version is read but discarded. VASP-ID and VAS-ID above are separate ifs, so
                // they fall through to the chain below, which matches neither.
                if (tagName.equals("Version")) {
                    continue;
                }

                // From here one else-if chain maps each tag. Boolean tags go through
                // Boolean.valueOf, so only "true" in any case gives true, while "1" or "yes" give
                // false. Relative times go through Long.parseLong, whose failure aborts the whole
                // read.
                if (tagName.equals("Expiry-Date")
                        || tagName.equals("Earliest-Delivery-Time")
                        || tagName.equals("Date")) {
                	Date tdate = null;
                    try {
                    	tdate = MultiMediaUtils.ParseDate(param);
                    }
	                catch ( IllegalArgumentException iae )
	                {
	                   // unparsable dates are ignored
	                	tdate = null;
	                	continue;
	                }
                    // The tag is tested again to pick the setter; only one of these three branches
                    // can match a given element.
                    if (tagName.equals("Expiry-Date")) {
                        submitReq.setTimeofExpiry(tdate);
                    }
                    if (tagName.equals("Earliest-Delivery-Time")) {
                        submitReq.setEarliestDeliveryTime(tdate);
                    }
                    if (tagName.equals("Date"))
                        submitReq.setSubmissionTime(tdate);

                } else if (tagName.equals("Delivery-Report"))
                    submitReq.setDeliveryReport(Boolean.valueOf(param));

                else if (tagName.equals("Read-Reply"))
                    submitReq.setReadReport(Boolean.valueOf(param));

                else if (tagName.equals("AllowAdaptations") || tagName.equals(ALLOW_ADAPTATION_TAG_R2))
                    submitReq.setAllowAdaptations(Boolean.valueOf(param));

                else if (tagName.equals("DistributionIndicator"))
                    submitReq
                            .setDistributionIndicator(Boolean.valueOf(param));

                else if (tagName.equals("Sender-Visibility"))
                    submitReq.setAllowSenderVisibility(Boolean.valueOf(param));

                else if (tagName.equals("ChargedParty"))
                    submitReq.setChargedParty(param);

                else if (tagName.equals("Reverse-Charging"))
                    submitReq.setAllowReverseCharging(Boolean.valueOf(param));

                else if (tagName.equals("Allow-Cancel"))
                    submitReq.setAllowCancel(Boolean.valueOf(param));

                else if (tagName.equals("Relative-Expiry-Date"))
                    submitReq.setRelativeTimeofExpiry(Long.parseLong(param));

                else if (tagName.equals("Relative-Earliest-Delivery-Time"))
                    submitReq.setRelativeEarliestDeliveryTime(Long
                            .parseLong(param));

                else if (tagName.equals("Transaction-ID"))
                    submitReq.setTransactionId(param);

                else if (tagName.equals("From"))
                    submitReq.setFrom(param);

                else if (tagName.equals("Subject"))
                    submitReq.setSubject(param);

                else if (tagName.equals("Priority"))
                    submitReq.setPriority(param);

                else if (tagName.equals("Message-Class"))
                    submitReq.setMessageClass(param);

                else if (tagName.equals("Service-Code"))
                    submitReq.setServiceCode(param);

                else if (tagName.equals("Report-Address"))
                	submitReq.setReportAddress(param);

                else if (tagName.equals("Linked-Id") || tagName.equals(LINKED_ID_TAG_R2))
                    submitReq.setLinkedID(param);

                else if (tagName.equals("Free-Text"))
                    submitReq.setFreeText(param);

                else if (tagName.equals("Recipient")) {
                    // The Recipient-Type attribute picks the destination list. Following DOM, a
                    // missing attribute reads as an empty string, and any value other than TO, CC
                    // or BCC matches no branch, so that recipient is dropped.
                    String destinationType = element
                            .getAttribute("Recipient-Type");
                    if (destinationType.equals("TO"))
                        submitReq.addDestinationTO(param);
                    else if (destinationType.equals("CC"))
                        submitReq.addDestinationCC(param);
                    else if (destinationType.equals("BCC"))
                        submitReq.addDestinationBCC(param);
                } 
            }

        } catch (Exception e) {
            // Every failure in the walk surfaces as this one exception type, which the public
            // unmarshall passes on to its caller.
            throw new SOAPException(
                    "Problem unmarshalling MultiMediaMessage " + e.getMessage());
        }
    }

    /**
     * extract the mime attachments from an SOAPMessage
     * 
     * @param submitReq
     *            The MultiMediaMessage to set body to
     * @param msg
     *            The SOAPMessage containing the body
     */
    protected void extractMimeAttachments(MultiMediaMessage submitReq,
            SOAPMessage msg) throws SOAPException {
        // Each SOAP attachment becomes a MimeBodyPart that shares the attachment's DataHandler.
        // Content-Type and Content-ID are copied, and the parts are added to the message in
        // attachment order.
        try {
            // Is there any attachment
            if (msg.countAttachments() > 0) {
                Iterator iter = msg.getAttachments();

                while (iter.hasNext()) {
                    AttachmentPart part = (AttachmentPart) iter.next();
                    MimeBodyPart mbp = new MimeBodyPart();
                    mbp.setDataHandler(part.getDataHandler());

                    mbp.setHeader("Content-Type", part.getContentType());
                    mbp.setHeader("Content-ID", part.getContentId());
                    String[] contentDisp = part
                            .getMimeHeader("Content-Disposition");
                    // getMimeHeader gives null or an empty array when the header is absent;
                    // otherwise only the first Content-Disposition value is kept, so with two
                    // values the second is lost.
                    if ((contentDisp != null) && (contentDisp.length > 0)) {
                        mbp.setHeader("Content-Disposition", contentDisp[0]);
                    }

                    submitReq.addBodyPart(mbp);
                }
            }
        } catch (Exception ex) {
            // Any failure while copying, such as a MessagingException from setHeader, is reported
            // as corrupted content.
            throw new SOAPException("Corrupted content " + ex.getMessage());
        }
    }

    /**
     * @param submitRsp
     * @param soapResponse
     * @throws SOAPException
     */
    public void marshall(MultiMediaSubmitResponse submitRsp,
            SOAPMessage soapResponse) throws SOAPException {
        // Namespaces must be declared before building elements whose attribute names use the
        // SOAP-ENV, xsi and xsd prefixes.
        declareNameSpaces(soapResponse);

        // The header carries only the Transaction-ID, which lets the receiver pair this response
        // with its request.
        createHeaderElement(soapResponse.getSOAPHeader(), submitRsp
                .getTransactionId());

        SOAPBodyElement bodyRoot = createBodyElement(soapResponse.getSOAPBody(),
		        "MultiMediaSubmitResponse");
		// xmlns is set as an ordinary attribute holding "urn:MM7Submit.Res", so the body's
		// children stay unprefixed.
		bodyRoot.setAttribute(NS_PRE_XMLNS, "urn:" + LEGACY_SUBMIT_RSP_TYPE);
		bodyRoot.setAttribute(NS_PRE_SOAP_ENV + ":" + ATTR_ENCODING_STYLE,
		        NS_URI_SOAP_ENC);
		// Newline text nodes separate the children for readability; each makeElement call appends
		// one more after its element.
		bodyRoot.addTextNode("\n");
		makeElement("Message-Type", LEGACY_SUBMIT_RSP_TYPE, bodyRoot);
        makeElement("Version", submitRsp.getMM7Version(), bodyRoot);
        // Message-Type, Version and Request-Status are always written, in that order.
        makeElement("Request-Status", submitRsp.getSubmitResultCode(), bodyRoot);
		
		// The optional fields follow, each written only when non-null: Message-ID, then the status
		// text charset, then the status text.
		String value = submitRsp.getMessageID();
		if (value != null)
		    makeElement("Message-ID", value, bodyRoot);
		value = submitRsp.getSubmitResultDescriptionCharsetEncoding();
		if (value != null)
			makeElement("Request-Status-Text-CharsetEncoding", value, bodyRoot);
		value = submitRsp.getSubmitResultDescription();
		if (value != null)
		        makeElement("Request-Status-Text", value, bodyRoot);
    }

    /**
     * @param deliverReq
     * @param soapRequest
     * @throws SOAPException
     */
    public void marshall(MultiMediaDeliver deliverReq, SOAPMessage soapRequest)
            throws SOAPException {
        // Same envelope steps as the submit response, but the body root's xmlns is
        // "urn:MM7_deliver.REQ" and Version comes before Message-Type.
        declareNameSpaces(soapRequest);

		createHeaderElement(soapRequest.getSOAPHeader(), deliverReq
		        .getTransactionId());

        SOAPBodyElement bodyRoot = createBodyElement(soapRequest.getSOAPBody(),
		        "MultiMediaDeliver");
		bodyRoot.setAttribute(NS_PRE_XMLNS, "urn:" + LEGACY_DELIVER_REQ_TYPE);
		bodyRoot.setAttribute(NS_PRE_SOAP_ENV + ":" + ATTR_ENCODING_STYLE,
		        NS_URI_SOAP_ENC);
		bodyRoot.addTextNode("\n");
		makeElement("Version", LEGACY_VERSION, bodyRoot);
        makeElement("Message-Type", LEGACY_DELIVER_REQ_TYPE, bodyRoot);
		
		// The submission time goes through the Date overload, which formats it with
		// MultiMediaUtils.formatDate and types it xsd:dateTime; a null date writes no Date
		// element.
		Date date = deliverReq.getSubmissionTime();
		if(date != null)
		    makeElement("Date", date, bodyRoot);
		String value = deliverReq.getLinkedId();
		if(value != null)
		    makeElement("Linked-Id", value, bodyRoot);
		value = deliverReq.getFrom();
		if(value != null)
		    makeElement("From", value, bodyRoot);
		 
	    value = deliverReq.getPriority();
	    if(value != null)
	        makeElement("Priority", value, bodyRoot);

	    value = deliverReq.getSubject();
	    if(value != null)
	        makeElement("Subject", value, bodyRoot);

	    // Recipients are grouped TO, then CC, then BCC. Each carries a Recipient-Type attribute,
	    // so a reader can sort them back into lists the way the submit reader does.
	    addDestinations(deliverReq.getDestinationTo(), "TO", bodyRoot);
		addDestinations(deliverReq.getDestinationCc(), "CC", bodyRoot);
		addDestinations(deliverReq.getDestinationBcc(),  "BCC", bodyRoot);

		    try {
		        // At most one body part is attached. setContent receives the MimeBodyPart together
		        // with its own content type.
		        MimeBodyPart mbp = deliverReq.getBodyPart();

		        if (mbp != null) {
		            AttachmentPart attachPart = soapRequest
		                    .createAttachmentPart();

		            attachPart.setContent(mbp, mbp.getContentType());

		            soapRequest.addAttachmentPart(attachPart);
		        }
		    } catch (MessagingException mEx) {
		        // MessagingException from reading the part's content type is rethrown as a
		        // SOAPException so callers handle one exception type.
		        throw new SOAPException(mEx.getMessage());
		    }
    }

    /**
     * @param deliverRsp
     * @param soapMsg
     * @return true when the header and body were read and carry a transaction ID
     */
    public boolean unmarshall(MultiMediaDeliverResponse deliverRsp, SOAPMessage soapMsg) {

        boolean resultok = false;
        // Clearing the transaction ID first means a value left from an earlier use of the same
        // object cannot pass the final check.
        deliverRsp.setTransactionId(null);

        try {
            // Unmarshalling MultiMediaCommons from SOAP header and MultiMediaDeliveryResponse from SOAP body
            Iterator headerEntries = soapMsg.getSOAPHeader().getChildElements();
            Iterator bodyEntries = soapMsg.getSOAPBody().getChildElements();

            SOAPHeaderElement headerElement = null;
            // Only the last header element is kept; earlier header entries are never read.
            while (headerEntries.hasNext()) {
                Object headerObject = headerEntries.next();
                if (!(headerObject instanceof SOAPHeaderElement))
                    continue;
                headerElement = (SOAPHeaderElement) headerObject;
            }
            SOAPBodyElement bodyElement = null;
            // Likewise only the last body element is kept.
            while (bodyEntries.hasNext()) {
                Object BodyObject = bodyEntries.next();
                if (BodyObject instanceof SOAPBodyElement){
                    bodyElement = (SOAPBodyElement) BodyObject;
                }
            }
            // The body is read only if a header element exists and its read succeeded, so resultok
            // becomes true only when both reads returned true.
            if (headerElement != null)
               if (unmarshall(deliverRsp, headerElement))
                  if (bodyElement != null)
                     if (unmarshall(deliverRsp, bodyElement)) resultok = true;

            // A Transaction-ID is also required. For example, two reads that succeed but contain
            // no Transaction-ID tag still return false.
            if (!resultok || deliverRsp.getTransactionId() == null) {
                return false;
            } 
            
        } catch (SOAPException soapEx) {
        	// A failure getting the header or body, such as a message without a header, returns
        	// false instead of throwing.
        	return false;
        }
        return true;
    }

    /**
     * Returns false on any exception, for example when a Request-Status text is not an integer and
     * Integer.parseInt fails. Fields set before the failure stay set on the response object.
     */
    private boolean unmarshall(MultiMediaDeliverResponse deliverRsp, SOAPElement root) {

        try {
            Iterator childElements = root.getChildElements();
            while (childElements.hasNext()) {
                Object elementObject = childElements.next();
                if (!(elementObject instanceof SOAPElement))
                    continue;
                SOAPElement element = (SOAPElement) elementObject;

                // Unmarshalling MultiMediaMessage out of elements

                String tagName = element.getTagName();
                String param = element.getValue();
                if (param == null)
                    continue;
                
                // Version is ignored. Transaction-ID is a separate check, and the Service-Code
                // test starts the chain that also covers Request-Status.
                if (tagName.equals("Version")) 
                    continue; // ignoring value
                if (tagName.equals("Transaction-ID"))
                        deliverRsp.setTransactionId(param);
                if (tagName.equals("Service-Code"))
                        deliverRsp.setServiceCode(param);

                else if (tagName.equals("Request-Status")) {
                    deliverRsp.setRequestStatusCode(Integer.parseInt(param));
                } 
            }
        } catch (Exception e) {
        	return false;
        }
        return true;
    }

    /**
     * @param readReplyReq
     * @param soapRequest
     * @throws SOAPException
     */
    public void marshall(MultiMediaReadReport readReplyReq, SOAPMessage soapRequest)
            throws SOAPException {
        // The read report body root uses "urn:MM7ReadReport.Req" as its xmlns.
        declareNameSpaces(soapRequest);
 
        createHeaderElement(soapRequest.getSOAPHeader(), readReplyReq
                .getTransactionId());

        SOAPBodyElement bodyRoot = createBodyElement(soapRequest.getSOAPBody(),
                "MultiMediaReadReport");
		bodyRoot.setAttribute(NS_PRE_XMLNS, "urn:" + LEGACY_READ_REPLY_REQ_TYPE);
		bodyRoot.setAttribute(NS_PRE_SOAP_ENV + ":" + ATTR_ENCODING_STYLE,
		        NS_URI_SOAP_ENC);
		bodyRoot.addTextNode("\n");
		makeElement("Version", LEGACY_VERSION, bodyRoot);
        makeElement("Message-Type", LEGACY_READ_REPLY_REQ_TYPE, bodyRoot);
        // These fields are always written. Through the String overload, a null value gives an
        // element with no text rather than no element.
        makeElement("Message-ID", readReplyReq.getMessageID(), bodyRoot);
        makeElement("Request-Status", readReplyReq.getReportStatus(), bodyRoot);
        makeElement("Date", readReplyReq.getReportTime(), bodyRoot);
        makeElement("From", readReplyReq.getFrom(), bodyRoot);
        makeElement("Recipient", readReplyReq.getRecipient(), bodyRoot);

		// Only the status text is optional and is written last.
		String value = readReplyReq.getReportStatusText();
		if (value != null)
		    makeElement("Request-Status-Text", value, bodyRoot);		
    }

    /**
     * @param readReplyRsp
     * @param soapMsg
     * @return true when the header and body were read and carry a transaction ID
     */
    public boolean unmarshall(MultiMediaReadReportResponse readReplyRsp, SOAPMessage soapMsg) {

        boolean resultok = false;
        // Cleared so that only a Transaction-ID found in this message can satisfy the check at the
        // end.
        readReplyRsp.setTransactionId(null);

        try {
            // Unmarshalling MultiMediaCommons from SOAP header and MultiMediaReadReportResponse from SOAP body
            Iterator headerEntries = soapMsg.getSOAPHeader().getChildElements();
            Iterator bodyEntries = soapMsg.getSOAPBody().getChildElements();

            SOAPHeaderElement headerElement = null;
            while (headerEntries.hasNext()) {
                Object headerObject = headerEntries.next();
                if (!(headerObject instanceof SOAPHeaderElement))
                    continue;
                headerElement = (SOAPHeaderElement) headerObject;
            }
            SOAPBodyElement bodyElement = null;
            while (bodyEntries.hasNext()) {
                Object BodyObject = bodyEntries.next();
                if (BodyObject instanceof SOAPBodyElement){
                    bodyElement = (SOAPBodyElement) BodyObject;
                }
            }
            // As in the deliver-response reader, only the last header and last body elements are
            // read, header first, and both reads must succeed.
            if (headerElement != null)
               if (unmarshall(readReplyRsp, headerElement))
                  if (bodyElement != null)
                     if (unmarshall(readReplyRsp, bodyElement)) resultok = true;

            // Returns false when either read failed or no Transaction-ID tag carried text.
            if (!resultok || readReplyRsp.getTransactionId() == null) {
                return false;
            } 
            
        } catch (SOAPException soapEx) {
        	return false;
        }
        return true;
    }

    /**
     * Tags outside the else-if chain are ignored, and Request-Status is stored as text without
     * parsing. A false result therefore comes only from an exception during the walk.
     */
    private boolean unmarshall(MultiMediaReadReportResponse readReplyRsp, SOAPElement root) {

        try {
            Iterator childElements = root.getChildElements();
            while (childElements.hasNext()) {
                Object elementObject = childElements.next();
                if (!(elementObject instanceof SOAPElement))
                    continue;
                SOAPElement element = (SOAPElement) elementObject;

                // Unmarshalling MultiMediaReadReportResponse out of elements

                String tagName = element.getTagName();
                String param = element.getValue();
                
                if(param == null)
                	continue;
                
                if (tagName.equals("Version")) {
                    continue; // ignoring value
                } else if (tagName.equals("Transaction-ID")) {
                    readReplyRsp.setTransactionId(param);
                } else if (tagName.equals("Request-Status")) {
                    readReplyRsp.setStatus(param);
                } else if (tagName.equals("Request-Status-Text")) {
                    readReplyRsp.setStatusText(param);
                } 
            }
        } catch (Exception e) {
        	return false;
        }
        return true;
    }

    /**
     * @param deliveryReportReq
     * @param soapRequest
     * @throws SOAPException
     */
    public void marshall(MultiMediaDeliveryReport deliveryReportReq, SOAPMessage soapRequest)
            throws SOAPException {
        // Written like the read report, with "urn:MM7DeliveryReport.Req" as the body root's xmlns.
        declareNameSpaces(soapRequest);
 
        createHeaderElement(soapRequest.getSOAPHeader(), deliveryReportReq
                .getTransactionId());

        SOAPBodyElement bodyRoot = createBodyElement(soapRequest.getSOAPBody(),
                "MultiMediaDeliveryReport");
		bodyRoot.setAttribute(NS_PRE_XMLNS, "urn:" + LEGACY_DELIVER_REPORT_REQ_TYPE);
		bodyRoot.setAttribute(NS_PRE_SOAP_ENV + ":" + ATTR_ENCODING_STYLE,
		        NS_URI_SOAP_ENC);
		bodyRoot.addTextNode("\n");
		makeElement("Version", LEGACY_VERSION, bodyRoot);
        makeElement("Message-Type", LEGACY_DELIVER_REPORT_REQ_TYPE, bodyRoot);
        makeElement("Message-ID", deliveryReportReq.getMessageID(), bodyRoot);

        // The status 'retrieved' is sent as 'Delivered' to R2 destinations
        String mappedStatus = convertDeliveryReportStatusCode(deliveryReportReq.getReportStatus());
        
        // Carries the mapped status, so the delivery report's own status value is not written
        // directly.
        makeElement("Request-Status", mappedStatus, bodyRoot);
        makeElement("Date", deliveryReportReq.getReportTime(), bodyRoot);
        makeElement("From", deliveryReportReq.getFrom(), bodyRoot);
        makeElement("Recipient", deliveryReportReq.getRecipient(), bodyRoot);
		
		// The status text is optional and written only when non-null.
		String value = deliveryReportReq.getReportStatusText();
		if (value != null)
		    makeElement("Request-Status-Text", value, bodyRoot);
    }

    /**
     * Compares the status against DeliveryStatus.RETRIEVED.toString() ignoring case: for example
     * "retrieved" or "RETRIEVED" becomes "Delivered", and every other status passes through
     * unchanged.
     */
    private String convertDeliveryReportStatusCode(String reportStatus)
    {
        if( reportStatus.equalsIgnoreCase(DeliveryStatus.RETRIEVED.toString()))
            return "Delivered";
        else 
            return reportStatus;
    }

    /**
     * @param deliveryReportRsp
     * @param soapMsg
     * @return true when the header and body were read and carry a transaction ID
     */
    public boolean unmarshall(MultiMediaDeliveryReportResponse deliveryReportRsp, SOAPMessage soapMsg) {

        boolean resultok = false;
        // Cleared first so that a stale transaction ID cannot make an unreadable reply look valid.
        deliveryReportRsp.setTransactionId(null);

        try {
            // Unmarshalling MultiMediaCommons from SOAP header and MultiMediaDeliveryReportResponse from SOAP body
            Iterator headerEntries = soapMsg.getSOAPHeader().getChildElements();
            Iterator bodyEntries = soapMsg.getSOAPBody().getChildElements();

            SOAPHeaderElement headerElement = null;
            while (headerEntries.hasNext()) {
                Object headerObject = headerEntries.next();
                if (!(headerObject instanceof SOAPHeaderElement))
                    continue;
                headerElement = (SOAPHeaderElement) headerObject;
            }
            SOAPBodyElement bodyElement = null;
            while (bodyEntries.hasNext()) {
                Object BodyObject = bodyEntries.next();
                if (BodyObject instanceof SOAPBodyElement){
                    bodyElement = (SOAPBodyElement) BodyObject;
                }
            }
            // Header first, then body, each taken as the last element of its kind; both reads must
            // succeed before the Transaction-ID check.
            if (headerElement != null)
               if (unmarshall(deliveryReportRsp, headerElement))
                  if (bodyElement != null)
                     if (unmarshall(deliveryReportRsp, bodyElement)) resultok = true;

            if (!resultok || deliveryReportRsp.getTransactionId() == null) {
                return false;
            } 
            
        } catch (SOAPException soapEx) {
        	return false;
        }
        return true;
    }

    /**
     * Stores Request-Status and its text as strings without parsing, so the only way to get false
     * is an exception from the element walk or a setter.
     */
    private boolean unmarshall(MultiMediaDeliveryReportResponse deliveryReportRsp, SOAPElement root) {

        try {
            Iterator childElements = root.getChildElements();
            while (childElements.hasNext()) {
                Object elementObject = childElements.next();
                if (!(elementObject instanceof SOAPElement))
                    continue;
                SOAPElement element = (SOAPElement) elementObject;

                // Unmarshalling MultiMediaDeliveryReportResponse out of elements

                String tagName = element.getTagName();
                String param = element.getValue();
                if(param == null)
                	continue;
                
                if (tagName.equals("Version")) {
                    continue; // ignoring value
                } else if (tagName.equals("Transaction-ID")) {
                    deliveryReportRsp.setTransactionId(param);
                } else if (tagName.equals("Request-Status")) {
                    deliveryReportRsp.setRequestStatus(param);
                } else if (tagName.equals("Request-Status-Text")) {
                    deliveryReportRsp.setRequestStatusText(param);
                } 
            }
        } catch (Exception e) {
        	return false;
        }
        return true;
    }

    /**
     * Adds the SOAP-ENV, xsi and xsd declarations to the envelope; every marshall method calls
     * this before adding elements.
     */
    private void declareNameSpaces(SOAPMessage soapMsg) throws SOAPException {
        soapMsg.getSOAPPart().getEnvelope().addNamespaceDeclaration(
                NS_PRE_SOAP_ENV, NS_URI_SOAP_ENV);
        soapMsg.getSOAPPart().getEnvelope().addNamespaceDeclaration(
                NS_PRE_SCHEMA_XSI, NS_URI_2001_SCHEMA_XSI);
        soapMsg.getSOAPPart().getEnvelope().addNamespaceDeclaration(
                NS_PRE_SCHEMA_XSD, NS_URI_2001_SCHEMA_XSD);
    }
    
    /**
     * Adds one MM7Header entry with an empty prefix in the "urn:xml-MM7Header" namespace, an
     * encodingStyle attribute, and a single typed Transaction-ID child. Each marshall call adds
     * exactly one such entry.
     */
    private void createHeaderElement(SOAPHeader header, String transactionId) throws SOAPException {

        initSoapFactory();

        // Creating a single common instance for a SOAP Header
        final Name headerName = factory.createName("MM7Header", "",
		        "urn:xml-MM7Header");

        // Adding a single common instance for a SOAP Header
        final SOAPHeaderElement headerElement = header
		        .addHeaderElement(headerName);

        headerElement.setAttribute(NS_PRE_SOAP_ENV + ":" + ATTR_ENCODING_STYLE,
		        NS_URI_SOAP_ENC);
        headerElement.addTextNode("\n");
		makeElement("Transaction-ID", transactionId, headerElement);
	}

	/**
	 * The body root gets no prefix and an empty namespace URI; callers then add the xmlns and
	 * encodingStyle attributes themselves.
	 */
	private SOAPBodyElement createBodyElement(SOAPBody body, String tagName) throws SOAPException {

        initSoapFactory();

        // Creating a single common instance for a SOAP Body
        final Name bodyName = factory.createName(tagName, "", "");
        final SOAPBodyElement element = body.addBodyElement(bodyName);
        return element;
    }

    /**
     * A null or empty list adds nothing. Each address is written through its toString() as an
     * xsd:string Recipient element, followed by a newline text node.
     */
    private void addDestinations(Address[] destinationList, String destinationType, SOAPElement root) throws SOAPException {
		SOAPElement element;

		if (destinationList != null && destinationList.length > 0) {
		    for (int i = 0; i < destinationList.length; i++) { 
                element = makeElement("Recipient", destinationList[i].toString());
                element.setAttribute("Recipient-Type", destinationType);
                element.setAttribute("xsi:type", NS_PRE_SCHEMA_XSD + ":string");
                root.addChildElement(element);
                root.addTextNode("\n");
            }
		}
	}

    /**
     * Builds an unprefixed element with no namespace and adds text only when the value is
     * non-null, so a null gives an empty element.
     */
    private SOAPElement makeElement(String tagName, String value) throws SOAPException {
        initSoapFactory();
        SOAPElement newElement = factory.createElement(tagName, "", "");
        if (value != null)
            newElement.addTextNode(value);
        return newElement;
    }

	/**
	 * Each typed overload builds the element, sets xsi:type, appends it to root and then adds a
	 * newline; only the xsd type and the text conversion differ.
	 */
	private void makeElement(String tagName, String value, SOAPElement root) throws SOAPException {
	    SOAPElement element = makeElement(tagName, value);
        element.setAttribute(NS_PRE_SCHEMA_XSI + ":" + "type", NS_PRE_SCHEMA_XSD + ":" + "string");
        root.addChildElement(element);
        root.addTextNode("\n");
	}

	/**
	 * Written as "true" or "false" and typed xsd:boolean.
	 */
	private void makeElement(String tagname, boolean value, SOAPElement root) throws SOAPException {
	    SOAPElement element = makeElement(tagname, String.valueOf(value));
        element.setAttribute(NS_PRE_SCHEMA_XSI + ":" + "type", NS_PRE_SCHEMA_XSD + ":" + "boolean");
        root.addChildElement(element);
        root.addTextNode("\n");
	}

	/**
	 * Written in decimal and typed xsd:long; an int argument also widens into this overload.
	 */
	private void makeElement(String tagname, long value, SOAPElement root) throws SOAPException {
	    SOAPElement element = makeElement(tagname, String.valueOf(value));
        element.setAttribute(NS_PRE_SCHEMA_XSI + ":" + "type", NS_PRE_SCHEMA_XSD + ":" + "long");
        root.addChildElement(element);
        root.addTextNode("\n");
	}

	/**
	 * The date text comes from MultiMediaUtils.formatDate, and the element is typed xsd:dateTime.
	 */
	private void makeElement(String tagname, Date value, SOAPElement root) throws SOAPException {
        SOAPElement element = makeElement(tagname, MultiMediaUtils.formatDate(value));
        element.setAttribute(NS_PRE_SCHEMA_XSI + ":" + "type", NS_PRE_SCHEMA_XSD + ":" + "dateTime");
        root.addChildElement(element);
        root.addTextNode("\n");
	}
  
}
