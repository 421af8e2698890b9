/*
 * Models the content-reference element of an MM7 request, an href to the attached part plus an
 * allowAdaptations flag. Both are written as attributes and read back from attributes, and the
 * element has no children.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * The MM7 &lt;Content href="cid:..." allowAdaptations="true"/&gt; element
 * that points at the attached content.
 */
final class ContentReference extends AbstractMM7Element
{
	private static final String ATTR_HREF = "href";
	private static final String ATTR_ALLOW_ADAPTATIONS = "allowAdaptations";

	private String href;
	private boolean allowAdaptations = true;

	ContentReference()
	{}

	ContentReference(String href, boolean allowAdaptations)
	{
		this.href = href;
		this.allowAdaptations = allowAdaptations;
	}

	public String getHref()
	{
		return href;
	}

	public boolean isAllowAdaptations()
	{
		return allowAdaptations;
	}

	public void setAllowAdaptations(boolean allowAdaptations)
	{
		this.allowAdaptations = allowAdaptations;
	}

	protected void marshallContent(SOAPElement element) throws SOAPException
	{
		if (href != null)
		{element.setAttribute(ATTR_HREF, href);}
		// The flag is written every time, as "true" or "false", unlike href.
		element.setAttribute(ATTR_ALLOW_ADAPTATIONS, String.valueOf(allowAdaptations));
	}

	protected void unmarshallAttributes(SOAPElement node) throws SOAPException
	{
		String value = node.getAttribute(ATTR_HREF);
		// An empty attribute is stored as null, which DOM getAttribute also returns as empty when
		// the attribute is missing, so marshallContent then leaves href out.
		href = value.length() > 0 ? value : null;
		value = node.getAttribute(ATTR_ALLOW_ADAPTATIONS);
		// A missing attribute means true; otherwise only "true" or "1" give true, so "TRUE" or "0"
		// read as false.
		allowAdaptations = value.length() == 0 || value.equals("true") || value.equals("1");
	}

	protected void unmarshallChild(String nodeName, SOAPElement node) throws SOAPException
	{}
}
