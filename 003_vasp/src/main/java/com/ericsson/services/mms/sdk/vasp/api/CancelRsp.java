package com.ericsson.services.mms.sdk.vasp.api;

/**
 * Handles the MM7_cancel RSP message.
 */
final class CancelRsp extends GenericResponse {

	public static final String TAG_CANCEL_RESPONSE ="CancelRsp";

	/**
	 * Default constructor used by the Unmarshaller.
	 */
	public CancelRsp(){
		super();
	}

	/**
	 * Element name this response is marshalled under.
	 */
	protected String getMessageType() {
		return TAG_CANCEL_RESPONSE;
	}

	public CancelRsp(ResponseStatus responseStatus) {
		super(responseStatus);
	}

	/**
	 * Like the constructor above, but with an explicit schema version.
	 */
	public CancelRsp(ResponseStatus responseStatus, SchemaVersion version) {
		super(responseStatus, version);
	}
}
