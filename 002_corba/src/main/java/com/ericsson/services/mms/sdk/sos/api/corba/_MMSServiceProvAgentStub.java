/*
 * Client-side proxy that turns each call on MMS service records and their templates into a remote
 * CORBA request. Each method opens a request under its operation name, writes its arguments in
 * parameter order and invokes it. Calls that return a value decode it from the reply. All methods
 * share one error path: a user exception with the ProvException repository id is decoded and
 * rethrown, any other id becomes MARSHAL, and a RemarshalException makes the method call itself
 * again with the same arguments. Java serialization stores the stub as a stringified object
 * reference and rebuilds its delegate from that string.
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
 * Extends the portable ObjectImpl, so _request, _invoke and _releaseReply go through the delegate
 * attached by the ORB or restored by readObject.
 */
public class _MMSServiceProvAgentStub extends org.omg.CORBA.portable.ObjectImpl implements MMSServiceProvAgent {

	public void addMMSSvc(MMSServiceProvData newMMSSvc) throws ProvException {
		// Declared before try so finally can release whichever reply stream was obtained, either
		// the normal reply or the one carried by an ApplicationException; it stays null if no
		// reply arrived.
		InputStream inputStream = null;
		try {
			// The true flag asks for a response, so _invoke waits for the server's reply or
			// exception instead of sending one-way.
			OutputStream outputStream = _request("addMMSSvc", true);
			MMSServiceProvDataHelper.write(outputStream, newMMSSvc);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			// The exception's stream holds the encoded user exception; assigning it here lets
			// finally release it after decoding.
			inputStream = e.getInputStream();
			String id = e.getId();
			// This operation declares only ProvException, so only that id is decoded into a typed
			// exception.
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			// Any unexpected user exception id becomes a MARSHAL system exception whose message is
			// that id.
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			// The ORB signals that the request must be built again; the method restarts with the
			// same argument, marshals it into a fresh request, and the recursive call's own
			// finally handles its reply.
			addMMSSvc(newMMSSvc);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void addMMSSvcByTemplate(String mmsSvcName, int templateNum) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("addMMSSvcByTemplate", true);
			outputStream.write_string(mmsSvcName);
			// A CORBA long is 32 bits, matching Java int; writes follow parameter order, so for a
			// name and 4 the stream holds the string and then 4.
			outputStream.write_long(templateNum);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			addMMSSvcByTemplate(mmsSvcName, templateNum);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void modifyMMSSvc(MMSServiceProvData modMMSSvc) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("modifyMMSSvc", true);
			MMSServiceProvDataHelper.write(outputStream, modMMSSvc);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			modifyMMSSvc(modMMSSvc);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void deleteMMSSvc(String mmsSvcName) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("deleteMMSSvc", true);
			outputStream.write_string(mmsSvcName);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			deleteMMSSvc(mmsSvcName);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public MMSServiceProvData retrieveMMSSvc(String mmsSvcName) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("retrieveMMSSvc", true);
			outputStream.write_string(mmsSvcName);
			inputStream = _invoke(outputStream);
			// The result is decoded inside try while the reply is still held; finally releases the
			// stream only after this value is ready to return.
			MMSServiceProvData result = MMSServiceProvDataHelper.read(inputStream);
			return result;
        } catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			// Returns whatever the restarted call returns, or lets its exception propagate.
			return retrieveMMSSvc(mmsSvcName);
        } finally {
			_releaseReply(inputStream);
		}
	}

	public String[] listMMSSvcs() throws ProvException {
		InputStream inputStream = null;
		try {
			// No arguments are marshalled; the request carries only the operation name.
			OutputStream outputStream = _request("listMMSSvcs", true);
			inputStream = _invoke(outputStream);
			// The reply body is a string sequence decoded by the generated helper.
			String[] result = stringsequenceHelper.read(inputStream);
			return result;
        } catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return listMMSSvcs();
        } finally {
			_releaseReply(inputStream);
		}
	}

	public MMSServiceProvData getNewMMSServiceProvData(String mmsSvcName) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getNewMMSServiceProvData", true);
			outputStream.write_string(mmsSvcName);
			inputStream = _invoke(outputStream);
			MMSServiceProvData result = MMSServiceProvDataHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getNewMMSServiceProvData(mmsSvcName);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void modifyTemplate(int templateNum, MMSServiceProvData modTemplate) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("modifyTemplate", true);
			// The template number is written before the record, matching the parameter order the
			// server reads.
			outputStream.write_long(templateNum);
			MMSServiceProvDataHelper.write(outputStream, modTemplate);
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

	public MMSServiceProvData retrieveTemplate(int templateNum) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("retrieveTemplate", true);
			outputStream.write_long(templateNum);
			inputStream = _invoke(outputStream);
			MMSServiceProvData result = MMSServiceProvDataHelper.read(inputStream);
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

	public String parseStringArray(String[] items) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("parseStringArray", true);
			// The whole array goes out as one sequence, and the reply is a single string.
			stringsequenceHelper.write(outputStream, items);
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
			return parseStringArray(items);
        } finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Declares no user exceptions, so every ApplicationException, whatever its id, becomes
	 * MARSHAL.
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
	 * Repository ids this stub reports as supported: its own interface first, then the ProvAgent
	 * interface it also satisfies.
	 */
	private static String[] __ids = { "IDL:com/ericsson/services/mms/sdk/sos/api/corba/MMSServiceProvAgent:1.0",
			"IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvAgent:1.0" };

	public String[] _ids() {
		// A copy is returned so callers cannot alter the shared static array.
		return (String[]) __ids.clone();
	}

	/**
	 * Restores a deserialized stub from the string written by writeObject: an ORB is initialised
	 * with no arguments or properties, the string is turned back into an object, and that object's
	 * delegate is adopted so remote calls work again.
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
		// The stub is serialized as its stringified object reference; writeUTF rejects strings
		// whose modified UTF-8 form exceeds 65535 bytes.
		String str = org.omg.CORBA.ORB.init(args, props).object_to_string(this);
		s.writeUTF(str);
	}
}
