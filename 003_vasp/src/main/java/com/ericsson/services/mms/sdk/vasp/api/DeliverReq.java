/*
 * Models a deliver request that carries a message to the application, and converts it to and from
 * a SOAP element. The setters store each optional part and, when it is not null, stamp it with the
 * request's inherited namespace `ns`. marshallContent writes the base content, then each present
 * part under its own tag in a fixed order. unmarshallChild matches each child node by name: it
 * builds a fresh single-valued part, fills one of the three lists in place, or hands the node to
 * the superclass. The list fields are created once and never reassigned, so their getters return
 * the live objects that callers edit.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Date;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * The <code>DeliverReq</code> is used to deliver a message to the
 * application.
 * 
 * @see VaspConnection
 * @see DeliverRsp
 */
final class DeliverReq extends GenericRSRequest
{
  public static final String TAG_DELIVER_REQUEST = "DeliverReq";

  private static final String TAG_LINKED_ID = "LinkedID";

  private static final String TAG_SENDER = "Sender";

  private static final String TAG_RECIPIENTS = "Recipients";

  private static final String TAG_PREVIOUSLY_SENT_BY = "Previouslysentby";

  private static final String TAG_PREVIOUSLY_SENT_DATE_TIME = "Previouslysentdateandtime";

  private static final String TAG_SENDER_SPI = "SenderSPI";

  private static final String TAG_RECIPIENT_SPI = "RecipientSPI";

  private static final String TAG_TIME_STAMP = "TimeStamp";

  private static final String TAG_REPLY_CHARGING_ID = "ReplyChargingID";

  private static final String TAG_PRIORITY = "Priority";

  private static final String TAG_SUBJECT = "Subject";

  private static final String TAG_CONTENT_REF = "Content";

  private MessageId linkedId;

  private Address sender;

  /**
   * Created eagerly, so getRecipients never returns null and callers add recipients to the
   * returned list directly.
   */
  private RecipientList recipients = new RecipientList();

  private PreviouslySentByList previouslySentBy = new PreviouslySentByList();

  private PreviouslySentDateAndTimeList previouslySentDateTime = new PreviouslySentDateAndTimeList();

  private ServiceProviderID senderSPI;

  private ServiceProviderID recipientSPI;

  private AbsoluteDate timeStamp;

  private MessageId replyChargingId;

  private Priority priority;

  private String subject;
  
  private ContentReference contentReferences;

  /**
   * Constructs an <code>DeliverReq</code>.
   */
  public DeliverReq()
  {
    // Unlike the versioned constructor, this one makes no setNameSpace call on the three lists.
    super();
  }

  public DeliverReq(SchemaVersion version)
  {
    super(version);

    // The lists exist from construction, so they get the namespace here. Single-valued parts get
    // it later, in their setters.
    recipients.setNameSpace(version);
    previouslySentBy.setNameSpace(version);
    previouslySentDateTime.setNameSpace(version);
  }

  public MessageId getLinkedId()
  {
    return linkedId;
  }

  public void setLinkedId(MessageId linkedId)
  {
    this.linkedId = linkedId;
    // Passing null clears the field and skips the namespace call. A non-null id is stamped now so
    // it marshalls in the request's namespace.
    if (this.linkedId != null)
    {
      this.linkedId.setNameSpace(ns);
    }
  }

  public Address getSender()
  {
    return sender;
  }

  public void setSender(Address sender)
  {
    this.sender = sender;
    if (this.sender != null)
    {
      this.sender.setNameSpace(ns);
    }
  }

  public RecipientList getRecipients()
  {
    return recipients;
  }

  public PreviouslySentByList getPreviousSentBy()
  {
    return previouslySentBy;
  }

  public PreviouslySentDateAndTimeList getPreviouslySentDateAndTime()
  {
    return previouslySentDateTime;
  }

  public ServiceProviderID getSenderSPI()
  {
    return senderSPI;
  }

  public void setSenderSPI(ServiceProviderID spi)
  {
    senderSPI = spi;
    if (senderSPI != null)
    {
      senderSPI.setNameSpace(ns);
    }
  }

  public ServiceProviderID getRecipientSPI()
  {
    return recipientSPI;
  }

  public void setRecipientSPI(ServiceProviderID spi)
  {
    recipientSPI = spi;
    if (recipientSPI != null)
    {
      recipientSPI.setNameSpace(ns);
    }
  }

  public synchronized Date getTimeStamp()
  {
    // Unwraps the stored AbsoluteDate. Returns null when no timestamp is set or it was cleared.
    return timeStamp != null ? timeStamp.getDate() : null;
  }

  /**
   * Reuses the existing AbsoluteDate wrapper. For example, setTimeStamp(d1) creates the wrapper,
   * setTimeStamp(d2) updates that same wrapper, and setTimeStamp(null) drops it, so getTimeStamp
   * returns null and marshallContent omits TimeStamp.
   */
  public synchronized void setTimeStamp(Date timeStamp)
  {
    if (timeStamp != null)
    {
      if (this.timeStamp == null)
      {
        this.timeStamp = new AbsoluteDate();
      }
      this.timeStamp.setDate(timeStamp);
    }
    else
    {
      this.timeStamp = null;
    }

    // This runs after either branch, so a wrapper that already existed is stamped again on each
    // call.
    if (this.timeStamp != null)
    {
      this.timeStamp.setNameSpace(ns);
    }
  }

  public MessageId getReplyChargingId()
  {
    return replyChargingId;
  }

