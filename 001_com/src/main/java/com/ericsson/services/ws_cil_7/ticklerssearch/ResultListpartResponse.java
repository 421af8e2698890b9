/*
 * JAXB binding of one tickler returned by the search, filled in by unmarshalling the response and
 * read through its getters. Each field is an object type, so any element the response leaves out
 * reads back as null. The empty propOrder accepts children in any order. The class holds no logic;
 * the setters only overwrite fields.
 */
package com.ericsson.services.ws_cil_7.ticklerssearch;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resultListpartResponse", propOrder = {

})
public class ResultListpartResponse {

    // Long fields are null when absent; unboxing one into a primitive long throws
    // NullPointerException, so callers should test for null first.
    protected Long buId;
    protected Long tickNumber;
    protected String tickCode;
    protected String tickStatus;
    // BigInteger holds any XML integer the service returns without overflow.
    protected BigInteger tickPriority;
    protected String tickShdes;
    protected String tickLdes;
    protected String tickXcoord;
    protected String tickYcoord;
    // dateTime values unmarshal to XMLGregorianCalendar with the time zone as sent, or none if the
    // text has none; toGregorianCalendar then applies the default zone when one is missing.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastSendDate;
    protected String lastSendUser;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    protected String creationUser;
    // Three separate distribution user fields, each optional on its own; there is no list form.
    protected String firstDistribUser;
    protected String secondDistribUser;
    protected String thirdDistribUser;
    protected String followUpCode;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar followUpDate;
    protected String followUpUser;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar modifiedDate;
    protected String modifiedUser;
    // Contract and customer identifiers come in numeric and Pub string forms that are read
    // independently, so either may be null while the other is set.
    protected Long coId;
    protected String coIdPub;
    protected String csCode;
    protected Long csId;
    protected String csIdPub;
    // Kept as a string, so formatting in the returned value is preserved.
    protected String dirnum;

    // Returns the field directly; null means the element was missing from the response.
    public Long getBuId() {
        return buId;
    }

    public void setBuId(Long value) {
        this.buId = value;
    }

    public Long getTickNumber() {
        return tickNumber;
    }

    public void setTickNumber(Long value) {
        this.tickNumber = value;
    }

    public String getTickCode() {
        return tickCode;
    }

    public void setTickCode(String value) {
        this.tickCode = value;
    }

    public String getTickStatus() {
        return tickStatus;
    }

    // The status text is stored as received; no set of allowed values is enforced.
    public void setTickStatus(String value) {
        this.tickStatus = value;
    }

    public BigInteger getTickPriority() {
        return tickPriority;
    }

    public void setTickPriority(BigInteger value) {
        this.tickPriority = value;
    }

    // Each row carries one short description, unlike the request, which may send a list of them.
    public String getTickShdes() {
        return tickShdes;
    }

    public void setTickShdes(String value) {
        this.tickShdes = value;
    }

    public String getTickLdes() {
        return tickLdes;
    }

    public void setTickLdes(String value) {
        this.tickLdes = value;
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

    // Returns the same mutable calendar object held in the field, so changing it changes this
    // result.
    public XMLGregorianCalendar getLastSendDate() {
        return lastSendDate;
    }

    public void setLastSendDate(XMLGregorianCalendar value) {
        this.lastSendDate = value;
    }

    public String getLastSendUser() {
        return lastSendUser;
    }

    public void setLastSendUser(String value) {
        this.lastSendUser = value;
    }

    public XMLGregorianCalendar getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(XMLGregorianCalendar value) {
        this.creationDate = value;
    }

    public String getCreationUser() {
        return creationUser;
    }

    public void setCreationUser(String value) {
        this.creationUser = value;
    }

    public String getFirstDistribUser() {
        return firstDistribUser;
    }

    public void setFirstDistribUser(String value) {
        this.firstDistribUser = value;
    }

    public String getSecondDistribUser() {
        return secondDistribUser;
    }

    public void setSecondDistribUser(String value) {
        this.secondDistribUser = value;
    }

    public String getThirdDistribUser() {
        return thirdDistribUser;
    }

    public void setThirdDistribUser(String value) {
        this.thirdDistribUser = value;
    }

    public String getFollowUpCode() {
        return followUpCode;
    }

    public void setFollowUpCode(String value) {
        this.followUpCode = value;
    }

    // Null when the tickler came back without a follow-up date.
    public XMLGregorianCalendar getFollowUpDate() {
        return followUpDate;
    }

    public void setFollowUpDate(XMLGregorianCalendar value) {
        this.followUpDate = value;
    }

    public String getFollowUpUser() {
        return followUpUser;
    }

    public void setFollowUpUser(String value) {
        this.followUpUser = value;
    }

    public XMLGregorianCalendar getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(XMLGregorianCalendar value) {
        this.modifiedDate = value;
    }

    public String getModifiedUser() {
        return modifiedUser;
    }

    public void setModifiedUser(String value) {
        this.modifiedUser = value;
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

    public String getCsCode() {
        return csCode;
    }

    public void setCsCode(String value) {
        this.csCode = value;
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

    public String getDirnum() {
        return dirnum;
    }

    // Setters let code build or change a result by hand; unmarshalling itself writes the fields
    // directly because of FIELD access.
    public void setDirnum(String value) {
        this.dirnum = value;
    }

}
