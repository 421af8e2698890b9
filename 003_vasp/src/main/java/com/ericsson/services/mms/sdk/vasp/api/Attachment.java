/*
 * Collects the MIME content of an MM7 message and moves it into and out of a SOAPMessage. The add
 * and setSmil methods wrap files, streams, readers and URLs as MimeBodyParts through createPart,
 * which sets the type, transfer encoding, Content-ID and file name. Both marshall and getBodyPart
 * go through getMultipart, which applies the content disposition and chooses between a single part
 * and a multipart. marshall stores the result as one attachment and returns its cid href.
 * unmarshall fills the same smil field and parts list from received attachments, adding to
 * whatever is already held.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.activation.URLDataSource;
import javax.mail.MessagingException;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;
import javax.mail.util.ByteArrayDataSource;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * The MIME content of a message: an optional SMIL part and the content parts.
 * In the SOAP message the content is one attachment: the single part, or a
 * multipart ("related", starting at the SMIL part, when there is a SMIL part,
 * else "mixed").
 */
final class Attachment
{
    private static final String SMIL_TYPE = "application/smil";
    /**
     * Content-ID of the attachment when a multipart is sent, or when the single part has no
     * Content-ID.
     */
    private static final String CONTENT_ID = "mm7-content";

    private MimeBodyPart smil;
    /**
     * Content parts in order, each a MimeBodyPart; the SMIL part is kept apart so it can lead a
     * multipart.
     */
    private List parts = new ArrayList();
    /**
     * Applied to every content part when marshalling; null leaves dispositions unchanged.
     */
    private String contentDisposition;

    void addAttachment(File file, String contentId) throws IOException, MessagingException
    {
        parts.add(createPart(new FileDataSource(file), contentId, file.getName(), null));
    }

    void addAttachment(InputStream in, String contentId, String mimeType) throws IOException, MessagingException
    {
        // The content id also serves as the file name, since a stream has no name of its own.
        parts.add(createPart(new ByteArrayDataSource(in, mimeType), contentId, contentId, null));
    }

    void addAttachment(Reader in, String contentId, String mimeType) throws IOException, MessagingException
    {
        // The reader is drained into a String first; the charset parameter of mimeType decides how
        // ByteArrayDataSource turns it into bytes.
        parts.add(createPart(new ByteArrayDataSource(read(in), mimeType), contentId, contentId, null));
    }

    void addAttachment(String url) throws IOException, MessagingException
    {
        // Content id and file name both come from the last segment of the URL path, so a path
        // /media/pic.jpg gives pic.jpg.
        String name = new File(new URL(url).getPath()).getName();
        parts.add(createPart(new URLDataSource(new URL(url)), name, name, null));
    }

    void addBodyPart(MimeBodyPart part)
    {
        parts.add(part);
    }

    void addTextAttachment(File file, String charset) throws IOException
    {
        try
        {
            parts.add(createPart(new FileDataSource(file), file.getName(), file.getName(),
                "text/plain; charset=" + charset));
        }
        catch (MessagingException ex)
        {
            throw new IOException(ex.getMessage());
        }
    }

    void setSmil(File file)
    {
        try
        {
            // The content type is fixed to application/smil instead of being taken from the file.
            smil = createPart(new FileDataSource(file), file.getName(), file.getName(), SMIL_TYPE);
        }
        catch (MessagingException ex)
        {
            // On failure this only logs to stderr, and the previous SMIL part stays in place.
            System.err.println(new Date() + ": VASP SDK error: Failed to set SMIL: " + ex.toString());
        }
    }

    void setSmil(MimeBodyPart part)
    {
        smil = part;
    }

    void setSmil(InputStream in, String contentId) throws IOException, MessagingException
    {
        // The data source carries the SMIL type, so createPart takes the type from the source.
        smil = createPart(new ByteArrayDataSource(in, SMIL_TYPE), contentId, contentId, null);
    }

