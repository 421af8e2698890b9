/*
 * Stand-in for the MMS relay's provisioning server (which cannot be had here): an ORB on 127.0.0.1 serving
 * ProvAgency / ProvAgency2, SOSConstants, the ten agents and their data objects from memory.
 * Hand run: ProvServer [port [iorFile]] prints the corbaloc and the IOR (and writes the IOR to iorFile).
 * Error codes and agent types are this stand-in's own: the position of the name in SOSConstants, sorted.
 */
package com.ericsson.services.mms.sdk.sos.stub;

import java.io.FileWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import com.ericsson.services.mms.sdk.sos.api.corba.ProvException;
import com.ericsson.services.mms.sdk.sos.api.corba.SOSConstantsOperations;

public class ProvServer {
    static POA poa;
    private static final List NAMES = new ArrayList();
    static {
        Method[] m = SOSConstantsOperations.class.getMethods();
        for (int i = 0; i < m.length; i++)
            if (m[i].getReturnType() == int.class)
                NAMES.add(m[i].getName());
        Collections.sort(NAMES);
    }

    private final ORB orb;
    public final int port;
    public final String ior;

    public ProvServer(int port) throws Exception {
        this.port = port;
        Properties p = new Properties();
        p.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
        p.setProperty("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
        orb = ORB.init(new String[0], p);
        poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        org.omg.CORBA.Object agency = ref(new Agency());
        ((com.sun.corba.ee.spi.orb.ORB) orb).register_initial_reference("ProvAgency", agency);
        ior = orb.object_to_string(agency);
    }

    public String corbaloc() {
        return "corbaloc:iiop:1.2@127.0.0.1:" + port + "/ProvAgency";
    }

    public void stop() {
        orb.shutdown(true);
        orb.destroy();
    }

    /** activates a servant for impl and returns its reference, typed by the Helper of impl's interface */
    static org.omg.CORBA.Object ref(Object impl) {
        try {
            OpsServant s = new OpsServant(impl);
            org.omg.CORBA.Object o = poa.servant_to_reference(s);
            String helper = s.ops.getName().replace("Operations", "Helper");
            return (org.omg.CORBA.Object) Class.forName(helper).getMethod("unchecked_narrow", org.omg.CORBA.Object.class)
                    .invoke(null, o);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** the data object behind an incoming data-object reference */
    static Data data(org.omg.CORBA.Object o) {
        try {
            return (Data) ((OpsServant) poa.reference_to_servant(o)).impl;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static int code(String name) {
        return NAMES.indexOf(name) + 1;
    }

    static ProvException err(String name, String what) {
        return new ProvException(text(code(name)) + ": " + what, code(name));
    }

    static String text(int code) {
        return code > 0 && code <= NAMES.size() ? ((String) NAMES.get(code - 1)).toLowerCase().replace('_', ' ')
                : "unknown code " + code;
    }

    /** SOSConstants: every int X() answers code("X"), toText(code) the name in words */
    static Object constants() {
        return Proxy.newProxyInstance(ProvServer.class.getClassLoader(), new Class[] { SOSConstantsOperations.class },
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        if (m.getName().equals("toText"))
                            return text(((Integer) args[0]).intValue());
                        return Integer.valueOf(code(m.getName()));
                    }
                });
    }

    public static void main(String[] args) throws Exception {
        ProvServer s = new ProvServer(args.length > 0 ? Integer.parseInt(args[0]) : 1050);
        if (args.length > 1) {
            FileWriter w = new FileWriter(args[1]);
            w.write(s.ior);
            w.close();
        }
        System.out.println(s.corbaloc());
        System.out.println(s.ior);
        s.orb.run();
    }
}
