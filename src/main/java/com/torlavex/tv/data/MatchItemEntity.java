/*
 * Holds an avatar string and a nickname, both read through getters with no setters.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class MatchItemEntity implements Serializable {
    private String avatar;
    private String nickname;
    public String getAvatar() { return avatar; }
    public String getNickname() { return nickname; }
}
