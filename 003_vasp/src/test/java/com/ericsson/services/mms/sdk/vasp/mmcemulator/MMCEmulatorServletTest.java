/*
 * Tests the MMC emulator servlet end to end against a real VASPListener. start() runs one embedded
 * Jetty on a free local port that hosts the emulator at /MMCEmulator and /deliver, and the
 * listener at /VASPListener with Recorder as its handler. It also writes the emulator's properties
 * file, whose vasp.url points back at that listener, so anything the emulator sends to the VASP
 * lands in Recorder's lists. Tests send MM7 requests through call() and decode the answers with
 * the API response classes, and they poll with recipients() for reports that arrive later. The
 * server, the properties file and Recorder's lists are static and shared by all tests. A test that
 * changes the settings restores the defaults in finally, and tests pick out their own arrivals by
 * message id or by comparing list sizes before and after.
 */
package com.ericsson.services.mms.sdk.vasp.mmcemulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ericsson.services.mms.sdk.vasp.api.AbstractMessage;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaCancelResponse;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliver;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliverResponse;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliveryReport;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliveryReportResponse;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaMessage;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaMessageCancel;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaMessageReplace;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaReadReport;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaReadReportResponse;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaReplaceResponse;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaSubmitResponse;
import com.ericsson.services.mms.sdk.vasp.api.ResponseStatus;
import com.ericsson.services.mms.sdk.vasp.api.RsErrorRspMessage;
import com.ericsson.services.mms.sdk.vasp.api.SchemaVersion;
import com.ericsson.services.mms.sdk.vasp.api.StatusCode;
import com.ericsson.services.mms.sdk.vasp.vasplistener.VASPDeliver;
import com.ericsson.services.mms.sdk.vasp.vasplistener.VASPDeliverReport;
import com.ericsson.services.mms.sdk.vasp.vasplistener.VASPListener;
import com.ericsson.services.mms.sdk.vasp.vasplistener.VASPReadReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.servlet.MultipartConfigElement;
import javax.xml.namespace.QName;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The MMC emulator through its servlet, hosted with a VASPListener (answered by Recorder) in one embedded Jetty.
 */
public class MMCEmulatorServletTest {

    private static Server server;
    /**
     * Temporary directory used as the context's resource base; it holds
     * config/MMCEmulator.properties and the hello.txt attachment written by submit().
     */
    private static File base;
    private static File storage;
    private static String root;

    /** The VASP's handler: records what arrives and answers success. */
    public static class Recorder implements VASPDeliver, VASPDeliverReport, VASPReadReport {
        /**
         * Static because the listener is configured only with the class name, so the test has no
         * reference to a handler object. Synchronized lists, because Jetty threads add to them
         * while a test thread reads.
         */
        static List delivers = Collections.synchronizedList(new ArrayList());
        static List reports = Collections.synchronizedList(new ArrayList());
        static List readReplies = Collections.synchronizedList(new ArrayList());

        public MultiMediaDeliverResponse ProcessDeliver(MultiMediaDeliver deliver) {
            delivers.add(deliver);
            MultiMediaDeliverResponse response = new MultiMediaDeliverResponse();
            // Deliver answers set the code as a plain int, while the two report answers below wrap
            // it in a ResponseStatus; all three carry the success code 1000.
            response.setRequestStatusCode(1000);
            return response;
        }

        public MultiMediaDeliveryReportResponse ProcessDeliveryReport(MultiMediaDeliveryReport report) {
            reports.add(report);
            return new MultiMediaDeliveryReportResponse(new ResponseStatus(StatusCode.getCode(1000)));
        }

