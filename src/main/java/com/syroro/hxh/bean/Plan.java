/*
 * Holds one scheduled item of a purchase: bid and purchase-record ids, dates as strings, amounts,
 * stage counters and a numeric state code, each with a plain getter and setter. It only stores
 * values; no field is derived from another, and no setter validates its input.
 */
package com.syroro.hxh.bean;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID the JVM derives one from the field list, so changing fields
 * breaks reading older serialized copies.
 */
public class Plan implements Serializable{
     private  long Id ;
     private  long BidId ;
     private  String BidName ;
     private  String CheckDate ;
     private  String CreateTime ;
     private  long Days ;
     private  long DrawNumber ;
     private  long EarningsNumber ;
     private  long PurchaseRecordId ;
     private  long PurchaseRecordPoolId ;
     /**
      * Stored as a raw long, and setState accepts any number, so a value outside the listed codes
      * passes through; callers that switch on it need a default branch.
      */
     private  long State ;//1:未返息,2:已返息,10:异常
     /**
      * Stages is not bounded by TotalStages here. For example, Stages 5 with TotalStages 3 is
      * stored as given, so progress logic must not assume Stages <= TotalStages.
      */
     private  long Stages ;
     private  long TotalStages ;
     private  String UpdateTime ;
     private  long UserId ;
     /**
      * Like every unset numeric field here, it reads as 0 until set, which cannot be told apart
      * from a real zero.
      */
     private  long YesterEarningsNumber;

    public long getBidId() {
        return BidId;
    }

    public void setBidId(long bidId) {
        BidId = bidId;
    }

    public String getBidName() {
        return BidName;
    }

    public void setBidName(String bidName) {
        BidName = bidName;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public void setCheckDate(String checkDate) {
        CheckDate = checkDate;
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

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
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

    public long getStages() {
        return Stages;
    }

    public void setStages(long stages) {
        Stages = stages;
    }

    public long getState() {
        return State;
    }

    public void setState(long state) {
        State = state;
    }

    public long getTotalStages() {
        return TotalStages;
    }

    public void setTotalStages(long totalStages) {
        TotalStages = totalStages;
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
}
