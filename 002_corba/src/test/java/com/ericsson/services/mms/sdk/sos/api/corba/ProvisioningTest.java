/*
 * Runs each provisioning agent end to end over IIOP on the loopback interface. The server starts
 * once for the class, the agency is resolved from its corbaloc string, and one admin login gives
 * the client reference used for every agent lookup. All tests share the server's state and JUnit
 * fixes no test order, so each test uses its own numbers and names (46700000101 for subscriber,
 * vasp3 for vaspAndVas, and so on). Most tests add, retrieve, modify, read back and delete through
 * the narrowed interfaces, and expected failures are checked by the reason code on ProvException.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

import static org.junit.Assert.*;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;

import com.ericsson.services.mms.sdk.sos.stub.ProvServer;

/** Each kind of provisioning through the stubs, over loopback IIOP, against the stand-in server (stubs/provisioning). */
public class ProvisioningTest {
    private static ProvServer server;
    private static ORB orb;
    private static ProvAgency agency;
    /**
     * Constants are fetched from the server, so reason codes and agent types are compared against
     * its values rather than local literals.
     */
    private static SOSConstants c;
    /**
     * The client reference from the admin login, passed with every getProvAgent call.
     */
    private static int client;

    @BeforeClass
    public static void start() throws Exception {
        // Binding to port 0 lets the system choose a free loopback port; the socket is closed at
        // once so the server can bind that port number itself.
        ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        s.close();
        server = new ProvServer(s.getLocalPort());
        // Empty arguments and null properties give the default ORB configuration.
        orb = ORB.init(new String[0], null);
        agency = ProvAgencyHelper.narrow(orb.string_to_object(server.corbaloc()));
        c = agency.getConstants();
        // The class-wide login; errorsCarryCodeAndText shows a wrong password for the same user
        // being rejected.
        client = agency.login("admin", "admin");
    }

    @AfterClass
    public static void stop() {
        // The client ORB is shut down first, then the server.
        orb.destroy();
        server.stop();
    }

    /**
     * Every agent is requested with the shared admin reference; callers narrow the result to the
     * concrete agent interface.
     */
    private static ProvAgent agent(int type) throws ProvException {
        return agency.getProvAgent(type, client);
    }

    /**
     * A membership check that ignores order, used where other tests may have added entries to the
     * same server list.
     */
    private static boolean has(String[] list, String s) {
        return Arrays.asList(list).contains(s);
    }

    @Test
    public void loginAgentReclaimLogout() throws Exception {
        // Uses the IOR string, the ProvAgency2 interface and a separate login, so the logout here
        // leaves the shared client reference valid for the other tests.
        ProvAgency2 a = ProvAgency2Helper.narrow(orb.string_to_object(server.ior));
        int ref = a.login("admin", "admin");
        assertEquals(c.CLIENT_ACTIVE(), a.getClientStatus(ref));
        SubscriberProvAgent sub = SubscriberProvAgentHelper.narrow(a.getProvAgent(c.AGENT_TYPE_SUB(), ref));
        assertEquals("SubscriberProvAgent", sub.getName());
        SubscriberProvData d = sub.getNewSubscriberProvData("46700000001");
        // After the reclaim the server-side data object no longer exists, so any call on the stale
        // reference, such as getMsisdn, raises OBJECT_NOT_EXIST.
        assertTrue(a.reclaimServerObj(d));
        assertThrows(OBJECT_NOT_EXIST.class, () -> d.getMsisdn());
        a.logout(ref);
        assertEquals(c.CLIENT_LOGGED_OUT(), a.getClientStatus(ref));
        // After logout the reference is still known, with status CLIENT_LOGGED_OUT, but agent
        // requests with it fail with LOGIN_REQUIRED.
        assertEquals(c.LOGIN_REQUIRED(), assertThrows(ProvException.class, () -> a.getProvAgent(c.AGENT_TYPE_SUB(), ref)).reasonCode);
    }