        public MultiMediaReadReportResponse ProcessReadReport(MultiMediaReadReport readReply) {
            readReplies.add(readReply);
            return new MultiMediaReadReportResponse(new ResponseStatus(StatusCode.getCode(1000)));
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        // The config directory must exist before settings() writes MMCEmulator.properties into it.
        base = Files.createTempDirectory("mmcemulator").toFile();
        storage = new File(base, "storage");
        new File(base, "config").mkdir();
        server = new Server(new InetSocketAddress("127.0.0.1", 0));
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/mmcemulator");
        context.setResourceBase(base.getPath());
        ServletHolder emulator = context.addServlet(MMCEmulatorServlet.class, "/MMCEmulator");
        // The multipart configuration lets the container parse the multipart/form-data body posted
        // to /deliver; an empty location means the container's default temporary directory.
        emulator.getRegistration().setMultipartConfig(new MultipartConfigElement(""));
        // The same holder is also mapped to /deliver, so the HTML deliver form and the SOAP
        // endpoint are served by one emulator servlet.
        context.getServletHandler().addServletWithMapping(emulator, "/deliver");
        ServletHolder vasp = context.addServlet(VASPListener.class, "/VASPListener");
        // All three kinds of VASP request go to Recorder, so every report the emulator sends is
        // recorded.
        vasp.setInitParameter(VASPListener.DELIVER, Recorder.class.getName());
        vasp.setInitParameter(VASPListener.DELIVER_REPORT, Recorder.class.getName());
        vasp.setInitParameter(VASPListener.READ_REPORT, Recorder.class.getName());
        server.setHandler(context);
        server.start();
        root = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/mmcemulator/";
        // Written only after start, because vasp.url needs root, and root contains the port that
        // is known only once the server is running.
        settings("");
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /** Writes the emulator's settings; extra lines override the defaults. */
    private static void settings(String extra) throws Exception {
        // Backslashes are turned into slashes because a properties file treats a backslash as an
        // escape, which would remove the separators from a Windows path. upload.files.max.size=100
        // is the limit that the deliver test exceeds by one byte.
        String text = "vasp.url=" + root + "VASPListener\nmessage.storage.location=" + storage.getPath().replace('\\', '/')
                + "\ndeliver.msisdn=+46700000009\ndelivery.report.delay=1\nread.reply.delay=1\nupload.files.max.size=100\n"
                + "submit.response.force.status.code=false\nsubmit.response.status.code=1000\n"
                + "cancel.response.force.status.code=false\ncancel.response.status.code=1000\n"
                + "replace.response.force.status.code=false\nreplace.response.status.code=1000\n" + extra;
        // ISO-8859-1 is the encoding java.util.Properties uses when it loads from a byte stream.
        Files.write(new File(base, "config/MMCEmulator.properties").toPath(), text.getBytes("ISO-8859-1"));
    }

    /**
     * Marshals an API request into a fresh SOAP message and posts it to the emulator.
     */
    private static SOAPMessage call(AbstractMessage request) throws Exception {
        SOAPMessage message = MessageFactory.newInstance().createMessage();
        request.marshall(message);
        return call(message);
    }

    private static SOAPMessage call(SOAPMessage message) throws Exception {
        // Blocking request and response to the emulator's MM7 endpoint; the caller decodes the
        // returned SOAPMessage.
        return SOAPConnectionFactory.newInstance().createConnection().call(message, new URL(root + "MMCEmulator"));
    }

    /**
     * The message has one TO and one CC recipient, so with reports requested the emulator is
     * expected to produce two delivery reports and two read replies. The flag sets both report
     * requests.
     */
    private static MultiMediaMessage submit(boolean reports) throws Exception {
        MultiMediaMessage submit = new MultiMediaMessage();
        submit.setFrom("1234");
        submit.addDestinationTO("+46700000001");
        submit.addDestinationCC("+46700000002");
        submit.setSubject("hello");
        submit.setDeliveryReport(reports);
        submit.setReadReport(reports);
        // The file is rewritten in base on every call; replaceStartsTheReadReply attaches the same
        // file again.
        File text = new File(base, "hello.txt");
        Files.write(text.toPath(), "hello".getBytes("US-ASCII"));
        submit.addAttachment(text);
        return submit;
    }

    private static MultiMediaSubmitResponse submitResponse(SOAPMessage answer) throws Exception {
        MultiMediaSubmitResponse response = new MultiMediaSubmitResponse();
        response.unmarshall(answer);
        return response;
    }

    /** Waits (at most 10 s) until count reports of the message id have arrived; returns their recipients, sorted. */
    private static List recipients(List arrived, String messageId, int count) throws Exception {
        List recipients = new ArrayList();
        // Polls every 100 ms, at most 100 times, and stops as soon as at least count matches are
        // found. If time runs out, whatever was found is returned, and the caller's assertEquals
        // fails showing that list.
        for (int i = 0; i < 100 && recipients.size() < count; i++) {
            Thread.sleep(100);
            // Each pass rebuilds the list from scratch, so reports counted on an earlier pass are
            // not counted twice.
            recipients.clear();
            // A synchronizedList still has to be locked by hand while it is iterated, because
            // listener threads may add to it during the loop.
            synchronized (arrived) {
                for (Iterator it = arrived.iterator(); it.hasNext();) {
                    Object report = it.next();
                    // Both report types are checked so that one helper serves both lists. Reports
                    // for other tests' messages are skipped by message id.
                    if (report instanceof MultiMediaDeliveryReport && messageId.equals(((MultiMediaDeliveryReport) report).getMessageID()))
                        recipients.add(((MultiMediaDeliveryReport) report).getRecipient());
                    if (report instanceof MultiMediaReadReport && messageId.equals(((MultiMediaReadReport) report).getMessageID()))
                        recipients.add(((MultiMediaReadReport) report).getRecipient());
                }
            }
        }
        // Sorting makes the result independent of arrival order. For example, the CC report may
        // arrive first and the result is still [+46700000001, +46700000002].
        Collections.sort(recipients);
        return recipients;
    }

    /**
     * A raw HTTP POST, for bodies that are not built as SOAP messages: the multipart form and
     * plain text. The caller reads either the input stream or, on an error status, the error
     * stream.
     */
    private static HttpURLConnection post(String path, String contentType, byte[] content) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(root + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        OutputStream out = connection.getOutputStream();
        out.write(content);
        out.close();
        return connection;
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0;)
            out.write(buffer, 0, n);
        in.close();
        return out.toString("UTF-8");
    }

