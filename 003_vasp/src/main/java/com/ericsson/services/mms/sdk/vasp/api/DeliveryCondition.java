/*
 * Represents a delivery condition as one of a fixed set of instances, each holding the number 1 or
 * 2 parsed from its label. Every instance registers itself in a shared set as it is built, and
 * valueOf scans that set for the first instance whose number matches the parsed input. Two
 * instances carry each number, so which of them valueOf returns for a given number depends on the
 * set's iteration order.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.HashSet;
import java.util.Iterator;

/**
 * The <code>DeliveryCondition</code> contains information about the 
 * status of the message with regard to the user's capability to receive MMS.
 */
public final class DeliveryCondition
{
  public static final String MMS_CAPABLE_ONLY="MMS capable only";
  public static final String HPLMN_ONLY="HPLMN only";
  public static final String MMS_NOWHITESPACE="mmsCapableOnly";
  public static final String HPLMN_NOWHITESPACE="HPLMNonly";

  /**
   * This must be declared before the constants below, because static fields initialise in textual
   * order and the constructors add to this set.
   */
  private static HashSet allValues = new HashSet();
  
  public static final DeliveryCondition MMS_6_6_0 = new DeliveryCondition(MMS_CAPABLE_ONLY);
  public static final DeliveryCondition HPLMN_6_6_0 = new DeliveryCondition(HPLMN_ONLY);
  public static final DeliveryCondition MMS = new DeliveryCondition("1");
  public static final DeliveryCondition HPLMN = new DeliveryCondition("2");

  
  private int value;
  
  private DeliveryCondition(String dCond)
  {
    value = translateStringToValue(dCond);
    allValues.add(this);
  }

  private static int translateStringToValue(String dCond) 
  {
    // The value -1 marks input that is neither a number nor a known label, so "3" stays -1.
    int val=-1;
    
    // A null argument fails here with a NullPointerException.
    dCond = dCond.trim();
      
    if(dCond.equalsIgnoreCase("1"))
    {
      val = 1;
    }
    else if(dCond.equalsIgnoreCase("2"))
    {
      val = 2;
    }
    else
    {
      // accept textual forms that contain whitespace by stripping it first
      String[] subStrings = dCond.split("\\s");
      String result = "";
  
      for (int i=0; i< subStrings.length;i++) 
      {
        result = result.concat(subStrings[i]);
      }
      
      // For example, "MMS capable only" splits into three words that join to "MMScapableonly",
      // which matches ignoring case and gives 1.
      if(result.equalsIgnoreCase(MMS_NOWHITESPACE))
      {
        val = 1;
      }
      else if(result.equalsIgnoreCase(HPLMN_NOWHITESPACE))
      {
        val = 2;
      }
    }
    
    return val;
  }
  
  public static DeliveryCondition valueOf(String dCond)
  {
    DeliveryCondition result = null;
    
    int val = translateStringToValue(dCond);
    
    Iterator iter = allValues.iterator();

    // Unrecognised input skips the scan, so valueOf returns null for it.
    while (iter.hasNext() && val!=-1)
    {
      DeliveryCondition item = (DeliveryCondition) iter.next();
      if (item.value==val)
      {
        result = item;
        break;
      }
    }

    return result;
  }

  /**
   * This writes the number, not the label, so HPLMN_6_6_0 prints as "2".
   */
  public String toString()
  {
    return Integer.toString(value);
  }
  
  public int getDeliverConditionValue()
  {
    return value;
  }
}
