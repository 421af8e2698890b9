/*
 * Client-side proxy that sends subscriber provisioning calls to a remote object over CORBA,
 * covering subscriber records, their templates and per-subscriber blacklist entries. Each method
 * opens a request under its operation name, writes its arguments in parameter order and invokes
 * it. Retrieving calls decode the reply with a generated helper before finally releases the reply
 * stream. A user exception with the ProvException repository id is decoded and rethrown, any other
 * id becomes MARSHAL, and a RemarshalException makes the method call itself again with the same
 * arguments. Serialization stores the stub as a stringified object reference and rebuilds the
 * delegate from it.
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

/**
 * Remote calls go through the delegate inherited from ObjectImpl, so a stub without a delegate
 * cannot issue requests.
 */
public class _SubscriberProvAgentStub extends org.omg.CORBA.portable.ObjectImpl implements SubscriberProvAgent {

	public void addSub(SubscriberProvData newSub) throws ProvException {
		// Kept outside try so finally can release either the normal reply or the exception's
		// reply; it remains null when _invoke threw before producing one.
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("addSub", true);
			// The record is encoded by its generated helper as the only argument.
			SubscriberProvDataHelper.write(outputStream, newSub);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			// The server's user exception arrives as an encoded stream; keeping it in inputStream
			// lets finally release it once the exception has been read.
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			// An id other than ProvException is outside this operation's contract, so the caller
			// gets a MARSHAL exception named by that id.
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			// Restarts the whole call, building and marshalling a new request; the retried call
			// releases its own reply.
			addSub(newSub);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void addSubByAutoProv(String msisdn, int level, int provMode) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("addSubByAutoProv", true);
			// The msisdn string goes first, then level and provMode as 32-bit CORBA longs, so a
			// call with levels 2 and 1 puts the string, 2 and 1 on the wire in that order.
			outputStream.write_string(msisdn);
			outputStream.write_long(level);
			outputStream.write_long(provMode);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			addSubByAutoProv(msisdn, level, provMode);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void addSubByTemplate(String msisdn, int subTemplateNum, int mmsSvcTemplateNum) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("addSubByTemplate", true);
			// Both template numbers follow the msisdn; swapping the two ints would still marshal
			// without error but would reach the server in the wrong roles.
			outputStream.write_string(msisdn);
			outputStream.write_long(subTemplateNum);
			outputStream.write_long(mmsSvcTemplateNum);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			addSubByTemplate(msisdn, subTemplateNum, mmsSvcTemplateNum);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void modifySub(SubscriberProvData modSub) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("modifySub", true);
			SubscriberProvDataHelper.write(outputStream, modSub);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			modifySub(modSub);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void modifySubByTemplate(String msisdn, int templateNum) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("modifySubByTemplate", true);
			outputStream.write_string(msisdn);
			outputStream.write_long(templateNum);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			modifySubByTemplate(msisdn, templateNum);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void deleteSub(String msisdn) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("deleteSub", true);
			outputStream.write_string(msisdn);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			deleteSub(msisdn);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public SubscriberProvData retrieveSub(String msisdn) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("retrieveSub", true);
			outputStream.write_string(msisdn);
			inputStream = _invoke(outputStream);
			// Decoding happens inside try, before the return, so the reply stream is still held;
			// finally releases it afterwards.
			SubscriberProvData result = SubscriberProvDataHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			// The restarted call's value, or its exception, is passed straight back to the caller.
			return retrieveSub(msisdn);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public SubscriberProvData getNewSubscriberProvData(String msisdn) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getNewSubscriberProvData", true);
			// Only the msisdn is sent; the reply is decoded into a full subscriber record.
			outputStream.write_string(msisdn);
			inputStream = _invoke(outputStream);
			SubscriberProvData result = SubscriberProvDataHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getNewSubscriberProvData(msisdn);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void modifyTemplate(int templateNum, SubscriberProvData modTemplate) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("modifyTemplate", true);
			// The template number precedes the record, matching the parameter order.
			outputStream.write_long(templateNum);
			SubscriberProvDataHelper.write(outputStream, modTemplate);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			modifyTemplate(templateNum, modTemplate);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public SubscriberProvData retrieveTemplate(int templateNum) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("retrieveTemplate", true);
			outputStream.write_long(templateNum);
			inputStream = _invoke(outputStream);
			SubscriberProvData result = SubscriberProvDataHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return retrieveTemplate(templateNum);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void addToSubBlackList(String subNum, String blEntry) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("addToSubBlackList", true);
			// Sends the subscriber number and then the entry, both as CORBA strings.
			outputStream.write_string(subNum);
			outputStream.write_string(blEntry);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			addToSubBlackList(subNum, blEntry);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void modifySubBlackList(String subNum, String oldblEntry, String newblEntry) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("modifySubBlackList", true);
			// Sends three strings in order: the subscriber number, the entry to replace and its
			// replacement; the server relies on this order to tell old from new.
			outputStream.write_string(subNum);
			outputStream.write_string(oldblEntry);
			outputStream.write_string(newblEntry);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			modifySubBlackList(subNum, oldblEntry, newblEntry);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void removeFromSubBlackList(String subNum, String delblEntry) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("removeFromSubBlackList", true);
			// The entry to remove follows the subscriber number.
			outputStream.write_string(subNum);
			outputStream.write_string(delblEntry);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			removeFromSubBlackList(subNum, delblEntry);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public String[] getSubBlackList(String subNum) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getSubBlackList", true);
			outputStream.write_string(subNum);
			inputStream = _invoke(outputStream);
			// The blacklist comes back as a string sequence, decoded by the generated helper
			// inside try so the reply is still held.
			String[] result = stringsequenceHelper.read(inputStream);
			return result;
        } catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getSubBlackList(subNum);
        } finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * No user exception is declared here, so any ApplicationException is reported as MARSHAL with
	 * its id and its body is not decoded.
	 */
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
	 * Reported repository ids: this interface first, then the ProvAgent interface that both stubs
	 * in this package list.
	 */
	private static String[] __ids = { "IDL:com/ericsson/services/mms/sdk/sos/api/corba/SubscriberProvAgent:1.0",
			"IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvAgent:1.0" };

	public String[] _ids() {
		// Clones the static array so a caller's changes cannot affect other stubs.
		return (String[]) __ids.clone();
	}

	/**
	 * Reverses writeObject: reads the stringified reference, resolves it to an object, and takes
	 * over that object's delegate so this stub can issue calls.
	 */
	private void readObject(ObjectInputStream s) throws IOException {
		String str = s.readUTF();
		String[] args = null;
		Properties props = null;
		// ORB.init with arguments and properties creates a new ORB instance instead of returning
		// the singleton.
		org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init(args, props).string_to_object(str);
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(delegate);
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		String[] args = null;
		java.util.Properties props = null;
		// The stringified reference is the only state written; writeUTF fails for strings whose
		// encoded form exceeds 65535 bytes.
		String str = org.omg.CORBA.ORB.init(args, props).object_to_string(this);
		s.writeUTF(str);
	}
}
