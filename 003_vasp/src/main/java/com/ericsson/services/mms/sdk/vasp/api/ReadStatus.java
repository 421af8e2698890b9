/*
 * Enumerates three read states; each constructor registers its constant in a shared set that
 * valueOf searches to map text back to a constant.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.HashSet;
import java.util.Iterator;

public final class ReadStatus  {
	/**
	 * Must precede the constants: static fields initialize in textual order, so the constructor
	 * needs this set already built.
	 */
	private static HashSet allValues = new HashSet();
	
	public final static ReadStatus INDETERMINATE = new ReadStatus("Indeterminate");
	public final static ReadStatus READ = new ReadStatus("Read");
	public final static ReadStatus DELETED = new ReadStatus("Deleted");
	
	private String value;
		
	private ReadStatus(String status) {
		value = status;
		allValues.add(this);
	}
	public static ReadStatus valueOf(String status) {
		ReadStatus result = null;
		
		// Matching ignores case, so "read" yields READ; null or unknown text returns null.
		for(Iterator iter = allValues.iterator();iter.hasNext() && status != null;) {
			ReadStatus item = (ReadStatus)iter.next();
			if(item.value.equalsIgnoreCase(status)) {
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
