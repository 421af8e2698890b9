package com.ericsson.services.mms.sdk.vasp.api;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.MessagingException;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.mime.MimeUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
  Bean that encapsulates the MMS Message structure.

  Instance Variables:
    AllowReverseCharging - Allow Reverse Charging (default: false)
    DateTime - Date Object
    ObjectVersion -  MM7 Object Version: 1
    TransactionId -  The unique identifier of a
		transaction to allow pairing of
		request/response messages.
    From - The sender of the MMS Message
    DestTOSet - (Set of String)
    DestCCSet - (Set of String)
    DestBCCSet - (Set of String)
    TimeofExpiry - Date and Time at which the message will
		expire at the MMS Relay/ServerTime
    RelativeTimeofExpiry - Length of time from message
		reception when the MMS
		Relay/Server will stop attempting
		delivery (in seconds)
    DeliveryReport - Delivery Report Requested (default: false)
    ReadReport - Read Report Requested (default: false)
    EarliestDeliveryTime - Date and time of earliest delivery
		Time at the MMS Relay/Server
    RelativeEarliestDeliveryTime - Length of time after message reception when the
		MMS Relay/Server will start attempting delivery
		expressed as seconds
			e.g. 1 hour after message reception, value=3600
    SubmissionTime - Date and time at which the message was submitted
		to the MMS Relay/Server.
    contentType - Content type of the MMS message
    Subject - Subject of the message
    FreeText - Free Text
    LinkID - This parameter MAY be used by a MMS VAS
		Application to refer to a previous MMS
		message, from the MMS Relay/Server point
		of view.
    Priority - Priority of the message {High, Normal, Low} (default:Normal)
    MessageClass - Message class of the message
		{Informational, Advertisement, Personal} or null.
    AttachmentSet - files to attach to the message
    SMILFile - SMIL File name for the message
    AllowAdaptations - Content Adaptations Allowed (default: true)
    AllowSenderVisibility - Whether or not recipients should be able to see
		sender information.  (default: true)
    ServiceCode - Service code
    AllowCancel - MMS VAS Application is allowed to cancel
		the message.  (default: false)
    ReportAddress - Address where status messages about status changes in
		the MMS message are to be sent.
*/

public class MultiMediaMessage
{

  private static boolean mydebug = false;

  /**
    Priority of the message (default is Normal)
  */
  public static final String normalPriority = "Normal";
  /**
    Priority of the message (default is Normal)
  */
  public static final String highPriority = "High";

  /**
    Priority of the message (default is Normal)
  */
  public static final String lowPriority = "Low";

   /**
    Message Class of the message
  */
  public static final String informationalClass = "Informational";

  /**
    Message Class of the message
  */
  public static final String advertisementClass = "Advertisement";

  /**
    Message Class of the message
  */
  public static final String personalClass = "Personal";

  /**
    Allow Reverse Charging (default is false)
  */
  private boolean AllowReverseCharging;

  /**
    Allow Reverse Charging
    @param AllowReverseChargingSetting true if reverse charging is allowed
  */
  public final void setAllowReverseCharging (boolean
      AllowReverseChargingSetting)
  {
    this.AllowReverseCharging = AllowReverseChargingSetting;
  }

  /**
    Allow Reverse Charging
    @return true if reverse charging is allowed
  */
  public final boolean getAllowReverseCharging()
  {
    return this.AllowReverseCharging;
  }

  private Date DateTime;

  /**
    MM7 Object Version
  */
  private static final String ObjectVersion = "1";

  /**
    MM7 Object Version
    @return object version string
  */
  public final static String getVersion()
  {
    return ObjectVersion;
  }

  /**
    MM7 message type
    @return mms message type
  */
  public final static String getMessageType()
  { return "MM7Submit.Req"; }

  private String TransactionId;
  private String From;
  public ArrayList DestTOSet = new ArrayList(10);
  public ArrayList DestCCSet = new ArrayList(10);
  public ArrayList DestBCCSet = new ArrayList(10);

