/*
 * Holds the MM7 status codes, element names and charged-party values as string constants, along
 * with helpers for UTC timestamps, typed DOM elements and status text. Both date methods share two
 * static SimpleDateFormat instances, which keep parse state between calls, so both methods are
 * synchronized on the class to keep calls from interleaving. Every MakeElement overload turns its
 * value into text and passes it to appendTyped, which adds the element, its xsi:type attribute and
 * a line break. Status text comes either from the String overload, which parses the code and asks
 * StatusCode, or from the int overload's own switch.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MultiMediaUtils {
	/**
	 * Status codes are kept as strings and grouped by their leading digit: 1xxx success, 2xxx
	 * client, 3xxx server, 4xxx service, plus the 45xx MML codes.
	 */
	public static final String SUCCESS = "1000";
	public static final String PARTIAL_SUCCESS = "1100";
	public static final String CLIENT_ERROR = "2000";
	public static final String OPERATION_RESTRICTED = "2001";
	public static final String ADDRESS_ERROR = "2002";
	public static final String ADDRESS_NOT_FOUND = "2003";
	public static final String MULTIMEDIA_CONTENT_REFUSED = "2004";
	public static final String MESSAGE_ID_NOT_FOUND = "2005";
	public static final String LINKEDID_NOT_FOUND = "2006";
	public static final String MESSAGE_FORMAT_CORRUPT = "2007";
	public static final String SERVER_ERROR = "3000";
	public static final String NOT_POSSIBLE = "3001";
	public static final String MESSAGE_REJECTED = "3002";
	public static final String MULTIPLE_ADDRESSES_NOT_SUPPORTED = "3003";
	public final static String GENERAL_SERVICE_ERROR = "4000";
	public final static String IMPROPER_IDENTIFICATION = "4001";
	public final static String UNSUPPORTED_VERSION = "4002";
	public final static String UNSUPPORTED_OPERATION = "4003";
	public final static String VALIDATION_ERROR = "4004";
	public final static String SERVICE_ERROR = "4005";
	public final static String SERVICE_UNAVAILABLE = "4006";
	public final static String SERVICE_DENIED = "4007";
	public static final String MML_INSUFFICIENT_FUNDS = "4500";
	public static final String MML_INVALID_ADDRESS = "4501";
	public static final String MML_ALLOW_MO_DISABLE = "4502";
	public static final String MML_OPERATOR_BLACKLIST = "4503";
	
	/**
	 * Element names, used as the tag argument of the MakeElement overloads.
	 */
	public static final String ClassVersionTag          = "Version";
	public static final String TransactionIdTag         = "Transaction-ID";
	public static final String MessageTypeTag           = "Message-Type"; 
	public static final String VASPIDTag                = "VASP-ID";
	public static final String VASIDTag                 = "VAS-ID";
	public static final String ReverseChargingTag	    = "Reverse-Charging";
	public static final String ChargedPartyTag			  = "ChargedParty";
	public static final String ServiceCodeTag			    = "Service-Code";
	public static final String ReportAddressTag         = "Report-Address";
	public static final String FromTag	                = "From";
	public static final String TimeofExpiryTag 	        = "Expiry-Date";
	public static final String RelativeTimeofExpiryTag 	= "Relative-Expiry-Date";
	public static final String DeliveryReportTag 	    = "Delivery-Report";
	public static final String ReadReportTag 		      = "Read-Reply";
	public static final String LinkIDTag                = "Linked-Id";
	public static final String VASPDateTag              = "Date";
	public static final String EarliestDeliveryTimeTag	= "Earliest-Delivery-Time";
	public static final String RelativeEarliestDeliveryTimeTag	= "Relative-Earliest-Delivery-Time";
	public static final String SubjectTag	  	          = "Subject";
	public static final String FreeTextTag  	          = "Free-Text";
	public static final String PriorityTag  	          = "Priority";
	public static final String MessageClassTag	        = "Message-Class";
	public static final String AllowAdaptationsTag    	= "AllowAdaptations";
	public static final String DistributionIndicatorTag = "DistributionIndicator";
	public static final String AllowSenderVisibilityTag = "Sender-Visibility";
	public static final String AllowCancelTag           = "Allow-Cancel";
	public static final String RecipientTag             = "Recipient";
	public static final String RecipientTypeTag         = "Recipient-Type";
	public static final String DestinationTOTag         = "TO";
	public static final String DestinationCCTag         = "CC";
	public static final String DestinationBCCTag        = "BCC";
	public static final String MessageFileTag           = "Message-File";
	public static final String ContentTag               = "Content";
	public static final String ItemTag                  = "Address";
	public static final String MessageIDTag 		= "Message-ID";
	public static final String RequestStatusTag                       	= "Request-Status";
	public static final String RequestStatusTextTag                   	= "Request-Status-Text";
	public static final String RequestStatusTextCharsetEncodingTag		= "Request-Status-Text-CharsetEncoding";
	public static final String ReadStatusTag                          	= "Read-Status";
	public static final String ReadStatusTextTag                      	= "Read-Status-Text";
	public static final String VirusStatusTag                         	= "VirusStatusExtension";
	public static final String ContentType								= "Content-Type";
	public static final String CHARSET									= "Charset";
	/**
	 * Values a ChargedPartyTag element can carry.
	 */
	public final static String CHARGEDPARTY_RECIPIENT					= "Recipient";
	public final static String CHARGEDPARTY_ORIGINATOR					= "Originator";
	public final static String CHARGEDPARTY_BOTH						= "Both";
	public final static String CHARGEDPARTY_NEITHER						= "Neither";
	
	
	/**
	 * The quoted 'Z' is a literal character, not a zone pattern, so the formatter's time zone
	 * alone decides what the Z means.
	 */
	static private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
	/**
	 * Same pattern with a dot and three fractional-second digits, used only as a parse fallback.
	 */
	static private SimpleDateFormat sdf_ms = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSS'Z'");
	static {
		// Fixing both formatters to UTC makes the literal Z truthful; under the JVM default zone,
		// parsed and formatted instants would shift by the local offset.
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		sdf_ms.setTimeZone(TimeZone.getTimeZone("UTC"));
	}
	
	/**
	 * Parse the String representation of the Date object.
	 * @param date the String to be parsed into a Date, may be null
	 * @return the Date represented by the given String or null 
	 * @throws IllegalArgumentException - if the String argument does not represent
	 * a valid Date for this Deserializer
	 */
	public static synchronized Date ParseDate(String date)throws IllegalArgumentException{
		// Null input skips all parsing and returns null.
		Date aDate = null;
		if (date != null){
			date = date.trim();
			// Input that is blank after trimming also yields null rather than an exception.
			if (date.equals("")) return aDate;
			try {
				// Tried first; an input with fractional seconds such as "...:05.250Z" fails here
				// because the dot does not match the literal Z.
				aDate = sdf.parse(date);
			}catch (ParseException pe){
				try { // try again with milliseconds 
					// For that input this pattern reads 05 seconds and 250 milliseconds.
					aDate = sdf_ms.parse(date);
				} catch(ParseException e) {
					// Only reached after both patterns fail; the caller sees an unchecked
					// exception, and the ParseException is not passed on.
					throw new IllegalArgumentException("String represents no valid Date for this Deserializer; try "+sdf.toPattern()+".");
				}
			}
		}
		return aDate;
	}
	
	/**
	 * Format a date into yyyy-mm-ddTHH:mm:ssZ
	 * @param date the Date to be formatted into a date-time string.
	 * @return the formatted date-time string.
	 */
	public static synchronized String formatDate(Date date){
		// Always uses the seconds pattern, so milliseconds are dropped: an instant at 10:00:00.750
		// UTC is written as ...T10:00:00Z.
		return sdf.format(date);
	}
	
	/**
	 * Append a typed R2 element (tag, xsi:type, text) and a line break to root.
	 * @param tag the element name
	 * @param value the element text
	 * @param root the element to append to
	 * @param doc the document that creates the nodes
	 */
	public static void MakeElement(String tag, String value, Element root, Document doc) {
		appendTyped(tag, value, "xsd:string", root, doc);
	}
	
	public static void MakeElement(String tag, boolean value, Element root, Document doc) {
		// String.valueOf gives "true" or "false".
		appendTyped(tag, String.valueOf(value), "xsd:boolean", root, doc);
	}
	
	public static void MakeElement(String tag, long value, Element root, Document doc) {
		// A value of 42 is written as the text "42" with xsi:type xsd:long.
		appendTyped(tag, String.valueOf(value), "xsd:long", root, doc);
	}
	
	public static void MakeElement(String tag, Date value, Element root, Document doc) {
		// A null date still produces the element, empty but carrying its xsi:type.
		appendTyped(tag, value != null ? formatDate(value) : null, "xsd:dateTime", root, doc);
	}
	
	private static void appendTyped(String tag, String text, String xsiType, Element root, Document doc) {
		Element e = doc.createElement(tag);
		// With null text the element gets no text child and serializes as empty.
		if (text != null) e.appendChild(doc.createTextNode(text));
		// The prefixed name is set as a plain attribute, so the xsi and xsd prefixes resolve only
		// if an ancestor of root declares them.
		e.setAttribute("xsi:type", xsiType);
		root.appendChild(e);
		// The newline text node after each element puts every appended sibling on its own line in
		// the serialized output.
		root.appendChild(doc.createTextNode("\n"));
	}
	
	/**
	 * Parses the code and delegates to StatusCode; any exception, including the
	 * NumberFormatException that Integer.parseInt throws for null or "20O7", is logged to stderr
	 * and turned into a null result.
	 */
	public static String getStatusText(String statusCode) {
		try {
			int code = Integer.parseInt(statusCode);
			return  StatusCode.getStatusText(code);
		}catch (Exception ex){
			System.err.println("Exception when getting StatusText of StatusCode - statusCode=" + statusCode);
			return null;
		}
	}//end of getStatusText
	
	/**
	 * Covers only 1000, 1100, 2000 to 2007, 3000 to 3003 and 4000 to 4007; the 45xx MML codes and
	 * any other value reach the default and return null.
	 */
	public static String getStatusText(int statusCode) {		
		switch (statusCode){
		case 1000:
			return "Success";
		case 1100:
			return "Partial Success";
		case 2000:
			return "Client Error";
		case 2001:
				return "Operation restricted";
		case 2002:
				return "Address Error";
		case 2003:
				return "Address Not Found";
		case 2004:
				return "Multimedia content refused";
		case 2005:
			return "Message ID Not found";
		case 2006:
			return "LinkedID not found";
		case 2007:
			return "Message format corrupt";
		case 3000:
			return "Server Error";
		case 3001:
			return "Not Possible";
		case 3002:
			return "Message rejected";
		case 3003:
			return "Multiple addresses not supported";
		case 4000:
			return "General service error";
		case 4001:
			return "Improper identification";
		case 4002:
			return "Unsupported version";
		case 4003:
			return "Unsupported operation";
		case 4004:
			return "Validation error";
		case 4005:
			return "Service error";
		case 4006:
			return "Service unavailable";
		case 4007:
			return "Service denied";
		default:
			return null;
		}//end of switch
	}//end of getStatusText
	
}
