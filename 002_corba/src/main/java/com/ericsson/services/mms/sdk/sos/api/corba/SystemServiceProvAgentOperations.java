/*
 * Declares the system-service agent operations: adding, removing, searching and listing entries in
 * originating-address, originating auto-provisioning and terminating-address blacklists, plus a
 * string-array parser. Every method may throw ProvException.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public interface SystemServiceProvAgentOperations   extends ProvAgentOperations
{
   void addToOrigAddrBlackList (String origAddr, String setId) throws ProvException;
   
   /**
    * Removal from the originating list takes only a set id, whereas removeFromTermAddrBlackList
    * below takes the address itself.
    */
   void removeFromOrigAddrBlackList (String setId) throws ProvException;
   
   boolean searchOrigAddrBlackList (String origAddr) throws ProvException;
   
   String[] getOrigAddrBlackList () throws ProvException;
   
   String[] getOrigAddrBlackListByType (String subAddrId) throws ProvException;
   
   void removeFromOrigAutoProvBlackList (String origAddr) throws ProvException;
   
   boolean searchOrigAutoProvBlackList (String origAddr) throws ProvException;
   
   String[] getOrigAutoProvBlackList () throws ProvException;
   
   void addToTermAddrBlackList (String termAddr, String subscriberId) throws ProvException;
   
   void removeFromTermAddrBlackList (String termAddr) throws ProvException;
   
   boolean searchTermAddrBlackList (String termAddr) throws ProvException;
   
   String[] getTermAddrBlackList () throws ProvException;
   
   String[] getTermAddrBlackListByType (String subAddrId) throws ProvException;

   String parseStringArray (String stringArray[]) throws ProvException;
} // interface SystemServiceProvAgentOperations