  private Date TimeofExpiry;
  private long RelativeTimeofExpiry;
  private boolean DeliveryReport;
  private boolean ReadReport;
  private Date EarliestDeliveryTime;
  private long RelativeEarliestDeliveryTime;
  private Date SubmissionTime;
  private String contentType;
  private String Subject;
  private String FreeText;
  private String LinkID;
  private String Priority;
  private String MessageClass;
  protected ArrayList AttachmentSet = new ArrayList(4);
  private File SMILFile;
  private boolean AllowAdaptations;
  private boolean AllowSenderVisibility;
  private String ServiceCode;
  private boolean AllowCancel;
  private String ReportAddress;
  /**
    Construct a multi-media message
  */
  public MultiMediaMessage()
  {
    /* Default Values */
    setReadReport(false);
    setDeliveryReport(false);
    setPriority(normalPriority);
    setAllowAdaptations(true);
    setAllowSenderVisibility(true);
    setAllowCancel(false);
    SubmissionTime = null;
  }

  /**
    Transaction identifier (unique id)
    @param transactionIdSetting the transaction id
  */
  public final void setTransactionId (String transactionIdSetting)
  { this.TransactionId = transactionIdSetting; }

  /**
    Transaction identifier (unique id)
    @return the transaction id
  */
  public final String getTransactionId()
  { return this.TransactionId; }

  /**
    Sender of the MMS Message
    @param fromSetting the from setting
  */
  public final void setFrom (String fromSetting)
  { this.From = fromSetting; }

  /**
    Sender of the MMS Message
    @return the from setting
  */
  public final String getFrom ()
  { return this.From; }

  /**
    Add To destination
    @param DestTOSetting the TO setting
  */
  public final boolean addDestinationTO (String DestTOSetting)
  { return (this.DestTOSet.add(DestTOSetting)); }

  /**
    Remove To destination
    @param DestTOSetting the TO setting
  */
  public final boolean removeDestinationTO (String DestTOSetting)
  { return (this.DestTOSet.remove(DestTOSetting)); }

  /**
    Add CC destination
    @param DestCCSetting the CC setting
  */
  public final boolean addDestinationCC (String DestCCSetting)
  { return (this.DestCCSet.add(DestCCSetting)); }

  /**
    Remove CC destination
    @param DestCCSetting the CC setting
  */
  public final boolean removeDestinationCC (String DestCCSetting)
  { return (this.DestCCSet.remove(DestCCSetting)); }

  /**
    Add BCC destination
    @param DestBCCSetting the BCC setting
  */
  public final boolean addDestinationBCC (String DestBCCSetting)
  { return (this.DestBCCSet.add(DestBCCSetting)); }

  /**
    Remove BCC destination
    @param DestBCCSetting the BCC setting
  */
  public final boolean removeDestinationBCC (String DestBCCSetting)
  { return (this.DestBCCSet.remove(DestBCCSetting)); }

  /**
    Time at which the Message will expire
    on the MMS Relay/Server
    (setting a non-null value causes
    the RelativeTimeofExpiry field to be cleared)
    @param timeofExpirySetting system time when message will begin expiring
  */
  public final void setTimeofExpiry (Date timeofExpirySetting)
  {
    if (timeofExpirySetting != null)
    {
      setRelativeTimeofExpiry((long)0);
    }
    this.TimeofExpiry = timeofExpirySetting;
  }

  /**
    Time at which the Message will expire
    on the MMS Relay/Server
    @return system time when message will begin expiring
  */
  public final Date getTimeofExpiry()
  { return this.TimeofExpiry; }

  /**
     Length of time from message reception
     when the MMS Relay/Server will stop
     attempting delivery of the message expressed as seconds
     (setting this parameter causes
     the TimeofExpiry field to be cleared)
     e.g. 1 hour after message reception, value=3600
     @param RelativeTimeofExpirySetting when to expire the message from the relay-server in seconds
  */
  public final void setRelativeTimeofExpiry(long RelativeTimeofExpirySetting)
  {
    if (RelativeTimeofExpirySetting != 0)
    { setTimeofExpiry((Date)null); }
    this.RelativeTimeofExpiry = RelativeTimeofExpirySetting;
  }

