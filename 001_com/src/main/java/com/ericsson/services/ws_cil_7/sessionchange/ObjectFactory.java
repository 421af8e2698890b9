/*
 * Supplies JAXB with factory methods, each returning a new, empty instance of one session change
 * request, response or values type in this package.
 */
package com.ericsson.services.ws_cil_7.sessionchange;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The annotation marks the class as the registry that a JAXB context consults for these types.
 */
@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public SessionChangeResponse createSessionChangeResponse() {
        return new SessionChangeResponse();
    }

    public ValuesListpartRequest createValuesListpartRequest() {
        return new ValuesListpartRequest();
    }

    public ValuesRequest createValuesRequest() {
        return new ValuesRequest();
    }

    public SessionChangeRequest createSessionChangeRequest() {
        return new SessionChangeRequest();
    }

}
