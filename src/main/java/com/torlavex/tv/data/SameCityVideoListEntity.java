/*
 * A batch of FeedsEntity items with an offset string and a long total; total is stored on its own
 * and is not derived from the list's size.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class SameCityVideoListEntity implements Serializable {
    private List<FeedsEntity> feeds;
    private String offset;
    private long total;
    public List<FeedsEntity> getFeeds() { return feeds; }
    public String getOffset() { return offset; }
    public long getTotal() { return total; }
}
