/*
 * A fixed set of two MM7 status extension values, each of which registers itself in a shared set
 * so that valueOf can find it by a case-insensitive name.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.HashSet;
import java.util.Iterator;

public final class MMStatusExtension {
    /**
     * This is declared before the constants because static initializers run in textual order, so
     * the set exists when each constructor adds to it.
     */
    private static HashSet allValues = new HashSet();
    public static final MMStatusExtension RejectionByMMSRecipient
        = new MMStatusExtension("RejectionByMMSRecipient");
    public static final MMStatusExtension RejectionByOtherRS
        = new MMStatusExtension("RejectionByOtherRS");
    private String value;

    private MMStatusExtension(String mmStatusExt) {
        value = mmStatusExt;
        allValues.add(this);
    }

    /**
     * Returns null for null or unknown input, and "rejectionbyotherrs" yields RejectionByOtherRS.
     */
    public static MMStatusExtension valueOf(String mmStatusExt) {
        MMStatusExtension result = null;
        Iterator iter = allValues.iterator();
        while (iter.hasNext() && mmStatusExt != null) {
            MMStatusExtension item = (MMStatusExtension) iter.next();
            if (item.value.equalsIgnoreCase(mmStatusExt)) {
                result = item;
                break;
            }
        }
        return result;
    }

    public String toString() {
        return value;
    }
}
