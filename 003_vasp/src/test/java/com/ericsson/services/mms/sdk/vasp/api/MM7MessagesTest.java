/*
 * Round-trip tests for the MM7 message classes. roundTrip marshalls a message into a SAAJ
 * SOAPMessage, writes it to bytes, then parses those bytes with the same MIME headers into a fresh
 * object. Each test therefore checks what survives serialization, attachments included. The tests
 * cover submit, cancel, replace, deliver, delivery report and read reply requests with their
 * responses. They also cover the error forms read back on the receiving side: RSErrorRsp and
 * VASPErrorRsp bodies, and RsErrorRspMessage SOAP faults. Further tests check that an older schema
 * version is written, and that a replace without content is refused.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Date;

import javax.mail.BodyPart;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each MM7 message marshalled into a SOAPMessage, written to bytes, read back
 * and unmarshalled into a fresh object.
 */
public class MM7MessagesTest {

    /**
     * JUnit creates a fresh temporary folder for each test, used for file attachments, and deletes
     * it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * This binary content is compared byte for byte after a round trip. It holds bytes that a text
     * or line-ending conversion would change.
     */
    private static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff, '\r', '\n'};

    /**
     * The writer and the reader may be different classes, for example an RsErrorRspMessage fault
     * read into a MultiMediaSubmitResponse. The reader is filled and returned as its own type, so
     * callers need no cast.
     */
    private static <T extends AbstractMessage> T roundTrip(AbstractMessage out, T in) throws Exception {
        SOAPMessage message = MessageFactory.newInstance().createMessage();
        out.marshall(message);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        message.writeTo(bytes);
        // The written message's MIME headers are passed back. SAAJ needs its Content-Type, which
        // carries the multipart boundary when there are attachments, to split the bytes into parts
        // again.
        in.unmarshall(MessageFactory.newInstance().createMessage(message.getMimeHeaders(),
                new ByteArrayInputStream(bytes.toByteArray())));
        return in;
    }

    /**
     * Decodes a part's content as UTF-8. It is used for parts whose text was written as UTF-8.
     */
    private static String text(BodyPart part) throws Exception {
        return new String(bytes(part), "UTF-8");
    }

    /**
     * Writes the raw content through the part's DataHandler, so binary data can be compared
     * exactly.
     */
    private static byte[] bytes(BodyPart part) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        part.getDataHandler().writeTo(out);
        return out.toByteArray();
    }

    private static InputStream stream(String s) throws Exception {
        return new ByteArrayInputStream(s.getBytes("UTF-8"));
    }

    @Test
    public void submitRequestKeepsRecipientsSubjectSmilAndAttachments() throws Exception {
        File text = folder.newFile("hello.txt");
        Files.write(text.toPath(), "Hello MM7".getBytes("UTF-8"));
        MultiMediaMessage mm = new MultiMediaMessage();
        mm.setVaspId("vasp1");
        mm.setVasId("vas1");
        mm.setFrom("+46700000009");
        mm.addDestinationTO("+46700000001");
        mm.addDestinationCC("bob@example.com");
        mm.addDestinationBCC("SHORT1");
        // The non-ASCII subject checks that the character encoding survives the round trip.
        mm.setSubject("Subject åäö");
        mm.setDeliveryReport(true);
        mm.setFreeText("free text");
        mm.setSmil(stream("<smil><body/></smil>"), "pres.smil");
        mm.addAttachment(text);
        mm.addAttachment(new ByteArrayInputStream(IMAGE), "logo.png", "image/png");

        MultiMediaMessage read = roundTrip(mm, new MultiMediaMessage());

        assertEquals(mm.getTransactionId(), read.getTransactionId());
        assertEquals("vasp1", read.getVaspId());
        assertEquals("+46700000009", read.getFrom());
        // Each recipient string gets an address type when read. The plus number keeps its value,
        // the e-mail address becomes an RFC2822Address and the bare word becomes a ShortCode.
        assertEquals("+46700000001", read.getDestinationTo()[0].getValue());
        assertEquals(new RFC2822Address("bob@example.com"), read.getDestinationCc()[0]);
        assertEquals(new ShortCode("SHORT1"), read.getDestinationBcc()[0]);
        assertEquals("Subject åäö", read.getSubject());
        assertTrue(read.getDeliveryReport());
        // The read report was never set, so it reads back false.
        assertFalse(read.getReadReport());
        assertEquals("free text", read.getFreeText());
        assertEquals("<smil><body/></smil>", text(read.getSmil()));
        // All content comes back as one multipart/related part. The text file and the stream
        // attachment sit at indexes 1 and 2, in the order they were added, after part 0.
        MimeBodyPart content = read.getAttachement();
        assertTrue(content.getContentType().startsWith("multipart/related"));
        MimeMultipart parts = (MimeMultipart) content.getContent();
        assertEquals(3, parts.getCount());
        assertEquals("Hello MM7", text(parts.getBodyPart(1)));
        // The file name of a File attachment is kept as the part's file name.
        assertEquals("hello.txt", parts.getBodyPart(1).getFileName());
        assertArrayEquals(IMAGE, bytes(parts.getBodyPart(2)));
    }

    @Test
    public void requestOfAnOlderSchemaWritesItsVersion() throws Exception {
        // The anonymous subclass supplies the message type that the request needs. The version
        // given to the constructor is the one marshalling writes.
        GenericVASPRequest request = new GenericVASPRequest(SchemaVersion.MM7_VERSION_5_5_0) {
            protected String getMessageType() {
                return "SubmitReq";
            }
        };
        SOAPMessage message = MessageFactory.newInstance().createMessage();
        // Marshalled into the SOAP body alone, not into a whole message.
        request.marshall(message.getSOAPBody());

        assertEquals("5.5.0", request.getMM7Version());
        // MM7Version is looked up in any namespace, so the check does not depend on which
        // namespace the element is written in.
        assertEquals("5.5.0", message.getSOAPBody().getElementsByTagNameNS("*", "MM7Version").item(0).getTextContent());
    }

    @Test
    public void submitDatesKeepAbsoluteAndRelativeForms() throws Exception {
        MultiMediaMessage mm = new MultiMediaMessage();
        mm.addDestinationTO("+46700000001");
        Date earliest = new Date(1700000000000L);
        mm.setEarliestDeliveryTime(earliest);
        mm.setRelativeTimeofExpiry(90061);

        MultiMediaMessage read = roundTrip(mm, new MultiMediaMessage());

        assertEquals(earliest, read.getEarliestDeliveryTime());
        // The absolute earliest time and the relative expiry each keep their form. The relative
        // earliest time reads back as 0, and no absolute expiry appears.
        assertEquals(0, read.getRelativeEarliestDeliveryTime());
        assertEquals(90061, read.getRelativeTimeofExpiry());
        assertNull(read.getTimeofExpiry());
    }

    @Test
    public void submitResponseCarriesMessageIdAndSuccess() throws Exception {
        MultiMediaSubmitResponse rsp = new MultiMediaSubmitResponse("msg-42");
        // The status is set apart from the message ID. Code 1000 comes back with its standard
        // text, Success.
        rsp.setRequestStatus(new ResponseStatus(StatusCode.getCode(1000)));

        MultiMediaSubmitResponse read = roundTrip(rsp, new MultiMediaSubmitResponse());

        assertTrue(read.isSuccess());
        assertEquals("msg-42", read.getMessageID());
        // The submit response gives the code as a string, unlike the int getters on the deliver
        // and report responses.
        assertEquals("1000", read.getSubmitStatusCode());
        assertEquals("Success", read.getSubmitStatusDescription());
    }

    @Test
    public void submitResponseReadsRsErrorBody() throws Exception {
        MultiMediaSubmitResponse rsp = new MultiMediaSubmitResponse();
        // The error body replaces the request info, so the body holds an RSErrorRsp element
        // instead of a submit response.
        rsp.setRequestInfo(new RSErrorRsp(new ResponseStatus(StatusCode.getCode(2002), "bad address")));

        MultiMediaSubmitResponse read = roundTrip(rsp, new MultiMediaSubmitResponse());

        assertFalse(read.isSuccess());
        assertEquals("2002", read.getSubmitStatusCode());
        assertEquals("bad address", read.getSubmitStatusDescription());
        // An error body carries no message ID.
        assertNull(read.getMessageID());
    }

    @Test
    public void submitResponseReadsRsErrorFaultWithAndWithoutDetail() throws Exception {
        // This fault has no status text, so the description read back is the standard text for
        // 3001, Not Possible. In the second case the given text, corrupt, is what comes back.
        RsErrorRspMessage fault = new RsErrorRspMessage("Server", new ResponseStatus(StatusCode.getCode(3001)));
        MultiMediaSubmitResponse read = roundTrip(fault, new MultiMediaSubmitResponse());
        assertFalse(read.isSuccess());
        assertEquals("3001", read.getSubmitStatusCode());
        assertEquals("Not Possible", read.getSubmitStatusDescription());
        // No transaction ID was set on this fault, so none is read.
        assertNull(read.getTransactionID());

        fault = new RsErrorRspMessage("Client", new ResponseStatus(StatusCode.getCode(2007), "corrupt"));
        fault.setTransactionId("t-1");
        read = roundTrip(fault, new MultiMediaSubmitResponse());
        assertEquals("2007", read.getSubmitStatusCode());
        assertEquals("corrupt", read.getSubmitStatusDescription());
    }

    @Test
    public void cancelRequestAndResponse() throws Exception {
        MultiMediaMessageCancel cancel = new MultiMediaMessageCancel();
        cancel.setVaspId("vasp1");
        // A bare word as sender still reads back as the same string.
        cancel.setFrom("ABC");
        cancel.setMessageID("msg-42");

        MultiMediaMessageCancel read = roundTrip(cancel, new MultiMediaMessageCancel());
        assertEquals("msg-42", read.getMessageID());
        assertEquals("vasp1", read.getVaspId());
        assertEquals("ABC", read.getFrom());

        // The constructor takes the code alone. 2005 is outside the success range and comes back
        // with its standard text.
        MultiMediaCancelResponse rsp = roundTrip(new MultiMediaCancelResponse(2005), new MultiMediaCancelResponse());
        assertFalse(rsp.isSuccess());
        assertEquals("2005", rsp.getCancelResultCode());
        assertEquals("Message ID Not found", rsp.getCancelResultDescription());
    }

    @Test
    public void replaceRequestCarriesContentHrefAndResponse() throws Exception {
        MultiMediaMessageReplace replace = new MultiMediaMessageReplace();
        replace.setMessageID("msg-42");
        replace.setReadReply(true);
        // The attachment name becomes the content reference, checked below as cid:new.txt.
        replace.addAttachment(stream("new text"), "new.txt", "text/plain");

        MultiMediaMessageReplace read = roundTrip(replace, new MultiMediaMessageReplace());
        assertEquals("msg-42", read.getMessageID());
        assertTrue(read.getReadReply());
        // The href is read from the ReplaceReq behind the message, not through a getter on the
        // message.
        assertEquals("cid:new.txt", ((ReplaceReq) read.getRequestInfo()).getContentReferences().getHref());
        // With a single attachment, getAttachement returns the text part itself, not a multipart
        // as in the submit test.
        assertEquals("new text", text(read.getAttachement()));

        MultiMediaReplaceResponse rsp = roundTrip(
                new MultiMediaReplaceResponse(new ResponseStatus(StatusCode.getCode(1000))), new MultiMediaReplaceResponse());
        assertTrue(rsp.isSuccess());
        assertEquals("1000", rsp.getRequestStatusCode());
    }

    @Test
    public void replaceWithoutContentIsRefused() throws Exception {
        MultiMediaMessageReplace replace = new MultiMediaMessageReplace();
        replace.setMessageID("msg-42");
        // Marshalling a replace that has a message ID but no attachment must throw a SOAPException
        // naming the missing content. fail covers the case where nothing is thrown.
        try {
            replace.marshall(MessageFactory.newInstance().createMessage());
            fail("replace without content marshalled");
        } catch (SOAPException expected) {
            assertTrue(expected.getMessage().contains("missing attached content"));
        }
    }

    @Test
    public void deliverRequestAndResponse() throws Exception {
        MultiMediaDeliver deliver = new MultiMediaDeliver();
        deliver.setFrom("+46700000009");
        deliver.addDestinationTO("4711");
        deliver.setSubject("MO message");
        deliver.addAttachment(new ByteArrayInputStream(IMAGE), "photo.png", "image/png");

        MultiMediaDeliver read = roundTrip(deliver, new MultiMediaDeliver());
        assertEquals("+46700000009", read.getFrom());
        // toString gives back the same digits that were added.
        assertEquals("4711", read.getDestinationTo()[0].toString());
        assertEquals("MO message", read.getSubject());
        // As with replace, the href is cid: followed by the attachment name.
        assertEquals("cid:photo.png", ((DeliverReq) read.getRequestInfo()).getContentReferences().getHref());
        // getBodyPart returns the single attachment, compared byte for byte.
        assertArrayEquals(IMAGE, bytes(read.getBodyPart()));

        MultiMediaDeliverResponse rsp = new MultiMediaDeliverResponse();
        // Only the code is set. The status text read back as Success is derived from it.
        rsp.setRequestStatusCode(1000);
        MultiMediaDeliverResponse readRsp = roundTrip(rsp, new MultiMediaDeliverResponse());
        assertTrue(readRsp.isSuccess());
        assertEquals("Success", readRsp.getRequestStatusText());
    }

    @Test
    public void deliverResponseReadsVaspErrorBody() throws Exception {
        MultiMediaDeliverResponse rsp = new MultiMediaDeliverResponse();
        // The VASPErrorRsp body is read back through unmarshallBodyEntry. No text was given, so
        // code 4004 returns with its standard text.
        rsp.setRequestInfo(new VASPErrorRsp(new ResponseStatus(StatusCode.getCode(4004))));

        MultiMediaDeliverResponse read = roundTrip(rsp, new MultiMediaDeliverResponse());

        assertFalse(read.isSuccess());
        assertEquals(4004, read.getRequestStatusCode());
        assertEquals("Validation error", read.getRequestStatusText());
    }

    @Test
    public void deliveryReportRequestAndResponse() throws Exception {
        MultiMediaDeliveryReport report = new MultiMediaDeliveryReport();
        report.setMessageID("msg-42");
        report.setRecipient("+46700000001");
        report.setFrom("+46700000009");
        // The status constant is written and reads back as Retrieved.
        report.setReportStatus(MultiMediaDeliveryReport.deliveredStatus);
        report.setReportStatusExtension("RejectionByOtherRS");
        report.setVirusStatus("clean");

        MultiMediaDeliveryReport read = roundTrip(report, new MultiMediaDeliveryReport());
        // isValid must hold on the object read back.
        assertTrue(read.isValid());
        assertEquals("msg-42", read.getMessageID());
        assertEquals("+46700000001", read.getRecipient());
        assertEquals("Retrieved", read.getReportStatus());
        assertEquals("RejectionByOtherRS", read.getReportStatusExtension());
        assertEquals("clean", read.getVirusStatus());

        MultiMediaDeliveryReportResponse rsp = new MultiMediaDeliveryReportResponse();
        rsp.setStatusCode(1000);
        // Only the int status code of the report response is checked.
        assertEquals(1000, roundTrip(rsp, new MultiMediaDeliveryReportResponse()).getRequestStatusCode());
    }

    @Test
    public void deliveryReportResponseReadsVaspFault() throws Exception {
        // A SOAP fault read as a delivery report response keeps its code, 4003, and the standard
        // text of that code.
        RsErrorRspMessage fault = new RsErrorRspMessage("Server", new ResponseStatus(StatusCode.getCode(4003)));

        MultiMediaDeliveryReportResponse read = roundTrip(fault, new MultiMediaDeliveryReportResponse());

        assertEquals(4003, read.getRequestStatusCode());
        assertEquals("Unsupported operation", read.getRequestStatusText());
    }

    @Test
    public void readReplyRequestAndResponse() throws Exception {
        MultiMediaReadReport report = new MultiMediaReadReport();
        report.setMessageID("msg-42");
        // Here the recipient is an e-mail address and reads back as the same string.
        report.setRecipient("carol@example.com");
        report.setFrom("+46700000009");
        report.setReportStatus("Read");

        MultiMediaReadReport read = roundTrip(report, new MultiMediaReadReport());
        assertTrue(read.isValid());
        assertEquals("msg-42", read.getMessageID());
        assertEquals("carol@example.com", read.getRecipient());
        assertEquals("Read", read.getReportStatus());

        MultiMediaReadReportResponse rsp = new MultiMediaReadReportResponse();
        rsp.setStatusCode(1000);
        MultiMediaReadReportResponse readRsp = roundTrip(rsp, new MultiMediaReadReportResponse());
        assertEquals(1000, readRsp.getRequestStatusCode());
        // As with the deliver response, the text comes from the code alone.
        assertEquals("Success", readRsp.getRequestStatusText());
    }
}
