/*
 * Client proxy for a remote agency that offers login, logout, status checks, agent lookup and
 * constants. Each method writes its arguments into a CORBA request named after the operation,
 * invokes it with a reply expected and decodes the result. login and getProvAgent map the
 * ProvException repository id to a decoded ProvException; every other user exception becomes
 * MARSHAL. A RemarshalException resends the call through recursion, and serialization keeps only
 * the stringified object reference.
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

public class _ProvAgencyStub extends org.omg.CORBA.portable.ObjectImpl implements ProvAgency {

	public int login(String userName, String password) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("login", true);
			outputStream.write_string(userName);
			outputStream.write_string(password);
			// The reply is read only after both strings are written, and userName must precede
			// password.
			inputStream = _invoke(outputStream);
			// The returned IDL long maps to a 32-bit int.
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			// The error reply stream is stored so the finally block releases it.
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			// Resends both credentials in a new request; recursion ends when a call returns or
			// throws something else.
			return login(userName, password);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void logout(int clientRef) {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("logout", true);
			// clientRef is sent as an IDL long; the reply carries no value.
			outputStream.write_long(clientRef);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			logout(clientRef);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public int getClientStatus(int clientRef) {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getClientStatus", true);
			outputStream.write_long(clientRef);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getClientStatus(clientRef);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public ProvAgent getProvAgent(int agentType, int clientRef) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getProvAgent", true);
			// agentType is written before clientRef, the order in which the server reads them.
			outputStream.write_long(agentType);
			outputStream.write_long(clientRef);
			inputStream = _invoke(outputStream);
			// ProvAgentHelper decodes the object reference in the reply.
			ProvAgent result = ProvAgentHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getProvAgent(agentType, clientRef);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public SOSConstants getConstants() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getConstants", true);
			inputStream = _invoke(outputStream);
			// The constants value is decoded from the reply by SOSConstantsHelper.
			SOSConstants result = SOSConstantsHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getConstants();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Only one repository id is listed here: the ProvAgency id.
	 */
	private static String[] __ids = { "IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvAgency:1.0" };

	public String[] _ids() {
		// Returns a copy of the id array so the static array stays unchanged.
		return (String[]) __ids.clone();
	}

	private void readObject(ObjectInputStream s) throws IOException {
		String str = s.readUTF();
		String[] args = null;
		Properties props = null;
		// ORB.init with null arguments uses its defaults; the stored string is parsed back into an
		// object reference.
		org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init(args, props).string_to_object(str);
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		// Adopting the resolved delegate is what lets the deserialized stub make remote calls.
		_set_delegate(delegate);
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		String[] args = null;
		java.util.Properties props = null;
		// object_to_string turns this stub's reference into the string that readObject parses
		// later.
		String str = org.omg.CORBA.ORB.init(args, props).object_to_string(this);
		s.writeUTF(str);
	}
}
