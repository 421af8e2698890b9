/*
 * Stand-in for the MMS relay's provisioning server (which cannot be had here): the data objects, remote
 * objects holding named properties under a key (MSISDN, VASP id, VAS id with its parent VASP, user, service).
 */
package com.ericsson.services.mms.sdk.sos.stub;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import com.ericsson.services.mms.sdk.sos.api.corba.*;

class Data implements AbstractProvDataOperations {
    final String key, parent;
    final Map props = new TreeMap();
    final Set modified = new TreeSet();

    Data(String key, String parent) {
        this.key = key;
        this.parent = parent;
    }

    public synchronized String getProp(String name) throws ProvException {
        String v = (String) props.get(name);
        if (v == null)
            throw ProvServer.err("NO_SUCH_PROPERTY", name);
        return v;
    }

    public synchronized void setProp(String name, String value) {
        props.put(name, value);
        modified.add(name);
    }

    public synchronized boolean isPropModified(String name) {
        return modified.contains(name);
    }

    public synchronized void resetPropModified(String name) {
        modified.remove(name);
    }

    public synchronized String[] listProps() {
        return (String[]) props.keySet().toArray(new String[0]);
    }

    public synchronized String getModifiedProps() {
        StringBuffer b = new StringBuffer();
        for (Iterator i = modified.iterator(); i.hasNext();)
            b.append(b.length() > 0 ? "," : "").append(i.next());
        return b.toString();
    }

    /** a data object of the same type with these properties under another key */
    synchronized Data copy(String key, String parent) {
        try {
            Data d = (Data) getClass().getDeclaredConstructor(String.class, String.class).newInstance(key, parent);
            d.props.putAll(props);
            return d;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static class Sub extends Data implements SubscriberProvDataOperations {
        Sub(String key, String parent) { super(key, parent); }
        public String getMsisdn() { return key; }
        public SubscriberProvData makeCopy(String newMSISDN) { return (SubscriberProvData) ProvServer.ref(copy(newMSISDN, null)); }
    }

    static class Mml extends Data implements MMLProvDataOperations {
        Mml(String key, String parent) { super(key, parent); }
        public String getMsisdn() { return key; }
        public MMLProvData makeCopy(String msisdn) { return (MMLProvData) ProvServer.ref(copy(msisdn, null)); }
    }

    static class Vasp extends Data implements VASPProvDataOperations {
        Vasp(String key, String parent) { super(key, parent); }
        public String getVaspID() { return key; }
        public VASPProvData makeCopy(String platformID) { return (VASPProvData) ProvServer.ref(copy(platformID, null)); }
    }

    static class Vas extends Data implements VASProvDataOperations {
        Vas(String key, String parent) { super(key, parent); }
        public String getVASID() { return key; }
        public String getParentVASPID() { return parent; }
        public VASProvData makeCopy(String platformID, String parentVASPID) {
            return (VASProvData) ProvServer.ref(copy(platformID, parentVASPID));
        }
    }

    static class User extends Data implements UserProvDataOperations {
        User(String key, String parent) { super(key, parent); }
        public String getUserID() { return key; }
        public UserProvData makeCopy(String userID) { return (UserProvData) ProvServer.ref(copy(userID, null)); }
    }

    static class MmsSvc extends Data implements MMSServiceProvDataOperations {
        MmsSvc(String key, String parent) { super(key, parent); }
        public String getMmsSvcName() { return key; }
        public MMSServiceProvData makeCopy(String targetMmsSvcName) {
            return (MMSServiceProvData) ProvServer.ref(copy(targetMmsSvcName, null));
        }
    }

    static class MmlSvc extends Data implements MMLServiceProvDataOperations {
        MmlSvc(String key, String parent) { super(key, parent); }
        public String getMmlSvcName() { return key; }
        public void setSvcType(String svcType) { setProp("svcType", svcType); }
        public String getSvcType() { return props.containsKey("svcType") ? (String) props.get("svcType") : ""; }
        public MMLServiceProvData makeCopy(String targetMmlSvcName) {
            return (MMLServiceProvData) ProvServer.ref(copy(targetMmlSvcName, null));
        }
    }
}
