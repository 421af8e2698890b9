/*
 * Acts as the client-side proxy for a remote bulk-provisioning agent reached over CORBA. Each
 * operation opens a request under its operation name, writes its arguments in a fixed order,
 * invokes the remote object, reads a single reply value and then releases the reply stream in its
 * finally block. A user exception whose repository id matches the provisioning exception is
 * decoded and rethrown as ProvException, and any other user exception id becomes a MARSHAL system
 * exception. When the ORB signals a RemarshalException, the same method is called again with the
 * same arguments. Java serialization stores the stub as its stringified object reference and
 * rebuilds the delegate when it is read back.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * The _request, _invoke and _releaseReply calls come from ObjectImpl and forward to the delegate
 * that the ORB, or readObject below, attaches to this stub.
 */
public class _BulkProvAgentStub extends ObjectImpl implements BulkProvAgent {

    //______________________________________________________________________
    /**
     * bulkAddSub
     *
     * a stub for the "bulkAddSub" corba call
     *
     *
     * @param subTemplateNum 
     * @param svcTemplate 
     * @param msisdnRanges 
     * @return int 
     * @exception ProvException 
     * @see BulkProvAgent
     */

    public int	bulkAddSub( int subTemplateNum, int svcTemplate, String[] msisdnRanges )
      throws ProvException
    {
        // _in starts as null so that the finally block can hand it to _releaseReply even when the
        // call fails before any reply stream exists.
        InputStream _in = null;
        try {
            // Passing true means a response is expected, so the call waits for a reply instead of
            // being sent oneway.
            OutputStream _out = _request("bulkAddSub", true);
            // Arguments must be written in exactly the order the server reads them: the two
            // template numbers as 32-bit longs, then the range sequence.
            _out.write_long(subTemplateNum);
            _out.write_long(svcTemplate);
            // The sequence helper writes the element count followed by each string, so an empty
            // array still sends a count of zero.
            stringsequenceHelper.write(_out,msisdnRanges);
            // _invoke sends the request and returns the reply stream on a normal reply. It throws
            // ApplicationException when the server raised a user exception and RemarshalException
            // when the ORB asks for the request to be sent again.
            _in = _invoke(_out);
            // The reply body holds a single CORBA long, which read_long maps to a Java int.
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ax) {
            // The exception's stream is stored in _in so that the finally block also releases this
            // reply.
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            // The id is compared as a whole string, version suffix included, so a server reporting
            // another version of the exception falls through to MARSHAL.
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                // The operation declares only ProvException, so any other user exception id is
                // reported as a MARSHAL system exception carrying that id as its message.
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            // The retry rebuilds the request from scratch by calling this method again with the
            // original arguments. The result of that nested call is returned as-is.
            return bulkAddSub(subTemplateNum,svcTemplate,msisdnRanges);
        } finally {
            // Releasing the reply is the last step on every path, whether the call returned, threw
            // a user exception or was retried.
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * bulkAddSubCustom
     *
     * a stub for the "bulkAddSubCustom" corba call
     *
     *
     * @param sub 
     * @param msisdnRanges 
     * @return int 
     * @exception ProvException 
     * @see BulkProvAgent
     */

    public int	bulkAddSubCustom( SubscriberProvData sub, String[] msisdnRanges )
      throws ProvException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("bulkAddSubCustom", true);
            // The struct helper writes the record field by field ahead of the range sequence,
            // matching the order the server reads them.
            SubscriberProvDataHelper.write(_out,sub);
            stringsequenceHelper.write(_out,msisdnRanges);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            // This follows the same resend rule as bulkAddSub: a fresh request is built with the
            // struct and ranges unchanged.
            return bulkAddSubCustom(sub,msisdnRanges);
        } finally {
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * bulkAddMML
     *
     * a stub for the "bulkAddMML" corba call
     *
     *
     * @param mmlTemplateNum 
     * @param msisdnRanges 
     * @return int 
     * @exception ProvException 
     * @see BulkProvAgent
     */

    public int	bulkAddMML( int mmlTemplateNum, String[] msisdnRanges )
      throws ProvException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("bulkAddMML", true);
            // Only one template number precedes the ranges here, unlike bulkAddSub, which sends
            // two.
            _out.write_long(mmlTemplateNum);
            stringsequenceHelper.write(_out,msisdnRanges);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return bulkAddMML(mmlTemplateNum,msisdnRanges);
        } finally {
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * bulkAddMMLCustom
     *
     * a stub for the "bulkAddMMLCustom" corba call
     *
     *
     * @param mml 
     * @param msisdnRanges 
     * @return int 
     * @exception ProvException 
     * @see BulkProvAgent
     */

    public int	bulkAddMMLCustom( MMLProvData mml, String[] msisdnRanges )
      throws ProvException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("bulkAddMMLCustom", true);
            // This sends the MML record through its helper in place of a template number and is
            // otherwise identical to bulkAddMMLCustom's sibling operations.
            MMLProvDataHelper.write(_out,mml);
            stringsequenceHelper.write(_out,msisdnRanges);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return bulkAddMMLCustom(mml,msisdnRanges);
        } finally {
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * bulkAddComposite
     *
     * a stub for the "bulkAddComposite" corba call
     *
     *
     * @param templateNum 
     * @param msisdnRanges 
     * @return int 
     * @exception ProvException 
     * @see BulkProvAgent
     */

    public int	bulkAddComposite( int templateNum, String[] msisdnRanges )
      throws ProvException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("bulkAddComposite", true);
            // The composite template number is written as a single 32-bit long before the range
            // sequence.
            _out.write_long(templateNum);
            stringsequenceHelper.write(_out,msisdnRanges);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return bulkAddComposite(templateNum,msisdnRanges);
        } finally {
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * listSubsInCommunity
     *
     * a stub for the "listSubsInCommunity" corba call
     *
     *
     * @param communityName 
     * @return int 
     * @exception ProvException 
     * @see BulkProvAgent
     */

    public int	listSubsInCommunity( String communityName )
      throws ProvException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("listSubsInCommunity", true);
            // The community name is the only argument and is sent as a CORBA string.
            _out.write_string(communityName);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return listSubsInCommunity(communityName);
        } finally {
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * stopJob
     *
     * a stub for the "stopJob" corba call
     *
     *
     * @param jobNumber 
     * @return int 
      * @see BulkProvAgent
     */

    public int	stopJob( int jobNumber )
      
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("stopJob", true);
            // The job number is sent as a 32-bit long, and the reply is a single long read back as
            // the return value.
            _out.write_long(jobNumber);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            // stopJob declares no user exception, so every ApplicationException, whatever its id,
            // is turned into MARSHAL without decoding the exception body.
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return stopJob(jobNumber);
        } finally {
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * bulkModifySub
     *
     * a stub for the "bulkModifySub" corba call
     *
     *
     * @param sub 
     * @param msisdnRanges 
     * @return int 
     * @exception ProvException 
     * @see BulkProvAgent
     */

    public int	bulkModifySub( SubscriberProvData sub, String[] msisdnRanges )
      throws ProvException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("bulkModifySub", true);
            // The modify call reuses the same subscriber struct encoding as bulkAddSubCustom,
            // followed by the ranges.
            SubscriberProvDataHelper.write(_out,sub);
            stringsequenceHelper.write(_out,msisdnRanges);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return bulkModifySub(sub,msisdnRanges);
        } finally {
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * bulkModifyMML
     *
     * a stub for the "bulkModifyMML" corba call
     *
     *
     * @param mml 
     * @param msisdnRanges 
     * @return int 
     * @exception ProvException 
     * @see BulkProvAgent
     */

    public int	bulkModifyMML( MMLProvData mml, String[] msisdnRanges )
      throws ProvException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("bulkModifyMML", true);
            // The MML record is written before the ranges, mirroring bulkAddMMLCustom.
            MMLProvDataHelper.write(_out,mml);
            stringsequenceHelper.write(_out,msisdnRanges);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return bulkModifyMML(mml,msisdnRanges);
        } finally {
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * bulkDeleteSub
     *
     * a stub for the "bulkDeleteSub" corba call
     *
     *
     * @param msisdnRanges 
     * @return int 
     * @exception ProvException 
     * @see BulkProvAgent
     */

    public int	bulkDeleteSub( String[] msisdnRanges )
      throws ProvException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("bulkDeleteSub", true);
            // The range sequence is the only argument, so the request body is just the count
            // followed by the strings.
            stringsequenceHelper.write(_out,msisdnRanges);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return bulkDeleteSub(msisdnRanges);
        } finally {
            _releaseReply(_in);
        }
    }

