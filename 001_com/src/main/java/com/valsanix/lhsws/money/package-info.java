/**
 * JAXB types here serialize into the money namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://valsanix.com/lhsws/money", elementFormDefault = XmlNsForm.QUALIFIED)
package com.valsanix.lhsws.money;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
