package com.ericsson.services.mms.sdk.vasp.vasplistener;

import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliver;
import com.ericsson.services.mms.sdk.vasp.api.MultiMediaDeliverResponse;

public interface VASPDeliver {

    /**
     * This is the available api for a delivery request. This method will be implemented by the VASP and called from the MMC when
     * a new deliver is
     * presented.
     * 
     * @param MultiMediaDeliver
     *            the new message to be presented to the VASP
     * @return MultiMediaDeliverResponse object that includes the response
     *         information for the message
     */
    public MultiMediaDeliverResponse ProcessDeliver(MultiMediaDeliver MultiMediaDeliver);
}