    @Test
    public void submitIsStoredAndAnsweredWithMessageIdOrForcedCode() throws Exception {
        // With the default settings no code is forced, so the emulator answers 1000 and a message
        // id. The attachment is stored under that id with its own file name.
        MultiMediaSubmitResponse response = submitResponse(call(submit(false)));
        assertEquals("1000", response.getSubmitResultCode());
        assertEquals("hello", new String(Files.readAllBytes(new File(storage, response.getMessageID() + "/hello.txt").toPath()), "US-ASCII"));

        // A submit with only a TO recipient, no sender, subject or attachment, is still accepted
        // with 1000.
        MultiMediaMessage empty = new MultiMediaMessage();
        empty.addDestinationTO("+46700000001");
        assertEquals("1000", submitResponse(call(empty)).getSubmitResultCode());

        // When forced, the emulator answers with the configured code, here 4006, instead of 1000.
        // The finally block restores the defaults, because later tests read the same file.
        settings("submit.response.force.status.code=true\nsubmit.response.status.code=4006\n");
        try {
            assertEquals("4006", submitResponse(call(submit(false))).getSubmitResultCode());
        } finally {
            settings("");
        }
    }

    @Test
    public void legacySubmitIsAnsweredInR2() throws Exception {
        // Builds by hand a submit in the R2 style: an MM7Header carrying a Transaction-ID, body
        // elements without a namespace, and a Recipient element whose kind is given by a
        // Recipient-Type attribute.
        SOAPMessage request = MessageFactory.newInstance().createMessage();
        request.getSOAPHeader().addHeaderElement(new QName("urn:xml-MM7Header", "MM7Header"))
                .addChildElement("Transaction-ID").addTextNode("r2-1");
        SOAPElement body = request.getSOAPBody().addBodyElement(new QName("MultiMediaSubmit"));
        body.addChildElement("From").addTextNode("1234");
        body.addChildElement("Subject").addTextNode("hello");
        body.addChildElement("Recipient").addTextNode("+46700000001").setAttribute("Recipient-Type", "TO");
        AttachmentPart content = request.createAttachmentPart("hello", "text/plain");
        // The Content-Disposition file name is the one the test expects to see in storage as
        // hello.txt.
        content.setContentId("<hello.txt>");
        content.setMimeHeader("Content-Disposition", "attachment; filename=hello.txt");
        request.addAttachmentPart(content);

        // The answer must come back in the same style: a MultiMediaSubmitResponse with
        // Message-Type MM7Submit.Res and Request-Status 1000.
        SOAPElement answer = (SOAPElement) call(request).getSOAPBody().getChildElements().next();
        assertEquals("MultiMediaSubmitResponse", answer.getLocalName());
        assertEquals("MM7Submit.Res", answer.getElementsByTagName("Message-Type").item(0).getTextContent());
        assertEquals("1000", answer.getElementsByTagName("Request-Status").item(0).getTextContent());
        String messageId = answer.getElementsByTagName("Message-ID").item(0).getTextContent();
        assertTrue(new File(storage, messageId + "/hello.txt").isFile());
    }

