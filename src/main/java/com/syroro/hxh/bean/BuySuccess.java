/*
 * Carries the result of a purchase: a long record id, two date strings and an int amount, each
 * with a plain accessor.
 */
package com.syroro.hxh.bean;

import java.io.Serializable;

public class BuySuccess implements Serializable {
    private long PurchaseRecordId;    //购买id
    /**
     * Dates are kept as unparsed strings in whatever format the sender used; nothing here checks
     * or converts them.
     */
    private String IncomeDate;
    private String RefreshDate;
    private int Number;   //可用余额
    public String getIncomeDate() {
        return IncomeDate;
    }

    public void setIncomeDate(String incomeDate) {
        IncomeDate = incomeDate;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public long getPurchaseRecordId() {
        return PurchaseRecordId;
    }

    public void setPurchaseRecordId(long purchaseRecordId) {
        PurchaseRecordId = purchaseRecordId;
    }

    public String getRefreshDate() {
        return RefreshDate;
    }

    public void setRefreshDate(String refreshDate) {
        RefreshDate = refreshDate;
    }
}