    @Test
    public void errorsCarryCodeAndText() throws Exception {
        // The reason code travels in reasonCode, and toText maps a code to its text.
        ProvException e = assertThrows(ProvException.class, () -> agency.login("admin", "wrong"));
        assertEquals(c.INVALID_CREDENTIALS(), e.reasonCode);
        assertEquals("invalid credentials", c.toText(e.reasonCode));
        SubscriberProvAgent a = SubscriberProvAgentHelper.narrow(agent(c.AGENT_TYPE_SUB()));
        assertEquals(c.SUBSCRIBER_DOES_NOT_EXIST(), assertThrows(ProvException.class, () -> a.retrieveSub("46709999999")).reasonCode);
        SubscriberProvData d = a.getNewSubscriberProvData("46700000002");
        a.addSub(d);
        // Adding the same number twice fails, and reasonText names the number: "subscriber already
        // exists: 46700000002".
        e = assertThrows(ProvException.class, () -> a.addSub(d));
        assertEquals(c.SUBSCRIBER_ALREADY_EXISTS(), e.reasonCode);
        assertEquals("subscriber already exists: 46700000002", e.reasonText);
        // On a data object, getProp is the property call that throws ProvException, here for an
        // unknown name.
        assertEquals(c.NO_SUCH_PROPERTY(), assertThrows(ProvException.class, () -> d.getProp("nope")).reasonCode);
    }

    @Test
    public void subscriber() throws Exception {
        SubscriberProvAgent a = SubscriberProvAgentHelper.narrow(agent(c.AGENT_TYPE_SUB()));
        SubscriberProvData d = a.getNewSubscriberProvData("46700000101");
        d.setProp("cos", "gold");
        // setProp marks the property as modified on an object not yet added.
        assertTrue(d.isPropModified("cos"));
        a.addSub(d);
        SubscriberProvData r = a.retrieveSub("46700000101");
        assertEquals("46700000101", r.getMsisdn());
        assertEquals("gold", r.getProp("cos"));
        r.setProp("cos", "silver");
        // A freshly retrieved object starts with nothing modified, so one setProp yields exactly
        // "cos".
        assertEquals("cos", r.getModifiedProps());
        a.modifySub(r);
        assertEquals("silver", a.retrieveSub("46700000101").getProp("cos"));
        a.deleteSub("46700000101");
        // Re-adding by template after the delete leaves only the "template" property, so the
        // earlier "cos" value is not carried over.
        a.addSubByTemplate("46700000101", 1, 1);
        assertArrayEquals(new String[] { "template" }, a.retrieveSub("46700000101").listProps());
    }

    @Test
    public void subscriberBlackList() throws Exception {
        SubscriberProvAgent a = SubscriberProvAgentHelper.narrow(agent(c.AGENT_TYPE_SUB()));
        a.addSub(a.getNewSubscriberProvData("46700000201"));
        a.addToSubBlackList("46700000201", "4670999*");
        a.addToSubBlackList("46700000201", "spam@example.com");
        // The modify replaces one entry with another; after the address entry is removed, only
        // "4670888*" remains.
        a.modifySubBlackList("46700000201", "4670999*", "4670888*");
        a.removeFromSubBlackList("46700000201", "spam@example.com");
        assertArrayEquals(new String[] { "4670888*" }, a.getSubBlackList("46700000201"));
    }

