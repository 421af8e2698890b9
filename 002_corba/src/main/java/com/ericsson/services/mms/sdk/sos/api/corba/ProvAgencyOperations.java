package com.ericsson.services.mms.sdk.sos.api.corba;

public interface ProvAgencyOperations {
    int login(String userName, String password) throws ProvException;

    void logout(int clientRef);

    int getClientStatus(int clientRef);

    ProvAgent getProvAgent(int provAgentId, int provRef) throws ProvException;

    SOSConstants getConstants();

}
