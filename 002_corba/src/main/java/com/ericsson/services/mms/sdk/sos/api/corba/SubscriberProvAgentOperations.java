/*
 * Declares the subscriber provisioning operations, on top of the inherited ProvAgentOperations.
 * Subscribers are keyed by an MSISDN string: they are added from a full SubscriberProvData value,
 * by auto-provisioning or from numbered templates, and then modified, retrieved or deleted.
 * Templates are read and changed by number as SubscriberProvData values. A string black list is
 * kept per subscriber id. Every operation reports failure by throwing ProvException.
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public interface SubscriberProvAgentOperations   extends ProvAgentOperations
{
   void addSub (SubscriberProvData provData) throws ProvException;
   
   void addSubByAutoProv (String msisdn, int level, int provMode) throws ProvException;
   
   void addSubByTemplate (String msisdn, int subTemplateNum, int mmsSvcTemplateNum) throws ProvException;
   
   void modifySub (SubscriberProvData provData) throws ProvException;
   
   void modifySubByTemplate (String msisdn, int templateNum) throws ProvException;
   
   void deleteSub (String msisdn) throws ProvException;
   
   SubscriberProvData retrieveSub (String msisdn) throws ProvException;
   
   SubscriberProvData getNewSubscriberProvData (String msisdn) throws ProvException;
   
   void modifyTemplate (int templateNum, SubscriberProvData sProvData) throws ProvException;
   
   SubscriberProvData retrieveTemplate (int templateNum) throws ProvException;
   
   void addToSubBlackList (String subId, String origAddr) throws ProvException;
   
   void modifySubBlackList (String subId, String oldPattern, String newPattern) throws ProvException;
   
   void removeFromSubBlackList (String subId, String origAddr) throws ProvException;
   
   String[] getSubBlackList (String subId) throws ProvException;
} // interface SubscriberProvAgentOperations
