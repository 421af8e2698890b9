package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;

/**
 * The answer of the VASP to a <code>MultiMediaDeliver</code> (MM7_deliver.RES).
 * A VASP error (VASPErrorRsp body or SOAP fault) is read as a response with its status.
 */
public class MultiMediaDeliverResponse extends AbstractMessage {

  public MultiMediaDeliverResponse() {
    super(new DeliverRsp());
  }

  /**
   * Sets the service code the VASP gives for charging, or none when null.
   */
  public final void setServiceCode(String serviceCode) {
    Object info = getRequestInfo();
    if (info instanceof DeliverRsp) {
      ((DeliverRsp) info).setServiceCode(serviceCode != null ? new ServiceCode(serviceCode) : null);
    }
  }

  /**
   * Sets the status code, and the status text to the text of that code.
   */
  public final void setRequestStatusCode(int code) {
    getResponseStatus().setStatus(new StatusCode(code));
  }

  public final int getRequestStatusCode() {
    return getResponseStatus().getStatusCode().getCode();
  }

  public final String getRequestStatusText() {
    return getResponseStatus().getStatusText();
  }

  public boolean isSuccess() {
    return getResponseStatus().isSuccessfull();
  }

  @Override
  protected boolean doValidate() {
    return getResponseStatus() != null;
  }

  @Override
  protected void unmarshallBodyEntry(String nodeName, SOAPBodyElement node) throws SOAPException {
    if (nodeName.equals(VASPErrorRsp.TAG_VASP_ERROR_RESPONSE)) {
      setRequestInfo(new VASPErrorRsp(node));
    }
    else {
      super.unmarshallBodyEntry(nodeName, node);
    }
  }

  @Override
  protected void unmarshallSoapFault(SOAPFault fault) throws SOAPException {
    unmarshallVaspFault(fault);
  }

  private ResponseStatus getResponseStatus() {
    return ((GenericResponse) getRequestInfo()).getStatus();
  }
}
