package com.syroro.hxh.bean;

/**
 * One picture of banner/listbykey. A Pic starting with "/" is made absolute with setPic.
 */
public class Banner {
    private String Pic;
    private String Url;

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public String getUrl() {
        return Url;
    }
}
