/*
 * Emulates the relay side of an MM7 exchange for testing a VASP. Submitted messages get a
 * generated ID, are kept in a sorted map, have their SMIL and attachments written to a directory
 * per message, and may schedule timers that later send delivery reports and read replies over SOAP
 * to the configured VASP URL. Cancel and replace look messages up by ID to stop or start those
 * timers, and deliver forwards a request to the VASP synchronously. One shared instance comes from
 * getInstance, and the static config, SOAP factories and logging servlet are also used by the
 * inner message class when its timers fire.
 */
package com.ericsson.services.mms.sdk.vasp.mmcemulator;

import com.ericsson.services.mms.sdk.vasp.api.Address;
import com.ericsson.services.mms.sdk.vasp.api.DeliveryStatus;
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
import com.ericsson.services.mms.sdk.vasp.api.ReadStatus;
import com.ericsson.services.mms.sdk.vasp.api.ResponseStatus;
import com.ericsson.services.mms.sdk.vasp.api.SchemaVersion;
import com.ericsson.services.mms.sdk.vasp.api.StatusCode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.dgc.VMID;
import java.util.SortedMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import javax.activation.DataHandler;
import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.servlet.http.HttpServlet;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Responses report code 1000 when the work succeeds and 2005 when a message ID is unknown, unless
 * the configuration forces a code for that request type.
 */
public class MMCEmulator {
	
    /**
     * Created lazily by the first getInstance call and then reused by every later call.
     */
    private static MMCEmulator instance = null;
    /**
     * Static so that the inner message class can read delays and the VASP URL; it is reloaded on
     * every getInstance call.
     */
    private static MMCEmulatorConfig config = null;
    /**
     * Both factories stay null if creating them fails in the constructor.
     */
    private static SOAPConnectionFactory soapConnectionFactory = null;
    private static MessageFactory soapMessageFactory = null;
    /**
     * Maps each message ID string to its MMCEmulatorMessage. Entries are added on submit and
     * removed only by a successful cancel.
     */
    private SortedMap mmcEmulatorMessageList = new TreeMap();
    /**
     * Overwritten on each submit so that configuration changes to the storage path take effect.
     */
    private File messageStoragePath = null;
    /**
     * Replaced on every getInstance call, so log output goes through the servlet of the most
     * recent caller.
     */
    private static HttpServlet soapServlet = null;
    private static int messageIdCounter = 0;
	private static String lastStorageLocation = "";
    
    /**
     * Failures creating the SOAP factories are printed and not rethrown, so the instance is still
     * built.
     */
    private MMCEmulator(HttpServlet servlet) {
    	config = new MMCEmulatorConfig(servlet);
		try {
			soapConnectionFactory = SOAPConnectionFactory.newInstance();
			soapMessageFactory = MessageFactory.newInstance();
		} catch (UnsupportedOperationException e) {
			e.printStackTrace();
		} catch (SOAPException e) {
			e.printStackTrace();
		}
        
    }
    
