/*
 * Holds one investment record that combines a bid's details (name, number, rules, rates, term and
 * amounts) with a user's purchase on it (purchase and pool ids, and paid, earned and expiring
 * amounts). Every member is a private field with a plain getter and setter. Nothing is computed,
 * validated or kept in step between fields, so consistency is up to whoever fills the object.
 * Dates are strings and most numbers are long; Status is the one int.
 */
package com.syroro.hxh.bean;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so the JVM derives one from the members;
 * adding or removing a field makes previously serialized instances unreadable.
 */
public class RecordInvest implements Serializable{
    /**
     * Every time field of this class, from BeginTime to IncomeDate, is a raw string. No parsing or
     * time-zone handling happens here, so comparing two of them compares text.
     */
    private String BeginTime;
    private String BidDesc;
    private long BidId;
    private long BidMark;
    private String BidName;
    private String BidNo;
    /**
     * BidRate, BidRateBase and BidRateRaise are independent longs and BidRateShow is a separate
     * string. Setting one never updates the others, so a display built from BidRateShow can differ
     * from the numbers.
     */
    private long BidRate;
    private String BidRateShow;
    private String BidRule;
    private long BidType;
    private String CheckDate;
    private String CouponRules;
    private String CreateTime ;
    /**
     * Days and DaysLimit are separate longs; nothing here checks that Days stays within DaysLimit.
     */
    private long Days ;
    private long DaysLimit ;
    private long DrawNumber ;
    private long EarningsNumber ;
    private String EndTime ;
    private long ExpireEarningsNumber ;
    private long ExpireNumber ;
    private long Id ;
    /**
     * Number, PayNumber, DrawNumber and the earnings fields are separate longs with no relation
     * enforced; for instance, PayNumber is never checked against Number.
     */
    private long Number ;
    private long PayNumber ;
    private long PurchaseRecordId ;    //购买id
    private long PurchaseRecordPoolId ; //购买池id
    /**
     * RemainNumber is not capped by TotalNumber: a RemainNumber of 500 with a TotalNumber of 300
     * is stored as given.
     */
    private long RemainNumber ;        //剩余
    private long TotalNumber ;         //满标额
    private String UpdateTime ;
    private long UserId ;
    private long YesterEarningsNumber ;
    private long BidRateBase;
    private long BidRateRaise;
    /**
     * IsIncome is a long rather than a boolean, so any value, not only 0 or 1, can be stored and
     * read back.
     */
    private long IsIncome;
    private String IncomeDate;

    /**
     * Status is the only int among the numeric fields; when unset it reads as 0, the same as an
     * explicit 0.
     */
    private int Status;

    public long getBidRateBase() {
        return BidRateBase;
    }

    public void setBidRateBase(long bidRateBase) {
        BidRateBase = bidRateBase;
    }

    public long getBidRateRaise() {
        return BidRateRaise;
    }

    public void setBidRateRaise(long bidRateRaise) {
        BidRateRaise = bidRateRaise;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getBidDesc() {
        return BidDesc;
    }

    public void setBidDesc(String bidDesc) {
        BidDesc = bidDesc;
    }

    public long getBidId() {
        return BidId;
    }

    public void setBidId(long bidId) {
        BidId = bidId;
    }

    public long getBidMark() {
        return BidMark;
    }

    public void setBidMark(long bidMark) {
        BidMark = bidMark;
    }

    public String getBidName() {
        return BidName;
    }

    public void setBidName(String bidName) {
        BidName = bidName;
    }

    public String getBidNo() {
        return BidNo;
    }

    public void setBidNo(String bidNo) {
        BidNo = bidNo;
    }

    public String getBidRateShow() {
        return BidRateShow;
    }

    public void setBidRateShow(String bidRateShow) {
        BidRateShow = bidRateShow;
    }

    public String getBidRule() {
        return BidRule;
    }

    public void setBidRule(String bidRule) {
        BidRule = bidRule;
    }

    public long getBidType() {
        return BidType;
    }

    public void setBidType(long bidType) {
        BidType = bidType;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public void setCheckDate(String checkDate) {
        CheckDate = checkDate;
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

    public long getDays() {
        return Days;
    }

    public void setDays(long days) {
        Days = days;
    }

    public long getDaysLimit() {
        return DaysLimit;
    }

    public void setDaysLimit(long daysLimit) {
        DaysLimit = daysLimit;
    }

    public long getDrawNumber() {
        return DrawNumber;
    }

    public void setDrawNumber(long drawNumber) {
        DrawNumber = drawNumber;
    }

    public long getEarningsNumber() {
        return EarningsNumber;
    }

    public void setEarningsNumber(long earningsNumber) {
        EarningsNumber = earningsNumber;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public long getExpireNumber() {
        return ExpireNumber;
    }

    public void setExpireNumber(long expireNumber) {
        ExpireNumber = expireNumber;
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

    public long getPurchaseRecordId() {
        return PurchaseRecordId;
    }

    public void setPurchaseRecordId(long purchaseRecordId) {
        PurchaseRecordId = purchaseRecordId;
    }

    public long getPurchaseRecordPoolId() {
        return PurchaseRecordPoolId;
    }

    public void setPurchaseRecordPoolId(long purchaseRecordPoolId) {
        PurchaseRecordPoolId = purchaseRecordPoolId;
    }

    public long getRemainNumber() {
        return RemainNumber;
    }

    public void setRemainNumber(long remainNumber) {
        RemainNumber = remainNumber;
    }

    public long getTotalNumber() {
        return TotalNumber;
    }

    public void setTotalNumber(long totalNumber) {
        TotalNumber = totalNumber;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public long getYesterEarningsNumber() {
        return YesterEarningsNumber;
    }

    public void setYesterEarningsNumber(long yesterEarningsNumber) {
        YesterEarningsNumber = yesterEarningsNumber;
    }

    /**
     * Returns the raw long with no scaling; any conversion for display is left to the caller.
     */
    public long getBidRate() {
        return BidRate;
    }

    public void setBidRate(long bidRate) {
        BidRate = bidRate;
    }

    /**
     * ExpireEarningsNumber and ExpireNumber are independent; neither is derived from Days, a rate
     * or Number.
     */
    public long getExpireEarningsNumber() {
        return ExpireEarningsNumber;
    }

    public void setExpireEarningsNumber(long expireEarningsNumber) {
        ExpireEarningsNumber = expireEarningsNumber;
    }

    public long getIsIncome() {
        return IsIncome;
    }

    public void setIsIncome(long isIncome) {
        IsIncome = isIncome;
    }

    /**
     * Hands back the stored string unchanged, or null if it was never set.
     */
    public String getIncomeDate() {
        return IncomeDate;
    }

    public void setIncomeDate(String incomeDate) {
        IncomeDate = incomeDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
