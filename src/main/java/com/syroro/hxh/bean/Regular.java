/*
 * Describes one bid offered for purchase: names, a picture string, rule and description texts,
 * amount limits, rates, term and timing strings, with a plain getter and setter per field. Nothing
 * is computed or checked, so MinNumber, StepNumber and RemainNumber can hold any combination.
 * Rates, days and type codes are int here, where the similar RecordInvest holds them as long.
 */
package com.syroro.hxh.bean;

import java.io.Serializable;

/**
 * No explicit serialVersionUID, so the JVM derives one from the class; any field change breaks
 * reading copies serialized before it.
 */
public class Regular implements Serializable{
    private int Days;
    private String Name;
    private String Pic;
    private long Id;
    /**
     * MinNumber and StepNumber are stored as given; nothing here relates them to TotalNumber or
     * RemainNumber.
     */
    private long MinNumber;
    private long StepNumber;
    private long TotalNumber;
    private long RemainNumber;
    private int BidType;
    private int BidMark;
    private String BidRule;
    private String BidNo;
    private String BidDesc;
    private String BidName;
    //标的展示利率
    private String BidRateShow;
    private String CheckDate;
    private String BeginTime;
    private String EndTime;
    /**
     * Being int, the rate fields hold at most 2147483647, while RecordInvest keeps the same-named
     * rates as long; casting a long rate above that limit to pass into these setters would wrap.
     */
    private int BidRateRaise;
    //标的基础利率
    private int BidRateBase;
    private String CreateTime;
    private String UpdateTime;
    private int BidRate;
    private String IncomeDate;
    /**
     * Unlike the other fields it starts with a lower-case letter, and its accessors are getIsRank
     * and setIsRank; Java serialization records it under the name isRank, not IsRank.
     */
    private int isRank;
    private int DaysLimit;
    /**
     * An int flag rather than a boolean, so any number is stored and returned as is; when unset it
     * reads 0.
     */
    private int TailBidLogoShow;

    public int getTailBidLogoShow() {
        return TailBidLogoShow;
    }

    public void setTailBidLogoShow(int tailBidLogoShow) {
        TailBidLogoShow = tailBidLogoShow;
    }

    public int getDaysLimit() {
        return DaysLimit;
    }

    public void setDaysLimit(int daysLimit) {
        DaysLimit = daysLimit;
    }

    public int getIsRank() {
        return isRank;
    }

    public void setIsRank(int isRank) {
        this.isRank = isRank;
    }

    public int getBidRate() {
        return BidRate;
    }

    public void setBidRate(int bidRate) {
        BidRate = bidRate;
    }

    public String getIncomeDate() {
        return IncomeDate;
    }

    public void setIncomeDate(String incomeDate) {
        IncomeDate = incomeDate;
    }

    public int getDays() {
        return Days;
    }

    public void setDays(int days) {
        Days = days;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public long getMinNumber() {
        return MinNumber;
    }

    public void setMinNumber(long minNumber) {
        MinNumber = minNumber;
    }

    public long getStepNumber() {
        return StepNumber;
    }

    public void setStepNumber(long stepNumber) {
        StepNumber = stepNumber;
    }

    public int getBidType() {
        return BidType;
    }
    /**
     * From here on each parameter has exactly the name of its field, so the assignments need
     * "this."; without it each setter would assign the parameter to itself and leave the field
     * unchanged.
     */
    public void setBidType(int BidType) {
        this.BidType = BidType;
    }
    public int getBidMark() {
        return BidMark;
    }
    public void setBidMark(int BidMark) {
        this.BidMark = BidMark;
    }
    public String getBidRule() {
        return BidRule;
    }
    public void setBidRule(String BidRule) {
        this.BidRule = BidRule;
    }
    public String getBidNo() {
        return BidNo;
    }
    public void setBidNo(String BidNo) {
        this.BidNo = BidNo;
    }
    public String getBidDesc() {
        return BidDesc;
    }
    public void setBidDesc(String BidDesc) {
        this.BidDesc = BidDesc;
    }
    public String getBidName() {
        return BidName;
    }
    public void setBidName(String BidName) {
        this.BidName = BidName;
    }
    public String getBidRateShow() {
        return BidRateShow;
    }
    public void setBidRateShow(String BidRateShow) {
        this.BidRateShow = BidRateShow;
    }
    public String getCheckDate() {
        return CheckDate;
    }
    public void setCheckDate(String CheckDate) {
        this.CheckDate = CheckDate;
    }
    public String getBeginTime() {
        return BeginTime;
    }
    public void setBeginTime(String BeginTime) {
        this.BeginTime = BeginTime;
    }
    public String getEndTime() {
        return EndTime;
    }
    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }
    public int getBidRateRaise() {
        return BidRateRaise;
    }
    public void setBidRateRaise(int bidRateRaise) {
        BidRateRaise = bidRateRaise;
    }
    public int getBidRateBase() {
        return BidRateBase;
    }
    public void setBidRateBase(int bidRateBase) {
        BidRateBase = bidRateBase;
    }
    /**
     * getCreateTime and its setter setCreateTime are separated by the TotalNumber and RemainNumber
     * accessors but act on the same CreateTime field.
     */
    public String getCreateTime() {
        return CreateTime;
    }
    public long getTotalNumber() {
        return TotalNumber;
    }

    public void setTotalNumber(long totalNumber) {
        TotalNumber = totalNumber;
    }

    /**
     * RemainNumber is not capped by TotalNumber: a RemainNumber of 800 with a TotalNumber of 500
     * is kept as given.
     */
    public long getRemainNumber() {
        return RemainNumber;
    }

    public void setRemainNumber(long remainNumber) {
        RemainNumber = remainNumber;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
    public String getUpdateTime() {
        return UpdateTime;
    }
    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }
}
