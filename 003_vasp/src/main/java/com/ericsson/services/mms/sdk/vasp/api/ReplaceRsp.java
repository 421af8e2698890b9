package com.ericsson.services.mms.sdk.vasp.api;

/**
 * Handles the MM7_replace RSP message.
 */
final class ReplaceRsp extends GenericResponse {

	public static final String TAG_REPLACE_RESPONSE ="ReplaceRsp";

	/**
	 * Default constructor used by the Unmarshaller.
	 */
	public ReplaceRsp(){
		super();
	}

	/* (non-Javadoc)
	 * @see com.ericsson.services.mms.sdk.vasp.api.GenericResponse#getMessageType()
	 */
	protected String getMessageType() {
		return TAG_REPLACE_RESPONSE;
	}

	public ReplaceRsp(ResponseStatus responseStatus) {
		super(responseStatus);
	}

	public ReplaceRsp(ResponseStatus responseStatus, SchemaVersion version) {
		super(responseStatus, version);
	}
}
