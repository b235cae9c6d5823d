/*
 * Groups three lists of ChannelEntity named my, recommend and fix; each list is public, stays null
 * until assigned, and its setter and getter store and return the same list reference.
 */
package com.torlavex.tv.data;

import java.util.List;

public class ChannelList {

    public List<ChannelEntity> my;
    public List<ChannelEntity> recommend;
    public List<ChannelEntity> fix;

    public List<ChannelEntity> getMy() {
        return my;
    }

    public void setMy(List<ChannelEntity> my) {
        this.my = my;
    }

    public List<ChannelEntity> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<ChannelEntity> recommend) {
        this.recommend = recommend;
    }

    public List<ChannelEntity> getFix() {
        return fix;
    }

    public void setFix(List<ChannelEntity> fix) {
        this.fix = fix;
    }
}
