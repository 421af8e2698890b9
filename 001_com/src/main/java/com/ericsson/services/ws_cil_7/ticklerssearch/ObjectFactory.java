/*
 * JAXB registry for the ticklerssearch package. The no-argument methods create each bound type,
 * and the two annotated methods declare the global request and response elements by wrapping a
 * value in a JAXBElement under its QName.
 */
package com.ericsson.services.ws_cil_7.ticklerssearch;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName TICKLERS_SEARCH_REQUEST_QNAME = new QName("http://ericsson.com/services/ws_CIL_7/ticklerssearch", "ticklersSearchRequest");
    private final static QName TICKLERS_SEARCH_RESPONSE_QNAME = new QName("http://ericsson.com/services/ws_CIL_7/ticklerssearch", "ticklersSearchResponse");

    public ObjectFactory() {
    }

    public TicklersSearchRequest createTicklersSearchRequest() {
        return new TicklersSearchRequest();
    }

    public TicklersSearchResponse createTicklersSearchResponse() {
        return new TicklersSearchResponse();
    }

    public ResultListpartResponse createResultListpartResponse() {
        return new ResultListpartResponse();
    }

    public ResultResponse createResultResponse() {
        return new ResultResponse();
    }

    public TickShdesListRequest createTickShdesListRequest() {
        return new TickShdesListRequest();
    }

    public InputAttributes createInputAttributes() {
        return new InputAttributes();
    }

    @XmlElementDecl(namespace = "http://ericsson.com/services/ws_CIL_7/ticklerssearch", name = "ticklersSearchRequest")
    public JAXBElement<TicklersSearchRequest> createTicklersSearchRequest(TicklersSearchRequest value) {
        // A null scope marks the element as global rather than local to another type.
        return new JAXBElement<TicklersSearchRequest>(TICKLERS_SEARCH_REQUEST_QNAME, TicklersSearchRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ericsson.com/services/ws_CIL_7/ticklerssearch", name = "ticklersSearchResponse")
    public JAXBElement<TicklersSearchResponse> createTicklersSearchResponse(TicklersSearchResponse value) {
        // Same as the request wrapper, but under the response element name.
        return new JAXBElement<TicklersSearchResponse>(TICKLERS_SEARCH_RESPONSE_QNAME, TicklersSearchResponse.class, null, value);
    }

}
