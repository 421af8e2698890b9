/*
 * Holds a monetary amount and a currency code as a JAXB-bound value, mapped by field and written
 * with amount before currency; only amount is marked as a required element.
 */
package com.valsanix.lhsws.money;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "money", propOrder = {
    "amount",
    "currency"
})
public class Money {

    @XmlElement(required = true)
    protected BigDecimal amount;
    protected String currency;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal value) {
        this.amount = value;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String value) {
        this.currency = value;
    }

}
