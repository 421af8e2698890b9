package com.ericsson.services.mms.sdk.vasp.api;

/**
 * A <I>short code</I> representation (eMM7 extension) 
 * @see Address
 */

public final class ShortCode extends Address {
	
	public ShortCode(String aValue) {
		super(aValue);
	}

	public ShortCode() {
		super();
	}
	
	public String getType() {
		return "ShortCode";
	}
}
