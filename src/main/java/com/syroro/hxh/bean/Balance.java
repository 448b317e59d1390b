/*
 * Holds one account balance snapshot as seven long amounts, with a plain getter and setter per
 * field and no logic.
 */
package com.syroro.hxh.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so the JVM derives one from the class
 * shape; adding, removing or retyping a field makes earlier serialized copies fail to deserialize.
 */
public class Balance implements Serializable{
    private long ExperienceNumber;  //体验金
    private long FreezeNumber;      //冻结本金
    private long HistoryNumber;     //历史累计
    private long DrawNumber;        //可提现
    private long Number;            //总额
    private long EarningsNumber;    //总收益
    private long YesterEarningsNumber; //昨日收益

    /**
     * Getters return the stored value as set. Number is not computed from the other amounts, so
     * whoever fills the object must keep them consistent; unset fields read as 0.
     */
    public long getNumber() {
        return Number;
    }

    public void setNumber(long number) {
        Number = number;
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

    public long getYesterEarningsNumber() {
        return YesterEarningsNumber;
    }

    public void setYesterEarningsNumber(long yesterEarningsNumber) {
        YesterEarningsNumber = yesterEarningsNumber;
    }

    public long getExperienceNumber() {
        return ExperienceNumber;
    }

    public void setExperienceNumber(long experienceNumber) {
        ExperienceNumber = experienceNumber;
    }

    public long getFreezeNumber() {
        return FreezeNumber;
    }

    public void setFreezeNumber(long freezeNumber) {
        FreezeNumber = freezeNumber;
    }

    public long getHistoryNumber() {
        return HistoryNumber;
    }

    public void setHistoryNumber(long historyNumber) {
        HistoryNumber = historyNumber;
    }
}
