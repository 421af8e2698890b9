/*
 * Holds a set of delivery conditions and writes each one as its own DC element, then reads them
 * back one child at a time. Because they are kept in a set, adding the same instance twice stores
 * it once. Elements come out in the set's iteration order, not in insertion order. Reading maps
 * each child's text through DeliveryCondition.valueOf, so the set holds the shared instances that
 * valueOf returns.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * The <code>DeliveryConditionList</code> represents a list of
 * <code>DeliveryCondition</code> objects.
 * 
 * This list is valid for all recipients.
 */
final class DeliveryConditionList extends AbstractMM7Element
{
  private static final String TAG_DC = "DC";

  private Set deliveryConditions = new HashSet();

  public boolean addDeliveryCondition(DeliveryCondition dCond)
  {
    return deliveryConditions.add(dCond);
  }

  public boolean removeDeliveryCondition(DeliveryCondition dCond)
  {
    return deliveryConditions.remove(dCond);
  }

  public boolean removeDeliveryConditions(Collection dCond)
  {
    return deliveryConditions.removeAll(dCond);
  }

  public DeliveryCondition[] getDeliveryConditionFromList()
  {
    return getDeliveryConditions(deliveryConditions);
  }

  private DeliveryCondition[] getDeliveryConditions(Set originalList)
  {
    // An array of exact size lets toArray fill and return that same typed array, which is why the
    // cast holds.
    DeliveryCondition[] result = new DeliveryCondition[originalList.size()];
    return (DeliveryCondition[]) originalList
        .toArray(result);
  }

  public Collection getAll()
  {
    // This returns a copy, so changes made to it leave the list untouched.
    return new ArrayList(deliveryConditions);
  }

  public boolean containsDeliveryCondition(DeliveryCondition dCond)
  {
    return deliveryConditions.contains(dCond);
  }

  public int size()
  {
    return deliveryConditions.size();
  }

  public boolean isEmpty()
  {
    return size() == 0;
  }

  protected void marshallContent(SOAPElement element) throws SOAPException
  {
    if (!deliveryConditions.isEmpty())
    {
      Iterator iter = deliveryConditions.iterator();
      while (iter.hasNext())
      {
        DeliveryCondition dCond = (DeliveryCondition) iter.next();
        element.addChildElement(super.marshallSimple(dCond.toString(), TAG_DC));
      }
    }
  }

  protected void unmarshallChild(String nodeName, SOAPElement node)
    throws SOAPException
  {
    // Every child is read as a condition whatever its tag name is.
    deliveryConditions.add(DeliveryCondition.valueOf(unmarshallString(node)));
  }

  protected boolean postUnmarshallValidate()
  {
    // Nothing is checked after reading, so an empty list is accepted.
    return true;
  }
}
