/*
 * Stand-in for the MMS relay's provisioning server (which cannot be had here): the ten agents, plain in-memory
 * implementations of the *ProvAgentOperations interfaces. Each keyed kind seeds template 1 (property "template"=1).
 */
package com.ericsson.services.mms.sdk.sos.stub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.ericsson.services.mms.sdk.sos.api.corba.*;

class Agents {

    static class Agent {
        private final String name;

        Agent(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String parseStringArray(String[] stringArray) {
            StringBuffer b = new StringBuffer();
            for (int i = 0; i < stringArray.length; i++)
                b.append(i > 0 ? "," : "").append(stringArray[i]);
            return b.toString();
        }
    }

    /** an agent keeping data objects of one kind by key, with templates by index */
    static class Crud extends Agent {
        final Data proto;
        final Store store, templates;

        Crud(String name, Data proto, String dup, String miss, String templateMiss) {
            super(name);
            this.proto = proto;
            store = new Store(dup, miss);
            templates = new Store(dup, templateMiss);
            Data t = proto.copy("1", null);
            t.props.put("template", "1");
            templates.map.put("1", t);
        }

        org.omg.CORBA.Object fresh(String key) {
            return ProvServer.ref(proto.copy(key, null));
        }

        Data template(int i) throws ProvException {
            return (Data) templates.get(String.valueOf(i));
        }

        org.omg.CORBA.Object getTemplate(int i) throws ProvException {
            return retrieve(templates, String.valueOf(i));
        }

        void setTemplate(int i, org.omg.CORBA.Object o) {
            templates.map.put(String.valueOf(i), ProvServer.data(o).copy(String.valueOf(i), null));
        }

        void addByTemplate(String key, int i) throws ProvException {
            store.add(key, template(i).copy(key, null));
        }

        void modifyByTemplate(String key, int i) throws ProvException {
            ((Data) store.get(key)).props.putAll(template(i).props);
        }

        static Data add(Store s, org.omg.CORBA.Object o) throws ProvException {
            Data d = ProvServer.data(o);
            d = d.copy(d.key, d.parent);
            s.add(d.key, d);
            return d;
        }

        static void modify(Store s, org.omg.CORBA.Object o) throws ProvException {
            Data d = ProvServer.data(o);
            s.put(d.key, d.copy(d.key, d.parent));
        }

        static org.omg.CORBA.Object retrieve(Store s, String key) throws ProvException {
            Data d = (Data) s.get(key);
            return ProvServer.ref(d.copy(key, d.parent));
        }
    }

    static class Subs extends Crud implements SubscriberProvAgentOperations {
        final Map black = new HashMap();

        Subs() {
            super("SubscriberProvAgent", new Data.Sub(null, null), "SUBSCRIBER_ALREADY_EXISTS", "SUBSCRIBER_DOES_NOT_EXIST",
                    "SUBSCRIBER_TEMPLATE_DOES_NOT_EXIST");
        }

        public void addSub(SubscriberProvData provData) throws ProvException { add(store, provData); }
        public void addSubByAutoProv(String msisdn, int level, int provMode) throws ProvException {
            Data d = proto.copy(msisdn, null);
            d.props.put("level", String.valueOf(level));
            d.props.put("provMode", String.valueOf(provMode));
            store.add(msisdn, d);
        }
        public void addSubByTemplate(String msisdn, int subTemplateNum, int mmsSvcTemplateNum) throws ProvException {
            addByTemplate(msisdn, subTemplateNum);
        }
        public void modifySub(SubscriberProvData provData) throws ProvException { modify(store, provData); }
        public void modifySubByTemplate(String msisdn, int templateNum) throws ProvException { modifyByTemplate(msisdn, templateNum); }
        public void deleteSub(String msisdn) throws ProvException {
            store.remove(msisdn);
            black.remove(msisdn);
        }
        public SubscriberProvData retrieveSub(String msisdn) throws ProvException { return (SubscriberProvData) retrieve(store, msisdn); }
        public SubscriberProvData getNewSubscriberProvData(String msisdn) { return (SubscriberProvData) fresh(msisdn); }
        public void modifyTemplate(int templateNum, SubscriberProvData sProvData) { setTemplate(templateNum, sProvData); }
        public SubscriberProvData retrieveTemplate(int templateNum) throws ProvException {
            return (SubscriberProvData) getTemplate(templateNum);
        }
        public void addToSubBlackList(String subId, String origAddr) throws ProvException { blackList(subId).add(origAddr, origAddr); }
        public void modifySubBlackList(String subId, String oldPattern, String newPattern) throws ProvException {
            blackList(subId).rename(oldPattern, newPattern);
        }
        public void removeFromSubBlackList(String subId, String origAddr) throws ProvException { blackList(subId).remove(origAddr); }
        public String[] getSubBlackList(String subId) throws ProvException { return blackList(subId).keys(); }

