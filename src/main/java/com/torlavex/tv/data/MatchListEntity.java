/*
 * A list of MatchItemEntity items stored in the field lists, plus an offset string; getLists
 * returns the stored list or null.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class MatchListEntity implements Serializable {
    private List<MatchItemEntity> lists;
    private String offset;
    public List<MatchItemEntity> getLists() { return lists; }
    public String getOffset() { return offset; }
}
