/*
 * Holds a fixed set of charged-party values. Each constant adds itself to a shared set as it is
 * built, and valueOf searches that set by name, ignoring case. If no constant matches, the
 * originator name from MultiMediaUtils maps to SENDER.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.HashSet;
import java.util.Iterator;

/**
 * The party charged for a submitted message (MM7 ChargedParty).
 */
public final class ChargedParty
{
    /**
     * This set must be declared before the constants. Static initializers run in order, so each
     * constructor adds to a set that already exists.
     */
    private static HashSet allValues = new HashSet();
    public static final ChargedParty SENDER      = new ChargedParty("Sender");
    public static final ChargedParty RECIPIENT   = new ChargedParty("Recipient");
    public static final ChargedParty BOTH        = new ChargedParty("Both");
    public static final ChargedParty NEITHER     = new ChargedParty("Neither");
    public static final ChargedParty THIRD_PARTY = new ChargedParty("ThirdParty");

    private String value;

    private ChargedParty(String chargedParty)
    {
        value = chargedParty;
        allValues.add(this);
    }

    /**
     * Returns the charged party by name (ignoring case; the R2 name "Originator" is the sender), or null.
     */
    public static ChargedParty valueOf(String chargedParty)
    {
        ChargedParty result = null;

        // A null name stops the loop at once. The originator check then fails as well, because
        // equalsIgnoreCase(null) is false, so null comes back.
        for(Iterator iter = allValues.iterator(); iter.hasNext() && chargedParty != null; )
        {
            ChargedParty item = (ChargedParty)iter.next();

            if (item.value.equalsIgnoreCase(chargedParty))
            {
                result = item;
                break;
            }
        }

        // The originator name is checked only after no constant matched.
        if (result == null && MultiMediaUtils.CHARGEDPARTY_ORIGINATOR.equalsIgnoreCase(chargedParty))
        {
            result = SENDER;
        }

        return result;
    }

    public String toString()
    {
        return value;
    }
}
