/*
 * Client-side proxy that turns each VASPProvAgent call into a remote request. Each operation names
 * itself, marshals its arguments in order onto the request stream, sends it and decodes any result
 * from the reply. Every operation handles errors the same way: a user exception whose repository
 * id matches ProvException is rebuilt and rethrown, any other application exception becomes a
 * MARSHAL system exception, and a RemarshalException makes the method call itself again with the
 * same arguments. The reply stream is handed back in a finally block on every path. Java
 * serialization stores the stub as its stringified object reference and rebuilds the delegate from
 * that string on read.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extends ObjectImpl, so all transport work goes through the delegate held by that base class; a
 * delegate must be set, here by readObject or by whatever creates the stub, before any operation
 * below can send a request.
 */
public class _VASPProvAgentStub extends ObjectImpl implements VASPProvAgent {

  /**
   * The pattern every method here follows: build the request, write the arguments, invoke, then
   * either return normally or turn the server's exception into a Java one; nothing is read from
   * the reply on success because the operation returns nothing.
   */
  public void addVASP(com.ericsson.services.mms.sdk.sos.api.corba.VASPProvData newVASP) throws ProvException {
    InputStream in = null;
    try {
      // Passing true asks for a response, so _invoke waits for the server to answer or raise an
      // exception; the operation name must match the server's operation name exactly or the call
      // fails there.
      OutputStream out = _request("addVASP",true);
      // The helper encodes the record field by field, and the server decodes it with the same
      // layout, so the helper's field order is part of the wire contract.
      VASPProvDataHelper.write(out,newVASP);
      in = _invoke(out);
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      // The repository id of the exception the server raised; it decides how the rest of the reply
      // bytes can be decoded.
      String id = ex.getId();
      // ProvException is the only user exception this operation declares, so only that id can be
      // decoded into a typed exception; any other id leaves data the stub cannot read and is
      // reported as MARSHAL carrying the id.
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      // RemarshalException means the request has to be sent again; the retry rebuilds the request
      // from scratch by calling this method with the same argument, while the current call's
      // finally still releases its own stream.
      addVASP(newVASP);
    } finally {
    // Runs on success, on the typed exception and on retry alike; in is still null if no reply
    // stream was obtained before the failure.
    _releaseReply(in);
    }
  }