    void setSmil(Reader in, String contentId) throws IOException, MessagingException
    {
        smil = createPart(new ByteArrayDataSource(read(in), SMIL_TYPE), contentId, contentId, null);
    }

    void setSmil(String url) throws IOException, MessagingException
    {
        String name = new File(new URL(url).getPath()).getName();
        smil = createPart(new URLDataSource(new URL(url)), name, name, SMIL_TYPE);
    }

    MimeBodyPart getSmil()
    {
        return smil;
    }

    /**
     * Sets the Content-Disposition ("inline" or "attachment") of the content parts.
     */
    void setContentDisposition(String disposition)
    {
        contentDisposition = disposition;
    }

    boolean isEmpty()
    {
        // Callers should check this before marshall, which needs a SMIL part or at least one
        // content part.
        return smil == null && parts.isEmpty();
    }

    /**
     * Returns the whole content as one part: the single part, or a part holding the multipart.
     */
    MimeBodyPart getBodyPart() throws MessagingException
    {
        MimeMultipart multipart = getMultipart();
        if (multipart == null)
        {
            // With no SMIL and at most one part, the result is that part itself, or null when
            // there are none.
            return parts.isEmpty() ? null : (MimeBodyPart) parts.get(0);
        }
        MimeBodyPart result = new MimeBodyPart();
        result.setContent(multipart);
        // The header gets the multipart type, plus start and type parameters when SMIL is present.
        result.setHeader("Content-Type", getMultipartType(multipart));
        return result;
    }

    /**
     * Adds the content to the message as one attachment and returns its href ("cid:...").
     */
    String marshall(SOAPMessage message) throws SOAPException
    {
        try
        {
            AttachmentPart attachment = message.createAttachmentPart();
            // Default id, replaced by the single part's own Content-ID when it has one.
            String contentId = CONTENT_ID;
            MimeMultipart multipart = getMultipart();
            if (multipart == null)
            {
                // For a single part, its data handler, type and disposition move onto the
                // attachment directly.
                MimeBodyPart part = (MimeBodyPart) parts.get(0);
                attachment.setDataHandler(part.getDataHandler());
                attachment.setContentType(part.getContentType());
                String disposition = part.getHeader("Content-Disposition", null);
                if (disposition != null)
                {attachment.setMimeHeader("Content-Disposition", disposition);}
                if (part.getContentID() != null)
                {contentId = part.getContentID().replaceAll("^<|>$", "");}
            }
            else
            {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                multipart.writeTo(out);
                // For a multipart, the content is serialized to bytes, and its type from
                // getMultipartType carries the boundary and any start parameters.
                attachment.setDataHandler(new DataHandler(new ByteArrayDataSource(out.toByteArray(),
                    getMultipartType(multipart))));
            }
            // The returned href cid:X matches the attachment's Content-ID <X>.
            attachment.setContentId("<" + contentId + ">");
            message.addAttachmentPart(attachment);
            return "cid:" + contentId;
        }
        catch (MessagingException ex)
        {
            throw new SOAPException("Failed to attach content: " + ex.getMessage());
        }
        catch (IOException ex)
        {
            throw new SOAPException("Failed to attach content: " + ex.getMessage());
        }
    }