  /**
     Length of time from message reception
     when the MMS Relay/Server will stop
     attempting delivery of the message expressed as seconds
     (setTimeofExpiry causes this field to be cleared)
     @return the length of time before the message expires as seconds
  */
  public final long getRelativeTimeofExpiry()
  { return this.RelativeTimeofExpiry; }

  /**
    Delivery Report Requested
    @param DeliveryReportSetting value to set
  */
  public final void setDeliveryReport (boolean DeliveryReportSetting)
  { this.DeliveryReport = DeliveryReportSetting; }

  /**
    Delivery Report Requested (default is false)
    @return true if delivery report is being requested
  */
  public final boolean getDeliveryReport ()
  { return this.DeliveryReport; }

  /**
    Read Report Requested
    @param ReadReportSetting value to set
  */
   public final void setReadReport (boolean ReadReportSetting)
  { this.ReadReport = ReadReportSetting; }

  /**
    Read Report Requested (default is false)
    @return true if read reports have been requested
  */
  public final boolean getReadReport ()
  { return this.ReadReport; }

  /**
    Earliest date at which a message will be delivered
    by the System time at the MMS Relay/Server
    @param earliestDeliveryTimeSetting the earliest timeout to attempt delivery
  */
  public final void setEarliestDeliveryTime (Date earliestDeliveryTimeSetting)
  {
    if (earliestDeliveryTimeSetting != null)
    {
      setRelativeEarliestDeliveryTime(0);
      this.EarliestDeliveryTime
          = (Date)earliestDeliveryTimeSetting.clone();
    }
    else
    { this.EarliestDeliveryTime = null; }
  }

  /**
    Earliest date at which a message will be delivered
    by the System time at the MMS Relay/Server
    @return the earliest timeout to attempt delivery
  */
  public final Date getEarliestDeliveryTime()
  { return this.EarliestDeliveryTime; }

  /**
    Earliest Relative date at which a message will be delivered
    by the MMS Relay/Server expressed as seconds after
    message reception
    (setting this parameter causes
    the EarliestDeliveryTime field to be cleared)
    e.g. 1 hour after message reception, value=3600
    @param relativeEarliestDeliveryTimeSetting the number of seconds after reception to attempt delivery
   */
  public final void setRelativeEarliestDeliveryTime
    (long relativeEarliestDeliveryTimeSetting)
  {
    if (relativeEarliestDeliveryTimeSetting != 0)
    { setEarliestDeliveryTime(null); }
    this.RelativeEarliestDeliveryTime = relativeEarliestDeliveryTimeSetting;
  }

  /**
    Earliest Relative date at which a message will be delivered
    by the MMS Relay/Server expressed as seconds after
    message reception
    (setEarliestDeliveryTime causes this field to be cleared)
    @return the number of seconds after reception to attempt delivery
   */
  public final long getRelativeEarliestDeliveryTime()
    {
    return this.RelativeEarliestDeliveryTime;
    }

  /**
    Time at which the Message was submitted to the MMS Relay/Server
    @param submissionTimeSetting the time where the message was submitted to the relay-server (may be null).
  */
   public final void setSubmissionTime (Date submissionTimeSetting)
  {
    if (submissionTimeSetting != null)
    { this.SubmissionTime = (Date)submissionTimeSetting.clone(); }
    else
    {
      this.SubmissionTime = null;
    }
  }

  /**
    Time at which the Message was submitted to the MMS Relay/Server
    @return the time where the message was submitted to the relay-server, or null.
   */
  public final Date getSubmissionTime() { return this.SubmissionTime; }

  /**
    Content Type
    @param contentTypeSetting the content type setting
  */
   public final void setContentType (String contentTypeSetting)
  { this.contentType = contentTypeSetting; }

  /**
    Content Type
    @return the content type setting
  */
  public final String getContentType ()
  { return this.contentType; }

  /**
    Message subject
    @param subjectSetting the subject setting
  */
  public final void setSubject (String subjectSetting)
  { this.Subject = subjectSetting; }

  /**
    Message subject
    @return the subject setting
  */
  public final String getSubject ()
  { return this.Subject; }

  /**
    Free text of the message
    @param freeTextSetting the free text setting
  */
  public final void setFreeText (String freeTextSetting)
  { this.FreeText = freeTextSetting; }