    @Test
    public void vaspAndVas() throws Exception {
        VASPProvAgent a = VASPProvAgentHelper.narrow(agent(c.AGENT_TYPE_VASP()));
        VASPProvData p = a.getNewVASPProvData("vasp3");
        p.setProp("password", "pw1");
        a.addVASP(p);
        VASProvData v = a.getNewVASProvData("app3", "vasp3");
        v.setProp("url", "http://localhost/a");
        a.addVAS(v);
        // listVASPs may hold entries from other tests, hence has(); listVAS for the new VASP must
        // be exactly {"app3"}.
        assertTrue(has(a.listVASPs(), "vasp3"));
        assertArrayEquals(new String[] { "app3" }, a.listVAS("vasp3"));
        VASProvData r = a.retrieveVAS("app3");
        assertEquals("vasp3", r.getParentVASPID());
        r.setProp("url", "http://localhost/b");
        a.modifyVAS(r);
        assertEquals("http://localhost/b", a.retrieveVAS("app3").getProp("url"));
        // The password change takes the old and the new value; the new one can then be read as the
        // "password" property.
        a.modifyVASPPass("vasp3", "pw1", "pw2");
        assertEquals("pw2", a.retrieveVASP("vasp3").getProp("password"));
        a.deleteVAS("app3");
        a.deleteVASP("vasp3");
        // The VAS is deleted before its parent VASP, and afterwards neither appears in its list.
        assertFalse(has(a.listAllVAS(), "app3") || has(a.listVASPs(), "vasp3"));
    }

    @Test
    public void vasDistributionLists() throws Exception {
        VASPProvAgent a = VASPProvAgentHelper.narrow(agent(c.AGENT_TYPE_VASP()));
        a.addVASP(a.getNewVASPProvData("vasp4"));
        a.addVASDistList("vasp4", "fans");
        a.addToVASDistList("vasp4", "fans", "46700000401");
        a.addToVASDistList("vasp4", "fans", "a@example.com");
        // Entries are replaced in place; after "fans" is renamed to "friends", the list keeps its
        // one remaining entry.
        a.modifyVASDistListEntry("vasp4", "fans", "46700000401", "46700000402");
        a.deleteVASDistListEntry("vasp4", "fans", "a@example.com");
        a.renameDistList("vasp4", "fans", "friends");
        assertArrayEquals(new String[] { "friends" }, a.listVASDistLists("vasp4"));
        assertArrayEquals(new String[] { "46700000402" }, a.listEntriesFromVASDistList("vasp4", "friends"));
        // Clears every entry but keeps the list, which then reads back as empty.
        a.deleteVASDistListEntries("vasp4", "friends");
        assertEquals(0, a.listEntriesFromVASDistList("vasp4", "friends").length);
    }

    @Test
    public void vaspAndVasDefaults() throws Exception {
        VASPProvAgent a = VASPProvAgentHelper.narrow(agent(c.AGENT_TYPE_VASP()));
        // Defaults are edited on a retrieved copy and written back with the matching modify call
        // before being read again.
        VASPProvData p = a.retrieveVASPDefaults();
        p.setProp("maxMessageSize", "300000");
        a.modifyVASPDefaults(p);
        VASProvData v = a.retrieveVASDefaults();
        v.setProp("deliveryReport", "true");
        a.modifyVASDefaults(v);
        assertEquals("300000", a.retrieveVASPDefaults().getProp("maxMessageSize"));
        assertEquals("true", a.retrieveVASDefaults().getProp("deliveryReport"));
    }

    @Test
    public void operatorUsers() throws Exception {
        UserProvAgent a = UserProvAgentHelper.narrow(agent(c.AGENT_TYPE_USER()));
        UserProvData u = a.getNewUserProvData("care6");
        u.setProp("password", "pw6");
        // Adding as customer care sets the "permissions" property to PERMISSIONS_CUST_CARE,
        // compared as its decimal string.
        a.addUserCustCare(u);
        UserProvData r = a.retrieveUser("care6");
        assertEquals("care6", r.getUserID());
        assertEquals(String.valueOf(c.PERMISSIONS_CUST_CARE()), r.getProp("permissions"));
        r.setProp("password", "pw7");
        a.modifyUser(r);
        // Logging in with the new password proves the modify took effect; only while that login is
        // open does listCurrentUsers include the user.
        int ref = agency.login("care6", "pw7");
        assertTrue(has(a.listCurrentUsers(), "care6"));
        agency.logout(ref);
        assertTrue(has(a.listUsers(), "care6"));
        a.deleteUser("care6");
        // Deleting the user removes it from both the stored list and the logged-in list.
        assertFalse(has(a.listUsers(), "care6") || has(a.listCurrentUsers(), "care6"));
    }

