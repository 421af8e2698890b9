package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * This Response implementation is for a generic error Response of the VASP.
 */
public final class VASPErrorRsp extends GenericResponse {

  /**
   * The TAG for the Element of this Class. To identify serialized Elements
   */
  public static final String TAG_VASP_ERROR_RESPONSE = "VASPErrorRsp";

  /**
   * Constructor with default version
   */
  public VASPErrorRsp(ResponseStatus status) {
    super( status );
  }

  /*package*/VASPErrorRsp(SOAPElement node) throws SOAPException {
    unmarshall( node );
  }

  /**
   * Gets the Message Type Tag.
   * 
   * @return the TAG name of this VASPErrorRsp
   */
  protected String getMessageType() {
    return TAG_VASP_ERROR_RESPONSE;
  }
}
