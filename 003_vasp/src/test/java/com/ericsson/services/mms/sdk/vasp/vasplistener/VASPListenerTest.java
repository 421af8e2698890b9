/*
 * Tests VASPListener on its own. start() hosts it alone in an embedded Jetty on a free local port,
 * with Handler named for all three init parameters. Each test marshals an MM7 request with the API
 * classes, posts it over a SOAPConnection that call() closes afterwards, and decodes the answer
 * with the matching response class. Handler keeps the last request of each kind in static fields,
 * which a test reads once call() has returned, to check what the listener passed on. The last test
 * sends a request the listener does not serve and then plain text, and checks the error codes that
 * come back.
 */
package com.ericsson.services.mms.sdk.vasp.vasplistener;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPMessage;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ericsson.services.mms.sdk.vasp.api.AbstractMessage;
import com.ericsson.services.mms.sdk.vasp.api.DeliveryStatus;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliver;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliverResponse;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliveryReport;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliveryReportResponse;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaMessage;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaReadReport;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaReadReportResponse;
import com.ericsson.services.mms.sdk.vasp.api.ReadStatus;

/** VASPListener hosted in an embedded Jetty on 127.0.0.1, called with SOAPConnection. */
public class VASPListenerTest {

    /** The VASP implementation named by the init-params: keeps what arrives, answers success. */
    public static class Handler implements VASPDeliver, VASPDeliverReport, VASPReadReport {
        /**
         * Static, because the listener is given only the class name, so the test has no handler
         * instance. Each call overwrites the previous value.
         */
        static MultiMediaDeliver deliver;
        static MultiMediaDeliveryReport report;
        static MultiMediaReadReport read;

        public MultiMediaDeliverResponse ProcessDeliver(MultiMediaDeliver d) {
            deliver = d;
            MultiMediaDeliverResponse response = new MultiMediaDeliverResponse();
            // The deliver answer sets its code with setRequestStatusCode, while the two report
            // answers use setStatusCode; the tests read all three back through
            // getRequestStatusCode.
            response.setRequestStatusCode(1000);
            return response;
        }

        public MultiMediaDeliveryReportResponse ProcessDeliveryReport(MultiMediaDeliveryReport r) {
            report = r;
            MultiMediaDeliveryReportResponse response = new MultiMediaDeliveryReportResponse();
            response.setStatusCode(1000);
            return response;
        }

        public MultiMediaReadReportResponse ProcessReadReport(MultiMediaReadReport r) {
            read = r;
            MultiMediaReadReportResponse response = new MultiMediaReadReportResponse();
            response.setStatusCode(1000);
            return response;
        }
    }

    private static Server server;
    private static URL url;

    @BeforeClass
    public static void start() throws Exception {
        server = new Server(new InetSocketAddress("127.0.0.1", 0));
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/vasp");
        ServletHolder holder = new ServletHolder(VASPListener.class);
        holder.setInitParameter(VASPListener.DELIVER, Handler.class.getName());
        holder.setInitParameter(VASPListener.DELIVER_REPORT, Handler.class.getName());
        holder.setInitParameter(VASPListener.READ_REPORT, Handler.class.getName());
        context.addServlet(holder, "/VASPListener");
        server.setHandler(context);
        server.start();
        // Built only after start, because the port is unknown before then.
        url = new URL("http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/vasp/VASPListener");
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    private static SOAPMessage call(AbstractMessage request) throws Exception {
        SOAPMessage message = MessageFactory.newInstance().createMessage();
        request.marshall(message);
        // A new connection for each call, closed in finally even when call throws.
        SOAPConnection connection = SOAPConnectionFactory.newInstance().createConnection();
        try {
            return connection.call(message, url);
        } finally {
            connection.close();
        }
    }

    @Test
    public void deliverWithAttachmentReachesTheVasp() throws Exception {
        MultiMediaDeliver deliver = new MultiMediaDeliver();
        deliver.setFrom("+46700000001");
        deliver.addDestinationTO("+46700000002");
        deliver.setSubject("Hello");
        // The attachment comes from a stream, with a file name and content type given explicitly.
        deliver.addAttachment(new ByteArrayInputStream("picture".getBytes()), "pic.txt", "text/plain");
        MultiMediaDeliverResponse response = new MultiMediaDeliverResponse();
        response.unmarshall(call(deliver));

        assertEquals(1000, response.getRequestStatusCode());
        // The listener echoes the request's transaction id in its answer.
        assertEquals(deliver.getTransactionId(), response.getTransactionId());
        assertEquals("+46700000001", Handler.deliver.getFrom());
        assertEquals("+46700000002", Handler.deliver.getDestinationTo()[0].toString());
        assertEquals("Hello", Handler.deliver.getSubject());
        // The text/plain part reaches the handler with the content "picture" as a String.
        assertEquals("picture", Handler.deliver.getBodyPart().getContent());
    }

    @Test
    public void deliveryReportReachesTheVasp() throws Exception {
        MultiMediaDeliveryReport report = new MultiMediaDeliveryReport();
        report.setMessageID("msg-1");
        report.setRecipient("+46700000002");
        report.setFrom("+46700000001");
        // The enum constant reaches the handler as the string "Retrieved".
        report.setReportStatus(DeliveryStatus.RETRIEVED);
        MultiMediaDeliveryReportResponse response = new MultiMediaDeliveryReportResponse();
        response.unmarshall(call(report));

        assertEquals(1000, response.getRequestStatusCode());
        assertEquals("msg-1", Handler.report.getMessageID());
        assertEquals("+46700000002", Handler.report.getRecipient());
        assertEquals("Retrieved", Handler.report.getReportStatus());
    }

    @Test
    public void readReplyReachesTheVasp() throws Exception {
        MultiMediaReadReport read = new MultiMediaReadReport();
        read.setMessageID("msg-2");
        read.setRecipient("+46700000002");
        read.setFrom("+46700000001");
        // Arrives at the handler as the string "Read".
        read.setReportStatus(ReadStatus.READ);
        MultiMediaReadReportResponse response = new MultiMediaReadReportResponse();
        response.unmarshall(call(read));

        assertEquals(1000, response.getRequestStatusCode());
        assertEquals("msg-2", Handler.read.getMessageID());
        assertEquals("Read", Handler.read.getReportStatus());
    }

    @Test
    public void unreadableRequestGetsVaspError() throws Exception {
        // A submit is not one of the requests the listener serves. Its answer is decoded as a
        // delivery report response and carries 4003.
        MultiMediaMessage submit = new MultiMediaMessage();
        submit.addDestinationTO("+46700000002");
        MultiMediaDeliveryReportResponse unknown = new MultiMediaDeliveryReportResponse();
        unknown.unmarshall(call(submit));
        assertEquals(4003, unknown.getRequestStatusCode());

        // Plain text posted as text/xml gets HTTP 500; the SOAP fault body is read from the error
        // stream and carries 4004.
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        OutputStream out = http.getOutputStream();
        out.write("not a SOAP envelope".getBytes());
        out.close();
        assertEquals(500, http.getResponseCode());
        MimeHeaders headers = new MimeHeaders();
        // Copying the Content-Type lets MessageFactory parse the fault body.
        headers.addHeader("Content-Type", http.getContentType());
        MultiMediaReadReportResponse garbage = new MultiMediaReadReportResponse();
        garbage.unmarshall(MessageFactory.newInstance().createMessage(headers, http.getErrorStream()));
        assertEquals(4004, garbage.getRequestStatusCode());
    }
}
