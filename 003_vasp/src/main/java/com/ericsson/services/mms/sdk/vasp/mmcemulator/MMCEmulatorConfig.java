/*
 * Holds the MMC emulator's settings and fills them from a properties resource inside the servlet's
 * web application. The constructor first stores hard-coded defaults, then calls
 * refreshConfigurationProperties, which loads the resource and overwrites each field through its
 * setter in a fixed order. Callers read the result through the getters and may call the refresh
 * again later to reload. A missing resource or an I/O failure leaves the defaults in place, but a
 * file that is present must supply every integer key in a form Integer.parseInt accepts.
 */
package com.ericsson.services.mms.sdk.vasp.mmcemulator;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.http.HttpServlet;

public class MMCEmulatorConfig {

    // properties strings
    private static final String STRING_VASP_URL = "vasp.url";
    private static final String STRING_MESSAGE_STORAGE_LOCATION = "message.storage.location";
    private static final String STRING_DELIVER_MSISDN = "deliver.msisdn";
    private static final String STRING_DELIVERY_REPORT_DELAY = "delivery.report.delay";
    private static final String STRING_READ_REPLY_DELAY = "read.reply.delay";
    private static final String STRING_UPLOAD_FILE_SIZE = "upload.files.max.size";
    private static final String STRING_SUBMIT_RESPONSE_FORCE_STATUS_CODE = "submit.response.force.status.code";
    private static final String STRING_SUBMIT_RESPONSE_STATUS_CODE = "submit.response.status.code";
    private static final String STRING_CANCEL_RESPONSE_FORCE_STATUS_CODE = "cancel.response.force.status.code";
    private static final String STRING_CANCEL_RESPONSE_STATUS_CODE = "cancel.response.status.code";
    private static final String STRING_REPLACE_RESPONSE_FORCE_STATUS_CODE = "replace.response.force.status.code";
    private static final String STRING_REPLACE_RESPONSE_STATUS_CODE = "replace.response.status.code";

    // default values
    private static final String DEFAULT_VASP_URL = "http://localhost:8080/vasp/VASPListener";
    private static final String DEFAULT_MESSAGE_STORAGE_LOCATION = "/MMSStorage";
    private static final String DEFAULT_DELIVER_MSISDN = "123456789";
    private static final int DEFAULT_DELIVERY_REPORT_DELAY = 5;
    private static final int DEFAULT_READ_REPLY_DELAY = 5;
    private static final int DEFAULT_UPLOAD_FILE_SIZE = 30000;
    private static final boolean DEFAULT_SUBMIT_RESPONSE_FORCE_STATUS_CODE = false;
    private static final int DEFAULT_SUBMIT_RESPONSE_STATUS_CODE = 1000;
    private static final boolean DEFAULT_CANCEL_RESPONSE_FORCE_STATUS_CODE = false;
    private static final int DEFAULT_CANCEL_RESPONSE_STATUS_CODE = 1000;
    private static final boolean DEFAULT_REPLACE_RESPONSE_FORCE_STATUS_CODE = false;
    private static final int DEFAULT_REPLACE_RESPONSE_STATUS_CODE = 1000;

    // MMCEmulator parameters
    private String vaspURL;
    private String messageStorageLocation;
    private String deliverMSISDN;
    private int deliveryReportDelay;
    private int readReplyDelay;
    private int uploadFileSize;
    /**
     * Each force flag is paired with the status code field after it; both come from separate keys
     * and can be set independently.
     */
    private boolean submitResponseForceStatusCode;
    private int submitResponseStatusCode;
    private boolean cancelResponseForceStatusCode;
    private int cancelResponseStatusCode;
    private boolean replaceResponseForceStatusCode;
    private int replaceResponseStatusCode;

    // configuration properties file location
    private String configurationFileLocation = "/config/MMCEmulator.properties";

