/*
 * Pairs an MM7 version string with the namespace URI and prefix used for MM7 elements; two fixed
 * instances cover 5.5.0 and 6.8.0, and toString gives the version text.
 */
package com.ericsson.services.mms.sdk.vasp.api;

/**
 * The MM7 schema version: the MM7Version text and the namespace of the MM7 elements.
 */
public final class SchemaVersion
{
	private static final String NS_MM7 = "http://www.3gpp.org/ftp/Specs/archive/23_series/23.140/schema/";
	private static final String NS_PREFIX_MM7 = "mm7";

	/**
	 * Both versions share the base namespace and the mm7 prefix, differing only in the schema
	 * suffix appended to it.
	 */
	public static final SchemaVersion MM7_VERSION_5_5_0 = new SchemaVersion("5.5.0", NS_MM7 + "REL-5-MM7-1-2", NS_PREFIX_MM7);
	public static final SchemaVersion MM7_VERSION_6_8_0 = new SchemaVersion("6.8.0", NS_MM7 + "REL-6-MM7-1-4", NS_PREFIX_MM7);

	private String version;
	private String nameSpaceUri;
	private String nameSpacePrefix;

	/*package*/SchemaVersion(String version, String nameSpaceUri, String nameSpacePrefix)
	{
		this.version = version;
		this.nameSpaceUri = nameSpaceUri;
		this.nameSpacePrefix = nameSpacePrefix;
	}

	String getNameSpaceUri()
	{
		return nameSpaceUri;
	}

	String getNameSpacePrefix()
	{
		return nameSpacePrefix;
	}

	public String toString()
	{
		return version;
	}
}
