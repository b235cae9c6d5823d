/*
 * A ranking list of UserInfoBeen plus an offset string; getRanking returns the stored list or
 * null.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class RankEntity implements Serializable {
    private String offset;
    private List<UserInfoBeen> ranking;
    public String getOffset() { return offset; }
    public List<UserInfoBeen> getRanking() { return ranking; }
}
