/*
 * Holds eleven values, eight longs and three strings, each with a getter and setter. Nothing
 * computes one number from another, so RemainNumber, PayNumber and EarningsNumber are only what
 * the caller stored.
 */
package com.syroro.hxh.bean;

import java.io.Serializable;

/**
 * 待收详情
 */
public class WillGet implements Serializable {
    /**
     "Id"
     "UserId"
     "Number"
     "EarningsNumber"
     "RemainNumber"
     "PayNumber"
     "BidId"
     "PurchaseRecordPoolId"
     "CouponRules"
     "CreateTime"
     "UpdateTime"
     */
    private long Id;
    private long UserId;
    private long Number;
    private long EarningsNumber;
    private long RemainNumber;
    private long PayNumber;
    private long BidId;
    private long PurchaseRecordPoolId;
    /**
     * Kept as a raw string; nothing in this class parses or checks it.
     */
    private String CouponRules;
    private String CreateTime;
    private String UpdateTime;

    public long getEarningsNumber() {
        return EarningsNumber;
    }

    public void setEarningsNumber(long earningsNumber) {
        EarningsNumber = earningsNumber;
    }

    public long getBidId() {
        return BidId;
    }

    public void setBidId(long bidId) {
        BidId = bidId;
    }

    public String getCouponRules() {
        return CouponRules;
    }

    public void setCouponRules(String couponRules) {
        CouponRules = couponRules;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public long getNumber() {
        return Number;
    }

    public void setNumber(long number) {
        Number = number;
    }

    public long getPayNumber() {
        return PayNumber;
    }

    public void setPayNumber(long payNumber) {
        PayNumber = payNumber;
    }

    public long getPurchaseRecordPoolId() {
        return PurchaseRecordPoolId;
    }

    public void setPurchaseRecordPoolId(long purchaseRecordPoolId) {
        PurchaseRecordPoolId = purchaseRecordPoolId;
    }

    /**
     * This int overload sits beside setRemainNumber(long). Java picks it for an int argument and
     * picks the long version for a long argument, and both widen into the same long field, so the
     * stored value is the same either way.
     */
    public void setRemainNumber(int remainNumber) {
        RemainNumber = remainNumber;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * Follows the same overload pattern as setRemainNumber: an int argument lands here, a long
     * argument goes to setUserId(long), and both store into the long UserId field.
     */
    public void setUserId(int userId) {
        UserId = userId;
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
