package com.ericsson.services.mms.sdk.vasp.api;

import java.util.HashSet;
import java.util.Iterator;

/**
 * The Priority of a MultiMediaMessaging message.
 * There are three different values defined
 * (<TT>Priority.LOW</TT>,<TT>Priority.NORMAL</TT>,<TT>Priority.HIGH</TT>). 
 */
public final class Priority {
  /**
   * All Priority instances, used for lookup by name.
   */
  private static HashSet allValues = new HashSet();

  public final static Priority LOW = new Priority( "Low" );
  public final static Priority NORMAL = new Priority( "Normal" );
  public final static Priority HIGH = new Priority( "High" );

  private String value;

  /**
   * The private constructor to initialize the three different priorities.
   */
  private Priority(String priority) {
    value = priority;
    allValues.add( this );
  }

  /**
   * This method returns the Priority element based on the String parameter
   * within this method. The String parameter is the name of the desired
   * Priority Element, compared ignoring case.
   * 
   * @param priority is an String representing the Priority of the request may be null
   * @return Priority by the specified name or <TT>null</TT>
   */
  public static Priority valueOf( String priority ) {
    Priority result = null;

    Iterator iter = allValues.iterator();
    while ( iter.hasNext() && priority != null ) {
      Priority item = (Priority)iter.next();
      if ( item.value.equalsIgnoreCase( priority ) ) {
        result = item;
        break;
      }
    }

    return result;
  }

  /**
   * Returns the String representation of this <TT>Priority</TT> instance.
   * 
   * @return this Priority as a String
   */
  public String toString() {
    return value;
  }

}
