/*
 * Declares the SOAP contract for a single tickler search operation, which JAX-WS turns into a
 * client proxy through TicklersSearchService_Service. With the BARE parameter style, the request
 * and response objects are themselves the body elements. @XmlSeeAlso adds the listed object
 * factories to the JAXB context, including the session-change types that no method here uses.
 */
package com.ericsson.services.ws_cil_7;

import com.ericsson.services.ws_cil_7.ticklerssearch.TicklersSearchRequest;
import com.ericsson.services.ws_cil_7.ticklerssearch.TicklersSearchResponse;
import com.valsanix.lhsws.money.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://ericsson.com/services/ws_CIL_7", name = "TicklersSearchService")
@XmlSeeAlso( {
    ObjectFactory.class,
    com.valsanix.lhsws.svlany.ObjectFactory.class,
    com.ericsson.services.ws_cil_7.sessionchange.ObjectFactory.class,
    com.ericsson.services.ws_cil_7.ticklerssearch.ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface TicklersSearchService {

    @WebMethod
    @WebResult(name = "ticklersSearchResponse", targetNamespace = "http://ericsson.com/services/ws_CIL_7/ticklerssearch", partName = "ticklersSearchResponse")
    public TicklersSearchResponse ticklersSearch(
        @WebParam(partName = "ticklersSearchRequest", name = "ticklersSearchRequest", targetNamespace = "http://ericsson.com/services/ws_CIL_7/ticklerssearch")
        TicklersSearchRequest ticklersSearchRequest);

}