        synchronized Store blackList(String subId) throws ProvException {
            store.get(subId);
            Store b = (Store) black.get(subId);
            if (b == null)
                black.put(subId, b = new Store("ALREADY_SUBSCRIBER_BLACKLISTED", "LIST_ENTRY_DOES_NOT_EXIST"));
            return b;
        }
    }

    static class Mmls extends Crud implements MMLProvAgentOperations {
        Mmls() {
            super("MMLProvAgent", new Data.Mml(null, null), "SUBSCRIBER_MML_ALREADY_EXISTS", "SUBSCRIBER_MML_DOES_NOT_EXIST",
                    "TEMPLATE_DOES_NOT_EXIST");
        }

        public void addMML(MMLProvData mmlProvData) throws ProvException { add(store, mmlProvData); }
        public void addMMLByTemplate(String pstrIdentifier, int aintProvDataTemplateId) throws ProvException {
            addByTemplate(pstrIdentifier, aintProvDataTemplateId);
        }
        public void modifyMMLByTemplate(String pstrIdentifier, int aintProvDataTemplateId) throws ProvException {
            modifyByTemplate(pstrIdentifier, aintProvDataTemplateId);
        }
        public void deleteMML(String pstrIdentifier) throws ProvException { store.remove(pstrIdentifier); }
        public void modifyMML(MMLProvData mmlProvData) throws ProvException { modify(store, mmlProvData); }
        public MMLProvData retrieveMML(String pstrIdentifier) throws ProvException { return (MMLProvData) retrieve(store, pstrIdentifier); }
        public void modifyTemplate(int aintProvDataTemplateId, MMLProvData mmlTemplateProvData) {
            setTemplate(aintProvDataTemplateId, mmlTemplateProvData);
        }
        public MMLProvData retrieveTemplate(int aintProvDataTemplateId) throws ProvException {
            return (MMLProvData) getTemplate(aintProvDataTemplateId);
        }
        public MMLProvData getNewMMLProvData(String pstrIdentifier) { return (MMLProvData) fresh(pstrIdentifier); }
    }

    static class MmsSvcs extends Crud implements MMSServiceProvAgentOperations {
        MmsSvcs() {
            super("MMSServiceProvAgent", new Data.MmsSvc(null, null), "MMSSERVICE_ALREADY_EXISTS", "MMSSERVICE_DOES_NOT_EXIST",
                    "MMSSERVICE_TEMPLATE_DOES_NOT_EXIST");
        }

        public void addMMSSvc(MMSServiceProvData svc) throws ProvException { add(store, svc); }
        public void addMMSSvcByTemplate(String newMmsSvcName, int templateIndex) throws ProvException {
            addByTemplate(newMmsSvcName, templateIndex);
        }
        public void modifyMMSSvc(MMSServiceProvData svc) throws ProvException { modify(store, svc); }
        public void deleteMMSSvc(String svcName) throws ProvException { store.remove(svcName); }
        public MMSServiceProvData retrieveMMSSvc(String mmsSvcName) throws ProvException {
            return (MMSServiceProvData) retrieve(store, mmsSvcName);
        }
        public String[] listMMSSvcs() { return store.keys(); }
        public MMSServiceProvData getNewMMSServiceProvData(String name) { return (MMSServiceProvData) fresh(name); }
        public void modifyTemplate(int templateNum, MMSServiceProvData svc) { setTemplate(templateNum, svc); }
        public MMSServiceProvData retrieveTemplate(int templateNum) throws ProvException {
            return (MMSServiceProvData) getTemplate(templateNum);
        }
    }

    static class MmlSvcs extends Crud implements MMLServiceProvAgentOperations {
        MmlSvcs() {
            super("MMLServiceProvAgent", new Data.MmlSvc(null, null), "MMLSERVICE_ALREADY_EXISTS", "MMLSERVICE_DOES_NOT_EXIST",
                    "TEMPLATE_DOES_NOT_EXIST");
        }

