package com.ericsson.services.mms.sdk.vasp.api;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Date;

import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * This class implements MM7 <b>R</b>eplace request<br>
 * <p>
 * This is a multi part MIME message. The main body contains a SOAP text
 * document, and a multi part MIME attachment with the content.<br>
 * <p>
 * Use a sampleCode :<br>
 * 
 * <pre>
 * MultiMediaMessageReplace m = new MultiMediaMessageReplace();
 * &nbsp;
 * m.setVasId(&quot;MyVasId&quot;);
 * m.setVaspId(&quot;MyVaspId&quot;);
 * &nbsp;
 * m.setMessageID(msgId); // id of the message to replace
 * m.setServiceCode(&quot;0&quot;);
 * m.setSenderAddress(Address.createPLMN(senderNumber));
 * &nbsp;
 * m.addAttachment(new File(&quot;image.jpg&quot;));
 * &nbsp;
 * if (transmitter.send(m).isSuccess())
 * 	System.out.println(&quot;Message sent&quot;);
 * else
 * 	System.out.println(&quot;Failed to send the message&quot;);
 * </pre>
 */
public class MultiMediaMessageReplace extends AbstractMessage {

	private Attachment attachments = new Attachment();

	/**
	 * Creates a replace request instance with defaults values :
	 * <ul>
	 * <li> No read reply
	 * <li> Use adaptations
	 * </ul>
	 */
	public MultiMediaMessageReplace() {
		super(new ReplaceReq());
		setReadReply(false);
		setAllowAdaptations(true);
	}
	
	public final String getMM7Version() {
		return getReplaceReq().getMM7Version();
	}

	/**
	 * Sets the VAS identifier for the application or service sending this message.
	 * @param vasId a string identifying the source application.
	 */
	public final void setVasId( String vasId )
	{
		getReplaceReq().getSender().setVasId(vasId);
	}

	/**
	 * Gets the VAS identifier for the application or service sending this message.
	 * @return a string identifying the source application.
	 */
	public final String getVasId()
	{
		return getReplaceReq().getSender().getVasId();
	}

	/**
	 * Sets the VASP identifier for the application or service sending this message.
	 * @param vaspId a string identifying the source application.
	 */
	public final void setVaspId( String vaspId )
	{
		getReplaceReq().getSender().setVaspId(vaspId);
	}

	/**
	 * Gets the VASP identifier for the application or service sending this message.
	 * @return a string identifying the source application.
	 */
	public final String getVaspId()
	{
		return getReplaceReq().getSender().getVaspId();
	}

	/**
	 * Sets the address of the VAS request sender.
	 * @param from the originator of the message.
	 *        Could be the shortcode or a PLMN address.
	 */
	public final void setSenderAddress(Address from)
	{
		getReplaceReq().getSender().setSenderAddress(from);
	}

	/**
	 * Gets the address of the VASP.
	 * @return A string containing the address in the 'external' format.
	 */
	public final String getSenderAddress()
	{
		return getReplaceReq().getSender().getSenderAddress();
	}

	/**
	 * Sets the unique identifier of the message to replace.
	 * This identifier is associated with a message previously submitted to the MMSC.
	 * @param messageId the message id.
	 */
	public final void setMessageID( String messageId )
	{
		MessageId id = null;
		if (messageId != null)
		{
			id = new MessageId(messageId);
		}
		getReplaceReq().setMessageId(id);
	}

	/**
	 * Gets the unique identifier of the message to replace.
	 * This identifier is associated with a message previously submitted to the MMSC.
	 * @return the message id.
	 */
	public final String getMessageID()
	{
		MessageId id = getReplaceReq().getMessageId();
		return (id != null ? id.getValue() : null);
	}

	/**
	 * Sets the service code.
	 *
	 * ServiceCode is an optional element by MM7 so it should not be set (set to null)
	 * in order not to be used in the MMSC.
	 *
	 * @param serviceCode The alphanumeric service code.
	 */
	public final void setServiceCode(String serviceCode)
	{
		ServiceCode theServiceCode = null;
		if (serviceCode != null)
		{
			theServiceCode = new ServiceCode(serviceCode);
		}
		getReplaceReq().setServiceCode(theServiceCode);
	}

	/**
	 * Gets the service code.
	 * @return The alphanumeric service code.
	 */
	public final String getServiceCode()
	{
		ServiceCode serviceCode = getReplaceReq().getServiceCode();
		return (serviceCode != null ? serviceCode.getCode() : null);
	}

