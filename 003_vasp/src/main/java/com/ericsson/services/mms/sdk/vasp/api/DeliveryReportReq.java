/*
 * Models a delivery report request that adds a message identifier, recipient and sender addresses,
 * a date, a delivery status, a status extension and free status text to what GenericRSRequest
 * carries. Setters for the structured parts stamp each one with the request's namespace ns, so
 * they are written under the same schema version. Status, extension and text are simple values and
 * take no namespace. Marshalling writes the parent content first, then each field that is set, in
 * a fixed order. Unmarshalling dispatches on the child's tag and passes any tag it does not know
 * to the parent.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Date;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

final class DeliveryReportReq extends GenericRSRequest
{
  public static final String TAG_DELIVERY_REPORT_REQUEST = "DeliveryReportReq";

  private final static String TAG_MESSAGE_ID = "MessageID";

  private final static String TAG_RECIPIENT = "Recipient";

  private final static String TAG_SENDER = "Sender";

  private final static String TAG_DATE = "Date";

  private final static String TAG_STATUS = "MMStatus";

  private final static String TAG_MM_STATUS_EXTENSION = "MMStatusExtension";

  private final static String TAG_STATUS_TEXT = "StatusText";

  /**
   * This starts as an empty identifier rather than null, so a request built without setMessageId
   * still writes a MessageID element.
   */
  private MessageId messageId = new MessageId("");

  private Address recipient;

  private Address sender;

  private AbsoluteDate date;

  private DeliveryStatus status;

  private MMStatusExtension mmStatusExt;

  private String statusText;

  /**
   * Unlike the versioned constructor, this one does not set a namespace on the default identifier.
   */
  public DeliveryReportReq()
  {
    super();
  }
  
  public DeliveryReportReq(SchemaVersion version)
  {
    super(version);
    // Only the identifier exists at this point; the other parts get the namespace when their
    // setters are called.
    messageId.setNameSpace(version);
  }

  public MessageId getMessageId()
  {
    return messageId;
  }

  public void setMessageId(MessageId messageId)
  {
    this.messageId = messageId;
    
    if(this.messageId != null)
    {
      // Null is stored as given and then skipped when marshalling.
      this.messageId.setNameSpace(ns);
    }
  }

  public Address getRecipient()
  {
    return recipient;
  }

  public void setRecipient(Address recipient)
  {
    this.recipient = recipient;
    
    if(this.recipient != null)
    {
      this.recipient.setNameSpace(ns);
    }
  }

  public Address getSender()
  {
    return sender;
  }

  public void setSender(Address sender)
  {
    this.sender = sender;
    
    if(this.sender != null)
    {
      this.sender.setNameSpace(ns);
    }
  }

  public synchronized Date getDate()
  {
    return date != null ? date.getDate() : null;
  }

  public synchronized void setDate(Date date)
  {
    if (date != null)
    {
      // The AbsoluteDate wrapper is reused across calls, and passing null clears it so that no
      // Date element is written.
      if (this.date == null)
      {
        this.date = new AbsoluteDate();
      }
      this.date.setDate(date);
    }
    else
    {
      this.date = null;
    }
    
    if(this.date != null)
      this.date.setNameSpace(ns);
  }

  public DeliveryStatus getDeliveryStatus()
  {
    return status;
  }
  
  public void setDeliveryStatus(DeliveryStatus status)
  {
    this.status = status;
  }

  public MMStatusExtension getMMStatusExt()
  {
    return mmStatusExt;
  }
  
  public void setMMStatusExt(MMStatusExtension statusExt)
  {
    mmStatusExt = statusExt;
  }

  public String getStatusText()
  {
    return statusText;
  }
  
  public void setStatusText(String statusText)
  {
    this.statusText = statusText;
  }

  protected final String getMessageType()
  {
    return TAG_DELIVERY_REPORT_REQUEST;
  }

  public void marshallContent(SOAPElement rootElement) throws SOAPException
  {
    super.marshallContent(rootElement);
    
    if(messageId != null)
    {
      messageId.marshall(rootElement, TAG_MESSAGE_ID);
    }

    if (recipient != null)
    {
      recipient.marshall(rootElement, TAG_RECIPIENT);
    }

    if (sender != null)
    {
      sender.marshall(rootElement, TAG_SENDER);
    }

    if (date != null)
    {
      date.marshall(rootElement, TAG_DATE);
    }

    if (status != null)
    {
      SOAPElement statusElement = marshallSimple(status, TAG_STATUS);
      rootElement.addChildElement(statusElement);
    }

    if (mmStatusExt != null)
    {
      SOAPElement statusExtElement = marshallSimple(mmStatusExt,
          TAG_MM_STATUS_EXTENSION);
      rootElement.appendChild(statusExtElement);
    }

    if (statusText != null)
    {
      SOAPElement statusTextElement = marshallSimple(statusText, TAG_STATUS_TEXT);
      rootElement.addChildElement(statusTextElement);
    }
  }

  protected void unmarshallChild(String nodeName, SOAPElement node)
      throws SOAPException
  {
    if (nodeName.equals(TAG_MESSAGE_ID))
    {
      // A fresh identifier replaces the default, and unlike in setMessageId, no namespace is set
      // on it here.
      messageId = new MessageId();
      messageId.unmarshall(node);
    }
    else if (nodeName.equals(TAG_RECIPIENT))
    {
      recipient = unmarshallAddress(node);
    }
    else if (nodeName.equals(TAG_SENDER))
    {
      sender = unmarshallAddress(node);
    }
    else if (nodeName.equals(TAG_DATE))
    {
      date = new AbsoluteDate();
      date.unmarshall(node);
    }
    else if (nodeName.equals(TAG_STATUS))
    {
      String sStatus = unmarshallString(node);
      // Matching ignores case, and text that matches no status leaves status null.
      status = DeliveryStatus.valueOf(sStatus);
    }
    else if (nodeName.equals(TAG_MM_STATUS_EXTENSION))
    {
      String sStatusExt = unmarshallString(node);
      mmStatusExt = MMStatusExtension.valueOf(sStatusExt);
    }
    else if (nodeName.equals(TAG_STATUS_TEXT))
    {
      statusText = unmarshallString(node);
    }
    else
    {
      // Any other tag is left to the parent class.
      super.unmarshallChild(nodeName, node);
    }
  }
}
