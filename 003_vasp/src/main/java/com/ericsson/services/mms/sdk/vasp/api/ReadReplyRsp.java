package com.ericsson.services.mms.sdk.vasp.api;

/**
 * This Response acknowledges the ReadReply Request.
 */
final class ReadReplyRsp extends GenericResponse {

  /**
   * The TAG for the Element of this Class. To identify serialized Elements
   */
  public final static String TAG_READ_REPLY_RSP = "ReadReplyRsp";

  public ReadReplyRsp() {
    super();
  }

  public ReadReplyRsp(ResponseStatus status) {
    super( status );
  }

  /**
   * Gets the Message Type (TAG).
   * 
   * @return the TAG name of <TT>ReadReplyRsp</TT>
   */
  protected String getMessageType() {
    return TAG_READ_REPLY_RSP;
  }
}