	/**
	 * Sets the timestamp when the message was generated.
	 * @param date the timestamp
	 */
	public final void setTimeStamp( Date date )
	{
		getReplaceReq().setTimeStamp(date);
	}

	/**
	 * Gets the timestamp when the message was generated.
	 * @return timeStamp
	 */
	public final Date getTimeStamp()
	{
		return getReplaceReq().getTimeStamp();
	}

	/**
	 * Sets the absolute earliest delivery time, indicating the recommended time at which the delivery of the message should start.
	 * @param date Earliest Delivery Time.
	 */
	public final void setEarliestDeliveryTime(Date date)
	{
		getReplaceReq().setEarliestDeliveryTime(date);
	}

	/**
	 * Gets the absolute earliest delivery time, indicating the recommended time at which the delivery of the message should start.
	 * @return Earliest Delivery Time.
	 */
	public final Date getEarliestDeliveryTime()
	{
		return getReplaceReq().getEarliestDeliveryTime();
	}

	/**
	 * Sets the relative earliest delivery time down to the seconds granularity.
	 * @param time the lapse of time in seconds associated with the Earliest Delivery Time.
	 */
	public final void setRelativeEarliestDeliveryTime(long time)
	{
		getReplaceReq().setRelativeEarliestDeliveryTime(time);
	}

	/**
	 * Gets the relative earliest delivery time down to the seconds granularity.
	 * @return the time in seconds associated with the Earliest Delivery Time.
	 */
	public final long getRelativeEarliestDeliveryTime()
	{
		return getReplaceReq().getRelativeEarliestDeliveryTime();
	}

	/**
	 * Tells whether the VAS application wants a read report.
	 * @param readReportRequested whether a read report is requested.
	 *        True means 'Yes, send a read report'.
	 *        False means 'No, don't send a read report'.
	 */
	public final void setReadReply(boolean readReportRequested)
	{
		getReplaceReq().setReadReply(readReportRequested);
	}

	/**
	 * Checks if the VAS application wants a read report.
	 * @return a Boolean indicating if the VAS requires a read report.
	 */
	public final boolean getReadReply()
	{
		return getReplaceReq().isReadReply();
	}

	/**
	 * Sets whether the content adaptation is allowed for recipient(s) if required.
	 * @param allowAdaptations
	 */
	public final void setAllowAdaptations(boolean allowAdaptations)
	{
		ContentReference contentRef = getReplaceReq().getContentReferences();
		if (contentRef == null)
		{
			contentRef = new ContentReference();
			getReplaceReq().setContentReferences(contentRef);
		}
		contentRef.setAllowAdaptations(allowAdaptations);
	}

	/**
	 * Gets whether the content adaptation is allowed for recipient(s) if required.
	 * @return true if adaptations are allowed.
	 */
	public final boolean getAllowAdaptations()
	{
		ContentReference contentRef = getReplaceReq().getContentReferences();
		return (contentRef != null ? contentRef.isAllowAdaptations() : true);
	}

	/**
	 * Sets the distribution indicator. When true,
	 * indicates that the MM should be released to the recipient(s) for further distribution if it is possible.
	 * @param allowDistribution
	 */
	public final void setDistributionIndicator(boolean allowDistribution)
	{
		getReplaceReq().setDistributionIndicator(allowDistribution);
	}

	/**
	 * Gets the distribution indicator.
	 * @return true if the MM message can be released to the recipient(s) for further distribution if it is possible.
	 */
	public final boolean getDistributionIndicator()
	{
		return getReplaceReq().isDistributionIndicator();
	}

	/**
	 * Checks if the <em>Distribution Indicator</em> is supported by the MMSC. To be supported it must be set to <em>true</em> or <em>false</em>
	 * @return <em>true</em> if the Distribution Indicator is supported by the MMSC, <em>false</em> otherwise
	 */
	public final boolean hasDistributionIndicator()
	{
		return getReplaceReq().hasDistributionIndicator();
	}
	
	/**
	 * Inserts a multimedia attachment in the MIME body<br>
	 *
	 * @param file multimedia file inserted in the MIME body
	 */
	public final void addAttachment( File file ) throws IOException, MessagingException {
		this.attachments.addAttachment(file, file.getName());
	}

    /**
     * Add an attachment from a stream.
     * 
     * @param in Data
     * @param cid Content id
     * @param typeHint The MIME type
     * @throws IOException
     */
    public void addAttachment(InputStream in, String cid, String typeHint) throws IOException, MessagingException
    {
        this.attachments.addAttachment(in, cid, typeHint);
    }

