package com.ericsson.services.mms.sdk.vasp.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

final class PreviouslySentByList extends AbstractMM7Element {

  /**
   * the TAG name
   */
  private static final String TAG_USER_AGENT = "UserAgent";

  /**
   * a Set of UserAgentInfo objects
   */
  private Set prevSentBy = new HashSet();

  /**
   * Constructor
   */
  public PreviouslySentByList() {
    super();
  }

  /**
   * Adds a UserAgent to the PreviouslySentBy set element.
   * 
   * @param info the user agent to be added, may be null
   * @return true if the UserAgent has been added, false if the UserAgent was present
   *         before
   */
  public boolean addPrevSentBy( UserAgentInfo info ) {
    if ( info != null )
      info.setNameSpace( ns );
    return prevSentBy.add( info );
  }

  /**
   * Removes a UserAgentInfo from the Set.
   * 
   * @param info the UserAgentInfo to be removed, may be null
   * @return true if the UserAgentInfo had been removed, false if the UserAgentInfo was not
   *         contained in the set
   */
  public boolean removePrevSentBy( UserAgentInfo info ) {
    return prevSentBy.remove( info );
  }

  /**
   * Removes a set of UserAgentInfo objects from the Set.
   * 
   * @param userAgents the UserAgentInfo objects to be removed
   * @return true if the Set changed as a result of the call
   */
  public boolean removePrevSentBy( Collection userAgents ) {
    return prevSentBy.removeAll( userAgents );
  }

  /**
   * Returns all the user agents as an array.
   * 
   * @return the user agents as a UserAgentInfo array
   */
  public UserAgentInfo[] getUserAgentInfoFromList() {
    return getUserAgentInfo( prevSentBy );
  }

  /**
   * Returns all the elements of the given set as an array.
   * 
   * @param originalList the set as original source
   * @return the elements as a UserAgentInfo array, empty if the set was empty
   */
  private UserAgentInfo[] getUserAgentInfo( Set originalList ) {
    UserAgentInfo[] result = new UserAgentInfo[originalList.size()];
    return (UserAgentInfo[])originalList.toArray( result );
  }

  /**
   * Returns a collection of all User agents present.
   * 
   * @return A Collection of UserAgentInfo objects
   */
  public Collection getAll() {
    return new ArrayList( prevSentBy );
  }

  /**
   * Returns true if the PreviouslySentBy element contains the specified element.
   * 
   * @param info the element whose presence in this set is to be tested, may be null
   * @return true if this set contains the specified element
   */
  public boolean containsPrevBy( UserAgentInfo info ) {
    return prevSentBy.contains( info );
  }

  /**
   * Returns the number of PreviouslySentBy within this collection.
   * 
   * @return the number of previously sent By
   */
  public int size() {
    return prevSentBy.size();
  }

  /**
   * Returns true if the set contains no UserAgent element
   * 
   * @return true if the set is empty.
   */
  public boolean isEmpty() {
    return ( size() == 0 ) ? true : false;
  }

  /**
   * Marshalls the content of this PreviouslyBy DataType.
   * 
   * @param rootElement the parent SOAPElement
   * @exception SOAPException
   */
  protected void marshallContent(SOAPElement rootElement) throws SOAPException {
    if ( !prevSentBy.isEmpty() ) {
      Iterator iter = prevSentBy.iterator();
      while ( iter.hasNext() ) {
        UserAgentInfo info = (UserAgentInfo)iter.next();
        info.marshall( rootElement, TAG_USER_AGENT );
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
    if ( nodeName.equals( TAG_USER_AGENT ) ) {
      UserAgentInfo anUserAgentInfo = new UserAgentInfo();
      anUserAgentInfo.unmarshall( node );
      prevSentBy.add( anUserAgentInfo );
    }
  }

  protected boolean postUnmarshallValidate() {
    return true;
  }

}
