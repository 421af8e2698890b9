package com.ericsson.services.mms.sdk.vasp.vasplistener;

import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import com.ericsson.services.mms.sdk.vasp.api.AbstractMessage;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliver;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliveryReport;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaReadReport;
import com.ericsson.services.mms.sdk.vasp.api.ResponseStatus;
import com.ericsson.services.mms.sdk.vasp.api.RsErrorRspMessage;
import com.ericsson.services.mms.sdk.vasp.api.StatusCode;

/**
 * The VASP's MM7 end point: reads the DeliverReq, DeliveryReportReq or ReadReplyReq posted by the MMC, hands it to the
 * VASPDeliver, VASPDeliverReport or VASPReadReport implementation named by the init-params of the same names, and writes
 * the returned response. A request that cannot be read or served is answered with a VASP error (SOAP fault whose fault
 * string is the status code).
 */
public class VASPListener extends HttpServlet {

    /** init-param holding the class name of the VASPDeliver implementation. */
    public static final String DELIVER = "VASPDeliver";

    /** init-param holding the class name of the VASPDeliverReport implementation. */
    public static final String DELIVER_REPORT = "VASPDeliverReport";

    /** init-param holding the class name of the VASPReadReport implementation. */
    public static final String READ_REPORT = "VASPReadReport";

    private VASPDeliver deliver;
    private VASPDeliverReport deliverReport;
    private VASPReadReport readReport;

    public void init() throws ServletException {
        deliver = (VASPDeliver) newHandler(DELIVER);
        deliverReport = (VASPDeliverReport) newHandler(DELIVER_REPORT);
        readReport = (VASPReadReport) newHandler(READ_REPORT);
    }

    private Object newHandler(String param) throws ServletException {
        String className = getInitParameter(param);
        if (className == null)
            return null;
        try {
            return Class.forName(className.trim()).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new ServletException("Cannot create the " + param + " implementation " + className, e);
        }
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        AbstractMessage answer = null;
        AbstractMessage req = null;
        String type = null;
        try {
            SOAPMessage message = readMessage(request);
            type = getRequestType(message);
            if ("DeliverReq".equals(type) && deliver != null) {
                req = new MultiMediaDeliver();
                req.unmarshall(message);
                answer = deliver.ProcessDeliver((MultiMediaDeliver) req);
            } else if ("DeliveryReportReq".equals(type) && deliverReport != null) {
                req = new MultiMediaDeliveryReport();
                req.unmarshall(message);
                answer = deliverReport.ProcessDeliveryReport((MultiMediaDeliveryReport) req);
            } else if ("ReadReplyReq".equals(type) && readReport != null) {
                req = new MultiMediaReadReport();
                req.unmarshall(message);
                answer = readReport.ProcessReadReport((MultiMediaReadReport) req);
            } else {
                answer = error(4003, "Unsupported operation: " + type);
            }
        } catch (SOAPException e) {
            answer = error(4004, e.getMessage());
        }
        try {
            if (answer instanceof RsErrorRspMessage)
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            else
                answer.setTransactionId(req.getTransactionId());
            SOAPMessage out = MessageFactory.newInstance().createMessage();
            answer.marshall(out);
            writeMessage(out, response);
        } catch (SOAPException e) {
            throw new ServletException(e);
        }
    }

    private static AbstractMessage error(int code, String text) {
        System.err.println(new Date() + " : VASPListener: answering " + code + " : " + text);
        return new RsErrorRspMessage("Client", new ResponseStatus(StatusCode.getCode(code), text));
    }

    /**
     * Returns the local name of the first element in the message's body (SubmitReq, DeliverReq ...), or null.
     */
    public static String getRequestType(SOAPMessage message) throws SOAPException {
        Iterator iter = message.getSOAPBody().getChildElements();
        while (iter.hasNext()) {
            Object child = iter.next();
            if (child instanceof SOAPElement)
                return ((SOAPElement) child).getLocalName();
        }
        return null;
    }

    /**
     * Reads the SOAP message (with its attachments) posted in the request.
     */
    public static SOAPMessage readMessage(HttpServletRequest request) throws IOException, SOAPException {
        MimeHeaders headers = new MimeHeaders();
        Enumeration names = request.getHeaderNames();
        while (names.hasMoreElements()) {
            String name = (String) names.nextElement();
            Enumeration values = request.getHeaders(name);
            while (values.hasMoreElements())
                headers.addHeader(name, (String) values.nextElement());
        }
        return MessageFactory.newInstance().createMessage(headers, request.getInputStream());
    }

    /**
     * Writes the SOAP message as the answer: its MIME headers (Content-Type ...) and its content.
     */
    public static void writeMessage(SOAPMessage message, HttpServletResponse response) throws IOException, SOAPException {
        message.saveChanges();
        Iterator iter = message.getMimeHeaders().getAllHeaders();
        while (iter.hasNext()) {
            MimeHeader header = (MimeHeader) iter.next();
            response.setHeader(header.getName(), header.getValue());
        }
        message.writeTo(response.getOutputStream());
    }
}
