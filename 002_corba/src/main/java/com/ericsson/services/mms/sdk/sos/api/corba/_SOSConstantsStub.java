/*
 * Client-side CORBA stub that forwards every call to a remote object through the ORB and computes
 * nothing locally. Each public method follows the same path: _request opens an outgoing message
 * for the named operation, toText alone writes an argument into it, _invoke sends it and returns
 * the reply stream, and the result is read back as a CORBA long or string. A user exception in the
 * reply becomes a MARSHAL system exception carrying its repository id. A remarshal signal makes
 * the method call itself again, and the reply stream is released in finally. Apart from the static
 * repository id array, the only state is the delegate inherited from ObjectImpl, which readObject
 * and writeObject carry across Java serialization as a stringified object reference.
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
 * Extends ObjectImpl, so every _request, _invoke and _releaseReply call goes through the delegate
 * held by the base class; none of the methods can reach the remote object until a delegate is
 * attached.
 */
public class _SOSConstantsStub extends org.omg.CORBA.portable.ObjectImpl implements SOSConstants {

	/**
	 * Sends the integer code to the remote toText operation and returns the string the server
	 * replies with; it is the only method in the stub that marshals an argument.
	 */
	public String toText(int code) {
		// Declared outside try so that finally can pass whichever reply stream was obtained, if
		// any, to _releaseReply.
		InputStream inputStream = null;
		try {
			// The operation name must match the remote operation exactly; true asks for a reply,
			// which makes this a two-way call that _invoke waits on.
			OutputStream outputStream = _request("toText", true);
			// A Java int is written as a CORBA long, which is also 32 bits, so every int value,
			// negative ones included, passes unchanged; code 7 goes out as the long 7.
			outputStream.write_long(code);
			// _invoke sends the request and returns the reply stream; it throws
			// ApplicationException when the server answers with a user exception and
			// RemarshalException when the ORB needs the request sent again.
			inputStream = _invoke(outputStream);
			// The reply body is read as a CORBA string, which must match the result type of the
			// remote operation for unmarshalling to work.
			String result = inputStream.read_string();
			return result;
		} catch (ApplicationException e) {
			// Storing the exception's stream in inputStream lets the finally block release that
			// reply too, not only the one from the normal path.
			inputStream = e.getInputStream();
			// The id is the repository id of the user exception the server raised; the rest of the
			// exception body is left unread.
			String id = e.getId();
			// No user exceptions are unmarshalled here, so any such reply becomes a MARSHAL system
			// exception whose message is that repository id; callers get an unchecked exception,
			// not a typed one.
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			// Starts the whole call over with the same code and builds a new request; each further
			// remarshal adds one more level of recursion.
			return toText(code);
		} finally {
			// Runs on every exit path, whether a normal return, a MARSHAL throw or a retried call,
			// so the reply stream obtained in this frame goes back to the ORB.
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches the UNKNOWN_ERROR code from the server; the value lives only on the remote side, so
	 * each call costs a full request and reply with no argument sent.
	 */
	public int UNKNOWN_ERROR() {
		InputStream inputStream = null;
		try {
			// Only this operation name differs among the constant getters; changing the string
			// makes the call ask for a different remote operation.
			OutputStream outputStream = _request("UNKNOWN_ERROR", true);
			inputStream = _invoke(outputStream);
			// read_long yields a Java int, matching the 32-bit CORBA long the remote operation
			// returns, so no conversion is needed.
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return UNKNOWN_ERROR();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns the server's INTERNAL_COMMUNICATION_ERROR value; CORBA system exceptions from the
	 * ORB, such as a lost connection, are not caught here and reach the caller unchanged.
	 */
	public int INTERNAL_COMMUNICATION_ERROR() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("INTERNAL_COMMUNICATION_ERROR", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return INTERNAL_COMMUNICATION_ERROR();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Asks for GENERAL_COMMUNICATION_ERROR; nothing in the stub checks that this differs from the
	 * other codes, so the numbering is entirely the server's.
	 */
	public int GENERAL_COMMUNICATION_ERROR() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("GENERAL_COMMUNICATION_ERROR", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return GENERAL_COMMUNICATION_ERROR();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Retrieves DATABASE_COMMUNICATION_ERROR; the streams are local to the call, so concurrent
	 * callers share only the delegate inherited from ObjectImpl.
	 */
	public int DATABASE_COMMUNICATION_ERROR() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("DATABASE_COMMUNICATION_ERROR", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return DATABASE_COMMUNICATION_ERROR();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns the NO_CONNECTION code; fetching it needs a working connection, so a broken link
	 * shows up as an ORB system exception rather than as this value.
	 */
	public int NO_CONNECTION() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("NO_CONNECTION", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return NO_CONNECTION();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches the SUCCESS code; comparing a result against it costs one remote call per comparison
	 * unless the caller keeps the returned int.
	 */
	public int SUCCESS() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("SUCCESS", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return SUCCESS();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns LOGIN_REQUIRED as sent by the server; the stub writes no arguments for it, only the
	 * operation name.
	 */
	public int LOGIN_REQUIRED() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("LOGIN_REQUIRED", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return LOGIN_REQUIRED();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Reads INVALID_CREDENTIALS from the reply; if the server answers with a user exception
	 * instead, the caller gets MARSHAL carrying that exception's repository id.
	 */
	public int INVALID_CREDENTIALS() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("INVALID_CREDENTIALS", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return INVALID_CREDENTIALS();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets TOO_MANY_INVALID_LOGINS; a remarshal leads to a recursive call of this same method, so
	 * the value returned comes from the last attempt.
	 */
	public int TOO_MANY_INVALID_LOGINS() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("TOO_MANY_INVALID_LOGINS", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return TOO_MANY_INVALID_LOGINS();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns NOT_PERMITTED; the string passed to _request is case-sensitive and must equal the
	 * remote operation name character for character.
	 */
	public int NOT_PERMITTED() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("NOT_PERMITTED", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return NOT_PERMITTED();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches PERMISSIONS_ADMIN; this and the four other PERMISSIONS_ getters below run the same
	 * request-and-read sequence and differ only in the operation name.
	 */
	public int PERMISSIONS_ADMIN() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("PERMISSIONS_ADMIN", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return PERMISSIONS_ADMIN();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns PERMISSIONS_CUST_CARE; the result is read right after _invoke and before finally
	 * releases the reply stream, which is why the read sits inside try.
	 */
	public int PERMISSIONS_CUST_CARE() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("PERMISSIONS_CUST_CARE", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return PERMISSIONS_CUST_CARE();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Asks the server for PERMISSIONS_SUBSCRIBER; the true flag on _request marks a two-way call,
	 * so the caller blocks until the reply arrives.
	 */
	public int PERMISSIONS_SUBSCRIBER() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("PERMISSIONS_SUBSCRIBER", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return PERMISSIONS_SUBSCRIBER();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns PERMISSIONS_SYSTEM; a new getter can be made from this body by changing the
	 * operation name and the recursive call, and nothing else.
	 */
	public int PERMISSIONS_SYSTEM() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("PERMISSIONS_SYSTEM", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return PERMISSIONS_SYSTEM();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches PERMISSIONS_VASP; in the remarshal branch the method must call itself, since calling
	 * a neighbouring getter would quietly return a different code.
	 */
	public int PERMISSIONS_VASP() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("PERMISSIONS_VASP", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return PERMISSIONS_VASP();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns INVALID_PROPERTY_VALUE; nothing is written into the output stream, so the request
	 * carries only what the ORB adds for the operation.
	 */
	public int INVALID_PROPERTY_VALUE() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("INVALID_PROPERTY_VALUE", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return INVALID_PROPERTY_VALUE();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets NO_SUCH_PROPERTY from the server; zero or negative values come back as they are, since
	 * no range check sits between read_long and return.
	 */
	public int NO_SUCH_PROPERTY() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("NO_SUCH_PROPERTY", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return NO_SUCH_PROPERTY();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns REQUIRED_PROPERTY_MISSING; the ApplicationException branch throws before any value
	 * is read, so no partial result can escape.
	 */
	public int REQUIRED_PROPERTY_MISSING() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("REQUIRED_PROPERTY_MISSING", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return REQUIRED_PROPERTY_MISSING();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches REQUIRED_PARAMETER_NULL; the getter takes no parameters, so nothing here can be null
	 * on the way out.
	 */
	public int REQUIRED_PARAMETER_NULL() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("REQUIRED_PARAMETER_NULL", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return REQUIRED_PARAMETER_NULL();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns VALUE_OUT_OF_RANGE; any value from Integer.MIN_VALUE to Integer.MAX_VALUE can come
	 * back, because a CORBA long and a Java int share that range.
	 */
	public int VALUE_OUT_OF_RANGE() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("VALUE_OUT_OF_RANGE", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return VALUE_OUT_OF_RANGE();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Asks for INVALID_NAME; MARSHAL is an unchecked system exception, so callers need no throws
	 * clause but must catch it if they want to recover.
	 */
	public int INVALID_NAME() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("INVALID_NAME", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return INVALID_NAME();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns ACTION_EXCEEDS_LICENSE; passing the result to toText makes a second round trip
	 * asking the server for its text.
	 */
	public int ACTION_EXCEEDS_LICENSE() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("ACTION_EXCEEDS_LICENSE", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return ACTION_EXCEEDS_LICENSE();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches INVALID_LICENSE; if read_long throws, the reply stream is still handed to
	 * _releaseReply by finally.
	 */
	public int INVALID_LICENSE() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("INVALID_LICENSE", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return INVALID_LICENSE();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns MMSSERVICE_ALREADY_EXISTS; the ALREADY_EXISTS and DOES_NOT_EXIST getters are
	 * separate remote operations, each answered by its own reply.
	 */
	public int MMSSERVICE_ALREADY_EXISTS() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("MMSSERVICE_ALREADY_EXISTS", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return MMSSERVICE_ALREADY_EXISTS();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets MMSSERVICE_DOES_NOT_EXIST; the MMSSERVICE prefix is part of the operation string and
	 * must stay exactly as written.
	 */
	public int MMSSERVICE_DOES_NOT_EXIST() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("MMSSERVICE_DOES_NOT_EXIST", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return MMSSERVICE_DOES_NOT_EXIST();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches MMSSERVICE_TEMPLATE_DOES_NOT_EXIST; an exception from _request itself, before any
	 * stream exists, leaves inputStream null when finally runs.
	 */
	public int MMSSERVICE_TEMPLATE_DOES_NOT_EXIST() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("MMSSERVICE_TEMPLATE_DOES_NOT_EXIST", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return MMSSERVICE_TEMPLATE_DOES_NOT_EXIST();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns REFERENTIAL_INTEGRITY_ERROR; only ApplicationException and RemarshalException are
	 * caught, so anything else thrown by _invoke leaves the method right after finally.
	 */
	public int REFERENTIAL_INTEGRITY_ERROR() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("REFERENTIAL_INTEGRITY_ERROR", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return REFERENTIAL_INTEGRITY_ERROR();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets MMLSERVICE_ALREADY_EXISTS, a different operation from MMSSERVICE_ALREADY_EXISTS above
	 * even though the names differ by one letter.
	 */
	public int MMLSERVICE_ALREADY_EXISTS() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("MMLSERVICE_ALREADY_EXISTS", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return MMLSERVICE_ALREADY_EXISTS();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns MMLSERVICE_DOES_NOT_EXIST; the return inside try still lets finally run before
	 * control goes back to the caller.
	 */
	public int MMLSERVICE_DOES_NOT_EXIST() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("MMLSERVICE_DOES_NOT_EXIST", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return MMLSERVICE_DOES_NOT_EXIST();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches SUBSCRIBER_ALREADY_EXISTS; two callers asking at once each build their own request
	 * and read their own reply, so the answers never mix within this class.
	 */
	public int SUBSCRIBER_ALREADY_EXISTS() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("SUBSCRIBER_ALREADY_EXISTS", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return SUBSCRIBER_ALREADY_EXISTS();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns SUBSCRIBER_DOES_NOT_EXIST; there is no fallback value, so a failed call always ends
	 * in an exception rather than in a default code.
	 */
	public int SUBSCRIBER_DOES_NOT_EXIST() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("SUBSCRIBER_DOES_NOT_EXIST", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return SUBSCRIBER_DOES_NOT_EXIST();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets SUBSCRIBER_TEMPLATE_DOES_NOT_EXIST; the class keeps no local copy of any code, so every
	 * value it hands out comes from a reply.
	 */
	public int SUBSCRIBER_TEMPLATE_DOES_NOT_EXIST() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("SUBSCRIBER_TEMPLATE_DOES_NOT_EXIST", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return SUBSCRIBER_TEMPLATE_DOES_NOT_EXIST();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns SUBSCRIBER_MML_DOES_NOT_EXIST; it comes before its ALREADY_EXISTS partner, unlike
	 * the neighbouring pairs, but the order of methods has no effect on the calls.
	 */
	public int SUBSCRIBER_MML_DOES_NOT_EXIST() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("SUBSCRIBER_MML_DOES_NOT_EXIST", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return SUBSCRIBER_MML_DOES_NOT_EXIST();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches SUBSCRIBER_MML_ALREADY_EXISTS; the MARSHAL thrown for a user exception drops the
	 * exception's fields and keeps only its repository id as the message.
	 */
	public int SUBSCRIBER_MML_ALREADY_EXISTS() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("SUBSCRIBER_MML_ALREADY_EXISTS", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return SUBSCRIBER_MML_ALREADY_EXISTS();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns TEMPLATE_DOES_NOT_EXIST, an operation separate from the MMSSERVICE_ and SUBSCRIBER_
	 * template getters above.
	 */
	public int TEMPLATE_DOES_NOT_EXIST() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("TEMPLATE_DOES_NOT_EXIST", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return TEMPLATE_DOES_NOT_EXIST();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets USER_ALREADY_EXISTS; if it is called before a delegate is attached, the inherited
	 * _request fails with a CORBA BAD_OPERATION system exception.
	 */
	public int USER_ALREADY_EXISTS() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("USER_ALREADY_EXISTS", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return USER_ALREADY_EXISTS();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns USER_DOES_NOT_EXIST; the name string and the recursive call both name
	 * USER_DOES_NOT_EXIST and must be changed together.
	 */
	public int USER_DOES_NOT_EXIST() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("USER_DOES_NOT_EXIST", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return USER_DOES_NOT_EXIST();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches LAST_ADMIN_USER; the read happens only after _invoke returns normally, so on the
	 * exception paths result is never assigned.
	 */
	public int LAST_ADMIN_USER() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("LAST_ADMIN_USER", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return LAST_ADMIN_USER();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns COMMUNITY_ALREADY_EXISTS; each call goes through _invoke on the inherited delegate,
	 * which decides how the request reaches the remote object.
	 */
	public int COMMUNITY_ALREADY_EXISTS() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("COMMUNITY_ALREADY_EXISTS", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return COMMUNITY_ALREADY_EXISTS();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets COMMUNITY_DOES_NOT_EXIST; even after repeated remarshals no stale value is returned,
	 * because each level of recursion reads its own fresh reply.
	 */
	public int COMMUNITY_DOES_NOT_EXIST() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("COMMUNITY_DOES_NOT_EXIST", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return COMMUNITY_DOES_NOT_EXIST();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns COMMUNITY_NOT_EMPTY; the value is read as signed, so a reply holding the bit pattern
	 * 0xFFFFFFFF yields -1 here.
	 */
	public int COMMUNITY_NOT_EMPTY() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("COMMUNITY_NOT_EMPTY", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return COMMUNITY_NOT_EMPTY();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches LIST_ENTRY_DOES_NOT_EXIST; finally runs once per method frame, so under recursion
	 * each frame releases only the reply it obtained.
	 */
	public int LIST_ENTRY_DOES_NOT_EXIST() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("LIST_ENTRY_DOES_NOT_EXIST", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return LIST_ENTRY_DOES_NOT_EXIST();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns LIST_ENTRY_ALREADY_EXISTS; a caller that needs several codes makes one request per
	 * getter, as the stub offers no combined fetch.
	 */
	public int LIST_ENTRY_ALREADY_EXISTS() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("LIST_ENTRY_ALREADY_EXISTS", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return LIST_ENTRY_ALREADY_EXISTS();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets MAX_VAS_DIST_LISTS_REACHED; the name is sent exactly as spelt, without any change of
	 * case or separators.
	 */
	public int MAX_VAS_DIST_LISTS_REACHED() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("MAX_VAS_DIST_LISTS_REACHED", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return MAX_VAS_DIST_LISTS_REACHED();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns FILE_NOT_FOUND as a number from the server; the stub opens no file and only marshals
	 * the request.
	 */
	public int FILE_NOT_FOUND() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("FILE_NOT_FOUND", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return FILE_NOT_FOUND();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches INCORRECT_FILE_FORMAT; only one long is read from the reply before it is released.
	 */
	public int INCORRECT_FILE_FORMAT() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("INCORRECT_FILE_FORMAT", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return INCORRECT_FILE_FORMAT();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns NO_ENTRIES_TO_LIST; whatever the name says about emptiness, the call itself reads
	 * one long from the reply.
	 */
	public int NO_ENTRIES_TO_LIST() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("NO_ENTRIES_TO_LIST", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return NO_ENTRIES_TO_LIST();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets SOS_LOCKED; no synchronization is used in this class, so several threads may run this
	 * getter at the same time.
	 */
	public int SOS_LOCKED() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("SOS_LOCKED", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return SOS_LOCKED();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns SOME_ERRORS; a RemarshalException never reaches the caller, since the retry replaces
	 * it with a new request.
	 */
	public int SOME_ERRORS() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("SOME_ERRORS", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return SOME_ERRORS();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches DISK_FULL; if the server cannot answer, the caller gets a system exception from the
	 * ORB, never this code in its place.
	 */
	public int DISK_FULL() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("DISK_FULL", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return DISK_FULL();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns NO_SUCH_COMMAND; the operation is named by a string at run time, so whether it
	 * exists is settled on the server side, not in this class.
	 */
	public int NO_SUCH_COMMAND() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("NO_SUCH_COMMAND", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return NO_SUCH_COMMAND();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets CLIENT_TIMED_OUT; the stub sets no timeout of its own on the call, leaving any time
	 * limit to the ORB.
	 */
	public int CLIENT_TIMED_OUT() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("CLIENT_TIMED_OUT", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return CLIENT_TIMED_OUT();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns CLIENT_ACTIVE; the result is a plain int, so a caller tells the CLIENT_ states apart
	 * by comparing it with the values of the other CLIENT_ getters.
	 */
	public int CLIENT_ACTIVE() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("CLIENT_ACTIVE", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return CLIENT_ACTIVE();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches CLIENT_LOGGED_OUT; finally releases the reply on the normal path too, after result
	 * has been copied into a local int.
	 */
	public int CLIENT_LOGGED_OUT() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("CLIENT_LOGGED_OUT", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return CLIENT_LOGGED_OUT();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns CLIENT_NOT_FOUND, the last of the four CLIENT_ getters, which share no state beyond
	 * the delegate.
	 */
	public int CLIENT_NOT_FOUND() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("CLIENT_NOT_FOUND", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return CLIENT_NOT_FOUND();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets AGENT_TYPE_BULK; this and the nine AGENT_TYPE_ getters after it differ only in the
	 * operation name they send.
	 */
	public int AGENT_TYPE_BULK() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("AGENT_TYPE_BULK", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return AGENT_TYPE_BULK();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns AGENT_TYPE_SUB; the operation string is exactly AGENT_TYPE_SUB and must be sent that
	 * way.
	 */
	public int AGENT_TYPE_SUB() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("AGENT_TYPE_SUB", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return AGENT_TYPE_SUB();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches AGENT_TYPE_MMSSVC; nothing here prevents two AGENT_TYPE_ values from being equal,
	 * since their numbers come from the server alone.
	 */
	public int AGENT_TYPE_MMSSVC() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("AGENT_TYPE_MMSSVC", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return AGENT_TYPE_MMSSVC();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns AGENT_TYPE_COMMUNITY, an operation separate from COMMUNITY_ALREADY_EXISTS and the
	 * other COMMUNITY_ getters above.
	 */
	public int AGENT_TYPE_COMMUNITY() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("AGENT_TYPE_COMMUNITY", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return AGENT_TYPE_COMMUNITY();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets AGENT_TYPE_USER; a remarshal starts again from _request, so the retry reuses neither
	 * stream from the previous attempt.
	 */
	public int AGENT_TYPE_USER() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("AGENT_TYPE_USER", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return AGENT_TYPE_USER();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns AGENT_TYPE_SYS_SVC; the underscore between SYS and SVC is part of the name, unlike
	 * in AGENT_TYPE_MMSSVC and AGENT_TYPE_MMLSVC.
	 */
	public int AGENT_TYPE_SYS_SVC() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("AGENT_TYPE_SYS_SVC", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return AGENT_TYPE_SYS_SVC();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches AGENT_TYPE_VASP, distinct from PERMISSIONS_VASP above; each is its own remote
	 * operation with its own reply.
	 */
	public int AGENT_TYPE_VASP() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("AGENT_TYPE_VASP", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return AGENT_TYPE_VASP();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns AGENT_TYPE_MML; a user exception here ends as MARSHAL, which by type alone looks
	 * like an ordinary marshalling failure and can be told apart only by its message.
	 */
	public int AGENT_TYPE_MML() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("AGENT_TYPE_MML", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return AGENT_TYPE_MML();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets AGENT_TYPE_MMLSVC; its operation name is AGENT_TYPE_MML plus SVC, and the two must not
	 * be swapped.
	 */
	public int AGENT_TYPE_MMLSVC() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("AGENT_TYPE_MMLSVC", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return AGENT_TYPE_MMLSVC();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns AGENT_TYPE_COMPOSITE, the last of the ten AGENT_TYPE_ getters; the stub treats the
	 * value as one plain int.
	 */
	public int AGENT_TYPE_COMPOSITE() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("AGENT_TYPE_COMPOSITE", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return AGENT_TYPE_COMPOSITE();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches NOT_VALID_AGENT_TYPE; the stub never tests an agent type against it, so any such
	 * test is up to the caller.
	 */
	public int NOT_VALID_AGENT_TYPE() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("NOT_VALID_AGENT_TYPE", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return NOT_VALID_AGENT_TYPE();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns BLACKLISTED_ORIGADDR; several ORIGADDR getters below come in plain and AUTOPROV
	 * pairs, each member being its own operation.
	 */
	public int BLACKLISTED_ORIGADDR() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("BLACKLISTED_ORIGADDR", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return BLACKLISTED_ORIGADDR();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets BLACKLISTED_AUTOPROV_ORIGADDR; AUTOPROV sits between BLACKLISTED and ORIGADDR, and that
	 * exact order is what the server receives.
	 */
	public int BLACKLISTED_AUTOPROV_ORIGADDR() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("BLACKLISTED_AUTOPROV_ORIGADDR", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return BLACKLISTED_AUTOPROV_ORIGADDR();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns NOT_WHITELISTED_ORIGADDR; unlike the blacklist getters nearby, it has no AUTOPROV
	 * counterpart in this class.
	 */
	public int NOT_WHITELISTED_ORIGADDR() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("NOT_WHITELISTED_ORIGADDR", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return NOT_WHITELISTED_ORIGADDR();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches SUBSCRIBER_MO_BARRED; the MO and MT forms are two getters sending two names, so each
	 * needs its own round trip.
	 */
	public int SUBSCRIBER_MO_BARRED() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("SUBSCRIBER_MO_BARRED", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return SUBSCRIBER_MO_BARRED();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns SUBSCRIBER_MT_BARRED; the int return type rules out a null result, so a missing
	 * reply can only show up as an exception.
	 */
	public int SUBSCRIBER_MT_BARRED() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("SUBSCRIBER_MT_BARRED", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return SUBSCRIBER_MT_BARRED();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets ALREADY_BLACKLISTED_ORIGADDR, which differs from BLACKLISTED_ORIGADDR only by the
	 * ALREADY_ prefix; mixing them up returns the wrong code without any error.
	 */
	public int ALREADY_BLACKLISTED_ORIGADDR() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("ALREADY_BLACKLISTED_ORIGADDR", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return ALREADY_BLACKLISTED_ORIGADDR();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns ALREADY_BLACKLISTED_AUTOPROV_ORIGADDR, the longest operation name in the class,
	 * which like every other name goes into the request exactly as written.
	 */
	public int ALREADY_BLACKLISTED_AUTOPROV_ORIGADDR() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("ALREADY_BLACKLISTED_AUTOPROV_ORIGADDR", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return ALREADY_BLACKLISTED_AUTOPROV_ORIGADDR();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches EMPTY_BLACKLIST_ORIGADDR; BLACKLIST here lacks the ED ending of the neighbouring
	 * names, and the server must receive it that way.
	 */
	public int EMPTY_BLACKLIST_ORIGADDR() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("EMPTY_BLACKLIST_ORIGADDR", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return EMPTY_BLACKLIST_ORIGADDR();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns EMPTY_BLACKLIST_AUTOPROV_ORIGADDR, the AUTOPROV partner of EMPTY_BLACKLIST_ORIGADDR,
	 * fetched in a separate request.
	 */
	public int EMPTY_BLACKLIST_AUTOPROV_ORIGADDR() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("EMPTY_BLACKLIST_AUTOPROV_ORIGADDR", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return EMPTY_BLACKLIST_AUTOPROV_ORIGADDR();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets TABL_NOT_ENABLED; the stub attaches no meaning to the name beyond sending it as the
	 * operation.
	 */
	public int TABL_NOT_ENABLED() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("TABL_NOT_ENABLED", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return TABL_NOT_ENABLED();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns MO_LOOKUP; it opens a run of five LOOKUP getters, MO, MT, ALL_PROPS, MMS and MARS,
	 * each a separate request.
	 */
	public int MO_LOOKUP() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("MO_LOOKUP", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return MO_LOOKUP();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches MT_LOOKUP; a retry after RemarshalException sends the same name again, so the answer
	 * is always for this operation.
	 */
	public int MT_LOOKUP() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("MT_LOOKUP", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return MT_LOOKUP();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns ALL_PROPS_LOOKUP; the value is not derived from the other LOOKUP values here but
	 * read directly from its own reply.
	 */
	public int ALL_PROPS_LOOKUP() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("ALL_PROPS_LOOKUP", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return ALL_PROPS_LOOKUP();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets MMS_LOOKUP; a failure inside this getter leaves the stub unchanged, since its only
	 * fields are the static ids and the inherited delegate.
	 */
	public int MMS_LOOKUP() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("MMS_LOOKUP", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return MMS_LOOKUP();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns MARS_LOOKUP, the last LOOKUP getter; like the others it blocks the calling thread
	 * until a reply or an exception comes back.
	 */
	public int MARS_LOOKUP() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("MARS_LOOKUP", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return MARS_LOOKUP();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches VASP_ALREADY_EXISTS; the VASP and VAS getters that follow are separate names, one
	 * with a P and one without.
	 */
	public int VASP_ALREADY_EXISTS() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("VASP_ALREADY_EXISTS", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return VASP_ALREADY_EXISTS();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns VASP_DOES_NOT_EXIST; the body touches no field directly and reaches the delegate
	 * only through the inherited _request, _invoke and _releaseReply.
	 */
	public int VASP_DOES_NOT_EXIST() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("VASP_DOES_NOT_EXIST", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return VASP_DOES_NOT_EXIST();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets VAS_ALREADY_EXISTS; dropping the P from VASP_ALREADY_EXISTS gives a different
	 * operation, so the two must be kept apart.
	 */
	public int VAS_ALREADY_EXISTS() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("VAS_ALREADY_EXISTS", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return VAS_ALREADY_EXISTS();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns VAS_DOES_NOT_EXIST; the ApplicationException path throws from inside catch, so
	 * finally runs before the caller sees MARSHAL.
	 */
	public int VAS_DOES_NOT_EXIST() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("VAS_DOES_NOT_EXIST", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return VAS_DOES_NOT_EXIST();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Fetches VASP_PASSWORD_ALREADY_USED; only the code number comes back in the reply, and the
	 * getter sends no data besides the operation name.
	 */
	public int VASP_PASSWORD_ALREADY_USED() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("VASP_PASSWORD_ALREADY_USED", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return VASP_PASSWORD_ALREADY_USED();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns SUBSCRIBER_BLACKLISTED, separate from the ORIGADDR blacklist getters; each name maps
	 * to its own remote operation.
	 */
	public int SUBSCRIBER_BLACKLISTED() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("SUBSCRIBER_BLACKLISTED", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return SUBSCRIBER_BLACKLISTED();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Gets ALREADY_SUBSCRIBER_BLACKLISTED; here ALREADY_ comes before SUBSCRIBER, while the
	 * ORIGADDR forms put it before BLACKLISTED, and each name is sent as written.
	 */
	public int ALREADY_SUBSCRIBER_BLACKLISTED() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("ALREADY_SUBSCRIBER_BLACKLISTED", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return ALREADY_SUBSCRIBER_BLACKLISTED();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Returns MAX_SUB_BL_LIMIT_REACHED, the last constant getter; a getter added after it copies
	 * this body and changes both the name string and the recursive call.
	 */
	public int MAX_SUB_BL_LIMIT_REACHED() {
		InputStream inputStream = null;
		try {
			OutputStream outputStream = _request("MAX_SUB_BL_LIMIT_REACHED", true);
			inputStream = _invoke(outputStream);
			int result = inputStream.read_long();
			return result;
		} catch (ApplicationException e) {
			inputStream = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException rm) {
			return MAX_SUB_BL_LIMIT_REACHED();
		} finally {
			_releaseReply(inputStream);
		}
	}

	/**
	 * Repository id list for the stub's interface; it is private and static, so one array serves
	 * every instance, and _ids hands out copies.
	 */
	private static String[] __ids = { "IDL:com/ericsson/services/mms/sdk/sos/api/corba/SOSConstants:1.0" };

	/**
	 * Returns a fresh copy on every call, so a caller that writes into the result cannot change
	 * the ids seen by later calls.
	 */
	public String[] _ids() {
		// clone makes a shallow copy, and since the strings are immutable the copy is still fully
		// independent of __ids.
		return (String[]) __ids.clone();
	}

	/**
	 * Java serialization hook that rebuilds the stub from the reference string written by
	 * writeObject, adopting the delegate of a freshly resolved object instead of reading ORB
	 * state.
	 */
	private void readObject(ObjectInputStream s) throws IOException {
		// Must read exactly what writeObject wrote: one modified-UTF string and nothing more.
		String str = s.readUTF();
		String[] args = null;
		Properties props = null;
		// ORB.init with null arguments and properties creates a new ORB with default settings each
		// time a stub is read; string_to_object then turns the string back into an object
		// reference.
		org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init(args, props).string_to_object(str);
		// The resolved object is cast to ObjectImpl to reach its delegate; if the ORB returns some
		// other type, the cast throws ClassCastException.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		// From here on the stub forwards its calls through the same delegate as the resolved
		// object, so it works like the stub that was written.
		_set_delegate(delegate);
	}

	/**
	 * Writes the stub as a single reference string produced by the ORB, so the delegate itself is
	 * never serialized.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		String[] args = null;
		java.util.Properties props = null;
		// A new default ORB is created only to turn this reference into a string.
		String str = org.omg.CORBA.ORB.init(args, props).object_to_string(this);
		// writeUTF throws UTFDataFormatException if the encoded string exceeds 65535 bytes, and
		// readObject reads the string back with the matching readUTF.
		s.writeUTF(str);
	}
}
