package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Date;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * Request telling a VASP whether the specified MM has been read or deleted.
 */
final class ReadReplyReq extends GenericRSRequest {

  public final static String TAG_READ_REPLY_REQUEST = "ReadReplyReq";

  private final static String TAG_MESSAGE_ID = "MessageID";

  private final static String TAG_RECIPIENT = "Recipient";

  private final static String TAG_SENDER = "Sender";

  private final static String TAG_TIME_STAMP = "TimeStamp";

  private final static String TAG_STATUS = "MMStatus";

  private final static String TAG_STATUS_TEXT = "StatusText";

  private MessageId messageId = new MessageId( "" );
  private Address recipient;
  private Address sender;
  private AbsoluteDate timeStamp;
  private ReadStatus status;
  private String statusText;

  /**
   * Constructor with default version
   */
  public ReadReplyReq() {}

  /**
   * Constructor with a provided version number.
   * 
   * @param version the MultiMediaSDK Schema Version number
   */
  public ReadReplyReq(SchemaVersion version){
    super( version );
    messageId.setNameSpace(version);
  }

  /**
   * Gets the current MessageId of this ReadReplyReq
   * 
   * @return current MessageId
   */
  public MessageId getMessageId() {
    return messageId;
  }

  /**
   * Sets the MessageId for this ReadReplyReq
   * 
   * @param messageId sets the MessageId for this content, may be null
   */
  public void setMessageId(MessageId messageId) {
    this.messageId = messageId;
    if ( this.messageId != null )
      this.messageId.setNameSpace( ns );
  }

  /**
   * Gets the current Recipient Address of this ReadReplyReq
   * 
   * @return current Recipient
   */
  public Address getRecipient() {
    return recipient;
  }

  /**
   * Sets the Recipient for this ReadReplyReq
   * 
   * @param recipient sets the Address for this content, may be null
   */
  public void setRecipient(Address recipient) {
    this.recipient = recipient;
    if ( this.recipient != null )
      this.recipient.setNameSpace( ns );
  }

  /**
   * Gets the Sender for this ReadReplyReq
   * 
   * @return the Sender
   */
  public Address getSender() {
    return sender;
  }

  /**
   * Sets the Sender for this ReadReplyReq
   * 
   * @param sender set sender for this request, may be null
   */
  public void setSender(Address sender) {
    this.sender = sender;
    if ( this.sender != null )
      this.sender.setNameSpace( ns );
  }

  /**
   * Gets the TimeStamp for this request.
   * 
   * @return the TimeStamp
   */
  public synchronized Date getTimeStamp() {
    return timeStamp != null ? timeStamp.getDate() : null;
  }

  /**
   * Sets the TimeStamp for this request.
   * 
   * @param timeStamp sets the timeStamp for this request, may be null
   */
  public synchronized void setTimeStamp(Date timeStamp) {
    if ( timeStamp != null ) {
      if ( this.timeStamp == null )
        this.timeStamp = new AbsoluteDate();
      this.timeStamp.setDate( timeStamp );
    } else {
      this.timeStamp = null;
    }
    if ( this.timeStamp != null )
      this.timeStamp.setNameSpace( ns );
  }

  /**
   * Gets the ReadStatus for this request.
   * 
   * @return the ReadStatus
   */
  public ReadStatus getReadStatus() {
    return status;
  }

  /**
   * Sets the Read Status for this request.
   * 
   * @param aStatus current ReadStatus
   */
  public void setReadStatus(ReadStatus aStatus) {
    status = aStatus;
  }

  /**
   * Gets the current Status Text of this ReadReplyReq
   * 
   * @return current StatusText
   */
  public String getStatusText() {
    return statusText;
  }

  /**
   * Sets the StatusText for this ReadReplyReq
   * 
   * @param txt current Status Text may be null
   */
  public void setStatusText(String txt) {
    statusText = txt;
  }

  /**
   * Gets a constant TAG representing this request message.
   * 
   * @return the TAG name of ReadReplyReq
   */
  protected final String getMessageType() {
    return TAG_READ_REPLY_REQUEST;
  }

  /**
   * Marshalls the content of the ReadReplyRequest.
   * 
   * @param root the parent SOAPElement
   * @exception SOAPException
   */
  public void marshallContent(SOAPElement root) throws SOAPException {
    super.marshallContent( root );
    if ( messageId != null )
      messageId.marshall( root, TAG_MESSAGE_ID );
    if ( recipient != null )
      recipient.marshall( root, TAG_RECIPIENT );
    if ( sender != null )
      sender.marshall( root, TAG_SENDER );
    if ( timeStamp != null )
      timeStamp.marshall( root, TAG_TIME_STAMP );
    if ( status != null ) {
      SOAPElement statElement = marshallSimple( status, TAG_STATUS );
      root.addChildElement( statElement );
    }
    if ( statusText != null ) {
      SOAPElement statTextElement = marshallSimple( statusText, TAG_STATUS_TEXT );
      root.addChildElement( statTextElement );
    }
  }

  protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException {
    if ( nodeName.equals( TAG_MESSAGE_ID ) ) {
      messageId = new MessageId();
      messageId.unmarshall( node );
    } else if ( nodeName.equals( TAG_RECIPIENT ) ) {
      recipient = unmarshallAddress( node );
    } else if ( nodeName.equals( TAG_SENDER ) ) {
      sender = unmarshallAddress( node );
    } else if ( nodeName.equals( TAG_TIME_STAMP ) ) {
      timeStamp = new AbsoluteDate();
      timeStamp.unmarshall( node );
    } else if ( nodeName.equals( TAG_STATUS ) ) {
      String sStatus = unmarshallString( node );
      status = ReadStatus.valueOf( sStatus );
    } else if ( nodeName.equals( TAG_STATUS_TEXT ) ) {
      statusText = unmarshallString( node );
    } else {
      super.unmarshallChild( nodeName, node );
    }
  }
}
