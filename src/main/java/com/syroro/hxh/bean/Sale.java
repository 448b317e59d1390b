/*
 * Holds one coupon entry tied to a user id: coupon ids, name, description, a type code, two int
 * amounts, a logo string, begin and end time strings, a state code and a TimeNow value, each
 * behind a plain getter and setter.
 */
package com.syroro.hxh.bean;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the JVM derives one from the class shape;
 * changing fields makes older serialized copies unreadable.
 */
public class Sale implements Serializable{
    /**
     * Id, CouponId and UserId are int here, while the other beans in this package keep ids as
     * long, so this class cannot hold an id above 2147483647.
     */
    private int Id;
    private String Logo;
    private String BeginTime;
    private int CouponId;
    private String CreateTime;
    private String EndTime;
    /**
     * State and CouponType are raw ints: any value is accepted, and an unset one reads 0.
     */
    private int State;
    private int UserId;
    private String CouponDesc;
    private String CouponName;
    private int CouponType;
    private int Minus;
    private int MoneyMin;
    /**
     * TimeNow is an int, unlike the String time fields, and nothing here relates it to BeginTime
     * or EndTime.
     */
    private int TimeNow;

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public int getCouponId() {
        return CouponId;
    }

    public void setCouponId(int couponId) {
        CouponId = couponId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getCouponDesc() {
        return CouponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        CouponDesc = couponDesc;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }

    public int getCouponType() {
        return CouponType;
    }

    public void setCouponType(int couponType) {
        CouponType = couponType;
    }

    public int getMinus() {
        return Minus;
    }

    public void setMinus(int minus) {
        Minus = minus;
    }

    public int getMoneyMin() {
        return MoneyMin;
    }

    public void setMoneyMin(int moneyMin) {
        MoneyMin = moneyMin;
    }

    public int getTimeNow() {
        return TimeNow;
    }

    public void setTimeNow(int timeNow) {
        TimeNow = timeNow;
    }
}
