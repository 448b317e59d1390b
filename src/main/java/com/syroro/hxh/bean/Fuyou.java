/*
 * Carries the signed order data for the FyPay SDK as read-only strings. There are no setters or
 * constructor, so every value arrives only when a JSON answer is mapped onto the fields by
 * reflection. A key that does not match a field name exactly, case included, leaves that field
 * null, and renaming a field breaks the mapping the same way.
 */
package com.syroro.hxh.bean;

/**
 * Answer of transaction/getsdkpaydata: the order data handed to the FyPay SDK. The field names are
 * the upper-case keys the backend sends.
 */
public class Fuyou {
    private String MCHNTCD;
    private String AMT;
    private String BACKURL;
    private String BANKCARD;
    private String MCHNTORDERID;
    private String IDTYPE;
    private String USERID;
    private String IDNO;
    private String NAME;
    /**
     * SIGN and SIGNTP are passed on as received; nothing in this class builds or checks the
     * signature.
     */
    private String SIGN;
    private String SIGNTP;
    private String TYPE;
    private String VERSION;

    public String getMCHNTCD() {
        return MCHNTCD;
    }

    public String getAMT() {
        return AMT;
    }

    public String getBACKURL() {
        return BACKURL;
    }

    public String getBANKCARD() {
        return BANKCARD;
    }

    public String getMCHNTORDERID() {
        return MCHNTORDERID;
    }

    public String getIDTYPE() {
        return IDTYPE;
    }

    public String getUSERID() {
        return USERID;
    }

    public String getIDNO() {
        return IDNO;
    }

    public String getNAME() {
        return NAME;
    }

    public String getSIGN() {
        return SIGN;
    }

    public String getSIGNTP() {
        return SIGNTP;
    }

    public String getTYPE() {
        return TYPE;
    }

    public String getVERSION() {
        return VERSION;
    }
}
