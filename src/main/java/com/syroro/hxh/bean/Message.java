package com.syroro.hxh.bean;

/**
 * One entry of message/list. Id is appended to Url as "?id=" when the message is opened.
 */
public class Message {
    private long Id;
    private String Title;
    private String Url;
    private String CreateTime;

    public long getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getUrl() {
        return Url;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}