    /**
     * The servlet is stored before the null check so that logging uses the current servlet even
     * when the instance already exists. Errors reading the configuration are printed and the
     * instance is still returned.
     */
    public static MMCEmulator getInstance(HttpServlet servlet)
    {
    	soapServlet = servlet;
        if (instance == null)
        {
            instance = new MMCEmulator(servlet);
        }
        
        try {
			config.refreshConfigurationProperties(servlet);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
        
        return(instance);
    }
    
    private void log(String myString)
    {
    	soapServlet.log(myString);
    }
    
    /**
     * The message is put in the map before its content is stored. If writing fails, the entry
     * stays and its timers still start, but the caller gets a null response. Legacy submits use
     * the three-argument response with schema version MM7_VERSION_5_5_0.
     */
    public MultiMediaSubmitResponse processSubmitRequest(MultiMediaMessage submitRequest, boolean isLegacy)
    {
        MMCEmulatorMessage myMessage = new MMCEmulatorMessage(submitRequest, isLegacy);
        mmcEmulatorMessageList.put(myMessage.getMessageID(), myMessage);
        
        MultiMediaSubmitResponse submitResponse = (!isLegacy) ? 
        		new MultiMediaSubmitResponse(myMessage.getMessageID())
        		:
        		new MultiMediaSubmitResponse(myMessage.getMessageID(), 
        									null, 
        									SchemaVersion.MM7_VERSION_5_5_0);
        
    	try {
			messageStoragePath = getMessageStorageLocation();
			MimeBodyPart smil = submitRequest.getSmil();
			MimeBodyPart attachments = submitRequest.getAttachement();
			
			// One subdirectory per message ID. The mkdir result is ignored; if the directory is
			// missing, opening a file in it throws FileNotFoundException and the response becomes
			// null.
			File dumpPath = new File(messageStoragePath.getPath() + "/" + myMessage.getMessageID());
			dumpPath.mkdir();
			
		    FileOutputStream fos = null;
		    DataHandler dt = null;
		    
		    // The SMIL part is written with MimeBodyPart.writeTo, so the file holds its MIME
		    // headers as well as its content.
		    if (smil != null)
    		{
		    	// resolveDumpFile rejects a file name that would land outside the message
		    	// directory.
		    	fos = new FileOutputStream(resolveDumpFile(dumpPath, smil.getFileName()));
    			smil.writeTo(fos);
        		fos.flush();
        		fos.close();
    		}
		    
		    // A multipart attachment is split, and each body part is written to its own file
		    // through its DataHandler, which writes content only. Parts with the same file name
		    // overwrite each other.
		    if (attachments != null && attachments.getDataHandler().getContentType().startsWith("multipart"))
        	{
        		MimeMultipart multipart =  (MimeMultipart) attachments.getContent();
        		BodyPart part = null;
        		for (int i = 0; i < multipart.getCount(); i++)
        		{
        			part = multipart.getBodyPart(i);
        			fos = new FileOutputStream(resolveDumpFile(dumpPath, part.getFileName()));        			
        			dt = part.getDataHandler();
        			dt.writeTo(fos);
        			fos.flush();
            		fos.close();
        		}
        	}
        	else if (attachments != null)
        	{
        	    fos = new FileOutputStream(resolveDumpFile(dumpPath, attachments.getFileName()));
        	    dt = attachments.getDataHandler();
        		dt.writeTo(fos);
        		fos.flush();
        		fos.close();
        	}
		} catch (MessagingException e) {
			e.printStackTrace();
			submitResponse = null;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			submitResponse = null;
		} catch (IOException e) {
			e.printStackTrace();
			submitResponse = null;
		}
		
		// Timers start even when storing the content failed.
		if (submitRequest.getDeliveryReport())
        {
            myMessage.deliveryReportTimerStart(config.getDeliveryReportDelay());
        }
        
        if (submitRequest.getReadReport())
        {
            // The read reply delay counts from after the delivery report delay. For example,
            // delays of 10 and 5 seconds send the read reply 15 seconds after submit.
            myMessage.readReplyTimerStart(config.getDeliveryReportDelay() + config.getReadReplyDelay());
        }
        
        if (submitResponse != null)
        {
			submitResponse.setRequestStatus(new ResponseStatus(StatusCode.getCode(1000)));
			
			// A forced status code replaces the default 1000 set just above.
			if (config.isSubmitResponseForceStatusCode())
			{
				submitResponse.setRequestStatus(new ResponseStatus(StatusCode.getCode(config.getSubmitResponseStatusCode())));
			}
        }
        
        return(submitResponse);
    }
    
    /**
     * Stops any timers the message has and removes it from the map, so a later cancel or replace
     * with the same ID gets 2005.
     */
    public MultiMediaCancelResponse processCancelRequest(MultiMediaMessageCancel cancelRequest)
    {
    	MultiMediaCancelResponse cancelResponse = new MultiMediaCancelResponse();
        
        if (mmcEmulatorMessageList.containsKey(cancelRequest.getMessageID()))
        {
            MMCEmulatorMessage myMessage = (MMCEmulatorMessage) mmcEmulatorMessageList.get(cancelRequest.getMessageID());
            
            // A timer whose task already ran still counts as running here. Calling cancel again on
            // a java.util.Timer has no effect.
            if (myMessage.isDeliveryReportTimerRunning())
            {
                myMessage.deliveryReportTimer.cancel();
            }
            
            if (myMessage.isReadReplyTimerRunning())
            {
                myMessage.readReplyTimer.cancel();
            }
            
            mmcEmulatorMessageList.remove(cancelRequest.getMessageID());
            
            cancelResponse.setRequestStatus(new ResponseStatus(StatusCode.getCode(1000)));
        }
        else
        {
        	cancelResponse.setRequestStatus(new ResponseStatus(StatusCode.getCode(2005)));
        }
        
        // A forced code overrides both the found and the not-found outcome.
        if (config.isCancelResponseForceStatusCode())
        {
        	cancelResponse.setRequestStatus(new ResponseStatus(StatusCode.getCode(config.getCancelResponseStatusCode())));
        }
        return(cancelResponse);
    }
    
    /**
     * Replace changes only read reply scheduling; the stored submit request is kept as it was. A
     * newly started read reply timer uses the read reply delay alone, not added to the delivery
     * report delay.
     */
    public MultiMediaReplaceResponse processReplaceRequest(MultiMediaMessageReplace mm7ReplaceRequest)
    {
    	MultiMediaReplaceResponse mm7ReplaceResponse = new MultiMediaReplaceResponse();
        if (mmcEmulatorMessageList.containsKey(mm7ReplaceRequest.getMessageID()))
        {
            MMCEmulatorMessage myMessage = (MMCEmulatorMessage) mmcEmulatorMessageList.get(mm7ReplaceRequest.getMessageID());
            // The timer reference is never cleared, so once a read reply timer has been created, a
            // later replace asking for a read reply starts nothing new.
            if (mm7ReplaceRequest.getReadReply() &&
            !myMessage.isReadReplyTimerRunning())
            {
                myMessage.readReplyTimerStart(config.getReadReplyDelay());
            }
            else if (!mm7ReplaceRequest.getReadReply() && 
            		myMessage.isReadReplyTimerRunning())
            {
                myMessage.readReplyTimer.cancel();
            }
            mm7ReplaceResponse.setRequestStatus(new ResponseStatus(StatusCode.getCode(1000)));
        }
        else
        {
        	mm7ReplaceResponse.setRequestStatus(new ResponseStatus(StatusCode.getCode(2005)));
        }
        
        if (config.isReplaceResponseForceStatusCode())
        {
        	mm7ReplaceResponse.setRequestStatus(new ResponseStatus(StatusCode.getCode(config.getReplaceResponseStatusCode())));
        }
        return(mm7ReplaceResponse);
    }
    
    /**
     * Marshals the request, posts it to the VASP URL, and blocks until the answer arrives. Returns
     * null when no response comes back or when a SOAP or URL error occurs; the error message is
     * logged.
     */
    public MultiMediaDeliverResponse processDeliverRequest(MultiMediaDeliver deliverRequest)
    {
    	MultiMediaDeliverResponse mm7DeliverResponse = new MultiMediaDeliverResponse();
    	try {
			SOAPMessage soapDeliverRequest = soapMessageFactory.createMessage();
			deliverRequest.marshall(soapDeliverRequest);
			
			
			SOAPConnection myConnection = soapConnectionFactory.createConnection();
			SOAPMessage soapDeliverResponse = myConnection.call(soapDeliverRequest, new java.net.URL(config.getVaspURL()));
			if (soapDeliverResponse != null)
			{
				mm7DeliverResponse.unmarshall(soapDeliverResponse);
			}
			else
			{
				mm7DeliverResponse = null;				
			}
		} catch (SOAPException e) {
			this.log("Exeption was found : Reason : " + e.getMessage());
			mm7DeliverResponse = null;				
		} catch (MalformedURLException e) {
			this.log("Exeption was found : Reason : " + e.getMessage());
			mm7DeliverResponse = null;				
		}
		
		
        return(mm7DeliverResponse);
    }
    
    public MMCEmulatorConfig getConfig()
    {
    	return(config);
    }
    
    /**
     * Compares canonical paths against the canonical directory plus a separator. For example, the
     * name "../x" resolves to the parent directory, fails the prefix test, and the IOException
     * makes the submit response null. A null name becomes the literal file name "null" through
     * string concatenation.
     */
    private static File resolveDumpFile(File dumpPath, String fileName) throws IOException
    {
        File target = new File(dumpPath.getPath() + "/" + fileName);
        String basePath = dumpPath.getCanonicalPath() + File.separator;
        if (!target.getCanonicalPath().startsWith(basePath))
        {
            throw new IOException("Invalid attachment file name: " + fileName);
        }
        return(target);
    }
    
    /**
     * Uses mkdir, not mkdirs, so a configured path whose parent does not exist falls back to the
     * working directory. The fallback also applies when the path is not a directory or is not
     * writable.
     */
    private File getMessageStorageLocation() 
    {
        File storageLocation = new File(config.getMessageStorageLocation());
        boolean directoryCreated = true;
        
        if (!storageLocation.exists())
        {
            directoryCreated = storageLocation.mkdir();
        }
        
        if ( !storageLocation.isDirectory() ||
        !storageLocation.canWrite() ||
        !directoryCreated)
        {
        	this.log("Cannot set the Message storage path, contained in the configuration file, properly. Please " +
        	"make sure that the path is a directory, can be created and has writing access rights");
        	this.log("MMCEmulator will use the current directory by default...");
        	storageLocation = new File(System.getProperty("user.dir"));
        }
        
        return(storageLocation);
    }
    
    /**
     * Holds the state of one submitted message. It is a non-static inner class, so its timer tasks
     * can reach the outer config, SOAP factories and log.
     */
    public class MMCEmulatorMessage
    {
    	String messageID = null;
        MultiMediaMessage submitReq = null;
        /**
         * Both timers stay null until started; being non-null is what the running checks test.
         */
        Timer deliveryReportTimer = null;
        Timer readReplyTimer = null;
        boolean isLegacy = false;
        
        public MMCEmulatorMessage(MultiMediaMessage submitReq, boolean isLegacy)
        {
            // Colons are removed from the VMID string so that the ID can also serve as a directory
            // name and as the map key.
            this.messageID = new VMID().toString().replaceAll(":","");
            setSubmitReq(submitReq);
            this.isLegacy = isLegacy;
        }

		public MultiMediaMessage getSubmitReq() {
			return submitReq;
		}

		public void setSubmitReq(MultiMediaMessage submitReq) {
			this.submitReq = submitReq;
		}

		public String getMessageID() {
			return messageID;
		}

		public void setMessageID(String messageID) {
			this.messageID = messageID;
		}
		
		/**
		 * Flattens the To, Cc and Bcc recipients into one array and sends one RETRIEVED delivery
		 * report per recipient, reusing a single report object. A SOAP or URL exception stops the
		 * reports for all remaining recipients.
		 */
		private void processDeliveryReportRequest() 
        {
        	MultiMediaDeliveryReport mm7DeliveryReport = new MultiMediaDeliveryReport();
        	try {
        		Address[] toList = submitReq.getDestinationTo();
        		Address[] ccList = submitReq.getDestinationCc();
        		Address[] bccList = submitReq.getDestinationBcc();
        		
        		// For example, two To, one Cc and no Bcc give an array of length 3: indices 0 and
        		// 1 hold To, and index 2 holds Cc.
        		String[] recipientList = new String[toList.length+ccList.length+bccList.length];
        		
        		int i = 0;
        		
        		// After this loop, i equals toList.length, the first free index, which the Cc and
        		// Bcc loops continue from.
        		for(i = 0; i < toList.length; i++) {
        			recipientList[i] = toList[i].toString();        		
        		}
        		
        		for(int j = 0; j < ccList.length; j++) {
        			recipientList[i] = ccList[j].toString();
        			i++;
        		}
        		
        		for(int k = 0; k < bccList.length; k++) {
					recipientList[i] = bccList[k].toString();
					i++;
				}
        		
        		for (int m = 0; m < recipientList.length; m++)
        		{
        			mm7DeliveryReport.setMessageID(messageID);
                    mm7DeliveryReport.setRecipient(recipientList[m]);
                    mm7DeliveryReport.setFrom(submitReq.getFrom());
                    mm7DeliveryReport.setReportStatus(DeliveryStatus.RETRIEVED);
                    
                    // Each recipient gets a new SOAP message, because the report fields change on
                    // each pass.
                    SOAPMessage soapDeliveryReportRequest = soapMessageFactory.createMessage();
                    
                    // Legacy messages go through the LegacyMarshaller singleton for both the
                    // request and the response.
                    if (!isLegacy)
                    {
                    	mm7DeliveryReport.marshall(soapDeliveryReportRequest);
                    }
                    else
                    {
                    	LegacyMarshaller.getInstance().marshall(mm7DeliveryReport, soapDeliveryReportRequest);
                    }
        			
        			SOAPConnection myConnection = soapConnectionFactory.createConnection();
        			SOAPMessage soapDeliveryReportResponse = myConnection.call(soapDeliveryReportRequest, new java.net.URL(config.getVaspURL()));
        			if (soapDeliveryReportResponse != null)
        			{
        				MultiMediaDeliveryReportResponse mm7DeliveryReportResponse = new MultiMediaDeliveryReportResponse();
        				if (!isLegacy)
        				{
        					mm7DeliveryReportResponse.unmarshall(soapDeliveryReportResponse);
        				}
        				else if (!LegacyMarshaller.getInstance().unmarshall(mm7DeliveryReportResponse, soapDeliveryReportResponse))
        				{
        					log("Unreadable Delivery Report Response from the VASP for user : " + recipientList[m]);
        					continue;
        				}
        				log("MM7_delivery_report.RES received for user user : " + recipientList[m].toString());
        				log("Status : " + mm7DeliveryReportResponse.getRequestStatusCode() + " : " + mm7DeliveryReportResponse.getRequestStatusText());
        			}
        			else
        			{
        				log("No Delivery Report Response was received from the VASP");
        			}
        		}        		
        	} catch (SOAPException e ) {
        		e.printStackTrace();
        	} catch (MalformedURLException e) {
				e.printStackTrace();
			}
        }
        
        /**
         * Mirrors processDeliveryReportRequest, but sends READ read reports, setting the status
         * text from ReadStatus.READ.
         */
        private void processReadReplyRequest() 
        {
        	MultiMediaReadReport mm7ReadReply = new MultiMediaReadReport();
        	try {
        		Address[] toList = submitReq.getDestinationTo();
        		Address[] ccList = submitReq.getDestinationCc();
        		Address[] bccList = submitReq.getDestinationBcc();
        		
        		String[] recipientList = new String[toList.length+ccList.length+bccList.length];
        		
        		int i = 0;
        		
        		for(i = 0; i < toList.length; i++) {
        			recipientList[i] = toList[i].toString();        		
        		}
        		
        		for(int j = 0; j < ccList.length; j++) {
        			recipientList[i] = ccList[j].toString();
        			i++;
        		}
        		
        		for(int k = 0; k < bccList.length; k++) {
        			recipientList[i] = bccList[k].toString();
        			i++;
				}
        		
        		// Every recipient in the flattened To, Cc and Bcc list gets its own read report
        		// call, made on the timer thread.
        		for (int m = 0; m < recipientList.length; m++)
        		{
        			mm7ReadReply.setMessageID(messageID);
                    mm7ReadReply.setRecipient(recipientList[m]);
                    mm7ReadReply.setFrom(submitReq.getFrom());
                    mm7ReadReply.setReportStatus(ReadStatus.READ);
                    mm7ReadReply.setReportStatusText(ReadStatus.READ.toString());
                    
                    SOAPMessage soapReadReplyRequest = soapMessageFactory.createMessage();
                    
                	if (!isLegacy)
                    {
                		mm7ReadReply.marshall(soapReadReplyRequest);
                    }
                    else
                    {
                    	LegacyMarshaller.getInstance().marshall(mm7ReadReply, soapReadReplyRequest);
                    }

        			
                	SOAPConnection myConnection = soapConnectionFactory.createConnection();
        			SOAPMessage soapReadReplyResponse = myConnection.call(soapReadReplyRequest, new java.net.URL(config.getVaspURL()));
        			if (soapReadReplyResponse != null)
        			{
        				MultiMediaReadReportResponse mm7ReadReplyResponse = new MultiMediaReadReportResponse();
        				if (!isLegacy)
        				{
        					mm7ReadReplyResponse.unmarshall(soapReadReplyResponse);
        				}
        				else if (!LegacyMarshaller.getInstance().unmarshall(mm7ReadReplyResponse, soapReadReplyResponse))
        				{
        					log("Unreadable Read Reply Response from the VASP for user : " + recipientList[m]);
        					continue;
        				}
        				log("MM7_read_reply_report.RES received for user user : " + recipientList[m]);
        				log("Status : " + mm7ReadReplyResponse.getRequestStatusCode() + ":" + mm7ReadReplyResponse.getRequestStatusText());
        			}
        			else 
        			{
        				log("No Read Reply Response was received from the VASP");        				
        			}
        		}        		
        	} catch (SOAPException e ) {
        		e.printStackTrace();
        	} catch (MalformedURLException e) {
        		e.printStackTrace();
			}
        }
        
        /**
         * The delay is given in seconds and converted to milliseconds. Each call creates a new
         * Timer, replacing any earlier reference.
         */
        public void deliveryReportTimerStart(int seconds)
        {
        	deliveryReportTimer = new Timer();
        	deliveryReportTimer.schedule(new deliveryReportTask(), seconds * 1000);
        }
        
        public void readReplyTimerStart(int seconds)
        {
        	readReplyTimer = new Timer();
        	readReplyTimer.schedule(new readReplyTask(), seconds * 1000);
        }

        /**
         * Means the timer has been created, not that it is pending. The value stays true after the
         * task has run.
         */
        public boolean isDeliveryReportTimerRunning()
        {
            return (deliveryReportTimer != null);
        }

        public boolean isReadReplyTimerRunning()
        {
            return (readReplyTimer != null);
        }

        /**
         * The task cancels its own timer before doing the work, so the timer's thread ends once
         * this run finishes; the reports are then sent on that thread.
         */
        class deliveryReportTask extends TimerTask
        {
            @Override
            public void run()
            {
                deliveryReportTimer.cancel();
                processDeliveryReportRequest();
            }
        }
        
        /**
         * Same pattern as deliveryReportTask, for the read reply.
         */
        class readReplyTask extends TimerTask
        {
        	
            @Override
            public void run()
            {
                readReplyTimer.cancel();
                processReadReplyRequest();
            }
        }
    }
}