        public void addMMLSvc(MMLServiceProvData svc) throws ProvException { add(store, svc); }
        public void deleteMMLSvc(String svcName) throws ProvException { store.remove(svcName); }
        public void addMMLSvcByTemplate(String newMmlSvcName, int templateIndex) throws ProvException {
            addByTemplate(newMmlSvcName, templateIndex);
        }
        public void modifyMMLSvc(MMLServiceProvData svc) throws ProvException { modify(store, svc); }
        public MMLServiceProvData retrieveMMLSvc(String mmlSvcName) throws ProvException {
            return (MMLServiceProvData) retrieve(store, mmlSvcName);
        }
        public String[] listMMLSvcs() { return store.keys(); }
        public void modifyTemplate(int templateIndex, MMLServiceProvData svc) { setTemplate(templateIndex, svc); }
        public MMLServiceProvData retrieveTemplate(int templateIndex) throws ProvException {
            return (MMLServiceProvData) getTemplate(templateIndex);
        }
        public MMLServiceProvData getNewMMLServiceProvData(String name) { return (MMLServiceProvData) fresh(name); }
    }

    /** the built-in account is admin / admin; login accepts any user whose "password" property matches */
    static class Users extends Crud implements UserProvAgentOperations {
        private final Agency agency;

        Users(Agency agency) {
            super("UserProvAgent", new Data.User(null, null), "USER_ALREADY_EXISTS", "USER_DOES_NOT_EXIST", "TEMPLATE_DOES_NOT_EXIST");
            this.agency = agency;
            Data admin = proto.copy("admin", null);
            admin.props.put("password", "admin");
            admin.props.put("permissions", String.valueOf(ProvServer.code("PERMISSIONS_ADMIN")));
            store.map.put("admin", admin);
        }

        public void addUser(UserProvData userProvData) throws ProvException { add(store, userProvData); }
        public void addUserAdmin(UserProvData userProvData) throws ProvException {
            add(store, userProvData).props.put("permissions", String.valueOf(ProvServer.code("PERMISSIONS_ADMIN")));
        }
        public void addUserCustCare(UserProvData userProvData) throws ProvException {
            add(store, userProvData).props.put("permissions", String.valueOf(ProvServer.code("PERMISSIONS_CUST_CARE")));
        }
        public void modifyUser(UserProvData userProvData) throws ProvException { modify(store, userProvData); }
        public void deleteUser(String userName) throws ProvException { store.remove(userName); }
        public UserProvData retrieveUser(String userName) throws ProvException { return (UserProvData) retrieve(store, userName); }
        public String[] listUsers() { return store.keys(); }
        public String[] listCurrentUsers() { return agency.currentUsers(); }
        public UserProvData getNewUserProvData(String userName) { return (UserProvData) fresh(userName); }
    }

    static class Vasps extends Crud implements VASPProvAgentOperations {
        final Store vas = new Store("VAS_ALREADY_EXISTS", "VAS_DOES_NOT_EXIST");
        /** "vaspID/list name" -> Store of entries */
        final Store lists = new Store("LIST_ENTRY_ALREADY_EXISTS", "LIST_ENTRY_DOES_NOT_EXIST");
        final Store defaults = new Store("", "");

        Vasps() {
            super("VASPProvAgent", new Data.Vasp(null, null), "VASP_ALREADY_EXISTS", "VASP_DOES_NOT_EXIST", "TEMPLATE_DOES_NOT_EXIST");
            defaults.map.put("vasp", new Data.Vasp("defaults", null));
            defaults.map.put("vas", new Data.Vas("defaults", null));
        }

