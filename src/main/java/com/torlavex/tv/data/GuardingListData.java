/*
 * Pairs an int type with an AudienceInfo user; the class does not define what values type can
 * take.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class GuardingListData implements Serializable {
    private int type;
    private AudienceInfo user;
    public int getType() { return type; }
    public AudienceInfo getUser() { return user; }
}
