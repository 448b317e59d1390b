package com.syroro.hxh.bean;

/**
 * One notice of message/notice, shown in the home marquee. Url may be null or empty.
 */
public class Broadcast {
    private String Title;
    private String Url;

    public String getTitle() {
        return Title;
    }

    public String getUrl() {
        return Url;
    }
}
