package com.ericsson.services.mms.sdk.vasp.api;

/**
 * A <I>msisdn</I> representation (eMM7 extension) 
 * @see Address
 */

public final class Number extends Address {
	
	public Number(String aValue) {
		super(aValue);
	}

	public Number() {
		super();
	}
	
	public String getType() {
		return "Number";
	}
}
