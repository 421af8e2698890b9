package com.ericsson.services.mms.sdk.vasp.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

final class PreviouslySentDateAndTimeList extends AbstractMM7Element {

  /**
   * the TAG name
   */
  private static final String TAG_USER_AGENT_DATE_TIME = "DateTime";

  /**
   * a Set of UserAgentDateTime objects
   */
  private Set userAgentDateTime = new HashSet();

  /**
   * Constructor
   */
  public PreviouslySentDateAndTimeList() {
    super();
  }

  /**
   * Adds a User Agent date and time to the PreviouslySentDateAndTime set element.
   * 
   * @param info the date time to be added, may be null
   * @return true if the date time has been added, false if the date time was present before
   */
  public boolean addDateTime( UserAgentDateTime info ) {
    if ( info != null )
      info.setNameSpace( ns );
    return userAgentDateTime.add( info );
  }

  /**
   * Removes a UserAgentDateTime from the Set.
   * 
   * @param info the UserAgentDateTime to be removed, may be null
   * @return true if the UserAgentDateTime had been removed, false if the UserAgentDateTime
   *         was not contained in the set
   */
  public boolean removeDateTime( UserAgentDateTime info ) {
    return userAgentDateTime.remove( info );
  }

  /**
   * Removes a set of UserAgentDateTime objects from the Set.
   * 
   * @param userAgentSet the UserAgentDateTime objects to be removed
   * @return true if the Set changed as a result of the call
   */
  public boolean removeDateTime( Collection userAgentSet ) {
    return userAgentDateTime.removeAll( userAgentSet );
  }

  /**
   * Returns a collection of all User agent dates present.
   * 
   * @return A Collection of UserAgentDateTime objects
   */
  public Collection getAll() {
    return new ArrayList( userAgentDateTime );
  }

  /**
   * Returns all the date time elements as an array.
   * 
   * @return the date time elements as a UserAgentDateTime array
   */
  public UserAgentDateTime[] getUserAgentDateTimeFromList() {
    return getUserAgentDateTime( userAgentDateTime );
  }

  /**
   * Returns all the elements of the given set as an array.
   * 
   * @param originalList the set as original source
   * @return the elements as a UserAgentDateTime array, empty if the set was empty
   */
  private UserAgentDateTime[] getUserAgentDateTime( Set originalList ) {
    UserAgentDateTime[] result = new UserAgentDateTime[ originalList.size() ];
    return (UserAgentDateTime[])originalList.toArray( result );
  }

  /**
   * Returns true if the PreviouslySentDateTime elements contains the specified element.
   * 
   * @param info the element whose presence in this set is to be tested, may be null
   * @return true if this set contains the specified element
   */
  public boolean containsDateTime( UserAgentDateTime info ) {
    return userAgentDateTime.contains( info );
  }

  /**
   * Returns the number of User Agent DateTime within this collection.
   * 
   * @return the number of dates
   */
  public int size() {
    return userAgentDateTime.size();
  }

  /**
   * Returns true if this set contains no date time elements.
   * 
   * @return true if the set is empty.
   */
  public boolean isEmpty() {
    return ( size() == 0 ) ? true : false;
  }

  /**
   * Marshalls the content of this PreviouslySentDateAndTimeList DataType.
   * 
   * @param rootElement the parent SOAPElement
   * @exception SOAPException
   */
  protected void marshallContent(SOAPElement rootElement) throws SOAPException {
    if ( !userAgentDateTime.isEmpty() ) {
      Iterator iter = userAgentDateTime.iterator();
      while ( iter.hasNext() ) {
        UserAgentDateTime dateTime = (UserAgentDateTime)iter.next();
        dateTime.marshall( rootElement, TAG_USER_AGENT_DATE_TIME );
      }
    }
  }

  /**
   * Unmarshalls a child TAG from the SOAP Message.
   * 
   * @param nodeName the TAG name of the Child
   * @param node the SOAPElement representing this Element
   * @exception SOAPException
   */
  protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException {
    if ( nodeName.equals( TAG_USER_AGENT_DATE_TIME ) ) {
      UserAgentDateTime anUserAgentDateTime = new UserAgentDateTime();
      anUserAgentDateTime.unmarshall( node );
      userAgentDateTime.add( anUserAgentDateTime );
    }
  }

  protected boolean postUnmarshallValidate() {
    return true;
  }
}
