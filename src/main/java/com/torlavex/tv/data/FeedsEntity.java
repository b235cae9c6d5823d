/*
 * Wraps one FeedEntity together with its author, online data and private-video data, plus
 * client-side fields for permission, a pay countdown and a packet id. Equality needs both the
 * author uid, compared ignoring case, and the feed's relateid to match. hashCode uses that
 * relateid parsed as an integer, so entries that are equal always hash alike.
 */
package com.torlavex.tv.data;

import java.io.Serializable;

public class FeedsEntity implements Serializable {

    public static final int ENTRY_TYPE_H5 = 10;

    public FeedEntity feed;

    public UserInfoBeen author;

    public int entryType;

    public boolean permit;// 能否观看

    public HotInfoBeen online;//在线
    public PrivacyEntity privacy; //私密视频
    /**
     * Separate from feed.privacyid and from the privacy object; this class does not keep the three
     * in step.
     */
    public String privacyId;

    public boolean isPrivacy; // 标示是否为私密视频-客户端自维护


    public long startPayTime; // 倒计时开始时间
    public long endPayTime; // 知识付费倒计时结束时间

    public int packetid;//当前红包的skey

    public void setOnline(HotInfoBeen liveInfo) {
        this.online = liveInfo;
    }

    public HotInfoBeen getOnline() {
        return online;
    }

    public boolean isPermit() {
        return permit;
    }

    public void setPermit(boolean permit) {
        this.permit = permit;
    }

    public PrivacyEntity getPrivacy() {
        return privacy;
    }

    public void setPrivacy(PrivacyEntity privacy) {
        this.privacy = privacy;
    }

    public int getPacketid() {
        return packetid;
    }

    public void setPacketid(int packetid) {
        this.packetid = packetid;
    }

    public FeedEntity getFeed() {
        return feed;
    }

    public void setFeed(FeedEntity feed) {
        this.feed = feed;
    }

    public UserInfoBeen getAuthor() {
        return author;
    }

    public void setAuthor(UserInfoBeen author) {
        this.author = author;
    }

    public int getEntryType() {
        return entryType;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }


    /**
     * Returns false unless both entries have an author with a non-null uid. After that, the uids
     * must match ignoring case, both feeds must be set, and this feed's relateid must be non-null
     * and equal to the other feed's. Example: uids "Ab" and "ab" with relateid "42" on both feeds
     * are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        FeedsEntity feedsEntity = (FeedsEntity) obj;
        if (feedsEntity.getAuthor() == null) {
            return false;
        }
        if (getAuthor() == null) {
            return false;
        }
        if (feedsEntity.getAuthor().getUid() == null) {
            return false;
        }
        if (getAuthor().getUid() == null) {
            return false;
        }
        return getAuthor().getUid().equalsIgnoreCase(((FeedsEntity) obj).getAuthor().getUid())
                && getFeed() != null && feedsEntity.getFeed() != null
                && getFeed().getRelateid() != null
                && getFeed().getRelateid().equals(((FeedsEntity) obj).getFeed().getRelateid());
    }

    @Override
    public int hashCode() {
        // Parses the feed's relateid as a decimal int. A null feed, a null relateid, text such as
        // "a12" or a number beyond the int range makes it throw; the exception is caught and
        // printed, and 0 is returned.
        try {
            return Integer.parseInt(feed.getRelateid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
