package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Date;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>
 * Read report message (MM7 ReadReplyReq).
 * </p>
 */
public class MultiMediaReadReport extends AbstractMessage {
	
	public MultiMediaReadReport() {
		super(new ReadReplyReq());
		getReadReplyReq().setTimeStamp(new Date());
	}
	
	public MultiMediaReadReport(SchemaVersion version) {
		super(new ReadReplyReq(version));
		getReadReplyReq().setTimeStamp(new Date());
	}
	
	/**
	 * Returns the time reported.
	 *
	 * @return the time
	 */
	public final Date getReportTime() {
		return getReadReplyReq().getTimeStamp();
	}

	/**
	 * Sets the time
	 *
	 * @param date the time
	 */
	public final void setReportTime(Date date) {
		getReadReplyReq().setTimeStamp(date);
	}

	/**
	 * This class implements the version 6.5.0
	 *
	 * @return a string containing the SOAP version
	 */
	public static String getVersion()	{
		return "6.5.0";
	}

	public String getMM7Version() {
		return getReadReplyReq().getMM7Version();
	}
	
	public static String getMessageType()
	{
		return "ReadReplyReq";
	}

	/**
	 * Gets the unique identifier of the message, linked to this read report
	 */
	public final String getMessageID()
	{
		MessageId messageId = getReadReplyReq().getMessageId();
		return (messageId != null ? messageId.getValue() : null);
	}
	/**
	 * Sets the unique identifier of the message, linked to this read report
	 * @param messageId the messageId
	 */	
	public final void setMessageID( String messageId )
	{
		getReadReplyReq().setMessageId(new MessageId(messageId));
	}
	/**
	 * Sets the MS originating the message
	 * @param from the sender address
	 */
	public final void setFrom( String from )
	{
		Address fromAddress = MM7AddressParser.getInstance().parse(from);
		if (fromAddress != null)
		{
			getReadReplyReq().setSender(fromAddress);
		}
	}

	/**
	 * Gets the MS originating the message
	 */
	public final String getFrom()
	{
		Address from = getReadReplyReq().getSender();
		return (from != null ? from.getValue() : null);
	}

	/**
	 * Sets the MS of the recipient
	 *
	 * @param recipient the recipient address
	 */
	public final void setRecipient ( String recipient )
	{
		Address recipientAddress = MM7AddressParser.getInstance().parse(recipient);
		if (recipientAddress != null)
		{
			getReadReplyReq().setRecipient(recipientAddress);
		}
	}

	/**
	 * Gets the MS of the recipient
	 * 
	 */
	public final String getRecipient()
	{
		Address recipient = getReadReplyReq().getRecipient();
		return (recipient != null ? recipient.getValue() : null);
 	}

	/**
	 * Gets the read status
	 * 
	 */
	public final String getReportStatus()
	{
		ReadStatus status = getReadReplyReq().getReadStatus();
		return (status != null ? status.toString() : null);
 	}

	/**
	 * Sets the read status
	 *
	 * @param status a <code>String<code> containing the status
	 *   *inputvalue unread
	 *   *inputvalue read
	 *   *inputvalue deleted
	 */
	public final void setReportStatus(String status)
	{
		ReadStatus readStatus = ReadStatus.valueOf(status);
		setReportStatus(readStatus);
	}

	/**
	 * Sets the generic read status 
	 *
	 * @param status a <code>ReadStatus<code> containing the status
	 *   *inputvalue unread
	 *   *inputvalue read
	 *   *inputvalue deleted
	 */
	public final void setReportStatus(ReadStatus status)
	{
		getReadReplyReq().setReadStatus(status);
	}

	/**
	 * Gets the read status text
	 */
	public final String getReportStatusText()
	{
		return getReadReplyReq().getStatusText();
	}

	/**
	 * Sets the read status text
	 *
	 * @param status the status
	 */
	public final void setReportStatusText(String status) {
		getReadReplyReq().setStatusText(status);
	}

	public final Element MakeBody()
	{
		throw new UnsupportedOperationException("MultiMediaReadReport.MakeBody() method is no longer supported.");
	}

	public final Element MakeHeader()
	{
		throw new UnsupportedOperationException("MultiMediaReadReport.MakeHeader() method is no longer supported.");
	}

	public boolean unmarshall(Node src)
	{
		throw new UnsupportedOperationException("MultiMediaReadReport.unmarshall(Node) method is no longer supported.");
	}

	private ReadReplyReq getReadReplyReq()	{
		return (ReadReplyReq)super.getRequestInfo();
	}

	@Override
	protected boolean doValidate() {
		
		boolean isValid =   getReadReplyReq().getMessageId() != null &&
						    getReadReplyReq().getRecipient() != null &&
						    getReadReplyReq().getSender() != null &&
						    getReadReplyReq().getTimeStamp() != null &&
						    getReadReplyReq().getReadStatus() != null;

		return isValid;
	}	
 }
