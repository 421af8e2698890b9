/**
 * Places every element of the sessionchange types, local ones included, in this namespace as
 * qualified names.
 */
@XmlSchema(namespace = "http://ericsson.com/services/ws_CIL_7/sessionchange", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ericsson.services.ws_cil_7.sessionchange;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
