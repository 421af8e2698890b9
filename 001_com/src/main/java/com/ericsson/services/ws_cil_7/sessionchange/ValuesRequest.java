/*
 * JAXB binding holding the repeated item elements of a session-change request.
 */
package com.ericsson.services.ws_cil_7.sessionchange;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "valuesRequest", propOrder = {
    "item"
})
public class ValuesRequest {

    @XmlElement(required = true)
    protected List<ValuesListpartRequest> item;

    // Creates the list on first call and returns the live list; with no setter, items are added
    // through it, and an empty list marshals no item elements.
    public List<ValuesListpartRequest> getItem() {
        if (item == null) {
            item = new ArrayList<ValuesListpartRequest>();
        }
        return this.item;
    }

}
