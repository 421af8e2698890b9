package com.ericsson.services.mms.sdk.vasp.vasplistener;

import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliveryReport;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliveryReportResponse;

public interface VASPDeliverReport {

    /**
     * This is the available api for a delivery report. This method will be implemented by the VASP and called from the MMC when a
     * new report is
     * presented.
     * 
     * @param MultiMediaDeliveryReport
     *            the new delivery report to be presented to the VASP
     * @return MultiMediaDeliveryReportResponse object that includes the responses information for the report
     */
    public MultiMediaDeliveryReportResponse ProcessDeliveryReport(MultiMediaDeliveryReport MultiMediaDeliveryReport);
}
