/*
 * One record's avatar and nickname plus a boolean results flag, whose meaning this class does not
 * define.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class PkRecordBean implements Serializable {
    private String avatar;
    private String nickname;
    private boolean results;
    public String getAvatar() { return avatar; }
    public String getNickname() { return nickname; }
    public boolean isResults() { return results; }
}