  /**
    Free text of the message
    @return the free text setting
  */
  public final String getFreeText ()
  { return this.FreeText; }

  /**
    This parameter MAY be used by a MM7 VASP
    Application to refer to a previous MM7
    message, from the MMS Relay/Server point
    of view.
    @param linkIdSetting a known linked id
  */
  public final void setLinkID (String linkIdSetting)
  { this.LinkID = linkIdSetting; }

  /**
    This parameter MAY be used by a MM7 VASP
    Application to refer to a previous MM7
    message, from the MMS Relay/Server point
    of view.
    @return the linked id
  */
  public final String getLinkID ()
  { return this.LinkID; }

  /**
    Priority of the message (default is Normal)
    @param prioritySetting Possible values {High, Normal, Low}
  */
  public final void setPriority (String prioritySetting)
  {
    if ((prioritySetting == null) ||
        ((!lowPriority.equals(prioritySetting))
        && (!normalPriority.equals(prioritySetting))
        && (!highPriority.equals(prioritySetting)))  )
      this.Priority = normalPriority;
    else
      this.Priority = prioritySetting;
  }

  /**
    Priority of the message (default is Normal)
    @return the message priority {High, Normal, Low}
  */
  public final String getPriority ()
  { return this.Priority; }

  /**
    Message class of the message - chosen from (optional/not required):
    informationalClass, advertisementClass, personalClass
    @param messageClassSetting the message class settings
  */
  public final void setMessageClass (String messageClassSetting)
  {
    if ((messageClassSetting == null) ||
      ((!informationalClass.equals(messageClassSetting))
      && (!advertisementClass.equals(messageClassSetting))
      && (!personalClass.equals(messageClassSetting))))
     this.MessageClass = null;
     else
    this.MessageClass = messageClassSetting;
  }

  /**
    Message class of the message - chosen from optional:
    informationalClass, advertisementClass, personalClass
    @return the message class setting
  */
  public final String getMessageClass()
  { return this.MessageClass; }

  /**
    Add an attachment file to the message
    @param attachmentFile the attachment file to add
  */
  public final void addAttachment(java.io.File attachmentFile)
  {
    AttachmentSet.add(attachmentFile);
  }

  /**
    Add a SMIL file to the message
    @param SMILFileSetting the SMIL file setting
  */
  public final void setSMIL (java.io.File SMILFileSetting)
  {
    SMILFile = SMILFileSetting;
  }

  /**
    return and existent SMIL attachment or null
    if not included.
    @return the SMIL file
  */
  public final File getSMIL ()
  { return this.SMILFile; }

  /**
    Allow Adaptations (default is true)
    @param AllowAdaptationsSetting true if adaptations are allowed
  */
  public final void setAllowAdaptations (boolean AllowAdaptationsSetting)
  { this.AllowAdaptations = AllowAdaptationsSetting; }

  /**
    Allow Adaptations
    @return true if adaptations are allowed
  */
  public final boolean getAllowAdaptations()
  { return this.AllowAdaptations; }

  /**
    Allow Sender Visibility (default is true)
    @param AllowSenderVisibilitySetting true if sender is visible
  */
  public final void setAllowSenderVisibility (boolean AllowSenderVisibilitySetting)
  { this.AllowSenderVisibility = AllowSenderVisibilitySetting; }

  /**
    Allow Sender Visibility
    @return true if sender is visible
  */
  public final boolean getAllowSenderVisibility()
  { return this.AllowSenderVisibility; }

  /**
    Service code
    @param ServiceCodeSetting the service code
  */
  public final void setServiceCode (String ServiceCodeSetting)
  { this.ServiceCode = ServiceCodeSetting; }

  /**
    Service code
    @return the service code
  */
  public final String getServiceCode ()
  { return this.ServiceCode; }

  /**
    Allow VAS to Cancel Messages (default is false)
    @param AllowCancelSetting true if cancellation is allowed
  */
  public final void setAllowCancel (boolean AllowCancelSetting)
  { this.AllowCancel = AllowCancelSetting; }

  /**
    Allow VAS to Cancel Messages (default is false)
    @return true if cancellation is allowed
  */
  public boolean getAllowCancel()
  { return this.AllowCancel; }

