/*
 * Emulates the MMC side of MM7 for testing a VASP. A POST whose path is /deliver comes from an
 * HTML form: an uploaded file becomes a deliver sent through the MMCEmulator, and the outcome is
 * shown as a small page. Any other POST is read as a SOAP message and routed by the local name of
 * its first body element to a submit, cancel or replace handler. The result, or a fault built by
 * error, is written back with VASPListener.writeMessage. init must run before doPost, because
 * process and error both create messages from the shared factory.
 */
package com.ericsson.services.mms.sdk.vasp.mmcemulator;

import com.ericsson.services.mms.sdk.vasp.api.AbstractMessage;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliver;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliverResponse;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaMessage;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaMessageCancel;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaMessageReplace;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaSubmitResponse;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaUtils;
import com.ericsson.services.mms.sdk.vasp.api.ResponseStatus;
import com.ericsson.services.mms.sdk.vasp.api.RsErrorRspMessage;
import com.ericsson.services.mms.sdk.vasp.api.StatusCode;
import com.ericsson.services.mms.sdk.vasp.vasplistener.VASPListener;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * The MMC emulator's servlet. A POST to /MMCEmulator carries an MM7 request (SubmitReq, the R2 MultiMediaSubmit,
 * CancelReq or ReplaceReq), which is handed to the MMCEmulator and answered; a POST to /deliver comes from the
 * page's form and sends a mobile-originated MM (MM7_deliver.REQ) to the VASP.
 */
public class MMCEmulatorServlet extends HttpServlet {

    /**
     * Created once in init and shared by process and error; it stays null until the container has
     * called init.
     */
    private MessageFactory messageFactory = null;

    public void init() throws ServletException {
        try {
            messageFactory = MessageFactory.newInstance();
        } catch (SOAPException e) {
            throw new ServletException(e);
        }
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        MMCEmulator emulator = MMCEmulator.getInstance(this);
        // The form route writes its own HTML page, so it returns here and never reaches the SOAP
        // reading below.
        if ("/deliver".equals(request.getServletPath())) {
            deliver(emulator, request, response);
            return;
        }
        try {
            SOAPMessage answer = null;
            // Only failures while reading or processing become a Client validation fault; a
            // SOAPException while writing the answer falls to the outer catch and becomes a
            // ServletException.
            try {
                SOAPMessage message = VASPListener.readMessage(request);
                answer = process(emulator, message);
            } catch (SOAPException e) {
                log("Unreadable MM7 request: " + e.getMessage());
                answer = error("Client", MultiMediaUtils.VALIDATION_ERROR);
            }
            // The status must be set before writeMessage, because writing the body commits the
            // response.
            if (answer.getSOAPBody().hasFault()) {
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
            VASPListener.writeMessage(answer, response);
        } catch (SOAPException e) {
            throw new ServletException(e);
        }
    }

    /**
     * getRequestType returns null for an empty body, and a null type falls through to the
     * unsupported-operation fault.
     */
    private SOAPMessage process(MMCEmulator emulator, SOAPMessage message) throws SOAPException {
        String type = VASPListener.getRequestType(message);
        SOAPMessage answer = messageFactory.createMessage();
        if ("SubmitReq".equals(type)) {
            MultiMediaMessage submit = new MultiMediaMessage();
            submit.unmarshall(message);
            // The flag is false for the standard SubmitReq form and true for the R2
            // MultiMediaSubmit branch below.
            MultiMediaSubmitResponse submitResponse = emulator.processSubmitRequest(submit, false);
            if (submitResponse == null) {
                return error("Server", MultiMediaUtils.SERVER_ERROR);
            }
            // Copying the request's transaction id onto the response lets the VASP match the
            // answer to its submit.
            submitResponse.setTransactionId(submit.getTransactionId());
            submitResponse.marshall(answer);
        } else if ("MultiMediaSubmit".equals(type)) {
            MultiMediaMessage submit = new MultiMediaMessage();
            // The R2 form is both read and written through LegacyMarshaller, not through the
            // message's own unmarshall and marshall.
            LegacyMarshaller.getInstance().unmarshall(submit, message);
            MultiMediaSubmitResponse submitResponse = emulator.processSubmitRequest(submit, true);
            if (submitResponse == null) {
                return error("Server", MultiMediaUtils.SERVER_ERROR);
            }
            submitResponse.setTransactionId(submit.getTransactionId());
            LegacyMarshaller.getInstance().marshall(submitResponse, answer);
        } else if ("CancelReq".equals(type)) {
            MultiMediaMessageCancel cancel = new MultiMediaMessageCancel();
            cancel.unmarshall(message);
            reply(emulator.processCancelRequest(cancel), cancel, answer);
        } else if ("ReplaceReq".equals(type)) {
            MultiMediaMessageReplace replace = new MultiMediaMessageReplace();
            replace.unmarshall(message);
            reply(emulator.processReplaceRequest(replace), replace, answer);
        } else {
            log("MM7 request not served: " + type);
            return error("Client", MultiMediaUtils.UNSUPPORTED_OPERATION);
        }
        return answer;
    }

    private static void reply(AbstractMessage response, AbstractMessage request, SOAPMessage answer) throws SOAPException {
        response.setTransactionId(request.getTransactionId());
        response.marshall(answer);
    }

    /**
     * statusCode must be a numeric string, because it goes through Integer.parseInt before the
     * StatusCode lookup.
     */
    private SOAPMessage error(String faultCode, String statusCode) throws SOAPException {
        SOAPMessage answer = messageFactory.createMessage();
        new RsErrorRspMessage(faultCode, new ResponseStatus(StatusCode.getCode(Integer.parseInt(statusCode)))).marshall(answer);
        return answer;
    }

    private void deliver(MMCEmulator emulator, HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        MMCEmulatorConfig config = emulator.getConfig();
        Part file = request.getPart("file");
        String result;
        // The limit is inclusive: with a limit of 100000, a file of exactly 100000 bytes is still
        // delivered.
        if (file.getSize() > config.getUploadFileSize()) {
            result = "The file is larger than " + config.getUploadFileSize() + " bytes; nothing was delivered.";
        } else {
            MultiMediaDeliver deliver = new MultiMediaDeliver();
            deliver.setFrom(config.getDeliverMSISDN());
            deliver.addDestinationTO(request.getParameter("recipient"));
            deliver.setSubject(request.getParameter("subject"));
            try {
                deliver.addAttachment(file.getInputStream(), file.getSubmittedFileName(), file.getContentType());
            } catch (javax.mail.MessagingException e) {
                throw new ServletException(e);
            }
            MultiMediaDeliverResponse deliverResponse = emulator.processDeliverRequest(deliver);
            // A null response is reported as "no answer" from the configured VASP URL rather than
            // as an error status.
            if (deliverResponse == null) {
                result = "No answer came from the VASP at " + config.getVaspURL() + ".";
            } else {
                result = "The VASP answered: " + deliverResponse.getRequestStatusCode() + " " + deliverResponse.getRequestStatusText();
            }
        }
        response.setContentType("text/html; charset=utf-8");
        PrintWriter out = response.getWriter();
        out.println("<html><head><title>MMC emulator</title></head><body>");
        // The ampersand must be escaped first: "a<b" becomes "a&lt;b", and escaping "<" first
        // would then turn "&lt;" into "&amp;lt;".
        out.println("<p>" + result.replace("&", "&amp;").replace("<", "&lt;") + "</p>");
        out.println("<p><a href=\"index.html\">Back</a></p></body></html>");
    }
}
