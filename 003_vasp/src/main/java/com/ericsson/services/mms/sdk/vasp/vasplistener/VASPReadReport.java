package com.ericsson.services.mms.sdk.vasp.vasplistener;

import com.ericsson.services.mms.sdk.vasp.api.MultiMediaReadReport;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaReadReportResponse;

public interface VASPReadReport {

    /**
     * This is the available api for a read report. This method will be implemented by the VASP and called from the MMC when a
     * new read report is
     * presented.
     * 
     * @param MultiMediaReadReport
     *            the new read report to be presented to the VASP
     * @return MultiMediaReadReportResponse object that includes the responses information for the report
     */
    public MultiMediaReadReportResponse ProcessReadReport(MultiMediaReadReport MultiMediaReadReport);
}
