package com.ericsson.services.ws_cil_7;

import static com.ericsson.services.ws_cil_7.stub.TicklersSearchStandIn.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.ws.Endpoint;

import org.junit.Test;

import com.ericsson.services.ws_cil_7.sessionchange.SessionChangeRequest;
import com.ericsson.services.ws_cil_7.sessionchange.ValuesListpartRequest;
import com.ericsson.services.ws_cil_7.sessionchange.ValuesRequest;
import com.ericsson.services.ws_cil_7.stub.TicklersSearchStandIn;
import com.ericsson.services.ws_cil_7.ticklerssearch.InputAttributes;
import com.ericsson.services.ws_cil_7.ticklerssearch.ResultListpartResponse;
import com.ericsson.services.ws_cil_7.ticklerssearch.TicklersSearchRequest;
import com.ericsson.services.ws_cil_7.ticklerssearch.TicklersSearchResponse;

public class TicklersSearchTest {

    @Test
    public void searchTicklersByCriteriaBusinessUnitAndPages() throws Exception {
        // Rows 1, 7 and 9 are the only ones that meet every criterion set below, so they are the
        // full expected result, in that order.
        List<ResultListpartResponse> rows = new ArrayList<ResultListpartResponse>();
        rows.add(row(1, 1, "SYSTEM", "NOTE", 4711, "2024-01-10T09:00:00Z"));
        rows.add(row(2, 1, "SYSTEM", "NOTE", 4711, "2023-12-31T09:00:00Z"));  // before the range
        rows.add(row(3, 2, "SYSTEM", "NOTE", 4711, "2024-02-01T09:00:00Z"));  // other business unit
        rows.add(row(4, 1, "USER", "NOTE", 4711, "2024-02-01T09:00:00Z"));    // other code
        rows.add(row(5, 1, "SYSTEM", "CLOSED", 4711, "2024-02-01T09:00:00Z")); // other status
        rows.add(row(6, 1, "SYSTEM", "NOTE", 4712, "2024-02-01T09:00:00Z"));  // other customer
        rows.add(row(7, 1, "SYSTEM", "NOTE", 4711, "2024-02-10T09:00:00Z"));
        rows.add(row(8, 1, "SYSTEM", "NOTE", 4711, "2024-07-01T09:00:00Z"));  // after the range
        rows.add(row(9, 1, "SYSTEM", "NOTE", 4711, "2024-06-30T09:00:00Z"));
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        Endpoint endpoint = TicklersSearchStandIn.start(port, rows);
        try {
            TicklersSearchService port11 = new TicklersSearchService_Service(
                new URL("http://127.0.0.1:" + port + "/CON_TICKLERS_SEARCH?wsdl")).getTicklersSearchServiceSoap11();

            InputAttributes in = new InputAttributes();
            in.setTickCode("SYSTEM");
            in.setTickStatus("NOTE");
            in.setCsId(Long.valueOf(4711));
            in.setFromCreationDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-01-01T00:00:00Z"));
            // An upper bound at the last second of the final day keeps row 9 in range, while row
            // 8, created one day later, is out.
            in.setToCreationDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-06-30T23:59:59Z"));
            // Page size 2 starting at index 0, so the first call should return only the first two
            // matches.
            in.setSrchCount(Long.valueOf(2));
            in.setStartIndex(Long.valueOf(0));
            // The business unit filter travels in the session change values, not in the input
            // attributes.
            ValuesListpartRequest bu = new ValuesListpartRequest();
            bu.setKey("BU_ID");
            bu.setValue("1");
            TicklersSearchRequest request = new TicklersSearchRequest();
            request.setInputAttributes(in);
            // The session change request and its values holder start unset and must be created
            // before an item can be added.
            request.setSessionChangeRequest(new SessionChangeRequest());
            request.getSessionChangeRequest().setValues(new ValuesRequest());
            request.getSessionChangeRequest().getValues().getItem().add(bu);

            TicklersSearchResponse first = port11.ticklersSearch(request);
            assertEquals(2, first.getResult().getItem().size());
            assertEquals(Long.valueOf(1), first.getResult().getItem().get(0).getTickNumber());
            assertEquals(Long.valueOf(7), first.getResult().getItem().get(1).getTickNumber());
            // Row 9 still lies beyond this page, so the search is not complete.
            assertFalse(first.isSearchIsComplete().booleanValue());

            // Only the start index changes on the shared request; index 2 skips rows 1 and 7 and
            // leaves row 9 alone on the page.
            in.setStartIndex(Long.valueOf(2));
            TicklersSearchResponse last = port11.ticklersSearch(request);
            assertEquals(1, last.getResult().getItem().size());
            assertEquals(Long.valueOf(9), last.getResult().getItem().get(0).getTickNumber());
            assertTrue(last.isSearchIsComplete().booleanValue());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            endpoint.stop();
        }
    }
}
