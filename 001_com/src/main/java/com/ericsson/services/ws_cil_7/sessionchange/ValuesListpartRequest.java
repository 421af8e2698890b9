/*
 * Carries one key and value pair as two required XML elements bound straight from the fields; the
 * empty propOrder lets the two elements appear in any order.
 */
package com.ericsson.services.ws_cil_7.sessionchange;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "valuesListpartRequest", propOrder = {

})
public class ValuesListpartRequest {

    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String value;

    public String getKey() {
        return key;
    }

    // The parameter is named value, but it is stored in key.
    public void setKey(String value) {
        this.key = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
