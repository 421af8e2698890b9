/*
 * Builds JAX-WS client proxies for TicklersSearchService. A constructor picks the WSDL location,
 * the service name and optional features, and getTicklersSearchServiceSoap11 asks the base Service
 * for a port bound to the SOAP 1.1 endpoint name. The constructors without a URL fall back on the
 * WSDL location fixed once in the static block, so callers that must reach another host pass their
 * own URL.
 */
package com.ericsson.services.ws_cil_7;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "TicklersSearchService",
                  wsdlLocation = "http://203.0.113.10:21020/CON_SOAP_BSCSiX/CON_TICKLERS_SEARCH/Services/Exposition/CON_TICKLERS_SEARCH?wsdl",
                  targetNamespace = "http://ericsson.com/services/ws_CIL_7")
public class TicklersSearchService_Service
    extends Service
{

    /**
     * Set only in the static block; it stays null when the built-in location fails to parse, and
     * the constructors without a URL then pass that null on to Service.
     */
    public final static URL WSDL_LOCATION;
    public final static QName SERVICE = new QName("http://ericsson.com/services/ws_CIL_7", "TicklersSearchService");
    /**
     * Port name passed to getPort; it must match a port of the service in the WSDL for the proxy
     * to be created.
     */
    public final static QName TicklersSearchServiceSoap11 = new QName("http://ericsson.com/services/ws_CIL_7", "TicklersSearchServiceSoap11");

    static {
        URL url = null;
        try {
            url = new URL("http://203.0.113.10:21020/CON_SOAP_BSCSiX/CON_TICKLERS_SEARCH/Services/Exposition/CON_TICKLERS_SEARCH?wsdl");
        } catch (MalformedURLException e) {
            // The failure is only logged, not thrown, so class loading continues with a null
            // location.
            Logger.getLogger(TicklersSearchService_Service.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "http://203.0.113.10:21020/CON_SOAP_BSCSiX/CON_TICKLERS_SEARCH/Services/Exposition/CON_TICKLERS_SEARCH?wsdl");
        }
        WSDL_LOCATION = url;
    }

    public TicklersSearchService_Service(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public TicklersSearchService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public TicklersSearchService_Service() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * With no URL given, the static default location is used together with the supplied features.
     */
    public TicklersSearchService_Service(WebServiceFeature... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public TicklersSearchService_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public TicklersSearchService_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns TicklersSearchService
     */
    @WebEndpoint(name = "TicklersSearchServiceSoap11")
    public TicklersSearchService getTicklersSearchServiceSoap11() {
        return super.getPort(TicklersSearchServiceSoap11, TicklersSearchService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns TicklersSearchService
     */
    @WebEndpoint(name = "TicklersSearchServiceSoap11")
    public TicklersSearchService getTicklersSearchServiceSoap11(WebServiceFeature... features) {
        // Features left out keep their defaults, so an empty argument list behaves like the
        // overload without features.
        return super.getPort(TicklersSearchServiceSoap11, TicklersSearchService.class, features);
    }

}
