package com.ericsson.services.mms.sdk.vasp.api;

/**
 * The <code>DeliveryReportRsp</code> response is returned as a reply to a
 * <code>DeliveryReportReq</code> request.
 * 
 * @see VaspConnection
 * @see DeliveryReportReq
 */
final class DeliveryReportRsp extends GenericResponse
{
  public static final String TAG_DELIVERY_REPORT_RSP = "DeliveryReportRsp";

  /**
   * Construct an <code>DeliveryReportRsp</code> with no status or descriptive
   * message.
   */
  public DeliveryReportRsp()
  {
    super();
  }

  public DeliveryReportRsp(ResponseStatus status)
  {
    super(status);
  }

  @Override
  protected String getMessageType()
  {
    return TAG_DELIVERY_REPORT_RSP;
  }
}
