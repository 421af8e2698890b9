/*
 * Carries the extension block of a submit request in its own namespace and prefix: reverse
 * charging, free text, sender visibility and a processing priority. Both boolean flags are written
 * every time, free text only when set and the priority only when not zero. Reading matches child
 * tags by name and ignores any others.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * The <code>SubmitRequestExtra</code> class is used for the
 * Ericsson unique extension on MM7 submit requests.
 * 
 */
final class SubmitRequestExtra extends AbstractMM7Information
{
  private static final String TAG_ERICSSON_SUBMIT_REQ = "EricssonSubmitReq";

  private static final String TAG_REVERSE_CHARGING = "ReverseCharging";

  private static final String TAG_FREE_TEXT = "FreeText";

  private static final String TAG_SENDER_VISIBILITY = "SenderVisibility";

  private static final String TAG_MESSAGE_PROCESSING_PRIORITY = "MessageProcessingPriority";

  /**
   * Passed to the superclass as the namespace URI, together with the prefix below.
   */
  private static final String NS_ERICSSON_MM7 = "REL-5-MM7-1-2-ericsson.xsd";

  private static final String NS_PREFIX_ERICSSON_MM7 = "ericMm7";

  /**
   * Defaults: no reverse charging, sender visible, and priority 0, which is not written.
   */
  private boolean reverseCharging = false;

  private String freeText;

  private boolean senderVisibility = true;

  private int messageProcessingPriority;

  /**
   * Constructs an <code>SubmitRequestExtra</code>.
   */
  public SubmitRequestExtra()
  {
    super(NS_ERICSSON_MM7, NS_PREFIX_ERICSSON_MM7);
  }

  protected String getMessageType()
  {
    return TAG_ERICSSON_SUBMIT_REQ;
  }

  public boolean getReverseCharging()
  {
    return reverseCharging;
  }

  public void setReverseCharging(boolean reverseCharging)
  {
    this.reverseCharging = reverseCharging;
  }

  public String getFreeText()
  {
    return freeText;
  }

  public void setFreeText(String freeText)
  {
    this.freeText = freeText;
  }

  public boolean getSenderVisibility()
  {
    return senderVisibility;
  }

  public void setSenderVisibility(boolean senderVisibility)
  {
    this.senderVisibility = senderVisibility;
  }

  public int getMessageProcessingPriority()
  {
    return messageProcessingPriority;
  }

  public void setMessageProcessingPriority(int messageProcessingPriority)
  {
    this.messageProcessingPriority = messageProcessingPriority;
  }

  protected void marshallContent(SOAPElement extraElement) throws SOAPException
  {
    extraElement.addChildElement(marshallSimple(String.valueOf(reverseCharging), TAG_REVERSE_CHARGING));

    if (freeText != null)
    {
      extraElement.addChildElement(marshallSimple(freeText, TAG_FREE_TEXT));
    }

    extraElement.addChildElement(marshallSimple(String.valueOf(senderVisibility), TAG_SENDER_VISIBILITY));

    // Zero stands for unset, so a priority of 0 cannot be written explicitly.
    if (messageProcessingPriority != 0)
    {
      extraElement.addChildElement(marshallSimple(String.valueOf(messageProcessingPriority),
          TAG_MESSAGE_PROCESSING_PRIORITY));
    }
  }

  protected void unmarshallChild(String nodeName, SOAPElement node)
      throws SOAPException
  {
    if (nodeName.equals(TAG_REVERSE_CHARGING))
    {
      // Any result other than Boolean.TRUE, null included, reads as false.
      reverseCharging = Boolean.TRUE.equals(unmarshallBoolean(node));
    }
    else if (nodeName.equals(TAG_FREE_TEXT))
    {
      freeText = unmarshallString(node);
    }
    else if (nodeName.equals(TAG_SENDER_VISIBILITY))
    {
      // The same rule means a non-true value here overrides the default true.
      senderVisibility = Boolean.TRUE.equals(unmarshallBoolean(node));
    }
    else if (nodeName.equals(TAG_MESSAGE_PROCESSING_PRIORITY))
    {
      // Non-numeric text makes Integer.parseInt throw NumberFormatException, an unchecked
      // exception rather than a SOAPException.
      messageProcessingPriority = Integer.parseInt(unmarshallString(node));
    }
  }
}