    // R2 answers of the VASP are read across their line breaks; one without Transaction-ID, or an MM7 fault, is refused
    @Test
    public void legacyResponsesAreReadOrRefused() throws Exception {
        // One R2 submit response, marshalled by LegacyMarshaller, is used as the VASP's answer for
        // all three response types, and each one reads its status 1000 from it.
        MultiMediaSubmitResponse r2 = new MultiMediaSubmitResponse("m-1", new ResponseStatus(StatusCode.getCode(1000)), SchemaVersion.MM7_VERSION_5_5_0);
        r2.setTransactionId("r2-1");
        LegacyMarshaller legacy = LegacyMarshaller.getInstance();
        SOAPMessage answer = MessageFactory.newInstance().createMessage();
        legacy.marshall(r2, answer);
        SOAPMessage fault = MessageFactory.newInstance().createMessage();
        // An MM7 RS error with code 4003, used as a fault answer that the marshaller must refuse.
        new RsErrorRspMessage("Client", new ResponseStatus(StatusCode.getCode(4003))).marshall(fault);

        MultiMediaDeliverResponse deliver = new MultiMediaDeliverResponse();
        assertTrue(legacy.unmarshall(deliver, answer));
        assertEquals(1000, deliver.getRequestStatusCode());
        MultiMediaDeliveryReportResponse report = new MultiMediaDeliveryReportResponse();
        assertTrue(legacy.unmarshall(report, answer));
        assertEquals(1000, report.getRequestStatusCode());
        MultiMediaReadReportResponse readReply = new MultiMediaReadReportResponse();
        assertTrue(legacy.unmarshall(readReply, answer));
        assertEquals(1000, readReply.getRequestStatusCode());

        // The same answer marshalled without a Transaction-ID must be refused.
        r2.setTransactionId(null);
        SOAPMessage noTransactionId = MessageFactory.newInstance().createMessage();
        legacy.marshall(r2, noTransactionId);
        SOAPMessage[] refused = {noTransactionId, fault};
        // For each refused message, every response type's unmarshall returns false.
        for (int i = 0; i < refused.length; i++) {
            assertFalse(legacy.unmarshall(new MultiMediaDeliverResponse(), refused[i]));
            assertFalse(legacy.unmarshall(new MultiMediaDeliveryReportResponse(), refused[i]));
            assertFalse(legacy.unmarshall(new MultiMediaReadReportResponse(), refused[i]));
        }
    }

    @Test
    public void deliveryReportAndReadReplyReachTheVaspOncePerRecipient() throws Exception {
        // Reports are requested, so the emulator sends the VASP one delivery report and one read
        // reply for each recipient, TO and CC alike.
        String messageId = submitResponse(call(submit(true))).getMessageID();
        List expected = Arrays.asList(new String[] {"+46700000001", "+46700000002"});
        // Passing count 2 and comparing the whole list checks that both recipients are present.
        assertEquals(expected, recipients(Recorder.reports, messageId, 2));
        assertEquals(expected, recipients(Recorder.readReplies, messageId, 2));
    }

    @Test
    public void cancelOfKnownAndUnknownMessage() throws Exception {
        MultiMediaMessageCancel cancel = new MultiMediaMessageCancel();
        cancel.setFrom("1234");
        // Cancels a message that was just submitted and stored.
        cancel.setMessageID(submitResponse(call(submit(false))).getMessageID());
        MultiMediaCancelResponse response = new MultiMediaCancelResponse();
        response.unmarshall(call(cancel));
        assertEquals("1000", response.getCancelResultCode());

        // A second cancel of the same id gets 2005: after the first cancel, the message is no
        // longer known to the emulator.
        response = new MultiMediaCancelResponse();
        response.unmarshall(call(cancel));
        assertEquals("2005", response.getCancelResultCode());
    }

