/*
 * Holds thirteen string fields, each with its own getter and setter, and nothing else. No value is
 * checked, joined or defaulted, so any entry that was never set reads back as null.
 */
package com.syroro.hxh.bean;

import java.io.Serializable;

/**
 * It is Serializable with no declared serialVersionUID, so the id Java computes covers the private
 * fields and the public accessors. Renaming any of them, even only to change case, makes earlier
 * serialized copies fail to load with InvalidClassException.
 */
public class UrlBean implements Serializable{


    /**
     * InvitUrl
     * HomeSecurityUrl
     * BidsUrl
     * BuySuccess
     * Contract
     * Protocols
     * ProjectInfo
     * ProjectImg
     * AboutUs
     * NewGift
     * MessageDetail
     * BidSecurityUrl
     * BidPurchaseRecord
     */

    private String InvitUrl;
    private String HomeSecurityUrl;
    private String BidsUrl;
    private String BuySuccess;
    private String Contract;
    private String Protocols;
    private String ProjectInfo;
    private String ProjectImg;
    private String AboutUs;
    private String NewGift;
    private String MessageDetail;
    /**
     * BidSecurityUrl and HomeSecurityUrl are separate fields with separate accessors, so setting
     * one leaves the other as it was.
     */
    private String BidSecurityUrl;
    private String BidPurchaseRecord;

    public String getInvitUrl() {
        return InvitUrl;
    }

    public void setInvitUrl(String InvitUrl) {
        this.InvitUrl = InvitUrl;
    }

    public String getHomeSecurityUrl() {
        return HomeSecurityUrl;
    }

    public void setHomeSecurityUrl(String HomeSecurityUrl) {
        this.HomeSecurityUrl = HomeSecurityUrl;
    }

    public String getBidsUrl() {
        return BidsUrl;
    }

    public void setBidsUrl(String BidsUrl) {
        this.BidsUrl = BidsUrl;
    }

    public String getBuySuccess() {
        return BuySuccess;
    }

    public void setBuySuccess(String BuySuccess) {
        this.BuySuccess = BuySuccess;
    }

    public String getContract() {
        return Contract;
    }

    public void setContract(String Contract) {
        this.Contract = Contract;
    }

    public String getProtocols() {
        return Protocols;
    }

    public void setProtocols(String Protocols) {
        this.Protocols = Protocols;
    }

    public String getProjectInfo() {
        return ProjectInfo;
    }

    public void setProjectInfo(String ProjectInfo) {
        this.ProjectInfo = ProjectInfo;
    }

    public String getProjectImg() {
        return ProjectImg;
    }

    public void setProjectImg(String ProjectImg) {
        this.ProjectImg = ProjectImg;
    }

    public String getAboutUs() {
        return AboutUs;
    }

    /**
     * From here on the setters assign without "this." because each parameter starts lowercase
     * while its field starts uppercase, so the names differ and nothing is shadowed. If a
     * parameter is renamed to match its field exactly, the assignment writes the parameter to
     * itself and the field stays null.
     */
    public void setAboutUs(String aboutUs) {
        AboutUs = aboutUs;
    }


    public String getNewGift() {
        return NewGift;
    }

    public void setNewGift(String newGift) {
        NewGift = newGift;
    }

    public String getMessageDetail() {
        return MessageDetail;
    }

    public void setMessageDetail(String messageDetail) {
        MessageDetail = messageDetail;
    }

    public String getBidSecurityUrl() {
        return BidSecurityUrl;
    }

    public void setBidSecurityUrl(String bidSecurityUrl) {
        BidSecurityUrl = bidSecurityUrl;
    }

    public String getBidPurchaseRecord() {
        return BidPurchaseRecord;
    }

    public void setBidPurchaseRecord(String bidPurchaseRecord) {
        BidPurchaseRecord = bidPurchaseRecord;
    }
}
