/*
 * Models the response to a submit request: the common status handled by GenericResponse plus an
 * optional MessageID child, written after the superclass content and read back by tag name.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * The <code>SubmitRsp</code> response is returned as a reply to a
 * <code>SubmitReq</code> request; it carries the id given to the message.
 */
final class SubmitRsp extends GenericResponse
{
  public static final String TAG_SUBMIT_RSP = "SubmitRsp";

  private final static String TAG_MESSAGE_ID = "MessageID";

  private MessageId messageId;

  public SubmitRsp()
  {
    super();
  }

  public SubmitRsp(MessageId messageId)
  {
    super();
    this.messageId = messageId;
  }

  public SubmitRsp(ResponseStatus status)
  {
    super(status);
  }

  public SubmitRsp(MessageId messageId, ResponseStatus status)
  {
    super(status);
    this.messageId = messageId;
  }

  public SubmitRsp(MessageId messageId, ResponseStatus status, SchemaVersion version)
  {
    super(status, version);
    // Unlike the other constructors, this one goes through setMessageId, so the id is given this
    // response's namespace.
    setMessageId(messageId);
  }

  public MessageId getMessageId()
  {
    return messageId;
  }

  public void setMessageId(MessageId messageId)
  {
    this.messageId = messageId;
    if (this.messageId != null)
    {
      // Gives the id this response's namespace held in ns; a null id is stored as is.
      this.messageId.setNameSpace(ns);
    }
  }

  protected String getMessageType()
  {
    return TAG_SUBMIT_RSP;
  }

  protected void marshallContent(SOAPElement element) throws SOAPException
  {
    super.marshallContent(element);

    if (messageId != null)
    {
      messageId.marshall(element, TAG_MESSAGE_ID);
    }
  }

  protected void unmarshallChild(String nodeName, SOAPElement node)
      throws SOAPException
  {
    if (nodeName.equals(TAG_MESSAGE_ID))
    {
      // An id read from a message is stored directly, not through setMessageId.
      messageId = new MessageId();
      messageId.unmarshall(node);
    }
    else
    {
      super.unmarshallChild(nodeName, node);
    }
  }
}
