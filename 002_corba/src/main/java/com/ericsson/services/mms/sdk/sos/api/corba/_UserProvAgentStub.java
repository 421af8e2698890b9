/*
 * Client-side proxy for the user-provisioning agent. Each public method packs its arguments into a
 * request named after the operation, sends it through the delegate inherited from ObjectImpl, and
 * decodes the reply. Every operation handles failures the same way. A user exception whose
 * repository id names ProvException is rebuilt by ProvExceptionHelper and rethrown, any other
 * application exception becomes a MARSHAL carrying that id, and a RemarshalException sends the
 * same call again. The finally block hands the reply stream back to the ORB on every path, and
 * Java serialization stores the stub as a stringified object reference.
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

public class _UserProvAgentStub extends org.omg.CORBA.portable.ObjectImpl implements UserProvAgent {

	/**
	 * Sends one UserProvData argument and asks for a response (the true flag); the void reply has
	 * no body to decode, so the stream is kept only so finally can release it.
	 */
	public void addUser(UserProvData userProvData) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("addUser", true);
			UserProvDataHelper.write(outputStream, userProvData);
			// inputStream stays null if _request or the helper write throws first; finally still
			// calls _releaseReply with whatever is held.
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			// The exception carries the reply stream, already at the exception body; assigning it
			// here lets ProvExceptionHelper read the fields and lets finally release the stream.
			inputStream = e.getInputStream();
			String id = e.getId();
			// Only the ProvException repository id is turned into the checked exception; any other
			// id surfaces as the runtime MARSHAL with that id as its message.
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			// RemarshalException means the ORB wants the request sent again, for instance after a
			// location forward; the method calls itself with the same argument and then returns,
			// so a repeated signal recurses once more.
			addUser(userProvData);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Same request shape as addUser and addUserCustCare; only the operation name sent to the
	 * server differs.
	 */
	public void addUserAdmin(UserProvData userProvData) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("addUserAdmin", true);
			UserProvDataHelper.write(outputStream, userProvData);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			addUserAdmin(userProvData);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void addUserCustCare(UserProvData userProvData) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("addUserCustCare", true);
			UserProvDataHelper.write(outputStream, userProvData);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			addUserCustCare(userProvData);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void modifyUser(UserProvData userProvData) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("modifyUser", true);
			UserProvDataHelper.write(outputStream, userProvData);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			modifyUser(userProvData);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * The user name is written as a plain CORBA string; no check is made on it here.
	 */
	public void deleteUser(String userName) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("deleteUser", true);
			outputStream.write_string(userName);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			deleteUser(userName);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * The reply body is decoded by UserProvDataHelper; the return inside try still runs the
	 * release in finally.
	 */
	public UserProvData retrieveUser(String userName) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("retrieveUser", true);
			outputStream.write_string(userName);
			inputStream = _invoke(outputStream);
			UserProvData result = UserProvDataHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return retrieveUser(userName);
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Sends no arguments; the reply is decoded by stringsequenceHelper.read, which reads a count
	 * and then that many strings.
	 */
	public String[] listUsers() throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("listUsers", true);
			inputStream = _invoke(outputStream);
			String[] result = stringsequenceHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return listUsers();
		} finally {
			_releaseReply(inputStream);
		}
	}

	public String[] listCurrentUsers() throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("listCurrentUsers", true);
			inputStream = _invoke(outputStream);
			String[] result = stringsequenceHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return listCurrentUsers();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * This method declares no checked exception, so even a ProvException reply is turned into
	 * MARSHAL here.
	 */
	public UserProvData getNewUserProvData(String userName) {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getNewUserProvData", true);
			outputStream.write_string(userName);
			inputStream = _invoke(outputStream);
			UserProvData result = UserProvDataHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getNewUserProvData(userName);
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Sends the array in stringsequence form (a count, then each element) and reads back a single
	 * string.
	 */
	public String parseStringArray(String[] stringArray) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("parseStringArray", true);
			stringsequenceHelper.write(outputStream, stringArray);
			inputStream = _invoke(outputStream);
			String result = inputStream.read_string();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return parseStringArray(stringArray);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public String getName() {
		InputStream inputStream = null;
		try {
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
	 * Repository ids this proxy reports, the most derived first: the user agent interface, then
	 * the ProvAgent interface. They are used when checking whether the reference supports a given
	 * type.
	 */
	private static String[] __ids = { "IDL:com/ericsson/services/mms/sdk/sos/api/corba/UserProvAgent:1.0",
			"IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvAgent:1.0" };

	/**
	 * Returns a clone so that callers cannot change the shared static array.
	 */
	public String[] _ids() {
		return (String[]) __ids.clone();
	}

	/**
	 * Reads back the string that writeObject stored and converts it to an object through an ORB
	 * initialised with no arguments or properties. It then adopts that object's delegate, so this
	 * proxy reaches the same remote object.
	 */
	private void readObject(ObjectInputStream s) throws IOException {
		String str = s.readUTF();
		String[] args = null;
		Properties props = null;
		org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init(args, props).string_to_object(str);
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(delegate);
	}

	/**
	 * Only the stringified reference is written; DataOutput.writeUTF throws UTFDataFormatException
	 * if its encoded form exceeds 65535 bytes.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		String[] args = null;
		java.util.Properties props = null;
		String str = org.omg.CORBA.ORB.init(args, props).object_to_string(this);
		s.writeUTF(str);
	}
}
