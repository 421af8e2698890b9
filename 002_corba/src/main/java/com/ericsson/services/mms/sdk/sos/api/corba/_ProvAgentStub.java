/*
 * Client proxy for a remote agent with one operation: it sends getName with a reply expected and
 * reads back a string. Any user exception becomes MARSHAL with the repository id, and a
 * RemarshalException makes getName call itself again. Serialization stores the stringified
 * reference and restores the delegate from it.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _ProvAgentStub extends org.omg.CORBA.portable.ObjectImpl implements ProvAgent {

	public String getName() {
		InputStream inputStream = null;
		try {
			// The request carries no arguments, so it is invoked as soon as it is opened.
			OutputStream outputStream = _request("getName", true);
			inputStream = _invoke(outputStream);
			String result = inputStream.read_string();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getName();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * This stub reports only the ProvAgent id.
	 */
	private static String[] __ids = { "IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvAgent:1.0" };

	public String[] _ids() {
		return (String[]) __ids.clone();
	}

	/**
	 * Parses the stored reference and takes over its delegate so remote calls work again.
	 */
	private void readObject(ObjectInputStream s) throws IOException {
		String str = s.readUTF();
		String[] args = null;
		Properties props = null;
		org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init(args, props).string_to_object(str);
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(delegate);
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		String[] args = null;
		java.util.Properties props = null;
		// Only the reference string is written, not any local state.
		String str = org.omg.CORBA.ORB.init(args, props).object_to_string(this);
		s.writeUTF(str);
	}
}