  public void setReplyChargingId(MessageId replyChargingId)
  {
    this.replyChargingId = replyChargingId;
    if (this.replyChargingId != null)
    {
      this.replyChargingId.setNameSpace(ns);
    }
  }

  public Priority getPriority()
  {
    return priority;
  }

  /**
   * Priority and subject get no namespace call; marshallContent writes them through
   * marshallSimple.
   */
  public void setPriority(Priority priority)
  {
    this.priority = priority;
  }

  public String getSubject()
  {
    return subject;
  }

  public void setSubject(String subject)
  {
    this.subject = subject;
  }

  public ContentReference getContentReferences()
  {
    return contentReferences;
  }

  public void setContentReferences(ContentReference contentReferences)
  {
    this.contentReferences = contentReferences;
  }

  protected final String getMessageType()
  {
    return TAG_DELIVER_REQUEST;
  }

  public void marshallContent(SOAPElement rootElement) throws SOAPException
  {
    // The inherited elements are written first, so they come before the deliver-specific children,
    // which follow in the order below.
    super.marshallContent(rootElement);

    if (linkedId != null)
    {
      linkedId.marshall(rootElement, TAG_LINKED_ID);
    }

    if (sender != null)
    {
      sender.marshall(rootElement, TAG_SENDER);
    }

    // The recipients field is assigned at construction and never set to null, so this check always
    // passes. recipients.marshall is called even for an empty list, while the two previously-sent
    // lists below are skipped when empty.
    if (recipients != null)
    {
      recipients.marshall(rootElement, TAG_RECIPIENTS);
    }

    if (!previouslySentBy.isEmpty())
    {
      previouslySentBy.marshall(rootElement, TAG_PREVIOUSLY_SENT_BY);
    }

    if (!previouslySentDateTime.isEmpty())
    {
      previouslySentDateTime.marshall(rootElement, TAG_PREVIOUSLY_SENT_DATE_TIME); 
    }

    if (senderSPI != null)
    {
      // The SPIs are written as simple elements under their tags and appended to the root, not
      // marshalled by the objects themselves.
      SOAPElement senderSPIElement = marshallSimple(senderSPI, TAG_SENDER_SPI);
      rootElement.appendChild(senderSPIElement);
    }

    if (recipientSPI != null)
    {
      SOAPElement recipientSPIElement = marshallSimple(recipientSPI,
          TAG_RECIPIENT_SPI);
      rootElement.appendChild(recipientSPIElement);
    }

    if (timeStamp != null)
    {
      timeStamp.marshall(rootElement, TAG_TIME_STAMP);
    }

    if (replyChargingId != null)
    {
      replyChargingId.marshall(rootElement, TAG_REPLY_CHARGING_ID);
    }

    if (priority != null)
    {
      SOAPElement priorityElement = marshallSimple(priority,
          TAG_PRIORITY);
      rootElement.addChildElement(priorityElement);
    }

    if (subject != null)
    {
      SOAPElement newElement = marshallSimple(subject, TAG_SUBJECT);
      rootElement.addChildElement(newElement);
    }

    if (contentReferences != null)
    {
      contentReferences.marshall(rootElement, TAG_CONTENT_REF);
    }
  }

  protected void unmarshallChild(String nodeName, SOAPElement node)
      throws SOAPException
  {
    // A repeated single-valued tag replaces the earlier object with a new one. The list tags
    // instead unmarshall into the existing lists created at construction.
    if (nodeName.equals(TAG_LINKED_ID))
    {
      linkedId = new MessageId();
      linkedId.unmarshall(node);
    }
    else if (nodeName.equals(TAG_SENDER))
    {
      sender = unmarshallAddress(node);
    }
    else if (nodeName.equals(TAG_RECIPIENTS))
    {
      recipients.unmarshall(node);
    }
    else if (nodeName.equals(TAG_PREVIOUSLY_SENT_BY))
    {
      previouslySentBy.unmarshall(node);
    }
    else if (nodeName.equals(TAG_PREVIOUSLY_SENT_DATE_TIME))
    {
      previouslySentDateTime.unmarshall(node);
    }
    else if (nodeName.equals(TAG_SENDER_SPI))
    {
      senderSPI = new ServiceProviderID();
      senderSPI.unmarshall(node);
    }
    else if (nodeName.equals(TAG_RECIPIENT_SPI))
    {
      recipientSPI = new ServiceProviderID();
      recipientSPI.unmarshall(node);
    }
    else if (nodeName.equals(TAG_TIME_STAMP))
    {
      timeStamp = new AbsoluteDate();
      timeStamp.unmarshall(node);
    }
    else if (nodeName.equals(TAG_REPLY_CHARGING_ID))
    {
      replyChargingId = new MessageId();
      replyChargingId.unmarshall(node);
    }
    else if (nodeName.equals(TAG_PRIORITY))
    {
      // The element text is read as a string and then passed to Priority.valueOf. How an
      // unrecognised string is handled is up to Priority.
      String sPriority = unmarshallString(node);
      priority = Priority.valueOf(sPriority);
    }
    else if (nodeName.equals(TAG_SUBJECT))
    {
      subject = unmarshallString(node);
    }
    else if (nodeName.equals(TAG_CONTENT_REF))
    {
      contentReferences = new ContentReference();
      contentReferences.unmarshall(node);
    }
    else
    {
      // Names that match none of the tags above go to the superclass, which parses the inherited
      // request elements.
      super.unmarshallChild(nodeName, node);
    }
  }
}
