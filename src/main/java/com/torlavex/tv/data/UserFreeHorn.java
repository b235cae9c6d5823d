/*
 * Holds two long counters, big_horn and small_horn, exposed both as public fields and through
 * getters and setters; each starts at 0 and accepts any long, including negative values.
 */
package com.torlavex.tv.data;

public class UserFreeHorn {
    public long big_horn;
    public long small_horn;

    public long getBig_horn() {
        return big_horn;
    }
    public void setBig_horn(long big_horn) {
        this.big_horn = big_horn;
    }
    public long getSmall_horn() {
        return small_horn;
    }
    public void setSmall_horn(long small_horn) {
        this.small_horn = small_horn;
    }
}