    /**
     * Only FileNotFoundException and IOException are swallowed, so in those cases the object keeps
     * its defaults. A NumberFormatException from an absent or non-numeric integer key is not
     * caught here and escapes to the caller.
     */
    public MMCEmulatorConfig(HttpServlet servlet) {
        // Defaults must be set before the refresh so that, if loading stops early, fields not yet
        // reached still hold values.
        setDefaultValues();
        try {
            refreshConfigurationProperties(servlet);
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }

    }

    /**
     * Assigns fields one by one with no rollback, so a parse failure part way through leaves
     * earlier fields updated and later ones with their previous values. For example, if
     * delivery.report.delay is "abc", the URL, storage location and MSISDN are already replaced,
     * while the delays, upload size and status codes keep what they had.
     */
    public void refreshConfigurationProperties(HttpServlet servlet) throws FileNotFoundException, IOException {
        Properties properties = new Properties();
        // The servlet context resolves the path against the web application root, and a null
        // return is the only sign that the resource is absent.
        InputStream stream = servlet.getServletContext().getResourceAsStream(configurationFileLocation);
        if (stream == null) {
            throw new FileNotFoundException(configurationFileLocation);
        }
        // Properties.load parses key=value lines as ISO 8859-1; keys not named by the constants
        // above are read but ignored.
        properties.load(stream);
        // getProperty returns null for an absent key, and the string setters store that null,
        // replacing the default.
        setVaspURL(properties.getProperty(STRING_VASP_URL));
        setMessageStorageLocation(properties.getProperty(STRING_MESSAGE_STORAGE_LOCATION));
        setDeliverMSISDN(properties.getProperty(STRING_DELIVER_MSISDN));
        // Integer.parseInt throws NumberFormatException for null or non-numeric text: "5" gives 5,
        // but "5s" or an absent key fails.
        setDeliveryReportDelay(Integer.parseInt(properties.getProperty(STRING_DELIVERY_REPORT_DELAY)));
        setReadReplyDelay(Integer.parseInt(properties.getProperty(STRING_READ_REPLY_DELAY)));
        setUploadFileSize(Integer.parseInt(properties.getProperty(STRING_UPLOAD_FILE_SIZE)));
        // Boolean.valueOf yields true only for "true" in any letter case; an absent key or text
        // such as "yes" gives false.
        setSubmitResponseForceStatusCode(Boolean.valueOf(properties
            .getProperty(STRING_SUBMIT_RESPONSE_FORCE_STATUS_CODE)));
        setSubmitResponseStatusCode(Integer.parseInt(properties.getProperty(STRING_SUBMIT_RESPONSE_STATUS_CODE)));
        setCancelResponseForceStatusCode(Boolean.valueOf(properties
            .getProperty(STRING_CANCEL_RESPONSE_FORCE_STATUS_CODE)));
        setCancelResponseStatusCode(Integer.parseInt(properties.getProperty(STRING_CANCEL_RESPONSE_STATUS_CODE)));
        setReplaceResponseForceStatusCode(Boolean.valueOf(properties
            .getProperty(STRING_REPLACE_RESPONSE_FORCE_STATUS_CODE)));
        setReplaceResponseStatusCode(Integer.parseInt(properties.getProperty(STRING_REPLACE_RESPONSE_STATUS_CODE)));
    }

    /**
     * Assigns every field its constant so that a config whose file could not be found or read is
     * still complete.
     */
    private void setDefaultValues() {
        setCancelResponseForceStatusCode(DEFAULT_CANCEL_RESPONSE_FORCE_STATUS_CODE);
        setCancelResponseStatusCode(DEFAULT_CANCEL_RESPONSE_STATUS_CODE);

        setDeliverMSISDN(DEFAULT_DELIVER_MSISDN);
        setDeliveryReportDelay(DEFAULT_DELIVERY_REPORT_DELAY);

        setMessageStorageLocation(DEFAULT_MESSAGE_STORAGE_LOCATION);

        setReadReplyDelay(DEFAULT_READ_REPLY_DELAY);

        setReplaceResponseForceStatusCode(DEFAULT_REPLACE_RESPONSE_FORCE_STATUS_CODE);
        setReplaceResponseStatusCode(DEFAULT_REPLACE_RESPONSE_STATUS_CODE);

        setSubmitResponseForceStatusCode(DEFAULT_SUBMIT_RESPONSE_FORCE_STATUS_CODE);
        setSubmitResponseStatusCode(DEFAULT_SUBMIT_RESPONSE_STATUS_CODE);

        setUploadFileSize(DEFAULT_UPLOAD_FILE_SIZE);

        setVaspURL(DEFAULT_VASP_URL);
    }

