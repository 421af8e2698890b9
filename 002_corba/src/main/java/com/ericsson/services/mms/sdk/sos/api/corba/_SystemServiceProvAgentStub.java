/*
 * Client-side CORBA stub for a remote agent that manages originator, auto-provisioning and
 * terminator address blacklists. Each operation opens a request that expects a reply, writes its
 * arguments in parameter order, invokes through the inherited delegate, and reads a boolean, a
 * string, a string sequence or nothing from the reply. Every operation except getName declares
 * ProvException: a reply carrying that repository id is decoded and rethrown, and any other user
 * exception becomes a MARSHAL carrying the id. A remarshal signal makes each method call itself
 * again with the same arguments. Serialization saves the remote reference as a string and restores
 * the delegate from it.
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

public class _SystemServiceProvAgentStub extends org.omg.CORBA.portable.ObjectImpl implements SystemServiceProvAgent {

	public void addToOrigAddrBlackList(String origAddr, String setId) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("addToOrigAddrBlackList", true);
			// origAddr is written before setId and the server reads them in that order, so the two
			// strings cannot be swapped without changing the remote side.
			outputStream.write_string(origAddr);
			outputStream.write_string(setId);
			// No result is read; the stream is kept only so the finally block can release the
			// reply.
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			// The exception's reply stream replaces the null one, so ProvExceptionHelper can read
			// the exception body from it and finally can release it.
			inputStream = e.getInputStream();
			String id = e.getId();
			// The comparison is exact, so a repository id with any other version suffix falls
			// through to MARSHAL.
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			// Reached for any user exception the operation does not declare; the id becomes the
			// MARSHAL message.
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			// Retry by recursion after a remarshal request; there is no retry limit, and any
			// exception from the retry propagates unchanged.
			addToOrigAddrBlackList(origAddr, setId);

			// The explicit return ends the void method after the retry; finally then releases this
			// attempt's stream, which is still null because _invoke did not return.
			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void removeFromOrigAddrBlackList(String setId) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("removeFromOrigAddrBlackList", true);
			// Only the set identifier is sent; no address is part of this request.
			outputStream.write_string(setId);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			removeFromOrigAddrBlackList(setId);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public boolean searchOrigAddrBlackList(String origAddr) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("searchOrigAddrBlackList", true);
			outputStream.write_string(origAddr);
			inputStream = _invoke(outputStream);
			// The boolean is read directly from the reply and nothing else follows it.
			boolean result = inputStream.read_boolean();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return searchOrigAddrBlackList(origAddr);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public String[] getOrigAddrBlackList() throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getOrigAddrBlackList", true);
			inputStream = _invoke(outputStream);
			// No argument is sent; the whole list comes back as one string sequence decoded by
			// stringsequenceHelper.
			String[] result = stringsequenceHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getOrigAddrBlackList();
		} finally {
			_releaseReply(inputStream);
		}
	}

	public String[] getOrigAddrBlackListByType(String subAddrId) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getOrigAddrBlackListByType", true);
			// Unlike getOrigAddrBlackList, this request carries one string argument, subAddrId,
			// passed through unchanged.
			outputStream.write_string(subAddrId);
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
			return getOrigAddrBlackListByType(subAddrId);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void removeFromOrigAutoProvBlackList(String origAddr) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("removeFromOrigAutoProvBlackList", true);
			// Removal here sends only the address, whereas removeFromOrigAddrBlackList sends a set
			// identifier.
			outputStream.write_string(origAddr);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			removeFromOrigAutoProvBlackList(origAddr);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public boolean searchOrigAutoProvBlackList(String origAddr) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("searchOrigAutoProvBlackList", true);
			outputStream.write_string(origAddr);
			inputStream = _invoke(outputStream);
			boolean result = inputStream.read_boolean();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			// Same unbounded recursive retry as the other operations; the boolean of the retry is
			// returned.
			return searchOrigAutoProvBlackList(origAddr);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public String[] getOrigAutoProvBlackList() throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getOrigAutoProvBlackList", true);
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
			return getOrigAutoProvBlackList();
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void addToTermAddrBlackList(String termAddr, String subscriberId) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("addToTermAddrBlackList", true);
			outputStream.write_string(termAddr);
			// Sent after termAddr; parameter order is part of the wire contract with the server.
			outputStream.write_string(subscriberId);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			addToTermAddrBlackList(termAddr, subscriberId);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void removeFromTermAddrBlackList(String termAddr) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("removeFromTermAddrBlackList", true);
			outputStream.write_string(termAddr);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			// Retry after a remarshal request, then return so finally releases this attempt's null
			// stream.
			removeFromTermAddrBlackList(termAddr);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public boolean searchTermAddrBlackList(String termAddr) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("searchTermAddrBlackList", true);
			outputStream.write_string(termAddr);
			inputStream = _invoke(outputStream);
			boolean result = inputStream.read_boolean();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return searchTermAddrBlackList(termAddr);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public String[] getTermAddrBlackList() throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getTermAddrBlackList", true);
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
			return getTermAddrBlackList();
		} finally {
			_releaseReply(inputStream);
		}
	}

	public String[] getTermAddrBlackListByType(String subAddrId) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getTermAddrBlackListByType", true);
			outputStream.write_string(subAddrId);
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
			return getTermAddrBlackListByType(subAddrId);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public String parseStringArray(String[] stringArray) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("parseStringArray", true);
			// The whole array is written as a single string sequence by stringsequenceHelper,
			// matching the type the server expects for this argument.
			stringsequenceHelper.write(outputStream, stringArray);
			inputStream = _invoke(outputStream);
			// The reply carries one string; how the array is combined into it is decided on the
			// server side.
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
			// getName declares no user exception, so unlike the other operations here every user
			// exception reply becomes a MARSHAL.
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getName();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Repository ids, most derived interface first and then its base; shared by all instances of
	 * this stub.
	 */
	private static String[] __ids = { "IDL:com/ericsson/services/mms/sdk/sos/api/corba/SystemServiceProvAgent:1.0",
			"IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvAgent:1.0" };

	public String[] _ids() {
		// Returning a clone keeps callers from changing the shared array.
		return (String[]) __ids.clone();
	}

	private void readObject(ObjectInputStream s) throws IOException {
		// Reads the string written by writeObject; the two methods must stay in step.
		String str = s.readUTF();
		String[] args = null;
		Properties props = null;
		// A new ORB with no arguments or properties is created only to resolve the string into a
		// reference.
		org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init(args, props).string_to_object(str);
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		// Adopting the delegate binds this deserialized stub to the same remote object as the
		// resolved reference.
		_set_delegate(delegate);
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		String[] args = null;
		java.util.Properties props = null;
		// The stub needs a delegate already set, since the ORB turns this stub's reference into
		// the string written next.
		String str = org.omg.CORBA.ORB.init(args, props).object_to_string(this);
		s.writeUTF(str);
	}
}