        public void addVASP(VASPProvData vaspData) throws ProvException { add(store, vaspData); }
        public void modifyVASP(VASPProvData vaspData) throws ProvException { modify(store, vaspData); }
        /** checks and sets the VASP's "password" property */
        public void modifyVASPPass(String vaspId, String oldPassword, String newPassword) throws ProvException {
            Data d = (Data) store.get(vaspId);
            if (!oldPassword.equals(d.props.get("password")))
                throw ProvServer.err("INVALID_CREDENTIALS", vaspId);
            d.props.put("password", newPassword);
        }
        public void deleteVASP(String vaspID) throws ProvException { store.remove(vaspID); }
        public VASPProvData retrieveVASP(String vaspID) throws ProvException { return (VASPProvData) retrieve(store, vaspID); }
        public String[] listVASPs() { return store.keys(); }
        public VASPProvData getNewVASPProvData(String newPlatformID) { return (VASPProvData) fresh(newPlatformID); }
        public void addVAS(VASProvData vasData) throws ProvException {
            store.get(ProvServer.data(vasData).parent);
            add(vas, vasData);
        }
        public void modifyVAS(VASProvData vasData) throws ProvException { modify(vas, vasData); }
        public void deleteVAS(String vasID) throws ProvException { vas.remove(vasID); }
        public VASProvData retrieveVAS(String vasID) throws ProvException { return (VASProvData) retrieve(vas, vasID); }
        public void renameDistList(String vaspID, String oldDistListName, String newDistListName) throws ProvException {
            lists.rename(vaspID + "/" + oldDistListName, vaspID + "/" + newDistListName);
        }
        public String[] listVAS(String vaspID) throws ProvException {
            store.get(vaspID);
            List l = new ArrayList();
            for (Iterator i = vas.map.values().iterator(); i.hasNext();) {
                Data d = (Data) i.next();
                if (vaspID.equals(d.parent))
                    l.add(d.key);
            }
            return (String[]) l.toArray(new String[0]);
        }
        public String[] listAllVAS() { return vas.keys(); }
        public VASProvData getNewVASProvData(String vasID, String vaspID) {
            return (VASProvData) ProvServer.ref(new Data.Vas(vasID, vaspID));
        }
        public void addVASDistList(String vaspID, String distribListName) throws ProvException {
            store.get(vaspID);
            lists.add(vaspID + "/" + distribListName, new Store("LIST_ENTRY_ALREADY_EXISTS", "LIST_ENTRY_DOES_NOT_EXIST"));
        }
        public void addToVASDistList(String vaspID, String distribListName, String entry) throws ProvException {
            list(vaspID, distribListName).add(entry, entry);
        }
        public void deleteVASDistListEntries(String vaspID, String distribListName) throws ProvException {
            list(vaspID, distribListName).map.clear();
        }
        public void deleteVASDistListEntry(String vaspID, String distribListName, String entry) throws ProvException {
            list(vaspID, distribListName).remove(entry);
        }
        public String[] listEntriesFromVASDistList(String vaspID, String distribListName) throws ProvException {
            return list(vaspID, distribListName).keys();
        }
        public String[] listVASDistLists(String vaspID) throws ProvException {
            store.get(vaspID);
            List l = new ArrayList();
            String[] k = lists.keys();
            for (int i = 0; i < k.length; i++)
                if (k[i].startsWith(vaspID + "/"))
                    l.add(k[i].substring(vaspID.length() + 1));
            return (String[]) l.toArray(new String[0]);
        }
        public void modifyVASDistListEntry(String vaspID, String distribListName, String oldEntry, String newEntry) throws ProvException {
            list(vaspID, distribListName).rename(oldEntry, newEntry);
        }
        public VASPProvData retrieveVASPDefaults() throws ProvException { return (VASPProvData) retrieve(defaults, "vasp"); }
        public VASProvData retrieveVASDefaults() throws ProvException { return (VASProvData) retrieve(defaults, "vas"); }
        public void modifyVASPDefaults(VASPProvData vaspData) { defaults.map.put("vasp", ProvServer.data(vaspData).copy("defaults", null)); }
        public void modifyVASDefaults(VASProvData vasData) { defaults.map.put("vas", ProvServer.data(vasData).copy("defaults", null)); }

        Store list(String vaspID, String name) throws ProvException {
            return (Store) lists.get(vaspID + "/" + name);
        }
    }

    static class Communities extends Agent implements CommunityProvAgentOperations {
        final Store store = new Store("COMMUNITY_ALREADY_EXISTS", "COMMUNITY_DOES_NOT_EXIST");

        Communities() {
            super("CommunityProvAgent");
        }

        public void addCommunity(String pstrCommunityName) throws ProvException { store.add(pstrCommunityName, pstrCommunityName); }
        public void deleteCommunity(String pstrCommunityId) throws ProvException { store.remove(pstrCommunityId); }
        public String[] listCommunities() { return store.keys(); }
    }

