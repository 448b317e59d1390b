/*
 * Holds eight values as primitives, four int and four boolean. An unset field therefore reads 0 or
 * false rather than null, and a missing value cannot be told apart from a real zero or false.
 * Unlike most beans in this package, it does not implement Serializable.
 */
package com.syroro.hxh.bean;

public class UserTag {

    /**
     * novice
     * buy
     * verifytime
     * vip
     * company
     * isverify
     * havesetpaypwd
     * havebindcard
     */

    private int novice;
    private int buy;
    private int verifytime;
    private int vip;
    private boolean company;
    private boolean isverify;
    private boolean havesetpaypwd;
    private boolean havebindcard;

    public int getNovice() {
        return novice;
    }

    public void setNovice(int novice) {
        this.novice = novice;
    }

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public int getVerifytime() {
        return verifytime;
    }

    public void setVerifytime(int verifytime) {
        this.verifytime = verifytime;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public boolean isCompany() {
        return company;
    }

    public void setCompany(boolean company) {
        this.company = company;
    }

    /**
     * The getter name is the "is" prefix plus the field name, which gives isIsverify. Bean
     * introspection derives the property name isverify from it, matching the field.
     */
    public boolean isIsverify() {
        return isverify;
    }

    public void setIsverify(boolean isverify) {
        this.isverify = isverify;
    }

    public boolean isHavesetpaypwd() {
        return havesetpaypwd;
    }

    public void setHavesetpaypwd(boolean havesetpaypwd) {
        this.havesetpaypwd = havesetpaypwd;
    }

    public boolean isHavebindcard() {
        return havebindcard;
    }

    public void setHavebindcard(boolean havebindcard) {
        this.havebindcard = havebindcard;
    }
}
