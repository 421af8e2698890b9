/*
 * Declares user provisioning operations: three add variants, modify, delete, retrieve, two
 * listings, obtaining a new UserProvData by user name, and a string-array parser.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public interface UserProvAgentOperations   extends ProvAgentOperations
{
  void addUser (UserProvData userProvData) throws ProvException;
  void addUserAdmin (UserProvData userProvData) throws ProvException;
  void addUserCustCare (UserProvData userProvData) throws ProvException;
  void modifyUser (UserProvData userProvData) throws ProvException;
  void deleteUser (String userName) throws ProvException;
  UserProvData retrieveUser (String userName) throws ProvException;
  String[] listUsers () throws ProvException;
  String[] listCurrentUsers () throws ProvException;
  /**
   * The only method here that declares no ProvException.
   */
  UserProvData getNewUserProvData (String userName);
  String parseStringArray (String stringArray[]) throws ProvException;
} // interface UserProvAgentOperations
