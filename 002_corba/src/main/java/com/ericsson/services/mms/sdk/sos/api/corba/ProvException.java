/*
 * User exception carrying a reasonText and a reasonCode; every constructor seeds the superclass
 * message with ProvExceptionHelper.id().
 */
package com.ericsson.services.mms.sdk.sos.api.corba;

public final class ProvException extends org.omg.CORBA.UserException {
    public String reasonText = null;
    public int reasonCode = 0;

    public ProvException() {
        super(ProvExceptionHelper.id());
    }

    public ProvException(String _reasonText, int _reasonCode) {
        super(ProvExceptionHelper.id());
        reasonText = _reasonText;
        reasonCode = _reasonCode;
    }

    public ProvException(String $reason, String _reasonText, int _reasonCode) {
        // The message becomes the id, two spaces, then $reason; $reason itself is kept in neither
        // field.
        super(ProvExceptionHelper.id() + "  " + $reason);
        reasonText = _reasonText;
        reasonCode = _reasonCode;
    }

}