  /**
   * Same request, exception and retry handling as addVASP under the operation name modifyVASP;
   * only the record sent differs and nothing is returned.
   */
  public void modifyVASP(com.ericsson.services.mms.sdk.sos.api.corba.VASPProvData modVASP) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("modifyVASP",true);
      VASPProvDataHelper.write(out,modVASP);
      in = _invoke(out);
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      modifyVASP(modVASP);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Writes three strings that the server reads by position, so swapping oldPass and newPass here
   * would swap them on the server too.
   */
  public void modifyVASPPass(String vaspID,String oldPass,String newPass) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("modifyVASPPass",true);
      out.write_string(vaspID);
      out.write_string(oldPass);
      out.write_string(newPass);
      in = _invoke(out);
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      modifyVASPPass(vaspID,oldPass,newPass);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Marshals only the id; on success the reply carries no payload and the method returns without
   * reading from it.
   */
  public void deleteVASP(String vaspID) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("deleteVASP",true);
      out.write_string(vaspID);
      in = _invoke(out);
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      deleteVASP(vaspID);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Unlike the void operations, the reply is decoded into a record and returned.
   */
  public com.ericsson.services.mms.sdk.sos.api.corba.VASPProvData retrieveVASP(String vaspID) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("retrieveVASP",true);
      out.write_string(vaspID);
      in = _invoke(out);
      // Decoding happens inside try so it finishes before finally releases the reply stream;
      // moving it after the try would read from a released stream.
      com.ericsson.services.mms.sdk.sos.api.corba.VASPProvData _result = VASPProvDataHelper.read(in);
      return _result;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      // The retried call's value is returned directly, so the caller never sees the
      // RemarshalException.
      return retrieveVASP(vaspID);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Sends no arguments; the reply is a string sequence that stringsequenceHelper turns into a Java
   * array, its length taken from the sequence itself.
   */
  public String[] listVASPs() throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("listVASPs",true);
      in = _invoke(out);
      String _result[] = stringsequenceHelper.read(in);
      return _result;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      return listVASPs();
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Same shape as retrieveVASP but under its own operation name, so the server handles it as a
   * separate operation even for the same id.
   */
  public com.ericsson.services.mms.sdk.sos.api.corba.VASPProvData getNewVASPProvData(String vaspID) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("getNewVASPProvData",true);
      out.write_string(vaspID);
      in = _invoke(out);
      com.ericsson.services.mms.sdk.sos.api.corba.VASPProvData _result = VASPProvDataHelper.read(in);
      return _result;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      return getNewVASPProvData(vaspID);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * VAS counterpart of addVASP, marshalling a VASProvData through its own helper rather than the
   * VASP one.
   */
  public void addVAS(com.ericsson.services.mms.sdk.sos.api.corba.VASProvData newVAS) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("addVAS",true);
      VASProvDataHelper.write(out,newVAS);
      in = _invoke(out);
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      addVAS(newVAS);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Sends the full VASProvData under modifyVAS; the retry on remarshal resends the same record.
   */
  public void modifyVAS(com.ericsson.services.mms.sdk.sos.api.corba.VASProvData modVAS) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("modifyVAS",true);
      VASProvDataHelper.write(out,modVAS);
      in = _invoke(out);
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      modifyVAS(modVAS);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Single-string request; a ProvException from the server is the only error rethrown with its own
   * type.
   */
  public void deleteVAS(String vasID) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("deleteVAS",true);
      out.write_string(vasID);
      in = _invoke(out);
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      deleteVAS(vasID);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Returns the VASProvData decoded from the reply before the stream is released.
   */
  public com.ericsson.services.mms.sdk.sos.api.corba.VASProvData retrieveVAS(String vasID) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("retrieveVAS",true);
      out.write_string(vasID);
      in = _invoke(out);
      com.ericsson.services.mms.sdk.sos.api.corba.VASProvData _result = VASProvDataHelper.read(in);
      return _result;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      return retrieveVAS(vasID);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Three strings written in order: owner id, current list name, new list name; the server decodes
   * them in that order.
   */
  public void renameDistList(String vaspID,String oldDistListName,String newDistListName) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("renameDistList",true);
      out.write_string(vaspID);
      out.write_string(oldDistListName);
      out.write_string(newDistListName);
      in = _invoke(out);
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      renameDistList(vaspID,oldDistListName,newDistListName);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Scoped by one id, unlike listAllVAS which sends no argument at all.
   */
  public String[] listVAS(String vaspID) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("listVAS",true);
      out.write_string(vaspID);
      in = _invoke(out);
      String _result[] = stringsequenceHelper.read(in);
      return _result;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      return listVAS(vaspID);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * No arguments are written, so the request carries only the operation name.
   */
  public String[] listAllVAS() throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("listAllVAS",true);
      in = _invoke(out);
      String _result[] = stringsequenceHelper.read(in);
      return _result;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      return listAllVAS();
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * vasID is written before vaspID, matching the parameter order; reversing the writes would swap
   * the two ids on the server.
   */
  public com.ericsson.services.mms.sdk.sos.api.corba.VASProvData getNewVASProvData(String vasID,String vaspID) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("getNewVASProvData",true);
      out.write_string(vasID);
      out.write_string(vaspID);
      in = _invoke(out);
      com.ericsson.services.mms.sdk.sos.api.corba.VASProvData _result = VASProvDataHelper.read(in);
      return _result;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      return getNewVASProvData(vasID,vaspID);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Sends a whole string sequence and reads back one string; the sequence carries its own length,
   * so a zero-length array still forms a valid request.
   */
  public String parseStringArray(String[] list) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("parseStringArray",true);
      stringsequenceHelper.write(out,list);
      in = _invoke(out);
      // The single string result is read straight off the reply stream with no helper.
      String _result = in.read_string();
      return _result;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      return parseStringArray(list);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Two strings, owner id then list name, with no result read back.
   */
  public void addVASDistList(String vaspID,String distribListName) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("addVASDistList",true);
      out.write_string(vaspID);
      out.write_string(distribListName);
      in = _invoke(out);
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      addVASDistList(vaspID,distribListName);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * The entry is written last, after the owner id and list name that locate the list.
   */
  public void addToVASDistList(String vaspID,String distribListName,String entry) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("addToVASDistList",true);
      out.write_string(vaspID);
      out.write_string(distribListName);
      out.write_string(entry);
      in = _invoke(out);
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      addToVASDistList(vaspID,distribListName,entry);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Sends only the owner id and list name, unlike deleteVASDistListEntry which also sends the
   * entry to remove.
   */
  public void deleteVASDistListEntries(String vaspID,String distribListName) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("deleteVASDistListEntries",true);
      out.write_string(vaspID);
      out.write_string(distribListName);
      in = _invoke(out);
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      deleteVASDistListEntries(vaspID,distribListName);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Three strings in order: owner id, list name, entry.
   */
  public void deleteVASDistListEntry(String vaspID,String distribListName,String entry) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("deleteVASDistListEntry",true);
      out.write_string(vaspID);
      out.write_string(distribListName);
      out.write_string(entry);
      in = _invoke(out);
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      deleteVASDistListEntry(vaspID,distribListName,entry);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * The list is located by two strings and its entries come back as a string sequence.
   */
  public String[] listEntriesFromVASDistList(String vaspID,String distribListName) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("listEntriesFromVASDistList",true);
      out.write_string(vaspID);
      out.write_string(distribListName);
      in = _invoke(out);
      String _result[] = stringsequenceHelper.read(in);
      return _result;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      return listEntriesFromVASDistList(vaspID,distribListName);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Returns the list names for one owner as a string array decoded from a sequence.
   */
  public String[] listVASDistLists(String vaspID) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("listVASDistLists",true);
      out.write_string(vaspID);
      in = _invoke(out);
      String _result[] = stringsequenceHelper.read(in);
      return _result;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      return listVASDistLists(vaspID);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Four strings, the longest argument list here; the third and fourth carry the old entry and
   * then its replacement.
   */
  public void modifyVASDistListEntry(String vaspID,String distribListName,String oldEntry,String newEntry) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("modifyVASDistListEntry",true);
      out.write_string(vaspID);
      out.write_string(distribListName);
      out.write_string(oldEntry);
      out.write_string(newEntry);
      in = _invoke(out);
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      modifyVASDistListEntry(vaspID,distribListName,oldEntry,newEntry);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Takes no arguments and returns a VASPProvData decoded from the reply.
   */
  public com.ericsson.services.mms.sdk.sos.api.corba.VASPProvData retrieveVASPDefaults() throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("retrieveVASPDefaults",true);
      in = _invoke(out);
      com.ericsson.services.mms.sdk.sos.api.corba.VASPProvData _result = VASPProvDataHelper.read(in);
      return _result;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      return retrieveVASPDefaults();
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * VAS counterpart of retrieveVASPDefaults, decoding with the VASProvData helper instead.
   */
  public com.ericsson.services.mms.sdk.sos.api.corba.VASProvData retrieveVASDefaults() throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("retrieveVASDefaults",true);
      in = _invoke(out);
      com.ericsson.services.mms.sdk.sos.api.corba.VASProvData _result = VASProvDataHelper.read(in);
      return _result;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      return retrieveVASDefaults();
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Sends a full VASPProvData under modifyVASPDefaults, a separate operation name from modifyVASP
   * with the same argument type.
   */
  public void modifyVASPDefaults(com.ericsson.services.mms.sdk.sos.api.corba.VASPProvData modVASP) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("modifyVASPDefaults",true);
      VASPProvDataHelper.write(out,modVASP);
      in = _invoke(out);
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      modifyVASPDefaults(modVASP);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Sends a full VASProvData under modifyVASDefaults, a separate operation name from modifyVAS.
   */
  public void modifyVASDefaults(com.ericsson.services.mms.sdk.sos.api.corba.VASProvData modVAS) throws ProvException {
    InputStream in = null;
    try {
      OutputStream out = _request("modifyVASDefaults",true);
      VASProvDataHelper.write(out,modVAS);
      in = _invoke(out);
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if(id.equals("IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvException:1.0")) {
        throw ProvExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      modifyVASDefaults(modVAS);
    } finally {
    _releaseReply(in);
    }
  }

  /**
   * Declares no ProvException, so there is no id check: every application exception, whatever its
   * id, is rethrown as MARSHAL.
   */
  public String getName() {
    InputStream in = null;
    try {
      OutputStream out = _request("getName",true);
      in = _invoke(out);
      String _result = in.read_string();
      return _result;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      // The id is kept as the MARSHAL message so the caller can still see which exception the
      // server raised.
      throw new MARSHAL(id);
    } catch(RemarshalException rm) {
      // A remarshal retries with no arguments to rebuild; the name from the retried call is
      // returned.
      return getName();
    } finally {
    _releaseReply(in);
    }
  }

  // Type-specific CORBA::Object operations
  private static String[] ids = {
    "IDL:com/ericsson/services/mms/sdk/sos/api/corba/VASPProvAgent:1.0",
    "IDL:com/ericsson/services/mms/sdk/sos/api/corba/ProvAgent:1.0"};

  /**
   * Returns a copy of the repository ids, most derived first (VASPProvAgent, then ProvAgent);
   * cloning keeps callers from changing the shared static array.
   */
  public String[] _ids() { return (String[])ids.clone(); }

  /**
   * Restores the remote reference from the string that writeObject stored, so a deserialized stub
   * talks to the same object as the one serialized.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
     // readUTF must mirror the writeUTF in writeObject; the two methods have to change together.
     String str = s.readUTF();
     String[] args = null;
     java.util.Properties props = null;
     // ORB.init with null arguments and properties creates an ORB with default settings, which
     // turns the stringified reference back into an object reference.
     org.omg.CORBA.Object obj = ORB.init(args,props).string_to_object(str);
     // The stub borrows the delegate of the freshly resolved reference instead of keeping that
     // object, so this instance becomes the usable proxy.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
     _set_delegate(delegate);
  }

  /**
   * Serializes only the stringified reference; the delegate itself is not written, and readObject
   * rebuilds it from this string.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
     String[] args = null;
     java.util.Properties props = null;
     // object_to_string needs this stub's delegate to be set, so only a stub already bound to a
     // remote object can be serialized.
     String str = ORB.init(args,props).object_to_string(this);
     s.writeUTF(str);
  }
}
