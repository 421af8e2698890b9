/*
 * Agency calls: login returns an int client reference, which logout, getClientStatus and
 * getProvAgent then take.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public interface ProvAgencyOperations {
    int login(String userName, String password) throws ProvException;

    void logout(int clientRef);

    int getClientStatus(int clientRef);

    ProvAgent getProvAgent(int agentType, int clientRef) throws ProvException;

    SOSConstants getConstants();

}
