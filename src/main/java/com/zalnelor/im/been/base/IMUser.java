/*
 * Holds a chat user's profile as serializable data with getters only. No code here assigns the
 * fields, so they stay null or 0 unless the object is filled from outside, for example by
 * deserialization.
 */
package com.zalnelor.im.been.base;

import java.io.Serializable;
import java.util.List;

import com.torlavex.tv.data.Medal;
import com.torlavex.tv.data.UserInfoBeen;

/** A legacy server bean. */
public class IMUser implements Serializable {
    private String anchorToken;
    private String avatar;
    private String gender;
    private int level;
    private List<Medal> medal;
    private String nickname;
    private String uid;
    private int vip;
    public String getAnchorToken() { return anchorToken; }
    public String getAvatar() { return avatar; }
    public String getGender() { return gender; }
    public int getLevel() { return level; }
    public List<Medal> getMedal() { return medal; }
    public String getNickname() { return nickname; }
    public String getUid() { return uid; }
    public int getVip() { return vip; }
}