    /**
     * Add an attachment from a reader.
     * 
     * @param in Data
     * @param cid Content id
     * @param typeHint The MIME type
     * @throws IOException
     */
    public void addAttachment(Reader in, String cid, String typeHint) throws IOException, MessagingException
    {
        this.attachments.addAttachment(in, cid, typeHint);
    }

    /**
     * Add an attachment at an Url.
     * 
     * @param url the URL of the content
     * @throws IOException
     * @throws MessagingException
     */
    public void addAttachment(String url) throws IOException, MessagingException
    {
        this.attachments.addAttachment(url);
    }
    
	/**
	 * Inserts a file attachment in the MIME body with a given Content-Id header (MIME type is set).<br>
	 *
	 * @param file file to add in the MIME body
	 * @param contentId the Content-Id
	 */
	public final void addAttachment( File file, String contentId ) throws IOException, MessagingException {
		this.attachments.addAttachment(file, contentId);
	}
	
	/**
	 * Inserts an attachment in the MIME body<br>
	 *
	 * @param mimeBodyPart Multimedia object which might be a text, sound, image or animated image.
	 */
	public final void addBodyPart(MimeBodyPart mimeBodyPart) {
		attachments.addBodyPart(mimeBodyPart);
	}

	/**
	 * Inserts a text file attachment in the MIME body<br>
	 *
	 * @param file text file inserted in the MIME body
	 * @param charset the charset of the text
	 */
	public final void addTextAttachment( File file, String charset) throws IOException {
		this.attachments.addTextAttachment(file,charset);
	}

	/**
	 * Adds a SMIL multimaedia to the MIME body<br>
	 *
	 * @param file SMIL document inserted in the MIME body
	 */
	public final void setSmil( File file )
	{
		this.attachments.setSmil(file);
	}

	/**
	 * Adds a SMIL body part, generated according to the rules described in the SMIL schema.<br>
	 *
	 * @param mbp SMIL document inserted in the MIME body
	 */
	public final void setSmil( MimeBodyPart mbp )
	{
		this.attachments.setSmil(mbp);
	}

    /**
     * Sets the SMIL part from a stream.
     * 
     * @param in Data
     * @param contentId Content id
     * @throws IOException
     */
    public void setSmil(InputStream in, String contentId) throws IOException, MessagingException
    {
        this.attachments.setSmil(in, contentId);
    }

    /**
     * Sets the SMIL part from a reader.
     * 
     * @param in Data
     * @param cid Content id
     * @throws IOException
     */
    public void setSmil(Reader in, String cid) throws IOException, MessagingException
    {
        this.attachments.setSmil(in, cid);
    }

    /**
     * Sets the SMIL part from an Url.
     * 
     * @param url the URL of the SMIL document
     * @throws IOException
     * @throws MessagingException
     */
    public void setSmil(String url) throws IOException, MessagingException
    {
        this.attachments.setSmil(url);
    }

	/**
	 * Gets the SMIL body part.<br>
	 *
	 * @return MimeBodyPart SMIL Mimebodypart
	 */
	public MimeBodyPart getSmil()
	{
		return this.attachments.getSmil();
	}
	
	@Override
	protected boolean doValidate()
	{
		boolean valid = getReplaceReq().getMessageId() != null;
		valid = valid && attachments != null && !attachments.isEmpty();
		return valid;
	}

	/**
	 * Gets the attachments as a single body part.
	 */
	public final MimeBodyPart getAttachement() throws MessagingException {
		return this.attachments.getBodyPart();
	}

	// --------------------------------------------------------------------------
	// Protected
	// --------------------------------------------------------------------------

	protected final void setContentReference( String href ) {
		getReplaceReq().setContentReferences(new ContentReference(href,getAllowAdaptations()));
	}

	// --------------------------------------------------------------------------
	// Private
	// --------------------------------------------------------------------------

	private ReplaceReq getReplaceReq() {
		return (ReplaceReq)super.getRequestInfo();
	}

	@Override
	public void marshall(SOAPMessage msg) throws SOAPException {
		// Add attachements
		if ((attachments == null) || attachments.isEmpty()) {
			throw new SOAPException("MM7_replace.REQ missing attached content.");
		}
		else
		{
			setContentReference(attachments.marshall(msg));
		}		
		super.marshall(msg);
	}

	@Override
	public void unmarshall(SOAPMessage message) throws SOAPException {
		super.unmarshall(message);
		attachments.unmarshall(message);
	}

}