    /**
     * Reads the parts back from the attachments of the message; in a multipart the
     * "start" part (or else an application/smil part) is the SMIL part.
     */
    void unmarshall(SOAPMessage message) throws SOAPException
    {
        try
        {
            // Parts from several attachments all go into the same list.
            for (Iterator iter = message.getAttachments(); iter.hasNext();)
            {
                AttachmentPart attachment = (AttachmentPart) iter.next();
                DataSource source = new ByteArrayDataSource(attachment.getRawContentBytes(),
                    attachment.getContentType());
                ContentType type = new ContentType(attachment.getContentType());
                if (type.match("multipart/*"))
                {
                    MimeMultipart multipart = new MimeMultipart(source);
                    String start = type.getParameter("start");
                    for (int i = 0; i < multipart.getCount(); i++)
                    {
                        MimeBodyPart part = (MimeBodyPart) multipart.getBodyPart(i);
                        // The first part whose Content-ID equals the start parameter becomes SMIL,
                        // or, without start, the first application/smil part does. Every other
                        // part is content: start <s1> with parts <s1>,<p1> gives smil <s1> and
                        // parts [<p1>].
                        if (smil == null && (start != null ? start.equals(part.getContentID()) : part.isMimeType(SMIL_TYPE)))
                        {smil = part;}
                        else
                        {parts.add(part);}
                    }
                }
                else
                {
                    MimeBodyPart part = new MimeBodyPart();
                    part.setDataHandler(new DataHandler(source));
                    part.setHeader("Content-Type", attachment.getContentType());
                    // Keeps the attachment's Content-ID, so if this single part is marshalled
                    // again, marshall reuses it.
                    part.setContentID(attachment.getContentId());
                    String[] disposition = attachment.getMimeHeader("Content-Disposition");
                    if (disposition != null && disposition.length > 0)
                    {part.setHeader("Content-Disposition", disposition[0]);}
                    parts.add(part);
                }
            }
        }
        catch (MessagingException ex)
        {
            throw new SOAPException("Corrupted content: " + ex.getMessage());
        }
    }

    // null when the content is a single part without SMIL
    private MimeMultipart getMultipart() throws MessagingException
    {
        // The loop condition also checks contentDisposition, so with null no part is touched; the
        // stored parts themselves are changed.
        for (Iterator iter = parts.iterator(); iter.hasNext() && contentDisposition != null;)
        {((MimeBodyPart) iter.next()).setDisposition(contentDisposition);}

        // One part without SMIL needs no multipart; a lone image is sent as it is.
        if (smil == null && parts.size() <= 1)
        {return null;}

        // "related" when a SMIL part is present and "mixed" otherwise; SMIL is added first so it
        // is the root part.
        MimeMultipart multipart = new MimeMultipart(smil != null ? "related" : "mixed");
        if (smil != null)
        {multipart.addBodyPart(smil);}
        for (Iterator iter = parts.iterator(); iter.hasNext();)
        {multipart.addBodyPart((MimeBodyPart) iter.next());}
        return multipart;
    }

    private String getMultipartType(MimeMultipart multipart) throws MessagingException
    {
        ContentType type = new ContentType(multipart.getContentType());
        if (smil != null && smil.getContentID() != null)
        {
            // start names the SMIL part's Content-ID and type gives its media type, so a reader
            // can find the root part.
            type.setParameter("start", smil.getContentID());
            type.setParameter("type", SMIL_TYPE);
        }
        // unfold removes line folding so the header value stays on one line.
        return MimeUtility.unfold(type.toString());
    }

    private static MimeBodyPart createPart(DataSource source, String contentId, String fileName, String contentType)
        throws MessagingException
    {
        MimeBodyPart part = new MimeBodyPart();
        part.setDataHandler(new DataHandler(source));
        part.setHeader("Content-Type", contentType != null ? contentType : source.getContentType());
        // MimeUtility picks the encoding from the data: 7bit for plain ASCII text, or
        // quoted-printable or base64 otherwise.
        part.setHeader("Content-Transfer-Encoding", MimeUtility.getEncoding(part.getDataHandler()));
        // The id is wrapped in angle brackets; marshall strips them again when it builds the href.
        part.setContentID("<" + contentId + ">");
        part.setFileName(fileName);
        return part;
    }

    private static String read(Reader in) throws IOException
    {
        StringWriter out = new StringWriter();
        char[] buffer = new char[4096];
        // Reads chunks of up to 4096 chars until read returns -1; the reader is not closed here.
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer))
        {out.write(buffer, 0, n);}
        return out.toString();
    }
}
