/*
 * Holds one record as seven plain fields, each with its own getter and setter. Nothing checks or
 * links the values, so callers fill it field by field and read the same values back.
 */
package com.syroro.hxh.bean;

import java.io.Serializable;

/**
 * It implements Serializable but declares no serialVersionUID, so Java computes one from the
 * class's fields and non-private methods. Adding, renaming or retyping any member changes that id,
 * and streams written with the earlier shape then fail to read with InvalidClassException.
 */
public class TakeInRecord implements Serializable{

    /**
     * Id
     * UserId
     * Number
     * Payway
     * BankcardId
     * PayNo
     * CreateTime
     */

    private long Id;
    private long UserId;
    private long Number;
    private int Payway;
    private long BankcardId;
    private String PayNo;
    private String CreateTime;


    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long UserId) {
        this.UserId = UserId;
    }

    public long getNumber() {
        return Number;
    }

    public void setNumber(long Number) {
        this.Number = Number;
    }



    public int getPayway() {
        return Payway;
    }

    public void setPayway(int Payway) {
        this.Payway = Payway;
    }

    public long getBankcardId() {
        return BankcardId;
    }

    public void setBankcardId(long BankcardId) {
        this.BankcardId = BankcardId;
    }

    public String getPayNo() {
        return PayNo;
    }

    public void setPayNo(String PayNo) {
        this.PayNo = PayNo;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
