package com.syroro.hxh.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Groups four nested beans and a flag, matching the key list below. The nested classes are static,
 * so each can be built without a UserDetials instance. Unset object fields read null, so
 * getAccount(), getUserInfo() and getUserTag() can return null.
 */
public class UserDetials  implements Serializable {


    /**
     * UserInfo
     * Account
     * HaveSetPayPwd
     * UserTag
     * Bankcard
     */

    private UserInfoBean UserInfo;
    private AccountBean Account;
    private boolean HaveSetPayPwd;
    private UserTagBean UserTag;
    /**
     * Bankcard stays null until set, which callers must tell apart from an empty list.
     */
    private List<BankcardBean> Bankcard;

    public AccountBean getAccount() {
        return Account;
    }

    public void setAccount(AccountBean Account) {
        this.Account = Account;
    }

    public boolean isHaveSetPayPwd() {
        return HaveSetPayPwd;
    }

    public void setHaveSetPayPwd(boolean HaveSetPayPwd) {
        this.HaveSetPayPwd = HaveSetPayPwd;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean UserInfo) {
        this.UserInfo = UserInfo;
    }

    public UserTagBean getUserTag() {
        return UserTag;
    }

    public void setUserTag(UserTagBean UserTag) {
        this.UserTag = UserTag;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public List<BankcardBean> getBankcard() {
        return Bankcard;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen here too.
     */
    public void setBankcard(List<BankcardBean> Bankcard) {
        this.Bankcard = Bankcard;
    }

    /**
     * Every tag here is a String. The UserTag class holds novice, buy and verifytime as int and
     * isverify as boolean, so moving values between the two needs explicit parsing.
     */
    public static class UserTagBean {

        /**
         * novice
         * buy
         * isverify
         * verifytime
         */

        private String novice;
        private String buy;
        private String isverify;
        private String verifytime;

        public String getNovice() {
            return novice;
        }

        public void setNovice(String novice) {
            this.novice = novice;
        }

        public String getBuy() {
            return buy;
        }

        public void setBuy(String buy) {
            this.buy = buy;
        }

        public String getIsverify() {
            return isverify;
        }

        public void setIsverify(String isverify) {
            this.isverify = isverify;
        }

        public String getVerifytime() {
            return verifytime;
        }

        public void setVerifytime(String verifytime) {
            this.verifytime = verifytime;
        }
    }

    /**
     * UserId and Inviter are int here, while TakeInRecord and WillGet hold UserId as long. A value
     * beyond the int range cannot be stored in this bean.
     */
    public static class UserInfoBean {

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

    /**
     * Account is a string kept apart from the numeric Id and UserId. AccountType is a plain int
     * with no range check when set.
     */
    public static class AccountBean {

        /**
         * Id
         * UserId
         * AccountType
         * Account
         * CreateTime
         */

        private int Id;
        private int UserId;
        private int AccountType;
        private String Account;
        private String CreateTime;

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

        public int getAccountType() {
            return AccountType;
        }

        public void setAccountType(int AccountType) {
            this.AccountType = AccountType;
        }

        public String getAccount() {
            return Account;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }

    /**
     * TotalIn and TotalOut are int, so totals above 2,147,483,647 cannot be held. SingleLimit and
     * DayLimit are strings and must be parsed before any comparison with an amount.
     */
    public static class BankcardBean {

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
    }
}
