/*
 * Models the reply to a deliver request as a generic response plus an optional service code. When
 * written out, the inherited content goes first and the service code follows only if one was set.
 * When read back, each child goes to the parent handler first, and a child tagged ServiceCode also
 * replaces the stored code.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * The <code>DeliverRsp</code> response is returned as a reply to a
 * <code>DeliverReq</code> request.
 * 
 * @see VaspConnection
 * @see DeliverReq
 */
final class DeliverRsp extends GenericResponse
{
  public static final String TAG_DELIVER_RSP = "DeliverRsp";

  private final static String TAG_SERVICE_CODE = "ServiceCode";

  private ServiceCode serviceCode;

  /**
   * Construct an <code>DeliverRsp</code> with no status or descriptive
   * message.
   */
  public DeliverRsp()
  {
    super();
  }

  public DeliverRsp(ResponseStatus status)
  {
    super(status);
  }

  public ServiceCode getServiceCode()
  {
    return serviceCode;
  }

  public void setServiceCode(ServiceCode serviceCode)
  {
    this.serviceCode = serviceCode;
  }

  protected String getMessageType()
  {
    return TAG_DELIVER_RSP;
  }

  protected void marshallContent(SOAPElement element) throws SOAPException
  {
    super.marshallContent(element);

    if (serviceCode != null)
    {
      serviceCode.marshall(element, TAG_SERVICE_CODE);
    }
  }

  protected void unmarshallChild(String nodeName, SOAPElement node)
      throws SOAPException
  {
    super.unmarshallChild(nodeName, node);

    // The parent handler has already seen this child, and a second ServiceCode child overwrites
    // the first.
    if (nodeName.equals(TAG_SERVICE_CODE))
    {
      serviceCode = new ServiceCode(TAG_SERVICE_CODE);
      serviceCode.unmarshall(node);
    }
  }
}
