/*
 * Represents a message's delivery status as one of eight fixed instances, each holding its label
 * text. Each constructor registers its instance in a shared set. valueOf scans that set for a
 * label equal to the input, ignoring case, so "retrieved" returns RETRIEVED, while null or an
 * unknown label returns null. toString gives the label back as it was written.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.HashSet;
import java.util.Iterator;

/**
 * The <code>DeliveryStatus</code> contains information about the
 * multimedia message's status.
 */
public final class DeliveryStatus
{
  /**
   * This is declared before the constants so that it already exists when their constructors add to
   * it.
   */
  private static HashSet allValues = new HashSet();
  
  public final static DeliveryStatus EXPIRED = new DeliveryStatus("Expired");

  public final static DeliveryStatus RETRIEVED = new DeliveryStatus("Retrieved");

  public final static DeliveryStatus REJECTED = new DeliveryStatus("Rejected");

  public final static DeliveryStatus INDETERMINATE = new DeliveryStatus("Indeterminate");

  public final static DeliveryStatus FORWARDED = new DeliveryStatus("Forwarded");

  public final static DeliveryStatus UNRECOGNIZED = new DeliveryStatus("Unrecognized");

  public final static DeliveryStatus DEFERRED = new DeliveryStatus("Deferred");

  public final static DeliveryStatus DELIVERY_CONDITION_NOT_MET = new DeliveryStatus("DeliveryConditionNotMet");
  
  private String value;
  
  private DeliveryStatus(String deliveryStatus)
  {
    value=deliveryStatus;
    allValues.add(this);
  }
  
  public static DeliveryStatus valueOf(String deliveryStatus)
  {
    DeliveryStatus result = null;
    
    Iterator iter = allValues.iterator();

    // A null argument skips the scan and returns null.
    while (iter.hasNext() && deliveryStatus!=null)
    {
      DeliveryStatus item = (DeliveryStatus) iter.next();
      if (item.value.equalsIgnoreCase(deliveryStatus))
      {
        result = item;
        break;
      }
    }

    return result;
  }
  
  public String toString()
  {
    return value;
  }

}
