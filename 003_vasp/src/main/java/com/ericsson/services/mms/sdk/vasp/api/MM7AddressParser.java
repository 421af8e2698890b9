/*
 * Sorts address strings into Address kinds, and every method returns null for null input. parse
 * sends anything with '@' or ':;' after the first character to RFC2822Address, and anything else
 * to parseNumber. parseNumber keeps a Number for strings that start with '+', end in /TYPE=PLMN or
 * /TYPE=IPv4, or parse as a long, and falls back to a ShortCode otherwise.
 */
package com.ericsson.services.mms.sdk.vasp.api;

public final class MM7AddressParser
{
	private static MM7AddressParser instance = new MM7AddressParser();
	
	private static String DISTRIBUTION_LIST_SUFFIX = ":;";

	private MM7AddressParser()
	{};

	public static MM7AddressParser getInstance()
	{
		return instance;
	}

 	public static Address parse(String address)
	{
		Address result = null;

		if (address != null)
		{
			address = address.trim();

			// The index must be above 0, so a marker at position 0 does not count: "@x" goes to
			// parseNumber, fails the long parse and becomes a ShortCode.
			if(address.indexOf('@') > 0
			   || address.indexOf(DISTRIBUTION_LIST_SUFFIX) > 0)
			{result = new RFC2822Address(address);}
			else
			{result = parseNumber(address);}
		}

		return result;
	}

 	public static Address parseRfc2822(String address)
	{
		Address result = null;

		if (address != null)
		{
			// Unlike parse, this does not trim the input, and any non-mail address goes straight
			// to ShortCode with no number detection.
			if(address.indexOf('@') > 0
			   || address.indexOf(DISTRIBUTION_LIST_SUFFIX) > 0)
			{result = new RFC2822Address(address);}
			else
			{result = parseShortCode(address);}
		}

		return result;
	}

	public static Address parseNumber(String address)
	{
		Address result = null;

		if (address != null)
		{
			address = address.trim();

			if (!address.startsWith("+")
			    && !address.endsWith("/TYPE=PLMN")
			    && !address.endsWith("/TYPE=IPv4"))
			{
				try
				{
					// For example, "4670123" parses and becomes a Number, while "12AB" or a digit
					// string too long for a long throws and becomes a ShortCode.
					Long.parseLong(address);
				
					// address represents a pure decimal number
					result = new Number(address);
				}
				catch(NumberFormatException ex)
				{
					result = parseShortCode(address);
				}
			}
			else
			{result = new Number(address);}
		}

		return result;
	}

	public static ShortCode parseShortCode(String address)
	{
		if (address != null)
		{return new ShortCode(address);}
		else
		{return null;}
	}
}
