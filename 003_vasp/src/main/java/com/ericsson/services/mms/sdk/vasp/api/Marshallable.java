/*
 * A contract for objects that write themselves into a SOAP message, with overloads for a plain
 * element, the header and the body.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;

interface Marshallable {
    public void marshall(SOAPElement element) throws SOAPException;
    public void marshall(SOAPHeader header) throws SOAPException;
    public void marshall(SOAPBody body) throws SOAPException;
}
