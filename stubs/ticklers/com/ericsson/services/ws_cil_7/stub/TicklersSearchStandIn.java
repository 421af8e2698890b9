/*
 * STAND-IN, not the real billing system: a small loopback stand-in for the CIL 7 ticklers search server
 * (CON_TICKLERS_SEARCH), which cannot be had here. It answers ticklersSearch from an in-memory list of ticklers,
 * filtered by tickCode, tickStatus, csId and the creation date range, scoped by a session-change BU_ID value
 * (unless ignoreBuInd), and paged by srchCount / startIndex (0-based). Compiled as test sources of 001_com.
 * Hand start: mvn -q -pl 001_com test-compile exec:java [-Dexec.args=<port>]   (default port 21020)
 */
package com.ericsson.services.ws_cil_7.stub;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.jws.WebService;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Endpoint;

import com.ericsson.services.ws_cil_7.TicklersSearchService;
import com.ericsson.services.ws_cil_7.sessionchange.ValuesListpartRequest;
import com.ericsson.services.ws_cil_7.ticklerssearch.InputAttributes;
import com.ericsson.services.ws_cil_7.ticklerssearch.ResultListpartResponse;
import com.ericsson.services.ws_cil_7.ticklerssearch.ResultResponse;
import com.ericsson.services.ws_cil_7.ticklerssearch.TicklersSearchRequest;
import com.ericsson.services.ws_cil_7.ticklerssearch.TicklersSearchResponse;

/**
 * Answers ticklersSearch from the given rows in their list order. Both creation-date bounds are
 * inclusive, and a row without a creation date is dropped once either bound is set. If several
 * BU_ID entries are sent, the last one wins. searchIsComplete is true only when the page reaches
 * the last match.
 */
@WebService(endpointInterface = "com.ericsson.services.ws_cil_7.TicklersSearchService",
            targetNamespace = "http://ericsson.com/services/ws_CIL_7",
            serviceName = "TicklersSearchService", portName = "TicklersSearchServiceSoap11")
public class TicklersSearchStandIn implements TicklersSearchService {

    public static final String PATH = "/CON_TICKLERS_SEARCH";

    private final List<ResultListpartResponse> rows;

    public TicklersSearchStandIn(List<ResultListpartResponse> rows) {
        this.rows = rows;
    }

    /** Publishes a stand-in answering from rows on http://127.0.0.1:port/CON_TICKLERS_SEARCH; stop() it when done. */
    public static Endpoint start(int port, List<ResultListpartResponse> rows) {
        return Endpoint.publish("http://127.0.0.1:" + port + PATH, new TicklersSearchStandIn(rows));
    }

    public TicklersSearchResponse ticklersSearch(TicklersSearchRequest request) {
        InputAttributes in = request.getInputAttributes();
        if (in == null) {
            in = new InputAttributes();
        }
        Long buId = null;
        if (request.getSessionChangeRequest() != null && request.getSessionChangeRequest().getValues() != null
                && !Boolean.TRUE.equals(in.isIgnoreBuInd())) {
            for (Iterator<ValuesListpartRequest> it = request.getSessionChangeRequest().getValues().getItem().iterator(); it.hasNext();) {
                ValuesListpartRequest item = it.next();
                if ("BU_ID".equals(item.getKey())) {
                    buId = Long.valueOf(item.getValue().trim());
                }
            }
        }
        List<ResultListpartResponse> found = new ArrayList<ResultListpartResponse>();
        for (Iterator<ResultListpartResponse> it = rows.iterator(); it.hasNext();) {
            ResultListpartResponse row = it.next();
            if ((buId == null || buId.equals(row.getBuId()))
                    && (in.getTickCode() == null || in.getTickCode().equals(row.getTickCode()))
                    && (in.getTickStatus() == null || in.getTickStatus().equals(row.getTickStatus()))
                    && (in.getCsId() == null || in.getCsId().equals(row.getCsId()))
                    && (in.getFromCreationDate() == null || (row.getCreationDate() != null
                        && in.getFromCreationDate().toGregorianCalendar().compareTo(row.getCreationDate().toGregorianCalendar()) <= 0))
                    && (in.getToCreationDate() == null || (row.getCreationDate() != null
                        && in.getToCreationDate().toGregorianCalendar().compareTo(row.getCreationDate().toGregorianCalendar()) >= 0))) {
                found.add(row);
            }
        }
        // For example, with 4 matches, startIndex 3 and srchCount 2, start is 3 and end is min(5,
        // 4) = 4. That returns one row with searchIsComplete true. A startIndex past the end gives
        // an empty page.
        int start = in.getStartIndex() == null ? 0 : (int) Math.min(in.getStartIndex().longValue(), found.size());
        int end = in.getSrchCount() == null ? found.size() : (int) Math.min(start + in.getSrchCount().longValue(), found.size());
        TicklersSearchResponse response = new TicklersSearchResponse();
        response.setResult(new ResultResponse());
        response.getResult().getItem().addAll(found.subList(start, end));
        response.setSearchIsComplete(Boolean.valueOf(end == found.size()));
        return response;
    }

    /** One tickler row with the fields the stand-in filters on; creationDate as xs:dateTime, e.g. 2024-01-10T09:00:00Z. */
    public static ResultListpartResponse row(long tickNumber, long buId, String tickCode, String tickStatus, long csId,
            String creationDate) throws Exception {
        ResultListpartResponse row = new ResultListpartResponse();
        row.setTickNumber(Long.valueOf(tickNumber));
        row.setBuId(Long.valueOf(buId));
        row.setTickCode(tickCode);
        row.setTickStatus(tickStatus);
        row.setTickPriority(BigInteger.valueOf(5));
        row.setCsId(Long.valueOf(csId));
        row.setCreationDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(creationDate));
        row.setTickShdes("Tickler " + tickNumber);
        return row;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 21020;
        List<ResultListpartResponse> rows = new ArrayList<ResultListpartResponse>();
        rows.add(row(1, 1, "SYSTEM", "NOTE", 4711, "2024-01-10T09:00:00Z"));
        rows.add(row(2, 1, "SYSTEM", "NOTE", 4711, "2024-02-10T09:00:00Z"));
        rows.add(row(3, 2, "SYSTEM", "NOTE", 4711, "2024-02-15T09:00:00Z"));
        rows.add(row(4, 1, "USER", "CLOSED", 4712, "2024-03-01T09:00:00Z"));
        start(port, rows);
        System.out.println("Stand-in ticklers search server: http://127.0.0.1:" + port + PATH + "?wsdl");
        Thread.currentThread().join();
    }
}