    @Test
    public void communities() throws Exception {
        CommunityProvAgent a = CommunityProvAgentHelper.narrow(agent(c.AGENT_TYPE_COMMUNITY()));
        a.addCommunity("students");
        a.addCommunity("staff");
        a.deleteCommunity("staff");
        assertTrue(has(a.listCommunities(), "students"));
        assertFalse(has(a.listCommunities(), "staff"));
    }

    @Test
    public void mmsServices() throws Exception {
        MMSServiceProvAgent a = MMSServiceProvAgentHelper.narrow(agent(c.AGENT_TYPE_MMSSVC()));
        MMSServiceProvData s = a.getNewMMSServiceProvData("gold8");
        s.setProp("maxSize", "100");
        a.addMMSSvc(s);
        // A service added from a template carries the template number as its "template" property,
        // here "1".
        a.addMMSSvcByTemplate("silver8", 1);
        MMSServiceProvData r = a.retrieveMMSSvc("gold8");
        assertEquals("gold8", r.getMmsSvcName());
        r.setProp("maxSize", "200");
        a.modifyMMSSvc(r);
        assertEquals("200", a.retrieveMMSSvc("gold8").getProp("maxSize"));
        assertEquals("1", a.retrieveMMSSvc("silver8").getProp("template"));
        a.deleteMMSSvc("gold8");
        assertFalse(has(a.listMMSSvcs(), "gold8"));
        assertTrue(has(a.listMMSSvcs(), "silver8"));
    }

    @Test
    public void mmlRecords() throws Exception {
        MMLProvAgent a = MMLProvAgentHelper.narrow(agent(c.AGENT_TYPE_MML()));
        MMLProvData m = a.getNewMMLProvData("46700000901");
        m.setProp("language", "sv");
        a.addMML(m);
        MMLProvData r = a.retrieveMML("46700000901");
        assertEquals("46700000901", r.getMsisdn());
        r.setProp("language", "en");
        a.modifyMML(r);
        assertEquals("en", a.retrieveMML("46700000901").getProp("language"));
        a.deleteMML("46700000901");
        // The template add replaces the deleted record's properties, so only "template" is listed.
        a.addMMLByTemplate("46700000901", 1);
        assertArrayEquals(new String[] { "template" }, a.retrieveMML("46700000901").listProps());
    }

    @Test
    public void mmlServices() throws Exception {
        MMLServiceProvAgent a = MMLServiceProvAgentHelper.narrow(agent(c.AGENT_TYPE_MMLSVC()));
        MMLServiceProvData s = a.getNewMMLServiceProvData("news10");
        // MML service data sets its type through setSvcType and getSvcType rather than through
        // generic properties.
        s.setSvcType("pull");
        a.addMMLSvc(s);
        MMLServiceProvData r = a.retrieveMMLSvc("news10");
        assertEquals("news10", r.getMmlSvcName());
        assertEquals("pull", r.getSvcType());
        r.setSvcType("push");
        a.modifyMMLSvc(r);
        assertEquals("push", a.retrieveMMLSvc("news10").getSvcType());
        assertTrue(has(a.listMMLSvcs(), "news10"));
        a.deleteMMLSvc("news10");
        assertFalse(has(a.listMMLSvcs(), "news10"));
    }

    @Test
    public void systemBlackLists() throws Exception {
        SystemServiceProvAgent a = SystemServiceProvAgentHelper.narrow(agent(c.AGENT_TYPE_SYS_SVC()));
        // Each entry is tagged with a type string; removeFromOrigAddrBlackList("set1") removes by
        // that tag, leaving only the "set2" address.
        a.addToOrigAddrBlackList("4670111*", "set1");
        a.addToOrigAddrBlackList("spam@example.com", "set2");
        assertTrue(a.searchOrigAddrBlackList("4670111*"));
        assertArrayEquals(new String[] { "4670111*" }, a.getOrigAddrBlackListByType("set1"));
        a.removeFromOrigAddrBlackList("set1");
        assertArrayEquals(new String[] { "spam@example.com" }, a.getOrigAddrBlackList());
        // The server starts with "46700000000" already on the auto-provisioning blacklist.
        assertArrayEquals(new String[] { "46700000000" }, a.getOrigAutoProvBlackList());
        a.removeFromOrigAutoProvBlackList("46700000000");
        assertFalse(a.searchOrigAutoProvBlackList("46700000000"));
        a.addToTermAddrBlackList("46700001101", "sub11");
        assertArrayEquals(new String[] { "46700001101" }, a.getTermAddrBlackListByType("sub11"));
        a.removeFromTermAddrBlackList("46700001101");
        assertFalse(a.searchTermAddrBlackList("46700001101"));
    }

