package com.ericsson.services.mms.sdk.vasp.api;

/**
 * MM7 message for MM Query.
 */
public class MultiMediaMessageQuery 
  {
  }
