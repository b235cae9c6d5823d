/*
 * Pairs a display name with a tab_key; the three TAB_KEY_ constants hold upper-case key texts,
 * though nothing in this class checks that tab_key matches one of them.
 */
package com.torlavex.tv.data;

public class HomeVideoTabEntity {

    public static final String TAB_KEY_RECOMMEND = "RECOMMEND";
    public static final String TAB_KEY_FOLLOW = "FOLLOW";
    public static final String TAB_KEY_SAMECITY = "SAMECITY";

    /**
     * tab_name : string
     * tab_key : string
     */

    public String tab_name;
    public String tab_key;

    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }

    public String getTab_key() {
        return tab_key;
    }

    public void setTab_key(String tab_key) {
        this.tab_key = tab_key;
    }
}
