/*
 * Carries two independent flags and one string. No code ties MustUpdate to Update, so a reader has
 * to handle every combination. A fresh instance holds false, false and null.
 */
package com.syroro.hxh.bean;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    /**
     * MustUpdate
     * Update
     * Url
     */
    private boolean Update;
    private boolean MustUpdate;
    private String Url;

    public boolean isUpdate() {
        return Update;
    }

    public void setUpdate(boolean update) {
        Update = update;
    }

    public boolean isMustUpdate() {
        return MustUpdate;
    }

    public void setMustUpdate(boolean mustUpdate) {
        MustUpdate = mustUpdate;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