    /**
     * Returns the flag loaded from cancel.response.force.status.code, which is false when that key
     * is absent or not "true".
     */
    public boolean isCancelResponseForceStatusCode() {
        return cancelResponseForceStatusCode;
    }

    public void setCancelResponseForceStatusCode(boolean cancelResponseForceStatusCode) {
        this.cancelResponseForceStatusCode = cancelResponseForceStatusCode;
    }

    public int getCancelResponseStatusCode() {
        return cancelResponseStatusCode;
    }

    public void setCancelResponseStatusCode(int cancelResponseStatusCode) {
        this.cancelResponseStatusCode = cancelResponseStatusCode;
    }

    public String getDeliverMSISDN() {
        return deliverMSISDN;
    }

    public void setDeliverMSISDN(String deliverMSISDN) {
        this.deliverMSISDN = deliverMSISDN;
    }

    /**
     * The delay is returned exactly as stored; no unit conversion or range check is applied, so
     * zero or negative values pass through.
     */
    public int getDeliveryReportDelay() {
        return deliveryReportDelay;
    }

    public void setDeliveryReportDelay(int deliveryReportDelay) {
        this.deliveryReportDelay = deliveryReportDelay;
    }

    public String getMessageStorageLocation() {
        return messageStorageLocation;
    }

    public void setMessageStorageLocation(String messageStorageLocation) {
        this.messageStorageLocation = messageStorageLocation;
    }

    public int getReadReplyDelay() {
        return readReplyDelay;
    }

    public void setReadReplyDelay(int readReplyDelay) {
        this.readReplyDelay = readReplyDelay;
    }

    public boolean isReplaceResponseForceStatusCode() {
        return replaceResponseForceStatusCode;
    }

    public void setReplaceResponseForceStatusCode(boolean replaceResponseForceStatusCode) {
        this.replaceResponseForceStatusCode = replaceResponseForceStatusCode;
    }

    public int getReplaceResponseStatusCode() {
        return replaceResponseStatusCode;
    }

    public void setReplaceResponseStatusCode(int replaceResponseStatusCode) {
        this.replaceResponseStatusCode = replaceResponseStatusCode;
    }

    public boolean isSubmitResponseForceStatusCode() {
        return submitResponseForceStatusCode;
    }

    public void setSubmitResponseForceStatusCode(boolean submitResponseForceStatusCode) {
        this.submitResponseForceStatusCode = submitResponseForceStatusCode;
    }

    public int getSubmitResponseStatusCode() {
        return submitResponseStatusCode;
    }

    public void setSubmitResponseStatusCode(int submitResponseStatusCode) {
        this.submitResponseStatusCode = submitResponseStatusCode;
    }

    /**
     * The setter does no checking, so this returns whatever upload.files.max.size parsed to, or
     * 30000 when no file was loaded.
     */
    public int getUploadFileSize() {
        return uploadFileSize;
    }

    public void setUploadFileSize(int uploadFileSize) {
        this.uploadFileSize = uploadFileSize;
    }

    /**
     * Returns the URL from vasp.url, or null if a loaded file lacks that key.
     */
    public String getVaspURL() {
        return vaspURL;
    }

    public void setVaspURL(String vaspURL) {
        this.vaspURL = vaspURL;
    }

}
