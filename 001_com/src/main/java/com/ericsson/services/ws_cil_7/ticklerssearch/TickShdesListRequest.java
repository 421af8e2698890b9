/*
 * JAXB binding that sends several short-description criteria, each as its own tickShdes element.
 */
package com.ericsson.services.ws_cil_7.ticklerssearch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tickShdesListRequest", propOrder = {
    "tickShdes"
})
public class TickShdesListRequest {

    protected List<String> tickShdes;

    // Returns the live list, created empty on first use; values are added through it, as there is
    // no setter.
    public List<String> getTickShdes() {
        if (tickShdes == null) {
            tickShdes = new ArrayList<String>();
        }
        return this.tickShdes;
    }

}
