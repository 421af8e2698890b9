/*
 * Stand-in for the MMS relay's provisioning server (which cannot be had here): a generic POA servant
 * that serves any plain *Operations implementation by reflection, reading the arguments and writing
 * the result by parameter type, and ProvException as a user exception reply.
 */
package com.ericsson.services.mms.sdk.sos.stub;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

import com.ericsson.services.mms.sdk.sos.api.corba.ProvException;
import com.ericsson.services.mms.sdk.sos.api.corba.ProvExceptionHelper;
import com.ericsson.services.mms.sdk.sos.api.corba.stringsequenceHelper;

/**
 * Serves a CORBA object by reflection over the first interface found up impl's class chain.
 * _invoke looks up the operation by method name, with an attribute read _get_x mapped to method x.
 * It reads each argument by its Java parameter type, calls impl, and writes the return value the
 * same way. A ProvException thrown by impl becomes a user-exception reply.
 */
public class OpsServant extends org.omg.PortableServer.Servant implements InvokeHandler {
    final Object impl;
    final Class ops;
    private final String[] ids;
    private final Map methods = new HashMap();

    /** serves the first interface of the nearest class of impl that declares one (its *Operations) */
    public OpsServant(Object impl) {
        this.impl = impl;
        Class k = impl.getClass();
        while (k.getInterfaces().length == 0)
            k = k.getSuperclass();
        ops = k.getInterfaces()[0];
        List l = new ArrayList();
        for (Class c = ops; c != null; c = c.getInterfaces().length > 0 ? c.getInterfaces()[0] : null)
            l.add("IDL:com/ericsson/services/mms/sdk/sos/api/corba/" + c.getSimpleName().replace("Operations", "") + ":1.0");
        ids = (String[]) l.toArray(new String[0]);
        Method[] m = ops.getMethods();
        for (int i = 0; i < m.length; i++)
            methods.put(m[i].getName(), m[i]);
    }

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return (String[]) ids.clone();
    }

    public OutputStream _invoke(String op, InputStream in, ResponseHandler rh) {
        Method m = (Method) methods.get(op.startsWith("_get_") ? op.substring(5) : op);
        if (m == null)
            throw new BAD_OPERATION(op);
        try {
            Class[] t = m.getParameterTypes();
            Object[] args = new Object[t.length];
            for (int i = 0; i < t.length; i++)
                args[i] = read(in, t[i]);
            Object result = m.invoke(impl, args);
            OutputStream out = rh.createReply();
            write(out, m.getReturnType(), result);
            return out;
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof ProvException) {
                OutputStream out = rh.createExceptionReply();
                ProvExceptionHelper.write(out, (ProvException) e.getCause());
                return out;
            }
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            throw new UNKNOWN(String.valueOf(e.getCause()));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new UNKNOWN(String.valueOf(e));
        }
    }

    private static Object read(InputStream in, Class t) throws Exception {
        if (t == String.class)
            return in.read_string();
        if (t == int.class)
            return Integer.valueOf(in.read_long());
        if (t == boolean.class)
            return Boolean.valueOf(in.read_boolean());
        if (t == String[].class)
            return stringsequenceHelper.read(in);
        if (t == org.omg.CORBA.Object.class)
            return in.read_Object();
        return Class.forName(t.getName() + "Helper", true, t.getClassLoader())
                .getMethod("read", InputStream.class).invoke(null, in);
    }

    private static void write(OutputStream out, Class t, Object v) {
        if (t == String.class)
            out.write_string((String) v);
        else if (t == int.class)
            out.write_long(((Integer) v).intValue());
        else if (t == boolean.class)
            out.write_boolean(((Boolean) v).booleanValue());
        else if (t == String[].class)
            stringsequenceHelper.write(out, (String[]) v);
        else if (t != void.class)
            out.write_Object((org.omg.CORBA.Object) v);
    }
}
