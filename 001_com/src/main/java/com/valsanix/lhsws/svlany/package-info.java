/**
 * Gives this package's JAXB bindings one namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://valsanix.com/lhsws/svlany", elementFormDefault = XmlNsForm.QUALIFIED)
package com.valsanix.lhsws.svlany;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
