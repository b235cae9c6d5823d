/*
 * Holds one page of FeedsEntity items along with paging data: a more flag, a step count, an
 * offset, a shard id and a total. The fields are public and the accessors only read or write them,
 * so nothing here keeps more or total consistent with the size of feeds.
 */
package com.torlavex.tv.data;

import java.util.List;

public class FeedListEntity {
    public boolean more;
    public int step;
    /**
     * offset and total are kept as text, while step is an int.
     */
    public String offset;
    public String shardId;
    public String total;
    public List<FeedsEntity> feeds;

    public boolean isMore() {
        return more;
    }

    public int getStep() {
        return step;
    }

    public String getOffset() {
        return offset;
    }

    public String getShardId() {
        return shardId;
    }

    public String getTotal() {
        return total;
    }

    public List<FeedsEntity> getFeeds() {
        return feeds;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setShardId(String shardId) {
        this.shardId = shardId;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setFeeds(List<FeedsEntity> feeds) {
        this.feeds = feeds;
    }
}
