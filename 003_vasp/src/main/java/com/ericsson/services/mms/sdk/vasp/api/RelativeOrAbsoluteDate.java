/*
 * Holds an MM7 date value that is either an absolute date or a relative duration in milliseconds
 * or another unit passed to Duration; marshalling writes whichever form is set, and unmarshalling
 * tries the absolute form before the relative one.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Date;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

	/**
	 * Inner class to store absolute Date or relative Time( AbsoluteOrRelativeDate.type)
	 */
	class RelativeOrAbsoluteDate extends AbstractMM7Element {
		private Duration duration=null;
		private AbsoluteDate date=null;

		/**
		 * Leaves both fields null so unmarshallChild can fill one.
		 */
		RelativeOrAbsoluteDate() {
		}
		
		RelativeOrAbsoluteDate(java.util.Date absoluteDate) {
			date = new AbsoluteDate(absoluteDate);
		}
		
		RelativeOrAbsoluteDate(long relativeTime) {
			duration = new Duration(relativeTime);
		}

		public Duration getDuration() {
			return duration;
		}

		public AbsoluteDate getDate() {
			return date;
		}
		
		/**
		 * A value with both fields set counts as neither relative nor absolute.
		 */
		public boolean isRelative() {
			return (this.duration!=null) && (this.date==null);}
		
		public boolean isAbsolute(){
			return (this.duration==null) && (this.date!=null);
		}

		/* (non-Javadoc)
		 * @see com.ericsson.services.mms.sdk.vasp.api.AbstractMM7Element#marshallContent(javax.xml.soap.SOAPElement)
		 */
		protected void marshallContent(SOAPElement element) throws SOAPException {
			// Any value that is not relative is written through the date field.
			if(isRelative()){
				duration.marshallContent(element);
			}else {
				date.marshallContent(element);
			}
		}

		/* (non-Javadoc)
		 * @see com.ericsson.services.mms.sdk.vasp.api.AbstractMM7Element#unmarshallChild(java.lang.String, javax.xml.soap.SOAPElement)
		 */
		protected void unmarshallChild(String nodeName, SOAPElement node)
		throws SOAPException {
			
			// Try the absolute form first, then fall back to the relative one.
			AbsoluteDate date = new AbsoluteDate();			
			try  {
			date.unmarshall(node);
			this.date = date;
			} catch (SOAPException ex){
				try{
				Duration duration = new Duration();
				duration.unmarshall(node);
				this.duration = duration;				
				} catch (SOAPException ex1){
					// Both failure messages are joined so the caller sees why each form was
					// rejected.
					throw new SOAPException("Invalid format for AbsoluteOrRelativeDate in field :" + nodeName+
							"Details :\n" + ex.getMessage() + "\n" + ex1.getMessage());
				}
			}
			
		}		
	}
