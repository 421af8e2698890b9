/*
 * Tests the R2 submit path built on Apache SOAP and the shared date helpers. The first test fills
 * a MultiMediaMessage and builds its header and body elements. It checks the header fields, the
 * multipart content and its Content-ID references, then reads the body back into a fresh message.
 * The second test runs four threads, each formatting and parsing up to 2000 dates through
 * MultiMediaUtils. Any mismatch or exception goes into a synchronized list, which must be empty at
 * the end.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.mail.internet.MimeMultipart;

import org.apache.soap.messaging.Message;
import org.apache.soap.rpc.SOAPContext;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The R2 submit over Apache SOAP (MakeMMHeader, MakeMMBody, unmarshall(Node, SOAPContext)) and the R2 date format. */
public class LegacyR2MessageTest {

    /**
     * JUnit creates a fresh temporary folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void r2HeaderAndBodyCarryTheMessageAndReadBack() throws Exception {
        Date expiry = new Date(1700000000000L);
        MultiMediaMessage sent = new MultiMediaMessage();
        sent.setTransactionId("tx-7");
        sent.setFrom("+46701234567");
        sent.addDestinationTO("+46700000001");
        sent.addDestinationCC("cc@example.com");
        sent.addDestinationBCC("46700000003");
        sent.setSubject("Hello R2");
        sent.setDeliveryReport(true);
        sent.setReadReport(true);
        sent.setPriority("High");
        sent.setLinkID("link-42");
        sent.setTimeofExpiry(expiry);
        sent.setRelativeEarliestDeliveryTime(3600);
        sent.setReportAddress("reports@example.com");
        sent.setSmil(file("mms.smil", "<smil/>"));
        sent.addAttachment(file("a.txt", "first"));
        sent.addAttachment(file("b.txt", "second"));
        MultiMediaApplication app = new MultiMediaApplication();
        app.setApplicationProviderName("vasp1");

        // The header takes its VASP-ID from the application provider name, as the VASP-ID
        // assertion checks.
        Element header = sent.MakeMMHeader(app);
        Message message = new Message();
        // MakeMMBody puts the file contents into the request SOAPContext of the Message passed in,
        // and the assertions below read them from there.
        Element body = sent.MakeMMBody(message);

        assertEquals("1", text(header, "Version"));
        assertEquals("MM7Submit.Req", text(header, "Message-Type"));
        assertEquals("tx-7", text(header, "Transaction-ID"));
        assertEquals("vasp1", text(header, "VASP-ID"));
        assertEquals("reports@example.com", text(header, "Report-Address"));
        // There are three Message-File references: the SMIL file and the two attachments.
        assertEquals(3, body.getElementsByTagName("Message-File").getLength());
        SOAPContext request = message.getRequestSOAPContext();
        // All content sits in one body part, which holds a multipart/related with three parts.
        assertEquals(1, request.getCount());
        MimeMultipart related = (MimeMultipart) request.getBodyPart(0).getContent();
        assertTrue(related.getContentType().startsWith("multipart/related"));
        assertEquals(3, related.getCount());
        // each Message-File reference names the Content-ID of one part
        NodeList files = body.getElementsByTagName("Message-File");
        for (int i = 0; i < files.getLength(); i++) {
            String href = ((Element) files.item(i)).getAttribute("href");
            // The href holds a URL-encoded Content-ID after "cid:". Decoding it and adding angle
            // brackets must give the Content-ID header of the part at the same index, so
            // references and parts come in the same order.
            String cid = URLDecoder.decode(href.substring(href.indexOf("cid:") + 4), "UTF-8");
            assertEquals("<" + cid + ">", related.getBodyPart(i).getHeader("Content-ID")[0]);
        }
        // dates are UTC whatever the host's zone (the tests run in Europe/Stockholm)
        assertEquals("2023-11-14T22:13:20Z", text(body, "Expiry-Date"));

        MultiMediaMessage read = new MultiMediaMessage();
        // unmarshall must return true here, even with an empty SOAPContext.
        assertTrue(read.unmarshall(body, new SOAPContext()));
        assertEquals("Hello R2", read.getSubject());
        assertEquals("+46701234567", read.getFrom());
        assertTrue(read.getDeliveryReport() && read.getReadReport());
        assertEquals("High", read.getPriority());
        assertEquals("link-42", read.getLinkID());
        assertEquals(expiry, read.getTimeofExpiry());
        assertEquals(3600, read.getRelativeEarliestDeliveryTime());
        // The recipient lists are compared through the DestTOSet, DestCCSet and DestBCCSet fields
        // directly.
        assertEquals(Arrays.asList("+46700000001"), read.DestTOSet);
        assertEquals(Arrays.asList("cc@example.com"), read.DestCCSet);
        assertEquals(Arrays.asList("46700000003"), read.DestBCCSet);
    }

    @Test
    public void datesFormatAndParseSafelyFromManyThreads() throws Exception {
        // The list is synchronized because several threads may add to it at once.
        final List failures = Collections.synchronizedList(new ArrayList());
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            // Each thread starts from its own base, for example 1000000000000 for the first and
            // 2000000000000 for the second, so different dates are handled at the same moment.
            // Both base and step are whole multiples of 1000 ms.
            final long base = 1000000000000L * (t + 1);
            threads[t] = new Thread() {
                public void run() {
                    for (int i = 0; i < 2000; i++) {
                        Date date = new Date(base + i * 1000L);
                        try {
                            Date back = MultiMediaUtils.ParseDate(MultiMediaUtils.formatDate(date));
                            if (!date.equals(back)) {
                                failures.add(date + " read back as " + back);
                                // The first failure ends its thread, so the list holds at most one
                                // entry per thread.
                                return;
                            }
                        } catch (RuntimeException e) {
                            failures.add(e.toString());
                            return;
                        }
                    }
                }
            };
            threads[t].start();
        }
        for (int t = 0; t < threads.length; t++)
            threads[t].join();
        // Comparing against the empty list makes a failure print the collected entries.
        assertEquals(Collections.EMPTY_LIST, failures);
    }

    private File file(String name, String content) throws Exception {
        File f = tmp.newFile(name);
        // The content strings are plain ASCII, so US-ASCII writes them unchanged.
        Files.write(f.toPath(), content.getBytes("US-ASCII"));
        return f;
    }

    private static String text(Element root, String tag) {
        // Returns the text of the first matching element anywhere below root. If there is none,
        // item(0) is null and this throws NullPointerException.
        return root.getElementsByTagName(tag).item(0).getTextContent();
    }
}
