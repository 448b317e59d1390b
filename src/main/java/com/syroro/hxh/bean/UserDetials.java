/*
 * Gathers a User, an AccountBean, a pay-password flag, a UserTagBean and a list of BankCard into
 * one object, and defines the two holder types it nests. Setters store the references they are
 * given and getters return those same references, so changes made through a returned object or
 * list show up here too.
 */
package com.syroro.hxh.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes the User, the list and each BankCard in it. writeObject
 * throws NotSerializableException if any of those present at that moment is not Serializable,
 * while a null field is simply written as null.
 */
public class UserDetials  implements Serializable {


    /**
     * UserInfo
     * Account
     * HaveSetPayPwd
     * UserTag
     * Bankcard
     */

    private User UserInfo;
    private AccountBean Account;
    private boolean HaveSetPayPwd;
    private UserTagBean UserTag;
    /**
     * Stays null until setBankcard is called, so readers have to tell null apart from an empty
     * list.
     */
    private List<BankCard> Bankcard;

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

    public User getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(User UserInfo) {
        this.UserInfo = UserInfo;
    }

    public UserTagBean getUserTag() {
        return UserTag;
    }

    public void setUserTag(UserTagBean UserTag) {
        this.UserTag = UserTag;
    }

    public List<BankCard> getBankcard() {
        return Bankcard;
    }

    public void setBankcard(List<BankCard> Bankcard) {
        this.Bankcard = Bankcard;
    }

    /**
     * Being a static nested class, it can be created and serialized without an enclosing
     * UserDetials. All four values are strings, unlike the int and boolean fields of the top-level
     * UserTag class.
     */
    public static class UserTagBean implements Serializable {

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
     * Id and UserId are int here, so values above 2147483647 cannot be held, while TakeInRecord
     * keeps its ids as long. A narrowing cast from such a long wraps without any error.
     */
    public static class AccountBean implements Serializable {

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
}
