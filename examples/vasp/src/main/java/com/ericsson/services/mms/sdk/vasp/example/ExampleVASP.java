/*
 * Handles the three request kinds that VASPListener dispatches: delivered messages, delivery
 * reports and read reports. Each handler prints the request's main fields through log and returns
 * a fresh response with status 1000. VASPListener then copies the request's transaction id onto
 * that response.
 */
package com.ericsson.services.mms.sdk.vasp.example;

import java.util.Arrays;
import java.util.Date;

import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;

import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliver;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliverResponse;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliveryReport;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliveryReportResponse;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaReadReport;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaReadReportResponse;
import com.ericsson.services.mms.sdk.vasp.vasplistener.VASPDeliver;
import com.ericsson.services.mms.sdk.vasp.vasplistener.VASPDeliverReport;
import com.ericsson.services.mms.sdk.vasp.vasplistener.VASPReadReport;

/**
 * Example VASP: named in WEB-INF/web.xml as the VASPListener's handler of delivers, delivery reports and read reports;
 * logs what arrives and answers success (1000).
 */
public class ExampleVASP implements VASPDeliver, VASPDeliverReport, VASPReadReport {

    /**
     * The content shown is the body part's content type, null when there is no body part, or the
     * exception text when reading the part fails. This way logging never stops the answer.
     */
    public MultiMediaDeliverResponse ProcessDeliver(MultiMediaDeliver deliver) {
        String content = null;
        try {
            MimeBodyPart part = deliver.getBodyPart();
            content = part == null ? null : part.getContentType();
        } catch (MessagingException e) {
            content = e.toString();
        }
        log("Deliver from " + deliver.getFrom() + " to " + Arrays.asList(deliver.getDestinationTo()) + ", subject "
            + deliver.getSubject() + ", content " + content);
        MultiMediaDeliverResponse response = new MultiMediaDeliverResponse();
        // The deliver response takes its code through setRequestStatusCode, while both report
        // responses use setStatusCode.
        response.setRequestStatusCode(1000);
        return response;
    }

    public MultiMediaDeliveryReportResponse ProcessDeliveryReport(MultiMediaDeliveryReport report) {
        log("Delivery report for message " + report.getMessageID() + " from " + report.getFrom() + " to "
            + report.getRecipient() + ": status " + report.getReportStatus());
        MultiMediaDeliveryReportResponse response = new MultiMediaDeliveryReportResponse();
        response.setStatusCode(1000);
        return response;
    }

    public MultiMediaReadReportResponse ProcessReadReport(MultiMediaReadReport report) {
        log("Read report for message " + report.getMessageID() + " from " + report.getFrom() + " to "
            + report.getRecipient() + ": status " + report.getReportStatus());
        MultiMediaReadReportResponse response = new MultiMediaReadReportResponse();
        response.setStatusCode(1000);
        return response;
    }

    /**
     * Every entry goes to standard output with the current date in front, so the three handlers
     * share one format.
     */
    private static void log(String text) {
        System.out.println(new Date() + " : ExampleVASP: " + text);
    }
}