    /**
     * System blacklists: addresses stored with the second argument of the add (set id, subscriber id), which the
     * ...ByType lists filter on and removeFromOrigAddrBlackList removes by. The auto-provisioning list has no add
     * operation; it starts with 46700000000.
     */
    static class SystemSvc extends Agent implements SystemServiceProvAgentOperations {
        final Store orig = new Store("ALREADY_BLACKLISTED_ORIGADDR", "LIST_ENTRY_DOES_NOT_EXIST");
        final Store auto = new Store("ALREADY_BLACKLISTED_AUTOPROV_ORIGADDR", "LIST_ENTRY_DOES_NOT_EXIST");
        final Store term = new Store("LIST_ENTRY_ALREADY_EXISTS", "LIST_ENTRY_DOES_NOT_EXIST");

        SystemSvc() {
            super("SystemServiceProvAgent");
            auto.map.put("46700000000", "auto");
        }

        public void addToOrigAddrBlackList(String origAddr, String setId) throws ProvException { orig.add(origAddr, setId); }
        public void removeFromOrigAddrBlackList(String setId) throws ProvException {
            String[] k = orig.keys(setId);
            if (k.length == 0)
                throw ProvServer.err("LIST_ENTRY_DOES_NOT_EXIST", setId);
            for (int i = 0; i < k.length; i++)
                orig.remove(k[i]);
        }
        public boolean searchOrigAddrBlackList(String origAddr) { return orig.has(origAddr); }
        public String[] getOrigAddrBlackList() { return orig.keys(); }
        public String[] getOrigAddrBlackListByType(String subAddrId) { return orig.keys(subAddrId); }
        public void removeFromOrigAutoProvBlackList(String origAddr) throws ProvException { auto.remove(origAddr); }
        public boolean searchOrigAutoProvBlackList(String origAddr) { return auto.has(origAddr); }
        public String[] getOrigAutoProvBlackList() { return auto.keys(); }
        public void addToTermAddrBlackList(String termAddr, String subscriberId) throws ProvException { term.add(termAddr, subscriberId); }
        public void removeFromTermAddrBlackList(String termAddr) throws ProvException { term.remove(termAddr); }
        public boolean searchTermAddrBlackList(String termAddr) { return term.has(termAddr); }
        public String[] getTermAddrBlackList() { return term.keys(); }
        public String[] getTermAddrBlackListByType(String subAddrId) { return term.keys(subAddrId); }
    }

    static class Composite extends Agent implements CompositeProvAgentOperations {
        private final Subs subs;
        private final Mmls mmls;

        Composite(Subs subs, Mmls mmls) {
            super("CompositeProvAgent");
            this.subs = subs;
            this.mmls = mmls;
        }

        public void addSub(SubscriberProvData subProvData, MMLProvData mmlProvData) throws ProvException {
            Crud.add(subs.store, subProvData);
            Crud.add(mmls.store, mmlProvData);
        }
        public void addSubByTemplate(String pstrIdentifier, int aintProvDataTemplateId) throws ProvException {
            subs.addByTemplate(pstrIdentifier, aintProvDataTemplateId);
            mmls.addByTemplate(pstrIdentifier, aintProvDataTemplateId);
        }
        public void addSubByTemplateComplete(String pstrIdentifier, int aintProvDataTemplateId, SubscriberProvData subscriberTemplateProvData)
                throws ProvException {
            subs.store.add(pstrIdentifier, ProvServer.data(subscriberTemplateProvData).copy(pstrIdentifier, null));
            mmls.addByTemplate(pstrIdentifier, aintProvDataTemplateId);
        }
        public void modifySubByTemplate(String pstrIdentifier, int aintProvDataTemplateId) throws ProvException {
            subs.modifyByTemplate(pstrIdentifier, aintProvDataTemplateId);
            mmls.modifyByTemplate(pstrIdentifier, aintProvDataTemplateId);
        }
        public void deleteSubComplete(String pstrIdentifier) throws ProvException {
            subs.deleteSub(pstrIdentifier);
            if (mmls.store.has(pstrIdentifier))
                mmls.store.remove(pstrIdentifier);
        }
        public void changeMSISDN(String oldMSISDN, String newMSISDN) throws ProvException {
            subs.store.rename(oldMSISDN, newMSISDN);
            if (mmls.store.has(oldMSISDN))
                mmls.store.rename(oldMSISDN, newMSISDN);
            if (subs.black.containsKey(oldMSISDN))
                subs.black.put(newMSISDN, subs.black.remove(oldMSISDN));
        }
    }
}
