/*
 * Holds one bank card of a user as a plain Serializable bean. Its fields are read and written only
 * through getters and setters. toString writes each field under its Java name, so the JSON keys
 * are spelled exactly as the fields, capitals included.
 */
package com.syroro.hxh.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * TotalIn and TotalOut are int, so totals above 2,147,483,647 cannot be held. SingleLimit and
 * DayLimit are strings and must be parsed before any comparison with an amount.
 */
public class BankCard implements Serializable {

    /**
     * Id
     * UserId
     * State
     * PayWay
     * TotalIn
     * TotalOut
     * Phone
     * Card
     * BankCode
     * BindId
     * BankName
     * BankDesc
     * CreateTime
     * SingleLimit
     * DayLimit
     */

    private int Id;
    /**
     * The class declares no serialVersionUID, so Java derives one from the class shape. Adding,
     * removing or retyping a field changes it, and a copy serialized before the change then fails
     * to deserialize with InvalidClassException.
     */
    private int UserId;
    /**
     * State and PayWay are plain ints, and no range check is made when they are set.
     */
    private int State;
    private int PayWay;
    private int TotalIn;
    private int TotalOut;
    private String Phone;
    private String Card;
    private String BankCode;
    private String BindId;
    private String BankName;
    private String BankDesc;
    private String CreateTime;
    /**
     * A null limit stays null here. A caller that parses it with Integer.parseInt gets
     * NumberFormatException for null, for "" and for a decimal text such as "5000.00".
     */
    private String SingleLimit;
    private String DayLimit;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getPayWay() {
        return PayWay;
    }

    public void setPayWay(int PayWay) {
        this.PayWay = PayWay;
    }

    public int getTotalIn() {
        return TotalIn;
    }

    public void setTotalIn(int TotalIn) {
        this.TotalIn = TotalIn;
    }

    public int getTotalOut() {
        return TotalOut;
    }

    public void setTotalOut(int TotalOut) {
        this.TotalOut = TotalOut;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getCard() {
        return Card;
    }

    public void setCard(String Card) {
        this.Card = Card;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String BankCode) {
        this.BankCode = BankCode;
    }

    public String getBindId() {
        return BindId;
    }

    public void setBindId(String BindId) {
        this.BindId = BindId;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getBankDesc() {
        return BankDesc;
    }

    public void setBankDesc(String BankDesc) {
        this.BankDesc = BankDesc;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getSingleLimit() {
        return SingleLimit;
    }

    public void setSingleLimit(String SingleLimit) {
        this.SingleLimit = SingleLimit;
    }

    public String getDayLimit() {
        return DayLimit;
    }

    public void setDayLimit(String DayLimit) {
        this.DayLimit = DayLimit;
    }

    @Override
    public String toString() {
        // A new Gson is built on each call and serializes every field by reflection, leaving out
        // null fields by default. A card with only Id 7 and UserId 3 set prints
        // {"Id":7,"UserId":3,"State":0,"PayWay":0,"TotalIn":0,"TotalOut":0}.
        return new Gson().toJson(this);
    }
}
