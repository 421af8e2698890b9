/*
 * Stand-in for the MMS relay's provisioning server (which cannot be had here): an in-memory keyed store
 * that refuses duplicate and unknown keys with ProvException (codes named by SOSConstants).
 */
package com.ericsson.services.mms.sdk.sos.stub;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.ericsson.services.mms.sdk.sos.api.corba.ProvException;

class Store {
    final Map map = new TreeMap();
    private final String dup, miss;

    Store(String dup, String miss) {
        this.dup = dup;
        this.miss = miss;
    }

    synchronized void add(String key, Object value) throws ProvException {
        if (map.containsKey(key))
            throw ProvServer.err(dup, key);
        map.put(key, value);
    }

    synchronized Object get(String key) throws ProvException {
        Object v = map.get(key);
        if (v == null)
            throw ProvServer.err(miss, key);
        return v;
    }

    synchronized void put(String key, Object value) throws ProvException {
        get(key);
        map.put(key, value);
    }

    synchronized Object remove(String key) throws ProvException {
        get(key);
        return map.remove(key);
    }

    /** the value of oldKey moves to newKey */
    synchronized void rename(String oldKey, String newKey) throws ProvException {
        add(newKey, get(oldKey));
        map.remove(oldKey);
    }

    synchronized boolean has(String key) {
        return map.containsKey(key);
    }

    synchronized String[] keys() {
        return (String[]) map.keySet().toArray(new String[0]);
    }

    /** the keys stored with this value */
    synchronized String[] keys(Object value) {
        List l = new ArrayList();
        for (Iterator i = map.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            if (e.getValue().equals(value))
                l.add(e.getKey());
        }
        return (String[]) l.toArray(new String[0]);
    }
}