    @Test
    public void replaceStartsTheReadReply() throws Exception {
        // The submit asked for no reports, so any read replies for this id can only come from the
        // replace.
        String messageId = submitResponse(call(submit(false))).getMessageID();
        MultiMediaMessageReplace replace = new MultiMediaMessageReplace();
        replace.setMessageID(messageId);
        // Requesting a read reply on the replace makes the emulator send read replies for both of
        // the original recipients.
        replace.setReadReply(true);
        replace.addAttachment(new File(base, "hello.txt"));
        MultiMediaReplaceResponse response = new MultiMediaReplaceResponse();
        response.unmarshall(call(replace));
        assertEquals("1000", response.getRequestStatusCode());
        assertEquals(2, recipients(Recorder.readReplies, messageId, 2).size());
    }

    @Test
    public void deliverFormReachesTheVaspAndTooLargeFileIsRefused() throws Exception {
        String boundary = "b0undary";
        // The last form part, the file, is left open, so each post appends its own file content
        // and the closing boundary.
        String form = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"recipient\"\r\n\r\n1234\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"subject\"\r\n\r\nmo-test\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.txt\"\r\n"
                + "Content-Type: text/plain\r\n\r\n";
        String page = read(post("deliver", "multipart/form-data; boundary=" + boundary,
                (form + "hello\r\n--" + boundary + "--\r\n").getBytes("US-ASCII")).getInputStream());
        // The page is passed as the assertion message, so a failure shows what the servlet
        // answered.
        assertTrue(page, page.contains("1000"));
        // Takes the most recently recorded deliver.
        MultiMediaDeliver deliver = (MultiMediaDeliver) Recorder.delivers.get(Recorder.delivers.size() - 1);
        assertEquals("mo-test", deliver.getSubject());
        // The sender is deliver.msisdn from the settings, not a form field; the form's recipient
        // becomes the first TO address.
        assertEquals("+46700000009", deliver.getFrom());
        assertEquals("1234", deliver.getDestinationTo()[0].toString());

        // The count is taken before the second post, to show that a refused upload adds no
        // deliver.
        int delivered = Recorder.delivers.size();
        // 101 bytes, one over upload.files.max.size=100.
        char[] large = new char[101];
        Arrays.fill(large, 'x');
        page = read(post("deliver", "multipart/form-data; boundary=" + boundary,
                (form + new String(large) + "\r\n--" + boundary + "--\r\n").getBytes("US-ASCII")).getInputStream());
        assertTrue(page, page.contains("larger than 100 bytes"));
        assertEquals(delivered, Recorder.delivers.size());
    }

    @Test
    public void unreadableOrUnservedRequestGetsRsErrorFault() throws Exception {
        HttpURLConnection connection = post("MMCEmulator", "text/xml; charset=utf-8", "not a SOAP message".getBytes("US-ASCII"));
        // Text that is not SOAP gets HTTP 500 with an MM7 fault in the body.
        assertEquals(500, connection.getResponseCode());
        MimeHeaders headers = new MimeHeaders();
        // MessageFactory needs the response's Content-Type to parse the error stream, so it is
        // copied from the connection.
        headers.addHeader("Content-Type", connection.getContentType());
        // The fault is decoded through MultiMediaSubmitResponse, which reports no success and code
        // 4004.
        MultiMediaSubmitResponse response = submitResponse(MessageFactory.newInstance().createMessage(headers, connection.getErrorStream()));
        assertFalse(response.isSuccess());
        assertEquals("4004", response.getSubmitResultCode());

        SOAPMessage query = MessageFactory.newInstance().createMessage();
        // A well-formed SOAP request of a type the emulator does not serve, QueryStatusReq, is
        // answered with 4003.
        query.getSOAPBody().addBodyElement(new QName("QueryStatusReq"));
        assertEquals("4003", submitResponse(call(query)).getSubmitResultCode());
    }
}
