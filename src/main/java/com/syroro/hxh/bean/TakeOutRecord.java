package com.syroro.hxh.bean;

/**
 * One withdrawal from record/withdraw. State 230 means paid out; DrawNumber is in cents.
 */
public class TakeOutRecord {
    private int State;
    private long DrawNumber;
    private String CreateTime;

    public int getState() {
        return State;
    }

    public long getDrawNumber() {
        return DrawNumber;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}
