/*
 * Client-side proxy for MMLServiceProvAgent that turns each call into a named CORBA request
 * expecting a reply. Service data values are written and read through MMLServiceProvDataHelper,
 * names as strings and template indexes as CORBA longs, all in parameter order. All operations
 * except getName map an application exception with the ProvException repository ID to a
 * ProvException and any other ID to MARSHAL. A RemarshalException makes the method call itself
 * again with the same arguments, and finally releases whichever reply stream was obtained.
 * Serialization keeps only the stringified reference.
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

public class _MMLServiceProvAgentStub extends org.omg.CORBA.portable.ObjectImpl implements MMLServiceProvAgent {

	/**
	 * The whole service data value is written by MMLServiceProvDataHelper; a normal return carries
	 * no result.
	 */
	public void addMMLSvc(MMLServiceProvData svc) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("addMMLSvc", true);
			MMLServiceProvDataHelper.write(outputStream, svc);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			// The reply stream from the exception holds the ProvException body and is released in
			// finally.
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			// The retry builds a fresh request from the same argument.
			addMMLSvc(svc);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Sends the service name only; no reply body is read.
	 */
	public void deleteMMLSvc(String svcName) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("deleteMMLSvc", true);
			outputStream.write_string(svcName);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			deleteMMLSvc(svcName);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * The new name is written first and the template index second, as a 32-bit CORBA long.
	 */
	public void addMMLSvcByTemplate(String newMmlSvcName, int templateIndex) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("addMMLSvcByTemplate", true);
			outputStream.write_string(newMmlSvcName);
			outputStream.write_long(templateIndex);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			addMMLSvcByTemplate(newMmlSvcName, templateIndex);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Same encoding as addMMLSvc, but sent under the operation name modifyMMLSvc.
	 */
	public void modifyMMLSvc(MMLServiceProvData svc) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("modifyMMLSvc", true);
			MMLServiceProvDataHelper.write(outputStream, svc);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			modifyMMLSvc(svc);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * After a normal reply, the body is decoded into an MMLServiceProvData.
	 */
	public MMLServiceProvData retrieveMMLSvc(String mmlSvcName) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("retrieveMMLSvc", true);
			outputStream.write_string(mmlSvcName);
			inputStream = _invoke(outputStream);
			MMLServiceProvData result = MMLServiceProvDataHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return retrieveMMLSvc(mmlSvcName);
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * No arguments go out; the reply is a string sequence decoded by stringsequenceHelper.
	 */
	public String[] listMMLSvcs() throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("listMMLSvcs", true);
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
			return listMMLSvcs();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Template index first, then the data; this write order defines the request layout.
	 */
	public void modifyTemplate(int templateIndex, MMLServiceProvData svc) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("modifyTemplate", true);
			outputStream.write_long(templateIndex);
			MMLServiceProvDataHelper.write(outputStream, svc);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			modifyTemplate(templateIndex, svc);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Sends the template index and decodes the reply as MMLServiceProvData.
	 */
	public MMLServiceProvData retrieveTemplate(int templateIndex) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("retrieveTemplate", true);
			outputStream.write_long(templateIndex);
			inputStream = _invoke(outputStream);
			MMLServiceProvData result = MMLServiceProvDataHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return retrieveTemplate(templateIndex);
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Sends the name and returns the MMLServiceProvData decoded from the reply.
	 */
	public MMLServiceProvData getNewMMLServiceProvData(String name) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getNewMMLServiceProvData", true);
			outputStream.write_string(name);
			inputStream = _invoke(outputStream);
			MMLServiceProvData result = MMLServiceProvDataHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getNewMMLServiceProvData(name);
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
			// getName declares no user exception, so all application exceptions, ProvException
			// included, become MARSHAL.
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getName();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * IDs reported as this stub's types, MMLServiceProvAgent and ProvAgent; _ids returns a clone
	 * so the static array stays unchanged.
	 */
	private static String[] __ids = { "IDL:com/ericsson/services/mms/sdk/sos/api/corba/MMLServiceProvAgent:1.0",
			"IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvAgent:1.0" };

	public String[] _ids() {
		return (String[]) __ids.clone();
	}

	/**
	 * Deserialization resolves the saved string with a newly initialised ORB and adopts the
	 * resulting delegate.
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
	 * Saves only the ORB's string form of this reference.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		String[] args = null;
		java.util.Properties props = null;
		String str = org.omg.CORBA.ORB.init(args, props).object_to_string(this);
		s.writeUTF(str);
	}
}
