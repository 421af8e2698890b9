/*
 * Getters for a file name, a text, a percentage and an integer status.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public interface ResultContainerOperations {
    String getFilename();

    String getText();

    int getPercentage();

    int getStatus();

}
