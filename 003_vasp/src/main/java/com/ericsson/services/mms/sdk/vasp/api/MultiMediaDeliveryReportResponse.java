package com.ericsson.services.mms.sdk.vasp.api;

import java.util.Date;

import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <B>This class represents a Multimedia Message Delivery Report Response.</B>
 * 
 * <P>
 * <B>Note:</B><BR>
 * There is no need to use this class, except for testing purposes, because <I>MULTIMEDIA DELIVERY REPORT Responses</I>
 * are generated
 * by the VAS application called by the MMSC.
 * 
 * <P>
 * <B>For example:</B><BR>
 * <TABLE CELLPADDING="1" CELLSPACING="0" WIDTH="100%">
 * <TR>
 * <TD ALIGN="CENTER">
 * <PRE>
 * MultiMediaDeliveryReportResponse mdrr = new MultiMediaDeliveryReportResponse();
 * mdrr.setRequestStatus(MultiMediaDeliveryReportResponse.STATUSOK);
 * mdrr.setRequestStatusText(&quot;MM7 Delivery Report Response Successful&quot;);
 * </PRE>
 * </TABLE>
 * 
 */

public class MultiMediaDeliveryReportResponse extends AbstractMessage {

  public static final String STATUSOK = "OK";
  public static final String STATUSERROR = "ERROR";

  public MultiMediaDeliveryReportResponse() {
    // Using default
    super(new DeliveryReportRsp());

  }


  public MultiMediaDeliveryReportResponse(ResponseStatus responseStatus) {
    super(new DeliveryReportRsp(responseStatus));
  }


  /**
   * Returns the Delivery Report Response as a string.
   * 
   * @return String the status of the <I>MULTIMEDIA DELIVERY REPORT</I> Response.
   */
  public final String getRequestStatus() {
    return this.getResponseStatus().getStatusCode().toString();
  }


  /**
   * Returns the status code of the Delivery Report Response.
   * 
   * @return int the status code of the <I>MULTIMEDIA DELIVERY REPORT</I> Response.
   */
  public final int getRequestStatusCode() {
    return this.getResponseStatus().getStatusCode().getCode();
  }


  /**
   * Sets the status of the <I>MULTIMEDIA DELIVERY REPORT</I> Response to the type specified by the parameter.
   * 
   * @param responseStatus The response status to use.
   */
  public final void setRequestStatus(ResponseStatus responseStatus) {
    this.getDeliverReportRsp().setStatus(responseStatus);
  }


  /**
   * Sets the status of the <I>MULTIMEDIA DELIVERY REPORT</I> Response to the type specified by the parameter.
   * 
   * @param s A String representation of a status code.
   */
  public final void setRequestStatus(String s) {
    if (s.equalsIgnoreCase(STATUSOK)) {
      // set to OK (1000)
      this.getResponseStatus().setStatus(new StatusCode(1000));
    }
    else if (s.equalsIgnoreCase(STATUSERROR)) {
      // set to generic unspecified error (4000)
      this.getResponseStatus().setStatus(new StatusCode(4000));
    }
    else {
      // Attempt to pick up a status code.
      try {
        int code = Integer.parseInt(s);
        this.getResponseStatus().setStatus(new StatusCode(code));
      }
      catch (NumberFormatException e) {
        System.err.println(new Date() + " : WARNING Invalid status code :" + s);
      }
    }

  }


  /**
   * Use this method to set the status code of the delivery report response.
   * 
   * @param status
   */
  public final void setStatusCode(int status) {
    this.getResponseStatus().setStatus(new StatusCode(status));
  }


  /**
   * Returns the Status Text Related to the Delivery Report Response as a string.
   * 
   * @return String Status Text value of the <I>MULTIMEDIA DELIVERY REPORT</I> Response.
   */
  public final String getRequestStatusText() {
    return this.getResponseStatus().getStatusText();
  }


  /**
   * Sets the status text of the <I>MULTIMEDIA DELIVERY REPORT</I> Response.
   * 
   * @param s The Status Text to be associated with the <I>MULTIMEDIA DELIVERY REPORT</I> Response.
   */
  public final void setRequestStatusText(String s) {
    this.getResponseStatus().setStatusText(s);
  }


  /**
   * This method is no longer supported.
   */
  public final Element MakeBody() {
    throw new UnsupportedOperationException("MultiMediaDeliveryReportResponse.MakeBody() method is no longer supported.");
  }


  /**
   * This method is no longer supported.
   */
  public Element MakeHeader() {
    throw new UnsupportedOperationException("MultiMediaDeliveryReportResponse.MakeHeader() method is no longer supported.");
  }


  /**
   * This method is no longer supported.
   */
  public boolean unmarshall(Node src) {
    throw new UnsupportedOperationException("MultiMediaDeliveryReportResponse.unmarshall(Node) method is no longer supported.");
  }


  /**
   * The MM7 version as specified in the Delivery Report Response.
   */
  public String getMM7Version() {
    return this.getDeliverReportRsp().getMM7Version();
  }


  @Override
  protected boolean doValidate() {
    return getRequestStatus() != null;
  }


  @Override
  protected void unmarshallBodyEntry(String nodeName, SOAPBodyElement node) throws SOAPException {

    if (nodeName.equals("VASPErrorRsp")) {
      VASPErrorRsp vaspErrorRsp = new VASPErrorRsp(node);
      this.setRequestInfo(vaspErrorRsp);
    }
    else {
      super.unmarshallBodyEntry(nodeName, node);
    }

  }


  @Override
  protected void unmarshallSoapFault(SOAPFault fault) throws SOAPException {
    unmarshallVaspFault(fault);
  }


  private DeliveryReportRsp getDeliverReportRsp() {
    return (DeliveryReportRsp) super.getRequestInfo();
  }


  private ResponseStatus getResponseStatus() {
    return ((GenericResponse) this.getRequestInfo()).getStatus();
  }
}
