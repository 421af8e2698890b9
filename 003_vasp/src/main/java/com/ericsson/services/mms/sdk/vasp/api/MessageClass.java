/*
 * A fixed set of four MM7 message class values, each registered by its constructor in a shared set
 * that valueOf searches by case-insensitive name.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.HashSet;
import java.util.Iterator;

public final class MessageClass
{
    /**
     * This must come before the constants, since static initializers run in order and each
     * constructor adds to this set.
     */
    private static HashSet allValues = new HashSet();
    public static final MessageClass PERSONAL       = new MessageClass("Personal");
    public static final MessageClass INFORMATIONAL  = new MessageClass("Informational");
    public static final MessageClass ADVERTISEMENT  = new MessageClass("Advertisement");
    public static final MessageClass AUTO           = new MessageClass("Auto");

    private String value;

    private MessageClass(String messageClass)
    {
        value = messageClass;
        allValues.add(this);
    }

    public static MessageClass valueOf(String messageClass)
    {
        MessageClass result = null;

        // The loop does not run when the input is null, so null and unmatched names both return
        // null, while "auto" returns AUTO.
        for(Iterator iter = allValues.iterator(); iter.hasNext() && messageClass != null; )
        {
            MessageClass item = (MessageClass)iter.next();
            
            if (item.value.equalsIgnoreCase(messageClass))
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
