/*
 * Stand-in for the MMS relay's provisioning server (which cannot be had here): the bulk agent. Each job runs in its
 * own thread, one key (MSISDN) every 20 ms, and is polled as a ResultContainer: status RUNNING (0) while it runs,
 * then SOSConstants SUCCESS, or SOME_ERRORS if a key failed or the job was stopped; percentage done; text = the keys
 * done so far ("key: reason" for a failed one). bulkAddSub adds numberOfJobs MSISDNs counting up from the first
 * counter value; the other jobs take the counter values as the MSISDNs. Nothing is written to files.
 */
package com.ericsson.services.mms.sdk.sos.stub;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ericsson.services.mms.sdk.sos.api.corba.*;

class Bulk extends Agents.Agent implements BulkProvAgentOperations {
    static final int RUNNING = 0;
    private final Agents.Subs subs;
    private final Agents.Mmls mmls;
    private final Agents.Communities communities;
    private final Store jobs = new Store("NO_SUCH_COMMAND", "NO_SUCH_COMMAND");
    private int next;

    Bulk(Agents.Subs subs, Agents.Mmls mmls, Agents.Communities communities) {
        super("BulkProvAgent");
        this.subs = subs;
        this.mmls = mmls;
        this.communities = communities;
    }

    public int bulkAddSub(int provDataTemplateIndex, int numberOfJobs, String[] counterValuesArray) throws ProvException {
        String[] keys = new String[numberOfJobs];
        for (int i = 0; i < numberOfJobs; i++)
            keys[i] = String.valueOf(Long.parseLong(counterValuesArray[0]) + i);
        return add(subs.store, subs.template(provDataTemplateIndex), keys);
    }

    public int bulkAddSubCustom(SubscriberProvData pSubscriberProvData, String[] counterValuesArray) {
        return add(subs.store, ProvServer.data(pSubscriberProvData), counterValuesArray);
    }
    public int bulkAddMML(int mmlProvTemplateIndex, String[] counterValuesArray) throws ProvException {
        return add(mmls.store, mmls.template(mmlProvTemplateIndex), counterValuesArray);
    }
    public int bulkAddMMLCustom(MMLProvData pmmlProvData, String[] counterValuesArray) {
        return add(mmls.store, ProvServer.data(pmmlProvData), counterValuesArray);
    }

    public int bulkAddComposite(int mmlProvTemplateIndex, String[] counterValuesArray) throws ProvException {
        final Data t = mmls.template(mmlProvTemplateIndex);
        return start(new Job(counterValuesArray) {
            void apply(String m) throws ProvException {
                subs.store.add(m, subs.proto.copy(m, null));
                mmls.store.add(m, t.copy(m, null));
            }
        });
    }

    /** lists the subscribers whose "community" property is communityId */
    public int listSubsInCommunity(String communityId) throws ProvException {
        communities.store.get(communityId);
        List l = new ArrayList();
        String[] k = subs.store.keys();
        for (int i = 0; i < k.length; i++)
            if (communityId.equals(((Data) subs.store.get(k[i])).props.get("community")))
                l.add(k[i]);
        return start(new Job((String[]) l.toArray(new String[0])) {
            void apply(String m) {
            }
        });
    }

    public synchronized int stopJob(int actionHandle) {
        Job j = (Job) jobs.map.get(String.valueOf(actionHandle));
        if (j == null)
            return ProvServer.code("NO_SUCH_COMMAND");
        j.stopped = true;
        return ProvServer.code("SUCCESS");
    }

    public int bulkModifySub(SubscriberProvData subProvData, String[] counterValueArray) {
        return modify(subs.store, ProvServer.data(subProvData), counterValueArray);
    }
    public int bulkModifyMML(MMLProvData mmlProvData, String[] counterValueArray) {
        return modify(mmls.store, ProvServer.data(mmlProvData), counterValueArray);
    }

    public int bulkDeleteSub(String[] counterValueArray) {
        return start(new Job(counterValueArray) {
            void apply(String m) throws ProvException {
                subs.deleteSub(m);
            }
        });
    }

    public synchronized ResultContainer getJobStatus(int actionHandle) throws ProvException {
        return ((Job) jobs.get(String.valueOf(actionHandle))).ref;
    }

    private int add(final Store s, final Data d, String[] keys) {
        return start(new Job(keys) {
            void apply(String m) throws ProvException {
                s.add(m, d.copy(m, null));
            }
        });
    }

    private int modify(final Store s, final Data d, String[] keys) {
        return start(new Job(keys) {
            void apply(String m) throws ProvException {
                ((Data) s.get(m)).props.putAll(d.props);
            }
        });
    }

    private synchronized int start(Job j) {
        jobs.map.put(String.valueOf(++next), j);
        Thread t = new Thread(j, "bulk job " + next);
        t.setDaemon(true);
        t.start();
        return next;
    }

    abstract static class Job implements ResultContainerOperations, Runnable {
        final ResultContainer ref = (ResultContainer) ProvServer.ref(this);
        private final String[] keys;
        private final List done = new ArrayList();
        private volatile boolean failed;
        volatile boolean stopped;

        Job(String[] keys) {
            this.keys = keys;
        }

        abstract void apply(String key) throws ProvException;

        public void run() {
            for (int i = 0; i < keys.length && !stopped; i++) {
                String r = keys[i];
                try {
                    Thread.sleep(20);
                    apply(keys[i]);
                } catch (ProvException e) {
                    r += ": " + e.reasonText;
                    failed = true;
                } catch (InterruptedException e) {
                    return;
                }
                synchronized (this) {
                    done.add(r);
                }
            }
        }

        public String getFilename() {
            return "";
        }

        public synchronized String getText() {
            StringBuffer b = new StringBuffer();
            for (Iterator i = done.iterator(); i.hasNext();)
                b.append(b.length() > 0 ? "," : "").append(i.next());
            return b.toString();
        }

        public synchronized int getPercentage() {
            return keys.length == 0 ? 100 : done.size() * 100 / keys.length;
        }

        public synchronized int getStatus() {
            if (done.size() < keys.length && !stopped)
                return RUNNING;
            return failed || done.size() < keys.length ? ProvServer.code("SOME_ERRORS") : ProvServer.code("SUCCESS");
        }
    }
}