  /**
    Address for status report delivery
    @param ReportAddressSetting the report address
  */
  public final void setReportAddress (String ReportAddressSetting)
  { this.ReportAddress = ReportAddressSetting; }

  /**
    Address for status report delivery
    @return the report address
  */
  public final String getReportAddress ()
  { return this.ReportAddress; }

  /**
    Tests for the validity of the MMS Object
    @return true if the object is valid, otherwise false
  */
    public boolean IsValid ()
   {
    boolean status = true;
    if((this.DestTOSet.isEmpty()
         && this.DestCCSet.isEmpty()
         && this.DestBCCSet.isEmpty()) )
    {
    status = false;
    }
    return status; /*return if the object is valid */
   }

  /**
    Unmarshall a SOAP message element into a MultiMediaMessage object
    @param theElement the node of the part we want to unmarshall from
    @param theContext the SOAPContext
    @return true; problems raise an IllegalArgumentException
  */
  public boolean unmarshall(org.w3c.dom.Node theElement, SOAPContext theContext)
    throws IllegalArgumentException
  {
      Element theChild = org.apache.soap.util.xml.DOMUtils.getFirstChildElement((Element)theElement);

      DateFormat df = DateFormat.getDateInstance();
      boolean status = true;
      try
      {
       Element tag;
       while (theChild != null)
       {
         tag = theChild;
         String tagMain = theChild.getTagName();
         String theNext = org.apache.soap.util.xml.DOMUtils.getChildCharacterData(theChild);
         theChild = org.apache.soap.util.xml.DOMUtils.getNextSiblingElement(theChild);
         if (MultiMediaMessage.mydebug)
          System.out.println("tagMain = " + tagMain + "[" + theNext + "]");

         if (theNext == null)
         {
          /* skip null string */
         }
         else if (tagMain.equals("Version"))
        {
          /* skip Object Version */
        }
        else if ( tagMain.equals("Expiry-Date")
               || tagMain.equals("Earliest-Delivery-Time")
               || tagMain.equals("Date") )
        {
          Date isDate = null;
          try
          {
            isDate = MultiMediaUtils.ParseDate(theNext);
          }
          catch (IllegalArgumentException pe)
          {
            /* skip dates that can't be parsed */
            continue;
          }
          if ( tagMain.equals("Expiry-Date") )
          { setTimeofExpiry(isDate); }

          if ( tagMain.equals("Earliest-Delivery-Time") )
          { setEarliestDeliveryTime(isDate); }

          if ( tagMain.equals("Date") )
          { setSubmissionTime(isDate); }
         }
         else if (tagMain.equals("Delivery-Report"))
         { this.setDeliveryReport((Boolean.valueOf(theNext)).booleanValue()); }
         else if (tagMain.equals("Read-Reply"))
         { this.setReadReport((Boolean.valueOf(theNext)).booleanValue());  }
         else if (tagMain.equals("Allow-Adaptations"))
         { this.setAllowAdaptations((Boolean.valueOf(theNext)).booleanValue());  }
         else if (tagMain.equals("Sender-Visibility"))
         { this.setAllowSenderVisibility
            ((Boolean.valueOf(theNext)).booleanValue());  }
          else if (tagMain.equals("Reverse-Charging"))
         { this.setAllowReverseCharging
            ((Boolean.valueOf(theNext)).booleanValue());  }
         else if (tagMain.equals("Allow-Cancel"))
         { this.setAllowCancel((Boolean.valueOf(theNext)).booleanValue());  }
         else if (tagMain.equals("Relative-Expiry-Date"))
         { this.setRelativeTimeofExpiry(Long.parseLong(theNext));  }
         else if (tagMain.equals("Relative-Earliest-Delivery-Time"))
         { this.setRelativeEarliestDeliveryTime(Long.parseLong(theNext));  }
         else if (tagMain.equals("Transaction-ID"))
         { this.setTransactionId(theNext);  }
         else if (tagMain.equals("From"))
         { this.setFrom(theNext);  }
         else if (tagMain.equals("Subject"))
         { this.setSubject(theNext);  }
         else if (tagMain.equals("Content-Type"))
         { this.setContentType(theNext);  }
         else if (tagMain.equals("Priority"))
         { this.setPriority(theNext);  }
         else if (tagMain.equals("Message-Class"))
         { this.setMessageClass(theNext);  }
         else if (tagMain.equals("Service-Code"))
         { this.setServiceCode(theNext);  }
         else if (tagMain.equals("Report-Address"))
         { this.setReportAddress(theNext);  }
         else if (tagMain.equals("Linked-ID"))
         { this.setLinkID(theNext);  }
         else if (tagMain.equals("Free-Text"))
         { this.setFreeText(theNext);  }
         else if (tagMain.equals("Recipient"))
         {
          String type = tag.getAttribute("Recipient-Type");
          if ( type.equals("TO") )
          { DestTOSet.add(theNext); }
          else if ( type.equals("CC") )
          { DestCCSet.add(theNext); }
          else if ( type.equals("BCC") )
          { DestBCCSet.add(theNext); }
        }
      }
     }
      catch ( Exception e)
      {
         throw new IllegalArgumentException
          ("Problem instantiating Multi Media Message" + e.getMessage());
      }
      return status;
   }

