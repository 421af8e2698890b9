/*
 * JAXB binding of a session-change response with no content, so it maps to an empty element.
 */
package com.ericsson.services.ws_cil_7.sessionchange;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sessionChangeResponse")
public class SessionChangeResponse {


}
