/*
 * Carries a virus status value for delivery reports in its own extension element, under a separate
 * schema namespace and prefix passed to the parent. Marshalling wraps the content in the
 * EricssonDeliveryReportReq element and writes a VirusStatusExtension child only when a status is
 * set. Unmarshalling reads that child back and ignores any other child. isEmpty lets a caller
 * check whether there is anything to write.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * The <code>DeliveryReportRequestExtra</code> class is used for the
 * Ericsson unique extension on MM7 delivery reports.
 * 
 */
final class DeliveryReportRequestExtra extends AbstractMM7Information
{
  private static final String TAG_ERICSSON_DELIVERY_REPORT_REQ = "EricssonDeliveryReportReq";

  private static final String TAG_VIRUS_STATUS = "VirusStatusExtension";

  private static final String NS_ERICSSON_MM7 = "REL-5-MM7-1-2-ericsson.xsd";

  private static final String NS_PREFIX_ERICSSON_MM7 = "ericMm7";

  private String virusStatus;

  /**
   * Constructs an <code>DeliveryReportRequestExtra</code>.
   */
  public DeliveryReportRequestExtra()
  {
    super(NS_ERICSSON_MM7, NS_PREFIX_ERICSSON_MM7);
  }

  protected String getMessageType()
  {
    return TAG_ERICSSON_DELIVERY_REPORT_REQ;
  }

  public String getVirusStatus()
  {
    return virusStatus;
  }
  
  public void setVirusStatus(String virusStatus)
  {
    // Null or empty input is ignored rather than clearing the value, so once a status is set, this
    // setter cannot reset it to null.
    if(virusStatus!=null && virusStatus.length()>0)
      this.virusStatus = virusStatus;
  }

  public void marshall(SOAPElement rootElement) throws SOAPException
  {
    super.marshall(rootElement, TAG_ERICSSON_DELIVERY_REPORT_REQ);
  }

  protected void marshallContent(SOAPElement extraElement) throws SOAPException
  {
    if (virusStatus != null)
    {
      SOAPElement newElement = marshallSimple(virusStatus, TAG_VIRUS_STATUS);
      extraElement.addChildElement(newElement);
    }
  }

  protected void unmarshallChild(String nodeName, SOAPElement node)
      throws SOAPException
  {
    if (nodeName.equals(TAG_VIRUS_STATUS))
    {
      // The read text is stored directly, without the setter's check for an empty value.
      virusStatus = super.unmarshallString(node);
    }
  }

  boolean isEmpty()
  {
    if (virusStatus == null)
    {
      return true;
    }
    return false;
  }
}
