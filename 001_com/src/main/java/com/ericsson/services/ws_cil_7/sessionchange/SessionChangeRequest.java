/*
 * JAXB binding of a session-change request carrying one optional values element; fields are bound
 * directly and the empty propOrder lets children appear in any order.
 */
package com.ericsson.services.ws_cil_7.sessionchange;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sessionChangeRequest", propOrder = {

})
public class SessionChangeRequest {

    protected ValuesRequest values;

    public ValuesRequest getValues() {
        return values;
    }

    public void setValues(ValuesRequest value) {
        this.values = value;
    }

}
