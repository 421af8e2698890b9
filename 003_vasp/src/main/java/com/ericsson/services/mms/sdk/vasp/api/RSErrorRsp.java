package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * This Response implementation is for a generic error Response.
 */
public final class RSErrorRsp extends GenericResponse {

  /**
   * The TAG for the Element of this Class. To identify serialized Elements
   */
  public static final String TAG_RS_ERROR_RESPONSE = "RSErrorRsp";

  /**
   * Constructor with default version
   */
  public RSErrorRsp(ResponseStatus status) {
    super( status );
  }

  /*package*/RSErrorRsp(ResponseStatus status, SchemaVersion version) {
    super( status, version );
  }

  /*package*/RSErrorRsp(SOAPElement node) throws SOAPException {
    unmarshall( node );
  }

  /**
   * Gets the Message Type Tag.
   * 
   * @return the TAG name of this RSErrorRsp
   */
  protected String getMessageType() {
    return TAG_RS_ERROR_RESPONSE;
  }
}
