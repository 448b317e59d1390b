package com.syroro.hxh.bean;

/**
 * Answer of users/registe. Pic is "" when there is no gift picture to show.
 */
public class Registe {
    private String Pic;

    public String getPic() {
        return Pic;
    }
}
