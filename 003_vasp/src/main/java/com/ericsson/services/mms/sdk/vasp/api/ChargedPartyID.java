package com.ericsson.services.mms.sdk.vasp.api;

/**
 * The address of the party to be charged (MM7 ChargedPartyID).
 */
public class ChargedPartyID
{
    private String address;

    public ChargedPartyID(String address)
    {
        this.address = address;
    }

    public String getAddress()
    {
        return address;
    }

    public String toString()
    {
        return address;
    }
}
