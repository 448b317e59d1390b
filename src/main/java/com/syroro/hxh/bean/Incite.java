/*
 * Plain Serializable holder of four values (an id, a name, a remaining long amount and a user id),
 * with one getter and setter each.
 */
package com.syroro.hxh.bean;

import java.io.Serializable;

public class Incite implements Serializable{
    private long Id;
    private String QuotaName;
    /**
     * Nothing clamps RemainNumber, so a negative value set here is returned unchanged.
     */
    private long RemainNumber;
    private long UserId;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getQuotaName() {
        return QuotaName;
    }

    public void setQuotaName(String quotaName) {
        QuotaName = quotaName;
    }

    public long getRemainNumber() {
        return RemainNumber;
    }

    public void setRemainNumber(long remainNumber) {
        RemainNumber = remainNumber;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }
}
