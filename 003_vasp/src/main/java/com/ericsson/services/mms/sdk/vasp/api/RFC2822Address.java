package com.ericsson.services.mms.sdk.vasp.api;

/**
 * A <I>RFC2822</I> representation (eMM7 extension) 
 * @see Address
 */

public final class RFC2822Address extends Address {
	
	public RFC2822Address(String aValue) {
		super(aValue);
	}

	/*package*/RFC2822Address() {
		super();
	}
	
	public String getType() {
		return "RFC2822Address";
	}
}