   /**
     This method builds an in-memory representation of
     a MM7Header which is related to the Apache SOAP
     DOM document builder.
     @param application the mms application object
     @return the MMS Header as a DOM object to use with SOAP messages, or null on parser configuration problems
    */
  public final Element MakeMMHeader(MultiMediaApplication application)
  {
    Document doc;
    Element r;
    try
    {
    DocumentBuilder db;
    DocumentBuilderFactory dbFac = DocumentBuilderFactory.newInstance();
    db = dbFac.newDocumentBuilder();
    doc = db.newDocument();
    r = doc.createElement("MM7Header");
    r.setAttribute ("xmlns:ns1", "urn:xml-MM7Header");
    r.setAttribute("SOAP-ENV:encodingStyle", "http://schemas.xmlsoap.org/soap/encoding/");
    r.appendChild(doc.createTextNode("\n"));
    MultiMediaUtils.MakeElement("Version", getVersion(), r, doc);
    MultiMediaUtils.MakeElement("Transaction-ID", getTransactionId(), r, doc);
    MultiMediaUtils.MakeElement("Message-Type", MultiMediaMessage.getMessageType(), r, doc);
    if (application.getApplicationProviderName() != null)
      MultiMediaUtils.MakeElement("VASP-ID", application.getApplicationProviderName(), r, doc);
    if (application.getApplicationName()  != null)
      MultiMediaUtils.MakeElement("VAS-ID", application.getApplicationName(), r, doc);
    MultiMediaUtils.MakeElement("Reverse-Charging", getAllowReverseCharging(), r, doc);
    if (getServiceCode() != null)
    MultiMediaUtils.MakeElement("Service-Code", getServiceCode(), r, doc);
    if (getReportAddress() != null) /* optional value */
      MultiMediaUtils.MakeElement("Report-Address", getReportAddress(), r, doc);
    }
    catch (ParserConfigurationException pcex)
    {
     doc = null;
     r = null;
    }
    return (r);
   }

