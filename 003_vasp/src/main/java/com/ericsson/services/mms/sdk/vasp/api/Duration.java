/*
 * Holds a duration as year, month, day, hour, minute and second counts and converts it to and from
 * PnYnMnDTnHnMnS text in an MM7 element. Fields are set directly or split from a count of seconds;
 * marshallContent writes the text and unmarshallChild parses it back, throwing SOAPException on
 * malformed input.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

//==============================
// duration = P + date + T + time  (PnYnMnDTnHnMnS)
//
//  date = n years + n months + n days
//  time = n hours + n minutes + n seconds
//==============================
final class Duration  extends AbstractMM7Element
{
	private static final String DURATION_FORMAT = "PnYnMnDTnHnMnS";

	private static int MILLIS_IN_A_SECOND 	= 1000;
	private static int MILLIS_IN_A_MINUTE 	= 60 * MILLIS_IN_A_SECOND;
	private static int MILLIS_IN_A_HOUR 		= 60 * MILLIS_IN_A_MINUTE;
	private static int MILLIS_IN_A_DAY 		= 24 * MILLIS_IN_A_HOUR;

	private int year;
	private int month;
	private int day;
	private int hr;
	private int min;
	private int sec;


	Duration()
	{
	}

	/**
	 * Arguments come in the order year, day, month, then hour, minute, second.
	 */
	public Duration(int year, int day, int month, int hour, int min, int sec)
	{
		set(year, month,day,hour,min,sec);
	}

	/**
	 * Takes whole seconds; for example 93600 becomes day 1, hour 2, with minutes and seconds 0,
	 * while year and month stay 0.
	 */
	public Duration(long duration)
	{
		set(duration * MILLIS_IN_A_SECOND);
	}

	private void set(int year, int month, int day,int hour, int min, int sec)
	{
		this.year = year;
		this.month = month;
		this.day = day;

		this.hr = hour;
		this.min = min;
		this.sec = sec;
	}

	/**
	 * Result is in seconds, built only from days, hours, minutes and seconds: day 1 and hour 2
	 * give 93,600,000 ms, returned as 93600.
	 */
	public long getTime()
	{
		long time = (long) day * MILLIS_IN_A_DAY;

		time += ((long) hr * MILLIS_IN_A_HOUR);
		time += ((long) min * MILLIS_IN_A_MINUTE);
		time += ((long) sec * MILLIS_IN_A_SECOND);

		return (time / MILLIS_IN_A_SECOND);
	}

	private void set(long d)
	{
		day = (int) (d / MILLIS_IN_A_DAY);

		d %= MILLIS_IN_A_DAY;
		hr 		= (int)  (d / MILLIS_IN_A_HOUR);

		d %= MILLIS_IN_A_HOUR;
		min	= (int)  (d / MILLIS_IN_A_MINUTE);

		d %= MILLIS_IN_A_MINUTE;
		sec 		= (int)  (d / MILLIS_IN_A_SECOND);
	}

	protected void marshallContent(SOAPElement element)
	throws SOAPException
	{
		String sDuration = formatDuration();

		if(sDuration != null)
			element.addTextNode(sDuration);
	}
	
	protected void unmarshallChild(String nodeName, SOAPElement element)
		throws SOAPException
	{
		String encodedDuration = unmarshallString(element);

		parseDuration(encodedDuration);
	}

	private String formatDuration()
	{
		StringBuffer sb = new StringBuffer();

		sb.append('P');
		append(sb, 'Y', year);
		append(sb, 'M', month);
		append(sb, 'D', day);
		
		// Zero fields are skipped and T is written only when some time part is set, so day 1, hour
		// 2 gives "P1DT2H" and all zeros give just "P".
		if (hr + min + sec > 0)
		{
			sb.append('T');
			append(sb, 'H', hr);
			append(sb, 'M', min);
			append(sb, 'S', sec);
		}

		return sb.toString();
	}

	private static void append(StringBuffer sb, char tag, int value)
	{
		if (value > 0)
		{
			sb.append(value);
			sb.append(tag);
		}
	}

	private void parseDuration(String encodedDuration) throws SOAPException
	{
		int index			= 0;
		int value			= 0;
		boolean valid 		= (encodedDuration.length() >= 3
							   && encodedDuration.charAt(index) == 'P');
		boolean isTime		= false;

		index++;

		// Digits accumulate into value until a designator letter stores it and resets it to zero;
		// the loop stops at the first invalid character.
		for( ; index < encodedDuration.length() && valid; index++)
		{
			char c = encodedDuration.charAt(index);

			switch(c)
			{
				case 'Y' : valid = !isTime; year = value; value = 0; break;
			  	// M means months before T and minutes after it, so "P1MT1M" sets month 1 and min
			  	// 1.
			  	case 'M' : if (!isTime)
			  			   {month = value;}
			  			   else
			  			   {min = value;}
			  			   value = 0;
						   break;
			  	case 'D' : valid = !isTime; day 	= value; value = 0; break;
			  	case 'T' : valid = !isTime; isTime = true; break;
			  	case 'H' : valid = isTime; hr = value; value = 0; break;
			  	case 'S' : valid = isTime; sec 	= value; value = 0; break;
				default  : if (Character.isDigit(c))
						   {value = value * 10 + Character.getNumericValue(c);}
						   else
						   {valid = false;}
			}
		}
		
		if (!valid)
		{
			throw new SOAPException("\"" + encodedDuration + "\" does not comply to duration format {" + DURATION_FORMAT + "}");
		}
	}
}
