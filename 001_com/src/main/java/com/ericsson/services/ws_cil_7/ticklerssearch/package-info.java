/**
 * Maps this package's JAXB classes to one XML namespace, qualifying local elements too.
 */
@XmlSchema(namespace = "http://ericsson.com/services/ws_CIL_7/ticklerssearch", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ericsson.services.ws_cil_7.ticklerssearch;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
