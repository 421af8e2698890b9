/*
 * JAXB binding of the search criteria sent in a tickler search request, one optional element per
 * field. Every field is a wrapper or object type, so a null field is left out of the XML. The
 * empty propOrder maps the type to an unordered group whose children may appear in any order. The
 * class only stores values and checks no ranges, formats or pairs, so callers must keep each
 * from/to date pair consistent themselves.
 */
package com.ericsson.services.ws_cil_7.ticklerssearch;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inputAttributes", propOrder = {

})
public class InputAttributes {

    // FIELD access means JAXB reads and writes these fields directly; the accessors below play no
    // part in marshalling.
    protected Boolean ignoreBuInd;
    protected String tickCode;
    protected String notTickCode;
    protected String tickStatus;
    // BigInteger matches an unbounded XML integer, so no size limit applies on the Java side.
    protected BigInteger tickPriority;
    protected String followUpCode;
    protected String followUpUser;
    protected String tickXcoord;
    protected String tickYcoord;
    // Marked dateTime so the calendar is written with date and time, keeping whatever time zone
    // the XMLGregorianCalendar holds.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fromFollowUpDate;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar toFollowUpDate;
    // Single short-description criterion; tickShdesList below carries several values under the
    // same element name inside its own wrapper element.
    protected String tickShdes;
    protected TickShdesListRequest tickShdesList;
    protected String tickLdes;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fromCreationDate;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar toCreationDate;
    protected String creationUser;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar modificationDate;
    protected String modificationUser;
    // Long fields are objects, so leaving them null omits the element rather than sending zero.
    protected Long srchCount;
    protected String distributionUser;
    // Where both exist, identifiers come in two forms: a numeric Long and a separate String field
    // with the Pub suffix. Both may be set, and the class does not check that they agree.
    protected Long coId;
    protected String coIdPub;
    protected Long csId;
    protected String csIdPub;
    protected String csCode;
    protected String partyType;
    protected Long partyRoleId;
    protected String partyRoleShname;
    protected String csLevelCode;
    protected Long trId;
    protected Long trMode;
    protected String dirnum;
    protected String searcher;
    // Plain string, unlike the other dates, so no dateTime conversion is applied and the text is
    // sent exactly as set.
    protected String ordrCreationDate;
    protected String adrLname;
    protected String adrFname;
    protected String adrName;
    // A Boolean object allows three states: true, false, or null for an omitted element.
    protected Boolean includeSublevels;
    protected Long startIndex;

    // Returns the Boolean object itself; assigning a null result to a primitive boolean throws
    // NullPointerException on unboxing.
    public Boolean isIgnoreBuInd() {
        return ignoreBuInd;
    }

    // Passing null removes the element from the next marshalled request.
    public void setIgnoreBuInd(Boolean value) {
        this.ignoreBuInd = value;
    }

    public String getTickCode() {
        return tickCode;
    }

    public void setTickCode(String value) {
        this.tickCode = value;
    }

    public String getNotTickCode() {
        return notTickCode;
    }

    public void setNotTickCode(String value) {
        this.notTickCode = value;
    }

    public String getTickStatus() {
        return tickStatus;
    }

    public void setTickStatus(String value) {
        this.tickStatus = value;
    }

    public BigInteger getTickPriority() {
        return tickPriority;
    }

    // Negative or zero values are accepted as is; no check happens here.
    public void setTickPriority(BigInteger value) {
        this.tickPriority = value;
    }

    public String getFollowUpCode() {
        return followUpCode;
    }

    public void setFollowUpCode(String value) {
        this.followUpCode = value;
    }

    public String getFollowUpUser() {
        return followUpUser;
    }

    public void setFollowUpUser(String value) {
        this.followUpUser = value;
    }

    public String getTickXcoord() {
        return tickXcoord;
    }

    public void setTickXcoord(String value) {
        this.tickXcoord = value;
    }

    public String getTickYcoord() {
        return tickYcoord;
    }

    public void setTickYcoord(String value) {
        this.tickYcoord = value;
    }

    public XMLGregorianCalendar getFromFollowUpDate() {
        return fromFollowUpDate;
    }

    // Nothing here compares this with toFollowUpDate, so a start after the end is sent unchanged.
    public void setFromFollowUpDate(XMLGregorianCalendar value) {
        this.fromFollowUpDate = value;
    }

    public XMLGregorianCalendar getToFollowUpDate() {
        return toFollowUpDate;
    }

    public void setToFollowUpDate(XMLGregorianCalendar value) {
        this.toFollowUpDate = value;
    }

