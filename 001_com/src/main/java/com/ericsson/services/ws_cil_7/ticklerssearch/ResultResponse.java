/*
 * JAXB binding for the list of tickler rows in a search response, each sent as an item element.
 */
package com.ericsson.services.ws_cil_7.ticklerssearch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resultResponse", propOrder = {
    "item"
})
public class ResultResponse {

    protected List<ResultListpartResponse> item;

    // Creates the list lazily, so a response with no items gives an empty list, never null; the
    // live list is returned.
    public List<ResultListpartResponse> getItem() {
        if (item == null) {
            item = new ArrayList<ResultListpartResponse>();
        }
        return this.item;
    }

}
