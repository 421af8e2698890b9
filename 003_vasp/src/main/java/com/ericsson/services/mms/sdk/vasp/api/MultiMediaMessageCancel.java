package com.ericsson.services.mms.sdk.vasp.api;

import org.w3c.dom.Element;

/**
 * MM7 message for Cancel MM Request.
 */
public class MultiMediaMessageCancel extends AbstractMessage {

    /**
     * Default constructor.
     */
    public MultiMediaMessageCancel() {
        // `getCancelReq` casts the request info to CancelReq, so the request passed here must stay
        // a CancelReq.
        super(new CancelReq());
    }

    /**
     * Get Request message type.
     *
     * @return mesageType : always "CancelReq" for this class
     */
    final public static String getMessageType() {
        return "CancelReq";
    }
    
    /**
     * Get Multimediamessage version.<br>
     * In MM7 specification, this attribute is namd "MM7Version".
     * 
     * @return the MM7Version in String format
     */
    final public String getMM7Version() {
        return getCancelReq().getMM7Version();
    }

    /**
     * Get the version of this class.
     *
     * @return version
     */
    final public static String getVersion() {
        return "6.5.0";
    }

    /**
     * Set vasID.
     *
     * @param vasId The VASID of the VAS
     */
    final public void setVasId(String vasId){
        getCancelReq().getSender().setVasId(vasId);
    }

    /**
     * Get vasID.
     *
     * @return The VASID of the VAS
     */
    final public String getVasId(){
        return getCancelReq().getSender().getVasId();
    }

    /**
     * Set VASPId.
     *
     * @param vaspId The VASPID of the VASP
     */
    final public void setVaspId(String vaspId){
        getCancelReq().getSender().setVaspId(vaspId);
    }

    /**
     * Get VASPId.
     *
     * @return The VASPID of the VASP
     */
    final public String getVaspId(){
        return getCancelReq().getSender().getVaspId();
    }


    /**
     * Set nested Sender element From.
     *
     * @param from Contains the sender address
     */
    final public void setSenderAddress(Address from){
        // The address is stored as given, without the parsing that `setFrom` applies.
        getCancelReq().getSender().setSenderAddress(from);
    }

    /**
     * Get nested Sender element Value.
     *
     * @return The from Value
     */
    final public String getSenderAddress(){
        return getCancelReq().getSender().getSenderAddress();
    }

    /**
     * Set nested Sender element From.
     *
     * @param from Contains the sender address as number or URL
     */
    final public void setFrom(String from){
        // When the parser yields null, the current sender is kept.
        Address fromAddress = MM7AddressParser.parse(from);
        if (fromAddress != null) {
            getCancelReq().getSender().setSenderAddress(fromAddress);
        }
    }

    /**
     * Set nested Sender element From.
     *
     * @param from Contains the sender address as an RFC2822Address
     */
    final public void setFrom(RFC2822Address from){
        if (from != null) {
            getCancelReq().getSender().setSenderAddress(MM7AddressParser.parseRfc2822(from.getValue()));
        }
    }

    /**
     * Set nested Sender element From.
     *
     * @param from Contains the sender address as a ShortCode
     */
    final public void setFrom(ShortCode from){
        if (from != null) {
            getCancelReq().getSender().setSenderAddress(MM7AddressParser.parseShortCode(from.getValue()));
        }
    }

    /**
     * Set nested Sender element From.
     *
     * @param from Contains the sender address as a Number
     */
    final public void setFrom(Number from){
        if (from != null) {
            getCancelReq().getSender().setSenderAddress(MM7AddressParser.parseNumber(from.getValue()));
        }
    }

    /**
     * Get nested Sender element from.
     *
     * @return from  Contains the sender address
     */
    final public String getFrom(){
        return getCancelReq().getSender().getSenderAddress();
    }

    /**
     * Get MessageID.
     *
     * @return messageID.
     */
    final public String getMessageID(){
        // This dereferences the stored id directly, so a MessageID must have been set before
        // calling it.
        return getCancelReq().getMessageId().getValue();
    }

    /**
     * Set MessageID.
     *
     * @param messageId MessageID
     */
    final public void setMessageID(String messageId){
        MessageId id = null;
        if (messageId != null) {
            id = new MessageId(messageId);
        }
        // A null argument clears the MessageID, which makes `doValidate` return false.
        getCancelReq().setMessageId(id);
    }

    /**
     * Validate the given cancel request message.
     *
     * @return true  the message is valid or not
     */
    final public boolean IsValid(){
        return super.isValid();
    }

    @Override
    protected boolean doValidate() {
        // A cancel request is valid here only if it carries a MessageID; the sender is not
        // checked.
        return getCancelReq().getMessageId() != null;
    }

    private CancelReq getCancelReq() {
        return (CancelReq)super.getRequestInfo();
    }

    /**
     * Makes the MMHeader.
     *
     * @throws UnsupportedOperationException always
     * @deprecated it is no longer supported
     */
    public final Element MakeMMHeader() {
        throw new UnsupportedOperationException("MultiMediaMessageCancel.MakeMMHeader() method is no longer supported.");
    }

    /**
     * Makes the MMBody.
     *
     * @param mmapp is the MultimediaApplication -server side of the VASP SDK
     * @throws UnsupportedOperationException always
     * @deprecated it is no longer supported
     */
    public Element MakeMMBody(final MultiMediaApplication mmapp) {
         throw new UnsupportedOperationException("MultiMediaMessageCancel.MakeMMBody() method is no longer supported.");
    }

}
