/*
 * Client-side proxy that forwards each call to a remote provisioning-data object over CORBA. Every
 * method opens a request named after its operation, writes its arguments in order, invokes the
 * request and decodes the typed reply. User exceptions from the server become a MARSHAL that
 * carries the repository id, except in getProp, which rethrows a decoded ProvException. A
 * RemarshalException makes the method call itself again with the same arguments. Java
 * serialization stores only the stringified object reference and rebuilds the delegate from it, so
 * a deserialized stub talks to the same remote object.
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

public class _MMLServiceProvDataStub extends org.omg.CORBA.portable.ObjectImpl implements MMLServiceProvData {

	public String getMmlSvcName() {
		InputStream inputStream = null;
		try {
			// Passing true asks for a reply, so _invoke waits for the server and returns the reply
			// stream.
			OutputStream outputStream = _request("getMmlSvcName", true);
			inputStream = _invoke(outputStream);
			String result = inputStream.read_string();
			return result;
		} catch (ApplicationException e) {
			// Keeping the exception's reply stream in inputStream lets the finally block release
			// it, just as it releases a normal reply.
			inputStream = e.getInputStream();
			String id = e.getId();
			// No user exception is declared for this operation, so any id that arrives is reported
			// as a MARSHAL whose message is that id.
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			// The ORB wants the request sent again; the retry builds a new request and repeats
			// until a call returns or throws some other exception.
			return getMmlSvcName();
		} finally {
			// Runs on every path; inputStream is still null if the failure came before _invoke
			// returned a reply.
			_releaseReply(inputStream);
		}
	}

	public void setSvcType(String svcType) {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("setSvcType", true);
			// The server reads the arguments in the order they are written, so the writes must
			// follow the operation's parameter order.
			outputStream.write_string(svcType);
			// The reply has no value to read but is kept so the finally block can release it.
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			setSvcType(svcType);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public String getSvcType() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getSvcType", true);
			inputStream = _invoke(outputStream);
			String result = inputStream.read_string();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getSvcType();
		} finally {
			_releaseReply(inputStream);
		}
	}

	public MMLServiceProvData makeCopy(String targetMmlSvcName) {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("makeCopy", true);
			outputStream.write_string(targetMmlSvcName);
			inputStream = _invoke(outputStream);
			// The reply holds an object reference for the copy named targetMmlSvcName, which
			// MMLServiceProvDataHelper decodes; this stub is left as it was.
			MMLServiceProvData result = MMLServiceProvDataHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return makeCopy(targetMmlSvcName);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public String getProp(String name) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getProp", true);
			outputStream.write_string(name);
			inputStream = _invoke(outputStream);
			String result = inputStream.read_string();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			// Only the ProvException id is decoded from the reply body and thrown as the declared
			// exception; any other id still falls through to MARSHAL.
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getProp(name);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void setProp(String name, String value) {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("setProp", true);
			// name goes before value; swapping these two writes would swap them on the server side
			// too.
			outputStream.write_string(name);
			outputStream.write_string(value);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			setProp(name, value);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public boolean isPropModified(String name) {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("isPropModified", true);
			outputStream.write_string(name);
			inputStream = _invoke(outputStream);
			// Decodes the one-octet IDL boolean that the server sends back.
			boolean result = inputStream.read_boolean();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return isPropModified(name);
		} finally {
			_releaseReply(inputStream);
		}
	}

	public void resetPropModified(String name) {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("resetPropModified", true);
			outputStream.write_string(name);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			resetPropModified(name);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	public String[] listProps() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("listProps", true);
			inputStream = _invoke(outputStream);
			String[] result = stringsequenceHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return listProps();
		} finally {
			_releaseReply(inputStream);
		}
	}

	public String getModifiedProps() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getModifiedProps", true);
			inputStream = _invoke(outputStream);
			// Unlike listProps, the modified properties come back as one string, not as an array.
			String result = inputStream.read_string();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getModifiedProps();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Repository ids that this stub reports: the MMLServiceProvData id first, then the
	 * AbstractProvData id.
	 */
	private static String[] __ids = { "IDL:com/ericsson/services/mms/sdk/sos/api/corba/MMLServiceProvData:1.0",
			"IDL:com/ericsson/services/mms/sdk/sos/api/corba/AbstractProvData:1.0" };

	public String[] _ids() {
		// Returns a copy so that callers cannot change the shared static array.
		return (String[]) __ids.clone();
	}

	/**
	 * Custom deserialization reads the reference string that writeObject stored, resolves it
	 * through an ORB and adopts the resolved object's delegate, so remote calls work again.
	 */
	private void readObject(ObjectInputStream s) throws IOException {
		String str = s.readUTF();
		String[] args = null;
		Properties props = null;
		// Null arguments and properties make ORB.init use its default settings; string_to_object
		// parses the stored reference.
		org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init(args, props).string_to_object(str);
		// Only the delegate of the resolved object is kept, and the cast requires the ORB to
		// return an ObjectImpl.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(delegate);
	}

	/**
	 * Serializes the stub as its stringified object reference rather than its fields; writeUTF
	 * throws if the encoded string exceeds 65535 bytes.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		String[] args = null;
		java.util.Properties props = null;
		String str = org.omg.CORBA.ORB.init(args, props).object_to_string(this);
		s.writeUTF(str);
	}
}