 /**
   This method builds an in-memory representation of
   a MultiMediaSubmit which is related to the Apache SOAP
   DOM document builder.
   @param theBody a soap message that receives the attachments of this mms message
   @return the Body of this mms message as a DOM object, or null on failure
  */
   public Element MakeMMBody (org.apache.soap.messaging.Message theBody)
   {
    String MessageFileMIMEId = null;
    Element r;
    try
    {
    Document doc; /* document needed for DOM stuff */
    DocumentBuilder db;
    DocumentBuilderFactory dbFac = DocumentBuilderFactory.newInstance();
    db = dbFac.newDocumentBuilder();
    doc = db.newDocument();
    /* Mandatory Fields */
    r = (Element) doc.createElement("MultiMediaSubmit");
    r.setAttribute ("xmlns", "urn:" + MultiMediaMessage.getMessageType());
    r.setAttribute("SOAP-ENV:encodingStyle", "http://schemas.xmlsoap.org/soap/encoding/");
    r.appendChild(doc.createTextNode("\n"));

    /* required variables */
     MultiMediaUtils.MakeElement("Delivery-Report", getDeliveryReport(), r, doc);
     MultiMediaUtils.MakeElement("Read-Reply", getReadReport(), r, doc);
     MultiMediaUtils.MakeElement("Allow-Adaptations", getAllowAdaptations(), r, doc);
     MultiMediaUtils.MakeElement("Sender-Visibility", getAllowSenderVisibility(), r, doc);
     MultiMediaUtils.MakeElement("Allow-Cancel", getAllowCancel(), r, doc);
     if (getSubmissionTime() != null)
     MultiMediaUtils.MakeElement("Date", getSubmissionTime(), r, doc);
     if (getLinkID() != null)
     MultiMediaUtils.MakeElement("Linked-ID", getLinkID(), r, doc);
     if (getFrom() != null)
     MultiMediaUtils.MakeElement("From", getFrom(), r, doc);
     if (getPriority() != null)
     MultiMediaUtils.MakeElement("Priority", getPriority(),r, doc);
     if (getSubject() != null)
     MultiMediaUtils.MakeElement("Subject", getSubject(),r, doc);
     if (getFreeText() != null)
     MultiMediaUtils.MakeElement("Free-Text", getFreeText(),r, doc);
     if (getMessageClass() != null)
     MultiMediaUtils.MakeElement("Message-Class",getMessageClass(),r, doc);

    /* an absolute time takes precedence over a relative one */
    if (getEarliestDeliveryTime() != null)
     MultiMediaUtils.MakeElement
      ("Earliest-Delivery-Time",getEarliestDeliveryTime(),r, doc);
    else if (getRelativeEarliestDeliveryTime() != 0)
     MultiMediaUtils.MakeElement
      ("Relative-Earliest-Delivery-Time",getRelativeEarliestDeliveryTime(),r, doc);

    if (getTimeofExpiry() != null)
     MultiMediaUtils.MakeElement("Expiry-Date",getTimeofExpiry(),r,doc);
    else if (getRelativeTimeofExpiry() != 0)
     MultiMediaUtils.MakeElement("Relative-Expiry-Date",
         getRelativeTimeofExpiry(),r,doc);

    if (!DestTOSet.isEmpty())
    {
      Element e;
      Object[] objArray;
      objArray  = this.DestTOSet.toArray();
      for (int i = 0; i < objArray.length; i++)
      {
       e = doc.createElement("Recipient");
       e.appendChild(doc.createTextNode((String)objArray[i]));
       e.setAttribute("Recipient-Type", "TO" );
       e.setAttribute("xsi:type", "xsd:string" );
       r.appendChild(e);
       r.appendChild(doc.createTextNode("\n"));
      }
      objArray = null;
     }

     if (!DestCCSet.isEmpty())
     {
      Element e;
      Object[] objArray;
       objArray  = this.DestCCSet.toArray();
       for (int i = 0; i < objArray.length; i++)
       {
         e = doc.createElement("Recipient");
         e.appendChild(doc.createTextNode((String)objArray[i]));
         e.setAttribute("Recipient-Type", "CC" );
         e.setAttribute("xsi:type", "xsd:string" );
         r.appendChild(e);
         r.appendChild(doc.createTextNode("\n"));
        }
        objArray = null;
      }

      if (!DestBCCSet.isEmpty())
      {
        Element e;
        Object[] objArray;
        objArray  = this.DestBCCSet.toArray();
        for (int i = 0; i < objArray.length; i++)
        {
          e = doc.createElement("Recipient");
          e.appendChild(doc.createTextNode((String)objArray[i]));
          e.setAttribute("Recipient-Type", "BCC" );
          e.setAttribute("xsi:type", "xsd:string" );
          r.appendChild(e);
          r.appendChild(doc.createTextNode("\n"));
        }
        objArray = null;
      }

      /* A multipart is used when a SMIL file accompanies attachments
         or when there is more than one attachment */
      boolean sendMultiPartMessage = false;
      if ((getSMIL() != null) && !AttachmentSet.isEmpty() )
      {
        sendMultiPartMessage = true;
      }
      if (AttachmentSet.size() > (int) 1)
      {
        sendMultiPartMessage = true;
      }

      /* start attaching other attachments */
      MimeMultipart mimeMultipart = null;
      if (sendMultiPartMessage)
      {
        if (getSMIL() != null )
        {
          mimeMultipart = new MimeMultipart("related");
        }
        else
        {
          mimeMultipart = new MimeMultipart("mixed");
        }
      }

    if (getSMIL() != null )
    {
      /* Create the SMIL File Attachment Body Part */
      DataSource source = new FileDataSource(getSMIL());
      DataHandler dataHandler = new DataHandler(source);
      MimeBodyPart mimeBodyPart = new MimeBodyPart();
      mimeBodyPart.setDataHandler(dataHandler);
      if (source.getName() != null)
        mimeBodyPart.setFileName(source.getName());
      else
        mimeBodyPart.setFileName("mms.smil");

      String MsgContentIDGenerator = null;
      try
      {
      MsgContentIDGenerator = mimeBodyPart.getContentID();
      }
      catch (MessagingException err)
      {
        MsgContentIDGenerator = null;
      }
      if (MsgContentIDGenerator == null)
      {
        MsgContentIDGenerator = "AAAA";
        mimeBodyPart.setHeader("Content-ID", "<"+MsgContentIDGenerator+">");
      }

      /* the multipart content type starts at the SMIL part */
      if (mimeMultipart != null)
      {
        String MimeContentTypeCurrent = mimeMultipart.getContentType();
        ContentType cType = new ContentType(MimeContentTypeCurrent);
        cType.setParameter("start", mimeBodyPart.getHeader("Content-ID", null));
        String MimeContentType = cType.toString();
        this.setContentType(MimeContentType);
        MultiMediaUtils.MakeElement("Content-Type",getContentType(),r, doc);
      }

      if (mimeMultipart != null)
          mimeMultipart.addBodyPart(mimeBodyPart);
      else
        theBody.addBodyPart(mimeBodyPart);
      Element e;
      e = doc.createElement("Message-File");
      e.setAttribute("href", " =cid:"
                             + java.net.URLEncoder.encode
                             (MsgContentIDGenerator));
      r.appendChild(e);
      r.appendChild(doc.createTextNode("\n"));
    }

    Iterator itr;
    itr = AttachmentSet.iterator();
    while ( itr != null && itr.hasNext() )
    {
      /* Create the Message File section of the envelope. */
      File theElement= (File) itr.next();
      FileDataSource source = new FileDataSource(theElement);
      DataHandler dataHandler = new DataHandler(source);
      MimeBodyPart mimeBodyPart = new MimeBodyPart();
      mimeBodyPart.setDataHandler(dataHandler);
      mimeBodyPart.setFileName(theElement.getName());
      MessageFileMIMEId = null;
      try
      {
       MessageFileMIMEId = mimeBodyPart.getContentID();
      }
      catch (MessagingException err)
       {
        MessageFileMIMEId = null;
      }
      if (MessageFileMIMEId == null)
      {
        MessageFileMIMEId = MimeUtils.getUniqueValue();
        mimeBodyPart.setHeader("Content-ID", "<" + theElement.getName() + ">");
      }

      if (mimeMultipart != null)
        mimeMultipart.addBodyPart(mimeBodyPart);
      else
        theBody.addBodyPart(mimeBodyPart);

      /* Reference the attachment from the MultiMedia envelope */
      Element e;
      e = doc.createElement("Message-File");
      e.setAttribute("href", " =cid:"
                             + java.net.URLEncoder.encode
                             (MessageFileMIMEId));
      r.appendChild(e);
      r.appendChild(doc.createTextNode("\n"));
    }

    if (mimeMultipart != null)
    {
      /* Wrap the multipart in a single body part of the SOAP message */
      MimeBodyPart mimeMsgBodyPart = new MimeBodyPart();
      mimeMsgBodyPart.setContent(mimeMultipart);
      theBody.addBodyPart(mimeMsgBodyPart);
    }
    }
    catch (ParserConfigurationException pcex)
    {
     r = null;
    }
    catch (MessagingException merr)
      {
        r = null;
      }
      return(r);
  }
}
