/*
 * Client-side proxy for MMLProvAgent that maps each call onto a named CORBA request expecting a
 * reply. Arguments go out in parameter order, with MMLProvData values written by MMLProvDataHelper
 * and template IDs as CORBA longs; replies that carry data are decoded by the same helper. Every
 * operation except getName converts an application exception bearing the ProvException repository
 * ID into a ProvException and any other ID into MARSHAL. A RemarshalException makes the method
 * call itself again with the same arguments, and finally releases whichever reply stream was
 * obtained. Serialization saves the stub as a stringified reference.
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

public class _MMLProvAgentStub extends org.omg.CORBA.portable.ObjectImpl implements MMLProvAgent {

	/**
	 * Writes the whole data value through MMLProvDataHelper; the reply carries no data, so a
	 * normal return means the call completed.
	 */
	public void addMML(MMLProvData mmlProvData) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("addMML", true);
			MMLProvDataHelper.write(outputStream, mmlProvData);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			// Taking the stream from the exception lets the helper decode the ProvException body
			// and lets finally release it.
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			// The retry reissues the call from scratch, and return then leaves without running any
			// other code.
			addMML(mmlProvData);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Sends the identifier followed by the template ID as a 32-bit CORBA long, matching the
	 * parameter order.
	 */
	public void addMMLByTemplate(String pstrIdentifier, int aintProvDataTemplateId) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("addMMLByTemplate", true);
			outputStream.write_string(pstrIdentifier);
			outputStream.write_long(aintProvDataTemplateId);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			addMMLByTemplate(pstrIdentifier, aintProvDataTemplateId);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Same wire layout as addMMLByTemplate, identifier then template ID, but sent under the
	 * operation name modifyMMLByTemplate.
	 */
	public void modifyMMLByTemplate(String pstrIdentifier, int aintProvDataTemplateId) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("modifyMMLByTemplate", true);
			outputStream.write_string(pstrIdentifier);
			outputStream.write_long(aintProvDataTemplateId);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			modifyMMLByTemplate(pstrIdentifier, aintProvDataTemplateId);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Only the identifier is sent; the reply has no body to read.
	 */
	public void deleteMML(String pstrIdentifier) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("deleteMML", true);
			outputStream.write_string(pstrIdentifier);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			deleteMML(pstrIdentifier);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Same argument encoding as addMML; the two differ only in the operation name sent.
	 */
	public void modifyMML(MMLProvData mmlProvData) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("modifyMML", true);
			MMLProvDataHelper.write(outputStream, mmlProvData);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			modifyMML(mmlProvData);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * After a normal reply, the body is decoded into an MMLProvData by MMLProvDataHelper.
	 */
	public MMLProvData retrieveMML(String pstrIdentifier) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("retrieveMML", true);
			outputStream.write_string(pstrIdentifier);
			inputStream = _invoke(outputStream);
			MMLProvData result = MMLProvDataHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return retrieveMML(pstrIdentifier);
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * The template ID is written before the data, so swapping these writes would change the
	 * request layout.
	 */
	public void modifyTemplate(int aintProvDataTemplateId, MMLProvData mmlTemplateProvData) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("modifyTemplate", true);
			outputStream.write_long(aintProvDataTemplateId);
			MMLProvDataHelper.write(outputStream, mmlTemplateProvData);
			inputStream = _invoke(outputStream);
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			modifyTemplate(aintProvDataTemplateId, mmlTemplateProvData);

			return;
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Sends only the template ID and decodes the reply through MMLProvDataHelper.
	 */
	public MMLProvData retrieveTemplate(int aintProvDataTemplateId) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("retrieveTemplate", true);
			outputStream.write_long(aintProvDataTemplateId);
			inputStream = _invoke(outputStream);
			MMLProvData result = MMLProvDataHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return retrieveTemplate(aintProvDataTemplateId);
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Sends the identifier and returns the MMLProvData decoded from the reply.
	 */
	public MMLProvData getNewMMLProvData(String pstrIdentifier) throws ProvException {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("getNewMMLProvData", true);
			outputStream.write_string(pstrIdentifier);
			inputStream = _invoke(outputStream);
			MMLProvData result = MMLProvDataHelper.read(inputStream);
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0"))
				throw ProvExceptionHelper.read(inputStream);
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getNewMMLProvData(pstrIdentifier);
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
			// getName declares no user exception, so even a ProvException reply becomes MARSHAL
			// here.
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return getName();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * IDs reported as this stub's types, MMLProvAgent first and then ProvAgent; _ids returns a
	 * copy of the shared array.
	 */
	private static String[] __ids = { "IDL:com/ericsson/services/mms/sdk/sos/api/corba/MMLProvAgent:1.0",
			"IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvAgent:1.0" };

	public String[] _ids() {
		return (String[]) __ids.clone();
	}

	/**
	 * Rebuilds the connection on deserialization by resolving the saved string in a newly
	 * initialised ORB and taking over its delegate.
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
	 * Stores the reference as the ORB's string form so that readObject can resolve it again.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		String[] args = null;
		java.util.Properties props = null;
		String str = org.omg.CORBA.ORB.init(args, props).object_to_string(this);
		s.writeUTF(str);
	}
}
