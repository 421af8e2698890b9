/*
 * Client-side CORBA stub that sends each CompositeProvAgent operation to a remote object through
 * the delegate held by ObjectImpl. Every operation follows the same steps. It opens a request by
 * operation name with a reply expected, writes the arguments in declaration order, and invokes. It
 * then either returns or reads the single result, as getName does. User exceptions are mapped by
 * repository id: the ProvException id is decoded through ProvExceptionHelper, and any other id
 * becomes MARSHAL. A RemarshalException makes the method call itself again with the same
 * arguments, and every path releases the reply stream in finally. Java serialization stores the
 * stub as a stringified object reference and restores the delegate from it.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Holds no state of its own besides the delegate inherited from ObjectImpl, which must be set
 * before any call; readObject sets it through _set_delegate.
 */
public class _CompositeProvAgentStub extends ObjectImpl implements CompositeProvAgent {

    //______________________________________________________________________
    /**
     * addSub
     *
     * a stub for the "addSub" corba call
     *
     *
     * @param newMMSSub 
     * @param newMMLSub 
     * @exception ProvException 
     * @see CompositeProvAgent
     */

    public void	addSub( SubscriberProvData newMMSSub, MMLProvData newMMLSub )
      throws ProvException
    {
        // Starts null so the finally block has a value to pass even when _request or _invoke
        // throws before a reply stream exists.
        InputStream _in = null;
        try {
            // The string is the operation name sent on the wire, and true asks the ORB to wait for
            // a reply.
            OutputStream _out = _request("addSub", true);
            // Arguments are marshalled in IDL declaration order, because the receiving side reads
            // them back in the same sequence.
            SubscriberProvDataHelper.write(_out,newMMSSub);
            MMLProvDataHelper.write(_out,newMMLSub);
            // For a void operation the reply carries no result, so the stream is kept only so it
            // can be released.
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            // Keeping the exception's stream in _in lets the finally block release it as well.
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            // The id is compared as a whole string, so a different version suffix than ":1.0"
            // falls through to MARSHAL.
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                // An id this interface does not declare cannot be decoded here, so it is reported
                // as a system exception carrying that id.
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            // The ORB signals that the request must be sent again. The method calls itself, which
            // builds a fresh output stream, and each further RemarshalException adds another
            // nested call.
            addSub(newMMSSub,newMMLSub);
        } finally {
            // Releases the reply on success, on user exception and on retry alike.
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * addSubByTemplate
     *
     * a stub for the "addSubByTemplate" corba call
     *
     *
     * @param msisdn 
     * @param templateNum 
     * @exception ProvException 
     * @see CompositeProvAgent
     */

    public void	addSubByTemplate( String msisdn, int templateNum )
      throws ProvException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("addSubByTemplate", true);
            _out.write_string(msisdn);
            // An IDL long is 32 bits, matching Java int, so every templateNum value is sent
            // unchanged.
            _out.write_long(templateNum);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            addSubByTemplate(msisdn,templateNum);
        } finally {
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * addSubByTemplateComplete
     *
     * a stub for the "addSubByTemplateComplete" corba call
     *
     *
     * @param msisdn 
     * @param templateNum 
     * @param newMMSSub 
     * @exception ProvException 
     * @see CompositeProvAgent
     */

    public void	addSubByTemplateComplete( String msisdn, int templateNum, SubscriberProvData newMMSSub )
      throws ProvException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("addSubByTemplateComplete", true);
            _out.write_string(msisdn);
            // The order is msisdn, then templateNum, then the SubscriberProvData struct written by
            // its helper.
            _out.write_long(templateNum);
            SubscriberProvDataHelper.write(_out,newMMSSub);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            addSubByTemplateComplete(msisdn,templateNum,newMMSSub);
        } finally {
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * modifySubByTemplate
     *
     * a stub for the "modifySubByTemplate" corba call
     *
     *
     * @param msisdn 
     * @param templateNum 
     * @exception ProvException 
     * @see CompositeProvAgent
     */

    public void	modifySubByTemplate( String msisdn, int templateNum )
      throws ProvException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("modifySubByTemplate", true);
            _out.write_string(msisdn);
            _out.write_long(templateNum);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            modifySubByTemplate(msisdn,templateNum);
        } finally {
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * deleteSubComplete
     *
     * a stub for the "deleteSubComplete" corba call
     *
     *
     * @param msisdn 
     * @exception ProvException 
     * @see CompositeProvAgent
     */

    public void	deleteSubComplete( String msisdn )
      throws ProvException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("deleteSubComplete", true);
            _out.write_string(msisdn);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            deleteSubComplete(msisdn);
        } finally {
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * changeMSISDN
     *
     * a stub for the "changeMSISDN" corba call
     *
     *
     * @param oldMSISDN 
     * @param newMSISDN 
     * @exception ProvException 
     * @see CompositeProvAgent
     */

    public void	changeMSISDN( String oldMSISDN, String newMSISDN )
      throws ProvException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("changeMSISDN", true);
            // The old number goes first and the new one second; swapping the arguments swaps their
            // roles on the receiving side.
            _out.write_string(oldMSISDN);
            _out.write_string(newMSISDN);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            changeMSISDN(oldMSISDN,newMSISDN);
        } finally {
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * getName
     *
     * a stub for the "getName" corba call
     *
     *
     * @return String 
     * @see ProvAgent
     */

    public String	getName( )
      
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getName", true);
            _in = _invoke(_out);
            // The result is read from the reply stream only after _invoke returns normally.
            String _result = _in.read_string();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            // getName declares no user exceptions, so every ApplicationException is turned into
            // MARSHAL.
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // The retry's result is returned directly, so the caller sees the value from the call
            // that succeeded.
            return getName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Lists the most derived interface first, then its base ProvAgent, so the stub answers type
     * queries for both.
     */
    private static String[] ids = {
        "IDL:com/ericsson/services/mms/sdk/sos/api/corba/CompositeProvAgent:1.0",
        "IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvAgent:1.0"
    };

    public String[] _ids()
    {
        // Returns a copy so callers cannot change the shared static array.
        return (String[])ids.clone();
    }

    // The stub is serialized as its stringified object reference.
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
    {
         String str = s.readUTF();
         String[] args = null;
         java.util.Properties props = null;
         // Null args and properties give an ORB with default configuration, and a new one is
         // created on every deserialization.
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
         org.omg.CORBA.Object obj = orb.string_to_object(str);
         // The cast expects string_to_object to return an ObjectImpl; taking its delegate makes
         // this stub address the same remote object.
         org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
         _set_delegate(delegate);
    }

    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
    {
         String[] args = null;
         java.util.Properties props = null;
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
         // Needs this stub to already have a delegate, since the string is built from the
         // reference it holds.
         String str = orb.object_to_string(this);
         // writeUTF throws UTFDataFormatException if the encoded reference exceeds 65535 bytes,
         // and readObject reads it back with the matching readUTF.
         s.writeUTF(str);
    }
}
