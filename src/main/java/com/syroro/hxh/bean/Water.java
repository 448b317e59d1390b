/*
 * Holds one entry of four strings and two long numbers, with no computed members. AfterNumber is
 * not derived from Number here, so the two agree only if the caller sets both consistently. The
 * class does not implement Serializable, so ObjectOutputStream throws NotSerializableException for
 * it, or for any Serializable object holding it in a non-transient field.
 */
package com.syroro.hxh.bean;

public class Water {


    /**
     * UserName
     * Account
     * CreateTime
     * Msg
     * Number
     * AfterNumber
     */

    private String UserName;
    private String Account;
    private String CreateTime;
    private String Msg;
    private long Number;
    private long AfterNumber;

    public String getAccount() {
        return Account;
    }

    public void setAccount(String Account) {
        this.Account = Account;
    }

    public long getAfterNumber() {
        return AfterNumber;
    }

    public void setAfterNumber(long AfterNumber) {
        this.AfterNumber = AfterNumber;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public long getNumber() {
        return Number;
    }

    public void setNumber(long Number) {
        this.Number = Number;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