    //______________________________________________________________________
    /**
     * getJobStatus
     *
     * a stub for the "getJobStatus" corba call
     *
     *
     * @param jobNumber 
     * @return ResultContainer 
     * @exception ProvException 
     * @see BulkProvAgent
     */

    public ResultContainer	getJobStatus( int jobNumber )
      throws ProvException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getJobStatus", true);
            // The job number is written as a 32-bit long. The reply is a structured result rather
            // than a plain int.
            _out.write_long(jobNumber);
            _in = _invoke(_out);
            // The result helper reads the whole ResultContainer struct from the reply in its
            // declared field order.
            ResultContainer _result = ResultContainerHelper.read(_in);
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
                throw ProvExceptionHelper.read(_in);
            } else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return getJobStatus(jobNumber);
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
      * @see BulkProvAgent
     */

    public String	getName( )
      
    {
        InputStream _in = null;
        try {
            // getName takes no arguments, so the request goes out with no body after the operation
            // header.
            OutputStream _out = _request("getName", true);
            _in = _invoke(_out);
            // The reply carries a single CORBA string, which is returned directly.
            String _result = _in.read_string();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            // As with stopJob, no user exception is declared, so every ApplicationException is
            // reported as MARSHAL.
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * These are repository ids for the most-derived interface followed by the base interface. _ids
     * exposes them for type checks such as _is_a when narrowing a reference.
     */
    private static String[] ids = {
        "IDL:com/ericsson/services/mms/sdk/sos/api/corba/BulkProvAgent:1.0",
        "IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvAgent:1.0"
    };

    public String[] _ids()
    {
        // A clone is returned so that callers cannot alter the shared static array.
        return (String[])ids.clone();
    }

    // The stub is serialized as its stringified object reference.
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
    {
         // This reads the string that writeObject stored. writeUTF and readUTF limit the encoded
         // reference to 65535 bytes.
         String str = s.readUTF();
         String[] args = null;
         java.util.Properties props = null;
         // With null arguments and properties, ORB.init builds an ORB from its default
         // configuration, and it does so on every deserialization.
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
         // string_to_object parses the stringified reference back into a live object reference.
         org.omg.CORBA.Object obj = orb.string_to_object(str);
         // The cast expects the returned reference to extend ObjectImpl. Its delegate is adopted
         // so that this stub's calls reach the same remote object.
         org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
         _set_delegate(delegate);
    }

    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
    {
         String[] args = null;
         java.util.Properties props = null;
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
         // object_to_string encodes this stub's current reference, which requires a delegate to be
         // set, and writeUTF then stores that string as the serialized form.
         String str = orb.object_to_string(this);
         s.writeUTF(str);
    }
}
