/*
 * Checks how MM7AddressParser picks an address type and how the status code helpers behave. It
 * also checks the success range through MultiMediaSubmitResponse.isSuccess.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MM7AddressAndStatusTest {

    @Test
    public void parsesNumberEmailAndShortCode() {
        assertEquals(new Number("+46701234567"), MM7AddressParser.parse(" +46701234567 "));
        assertEquals(new RFC2822Address("bob@example.com"), MM7AddressParser.parse("bob@example.com"));
        assertEquals(new ShortCode("INFO"), MM7AddressParser.parse("INFO"));
        assertEquals("ShortCode", MM7AddressParser.parseRfc2822("4711").getType());
    }

    @Test
    public void statusCodeTextsAndSuccess() {
        assertEquals("Success", StatusCode.getStatusText(1000));
        // A code with no text gives null.
        assertNull(StatusCode.getStatusText(4500));
        assertEquals("Server Error", MultiMediaUtils.getStatusText("3000"));
        assertTrue(new MultiMediaSubmitResponse("id", 1100, "partial").isSuccess());
        // 2000 is the first code past the 1000 to 1999 success range.
        assertFalse(new MultiMediaSubmitResponse("id", 2000, "client").isSuccess());
    }
}
