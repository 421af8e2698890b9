/*
 * Stand-in for the MMS relay's provisioning server (which cannot be had here): the agency (ProvAgency2, so also
 * ProvAgency). login checks the user agent's users (built in: admin / admin); getProvAgent hands out the ten agents
 * by SOSConstants AGENT_TYPE_* to logged-in clients.
 */
package com.ericsson.services.mms.sdk.sos.stub;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import com.ericsson.services.mms.sdk.sos.api.corba.*;

class Agency implements ProvAgency2Operations {
    private final SOSConstants constants = (SOSConstants) ProvServer.ref(ProvServer.constants());
    private final Agents.Users users = new Agents.Users(this);
    private final Map agents = new HashMap();
    /** client ref -> user name, or "" once logged out */
    private final Map clients = new HashMap();
    private int next;

    Agency() {
        Agents.Subs subs = new Agents.Subs();
        Agents.Mmls mmls = new Agents.Mmls();
        Agents.Communities communities = new Agents.Communities();
        agent("AGENT_TYPE_SUB", subs);
        agent("AGENT_TYPE_MML", mmls);
        agent("AGENT_TYPE_COMMUNITY", communities);
        agent("AGENT_TYPE_USER", users);
        agent("AGENT_TYPE_VASP", new Agents.Vasps());
        agent("AGENT_TYPE_MMSSVC", new Agents.MmsSvcs());
        agent("AGENT_TYPE_MMLSVC", new Agents.MmlSvcs());
        agent("AGENT_TYPE_SYS_SVC", new Agents.SystemSvc());
        agent("AGENT_TYPE_BULK", new Bulk(subs, mmls, communities));
        agent("AGENT_TYPE_COMPOSITE", new Agents.Composite(subs, mmls));
    }

    private void agent(String type, Object impl) {
        agents.put(Integer.valueOf(ProvServer.code(type)), ProvServer.ref(impl));
    }

    public synchronized int login(String userName, String password) throws ProvException {
        Data u = (Data) users.store.map.get(userName);
        if (u == null || !password.equals(u.props.get("password")))
            throw ProvServer.err("INVALID_CREDENTIALS", userName);
        clients.put(Integer.valueOf(++next), userName);
        return next;
    }

    public synchronized void logout(int clientRef) {
        if (clients.containsKey(Integer.valueOf(clientRef)))
            clients.put(Integer.valueOf(clientRef), "");
    }

    public synchronized int getClientStatus(int clientRef) {
        String u = (String) clients.get(Integer.valueOf(clientRef));
        return ProvServer.code(u == null ? "CLIENT_NOT_FOUND" : u.length() == 0 ? "CLIENT_LOGGED_OUT" : "CLIENT_ACTIVE");
    }

    public ProvAgent getProvAgent(int agentType, int clientRef) throws ProvException {
        if (getClientStatus(clientRef) != ProvServer.code("CLIENT_ACTIVE"))
            throw ProvServer.err("LOGIN_REQUIRED", "client " + clientRef);
        ProvAgent a = (ProvAgent) agents.get(Integer.valueOf(agentType));
        if (a == null)
            throw ProvServer.err("NOT_VALID_AGENT_TYPE", String.valueOf(agentType));
        return a;
    }

    public SOSConstants getConstants() {
        return constants;
    }

    public boolean reclaimServerObj(org.omg.CORBA.Object serverObj) {
        try {
            ProvServer.poa.deactivate_object(ProvServer.poa.reference_to_id(serverObj));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    synchronized String[] currentUsers() {
        TreeSet s = new TreeSet(clients.values());
        s.remove("");
        return (String[]) s.toArray(new String[0]);
    }
}