    public String getTickShdes() {
        return tickShdes;
    }

    public void setTickShdes(String value) {
        this.tickShdes = value;
    }

    public TickShdesListRequest getTickShdesList() {
        return tickShdesList;
    }

    // Stores the reference, not a copy, so later changes to that list object still show up when
    // the request is marshalled.
    public void setTickShdesList(TickShdesListRequest value) {
        this.tickShdesList = value;
    }

    public String getTickLdes() {
        return tickLdes;
    }

    public void setTickLdes(String value) {
        this.tickLdes = value;
    }

    public XMLGregorianCalendar getFromCreationDate() {
        return fromCreationDate;
    }

    // As with the follow-up pair, the creation date range is not validated.
    public void setFromCreationDate(XMLGregorianCalendar value) {
        this.fromCreationDate = value;
    }

    public XMLGregorianCalendar getToCreationDate() {
        return toCreationDate;
    }

    public void setToCreationDate(XMLGregorianCalendar value) {
        this.toCreationDate = value;
    }

    public String getCreationUser() {
        return creationUser;
    }

    public void setCreationUser(String value) {
        this.creationUser = value;
    }

    public XMLGregorianCalendar getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(XMLGregorianCalendar value) {
        this.modificationDate = value;
    }

    public String getModificationUser() {
        return modificationUser;
    }

    public void setModificationUser(String value) {
        this.modificationUser = value;
    }

    public Long getSrchCount() {
        return srchCount;
    }

    // The count is stored as given; zero and null differ, since null omits the element.
    public void setSrchCount(Long value) {
        this.srchCount = value;
    }

    public String getDistributionUser() {
        return distributionUser;
    }

    public void setDistributionUser(String value) {
        this.distributionUser = value;
    }

    public Long getCoId() {
        return coId;
    }

    public void setCoId(Long value) {
        this.coId = value;
    }

    public String getCoIdPub() {
        return coIdPub;
    }

    public void setCoIdPub(String value) {
        this.coIdPub = value;
    }

    public Long getCsId() {
        return csId;
    }

    public void setCsId(Long value) {
        this.csId = value;
    }

    public String getCsIdPub() {
        return csIdPub;
    }

    public void setCsIdPub(String value) {
        this.csIdPub = value;
    }

    public String getCsCode() {
        return csCode;
    }

    public void setCsCode(String value) {
        this.csCode = value;
    }

    public String getPartyType() {
        return partyType;
    }

    public void setPartyType(String value) {
        this.partyType = value;
    }

    public Long getPartyRoleId() {
        return partyRoleId;
    }

    public void setPartyRoleId(Long value) {
        this.partyRoleId = value;
    }

    public String getPartyRoleShname() {
        return partyRoleShname;
    }

    public void setPartyRoleShname(String value) {
        this.partyRoleShname = value;
    }

    public String getCsLevelCode() {
        return csLevelCode;
    }

    public void setCsLevelCode(String value) {
        this.csLevelCode = value;
    }

    public Long getTrId() {
        return trId;
    }

    public void setTrId(Long value) {
        this.trId = value;
    }

    public Long getTrMode() {
        return trMode;
    }

    public void setTrMode(Long value) {
        this.trMode = value;
    }

    public String getDirnum() {
        return dirnum;
    }

    // Kept as a String, so leading zeros or formatting characters in the value are preserved.
    public void setDirnum(String value) {
        this.dirnum = value;
    }

    public String getSearcher() {
        return searcher;
    }

    public void setSearcher(String value) {
        this.searcher = value;
    }

    public String getOrdrCreationDate() {
        return ordrCreationDate;
    }

    public void setOrdrCreationDate(String value) {
        this.ordrCreationDate = value;
    }

    public String getAdrLname() {
        return adrLname;
    }

    public void setAdrLname(String value) {
        this.adrLname = value;
    }

    public String getAdrFname() {
        return adrFname;
    }

    public void setAdrFname(String value) {
        this.adrFname = value;
    }

    public String getAdrName() {
        return adrName;
    }

    public void setAdrName(String value) {
        this.adrName = value;
    }

    // Same null handling as isIgnoreBuInd: null means the element is absent.
    public Boolean isIncludeSublevels() {
        return includeSublevels;
    }

    public void setIncludeSublevels(Boolean value) {
        this.includeSublevels = value;
    }

    public Long getStartIndex() {
        return startIndex;
    }

    // Any value is accepted, including negative ones.
    public void setStartIndex(Long value) {
        this.startIndex = value;
    }

}
