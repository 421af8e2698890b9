/*
 * Works as a command-line client. It builds a MultiMediaMessage from the arguments, marshals it
 * into a SOAP request and posts it to the MM7 URL. It then unmarshals the reply into a
 * MultiMediaSubmitResponse and prints its status and message id.
 */
package com.ericsson.services.mms.sdk.vasp.example;

import java.io.File;
import java.net.URL;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPMessage;

import com.ericsson.services.mms.sdk.vasp.api.MultiMediaMessage;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaSubmitResponse;

/**
 * Example VASP program: submits a multimedia message (one file as content, delivery and read reports requested) to an
 * MM7 URL and prints the answer.
 * Usage: SendMessage mm7-url file subject recipient [recipient ...]
 */
public class SendMessage {

    public static void main(String[] args) throws Exception {
        // At least four arguments are needed: the URL, the file, the subject and one recipient.
        if (args.length < 4) {
            System.err.println("Usage: SendMessage mm7-url file subject recipient [recipient ...]");
            System.exit(1);
        }
        MultiMediaMessage message = new MultiMediaMessage();
        // Every argument from index 3 on becomes a TO recipient, so several recipients can be
        // given.
        for (int i = 3; i < args.length; i++)
            message.addDestinationTO(args[i]);
        message.setSubject(args[2]);
        message.addAttachment(new File(args[1]));
        message.setDeliveryReport(true);
        message.setReadReport(true);

        SOAPMessage request = MessageFactory.newInstance().createMessage();
        message.marshall(request);
        SOAPConnection connection = SOAPConnectionFactory.newInstance().createConnection();
        // The call blocks until the reply arrives, and the connection is closed before the reply
        // is read.
        SOAPMessage reply = connection.call(request, new URL(args[0]));
        connection.close();

        MultiMediaSubmitResponse response = new MultiMediaSubmitResponse();
        response.unmarshall(reply);
        System.out.println("Status code: " + response.getSubmitStatusCode());
        System.out.println("Status text: " + response.getSubmitStatusDescription());
        System.out.println("Message id:  " + response.getMessageID());
    }
}
