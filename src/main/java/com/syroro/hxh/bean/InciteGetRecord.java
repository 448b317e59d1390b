/*
 * Plain Serializable record of one entry: a creation time as text, ids, a message and a long
 * amount, each exposed through a getter and setter that do no checks.
 */
package com.syroro.hxh.bean;

import java.io.Serializable;

public class InciteGetRecord implements Serializable{
  /**
   * CreateTime stays a String, so if records are ordered by it the comparison is on text, which
   * matches time order only when the source uses a fixed-width format.
   */
  private String CreateTime;
  private long Id;
  private String Message;
  private long Number;
  private long NumberQuotaId ;
  private long UserId ;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public long getNumber() {
        return Number;
    }

    public void setNumber(long number) {
        Number = number;
    }

    public long getNumberQuotaId() {
        return NumberQuotaId;
    }

    public void setNumberQuotaId(long numberQuotaId) {
        NumberQuotaId = numberQuotaId;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }
}
