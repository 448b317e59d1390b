/*
 * Holds one user's profile as fields with matching getters and setters and no logic of its own.
 * The test base fills it with Gson from the users/getuserinfo reply and stores it in App.user. It
 * is also Serializable.
 */
package com.syroro.hxh.bean;

import java.io.Serializable;

/**
 * Gson matches JSON keys to these fields by their exact names, so the capitalised field names must
 * keep the keys' spelling; a key with no matching field is skipped.
 */
public class User implements Serializable {

    /**
     * UserId
     * Inviter
     * NickName
     * UserName
     * Gender
     * IdCard
     * Pic
     * CreateTime
     */

    private int UserId;
    private int Inviter;
    private String NickName;
    private String UserName;
    private String Gender;
    private String IdCard;
    private String Pic;
    /**
     * Kept as the text the server sent; nothing here parses it into a date.
     */
    private String CreateTime;

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getInviter() {
        return Inviter;
    }

    public void setInviter(int Inviter) {
        this.Inviter = Inviter;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