    /**
     * Waits at most 200 × 20 ms, about 4 s, while the status object reports under 100 percent.
     * Each pass reads the percentage through the same r, and r is returned whether or not it
     * reached 100.
     */
    private static ResultContainer finished(BulkProvAgent b, int handle) throws Exception {
        ResultContainer r = b.getJobStatus(handle);
        for (int i = 0; i < 200 && r.getPercentage() < 100; i++)
            Thread.sleep(20);
        return r;
    }

    @Test
    public void bulkJobs() throws Exception {
        BulkProvAgent b = BulkProvAgentHelper.narrow(agent(c.AGENT_TYPE_BULK()));
        SubscriberProvAgent s = SubscriberProvAgentHelper.narrow(agent(c.AGENT_TYPE_SUB()));
        // Starting from 46700001200, the job yields three consecutive numbers, reported
        // comma-joined, each with the "template" property "1".
        ResultContainer r = finished(b, b.bulkAddSub(1, 3, new String[] { "46700001200" }));
        assertEquals(c.SUCCESS(), r.getStatus());
        assertEquals("46700001200,46700001201,46700001202", r.getText());
        assertEquals("1", s.retrieveSub("46700001202").getProp("template"));
        // One of the two numbers does not exist, so the job ends with SOME_ERRORS, and the text
        // lists both inputs followed by the error for the missing one.
        r = finished(b, b.bulkDeleteSub(new String[] { "46700001200", "46700001299" }));
        assertEquals(c.SOME_ERRORS(), r.getStatus());
        assertEquals("46700001200,46700001299: subscriber does not exist: 46700001299", r.getText());
    }

    @Test
    public void compositeSubscriberAndMml() throws Exception {
        SubscriberProvAgent s = SubscriberProvAgentHelper.narrow(agent(c.AGENT_TYPE_SUB()));
        MMLProvAgent m = MMLProvAgentHelper.narrow(agent(c.AGENT_TYPE_MML()));
        CompositeProvAgent k = CompositeProvAgentHelper.narrow(agent(c.AGENT_TYPE_COMPOSITE()));
        SubscriberProvData sd = s.getNewSubscriberProvData("46700001301");
        sd.setProp("cos", "gold");
        MMLProvData md = m.getNewMMLProvData("46700001301");
        md.setProp("language", "sv");
        // One composite add creates both the subscriber record and the MML record for the number;
        // changeMSISDN then moves both to the new number.
        k.addSub(sd, md);
        k.changeMSISDN("46700001301", "46700001302");
        assertEquals("gold", s.retrieveSub("46700001302").getProp("cos"));
        assertEquals("46700001302", m.retrieveMML("46700001302").getMsisdn());
        // The complete delete removes both records, so the composite template add can reuse the
        // number.
        k.deleteSubComplete("46700001302");
        k.addSubByTemplate("46700001302", 1);
        assertEquals("1", m.retrieveMML("46700001302").getProp("template"));
    }

    @Test
    public void parseStringArray() throws Exception {
        CommunityProvAgent a = CommunityProvAgentHelper.narrow(agent(c.AGENT_TYPE_COMMUNITY()));
        // The elements come back joined by commas, in their original order.
        assertEquals("a,b,c", a.parseStringArray(new String[] { "a", "b", "c" }));
    }
}
