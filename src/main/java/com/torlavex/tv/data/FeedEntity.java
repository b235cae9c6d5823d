/*
 * Models one feed item as a mutable, Serializable bean made of public fields with matching getters
 * and setters, and nothing checks what is stored. The int type field sets the kind of content, and
 * canPlay, canDownload and getReportType each derive their answer from it alone. Identity rests on
 * relateid only, because equals and hashCode ignore every other field. Two copies of an item with
 * different counts or titles therefore still match in lists and sets.
 */
package com.torlavex.tv.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedEntity implements Serializable {
    /** 直播 */
    public static final int FEEDS_LIVE = 1;
    /** 直播回顾 */
    public static final int FEEDS_REPLAY = 2;
    /** 图片 */
    public static final int FEEDS_IMAGE = 3;
    /** 视频 */
    public static final int FEEDS_VIDEO = 4;
    /** 用户 */
    public static final int FEEDS_USER = 5;
    /** 私密视频 */
    public static final int FEEDS_SCREEN_VIDEO = 6;
    /** 私密图片 */
    public static final int FEEDS_SCREEN_SHOT = 7;
    /** 私密话题本 */
    public static final int FEEDS_SCREEN_TOPIC = 8;

    /** 热门 */
    public static final String POSIONT_CATEGORY_HOT = "hot";

    public String bucket_name;

    /**
     * Held as a long, while praises, video_shares and video_replys are ints.
     */
    public long watches;//观看数

    public String city ;

    public String describe;

    public long duration;

    public String relateid;

    public String subtitle;

    /**
     * Read by canPlay, canDownload and getReportType; the FEEDS_ constants above define the values
     * 1 to 8.
     */
    public int type;//type: 1直播 2直播回顾 3图片 4视频 5用户

    public String title;

    /**
     * Read through getFlv, which returns a non-null string even when this field is null.
     */
    public String flv;

    public String mp4;

    public List<String> topic;

    public String image;

    public String addtime;

    public String cover;

    public int video_shares;

    public int video_replys;

    public String endtime;

    public int status;

    public int praises;

    public int praise_status;

    public boolean userTop;//是否是TA置顶

    /**
     * Gson maps the JSON key extends onto this field, since extends is a reserved word in Java.
     * Because the field is declared as Object, it receives whatever generic value Gson builds from
     * the JSON, such as a map, list, string or number, rather than a typed class.
     */
    @SerializedName("extends")
    public Object extend;

    public boolean privacy;//私密视频标记

    public String replayurl;

    public String privacyid;

    public boolean virtual;

    public long profit;//作者所得佳币

    public boolean has_custom_price;//是否支持知识热点自定义价格

    public String price;

    public int max_replay_price;

    public String subtitleUrl;

    /**
     * Separate from userTop, and read through istop(), a method with the field's own name.
     */
    public boolean istop;

    public int width;

    public int height;

    /**
     * Leaves every field at its Java default: null for strings, lists and extend, 0 for numbers
     * and false for flags.
     */
    public FeedEntity() {
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getMax_replay_price() {
        return max_replay_price;
    }

    public void setMax_replay_price(int max_replay_price) {
        this.max_replay_price = max_replay_price;
    }

    public boolean isHas_custom_price() {
        return has_custom_price;
    }

    public void setHas_custom_price(boolean has_custom_price) {
        this.has_custom_price = has_custom_price;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public void setSubtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

    public long getProfit() {
        return profit;
    }

    public void setProfit(long profit) {
        this.profit = profit;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public String getPrivacyid() {
        return privacyid;
    }

    public void setPrivacyid(String privacyid) {
        this.privacyid = privacyid;
    }

    public String getReplayurl() {
        return replayurl;
    }

    public void setReplayurl(String replayurl) {
        this.replayurl = replayurl;
    }

    public boolean isPrivacy() {
        return privacy;
    }

    public void setPrivacy(boolean privacy) {
        this.privacy = privacy;
    }

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public long getWatches() {
        return watches;
    }

    public void setWatches(long watches) {
        this.watches = watches;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMp4() {
        return mp4;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getRelateid() {
        return relateid;
    }

    public void setRelateid(String relateid) {
        this.relateid = relateid;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Joining with an empty string turns a null flv into the four-letter text "null". A caller
     * that tests only for null or empty will therefore treat an unset address as present.
     */
    public String getFlv() {
        return "" + flv;
    }

    public void setFlv(String flv) {
        this.flv = flv;
    }

    public List<String> getTopic() {
        return topic;
    }

    public void setTopic(List<String> topic) {
        this.topic = topic;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getVideo_shares() {
        return video_shares;
    }

    public void setVideo_shares(int video_shares) {
        this.video_shares = video_shares;
    }

    public int getVideo_replys() {
        return video_replys;
    }

    public void setVideo_replys(int video_replys) {
        this.video_replys = video_replys;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPraises() {
        return praises;
    }

    public void setPraises(int praises) {
        this.praises = praises;
    }

    public int getPraise_status() {
        return praise_status;
    }

    public void setPraise_status(int praise_status) {
        this.praise_status = praise_status;
    }

    public boolean isUserTop() {
        return userTop;
    }

    public void setUserTop(boolean userTop) {
        this.userTop = userTop;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public boolean istop() {
        return istop;
    }

    public void setIstop(boolean istop) {
        this.istop = istop;
    }

    /**
     * Matches only another FeedEntity whose relateid is non-empty and exactly equal to this one's.
     * An item with a null or empty relateid equals nothing, not even itself, so contains or remove
     * on a list will not find it.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof FeedEntity) {
            String compareId = ((FeedEntity) obj).getRelateid();
            // TextUtils.isEmpty is true for both null and "", so an unset id on the argument never
            // matches. TextUtils.equals then returns false when only this item's relateid is null.
            if (!TextUtils.isEmpty(compareId)
                    && TextUtils.equals(compareId, relateid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses relateid alone, with 0 for null, so any two items that are equal under equals share
        // a hash code.
        return relateid == null ? 0 : relateid.hashCode();
    }

    public boolean canPlay() {
        // True only for video (4) and live replay (2). A live item (1), images, users and the
        // private kinds 6 to 8 all return false.
        return type == FEEDS_VIDEO || type == FEEDS_REPLAY;
    }

    public boolean canDownload() {
        // True only for video (4) and image (3); private videos (6) and private images (7) return
        // false.
        return type == FEEDS_VIDEO || type == FEEDS_IMAGE;
    }

    public String getReportType() {
        // Starts from "user" and overwrites it by type: 1 and 2 give "live", 3 gives "image" and 4
        // gives "video". Every other value keeps the default, so users (5), the private kinds 6 to
        // 8 and a zero or unknown type all report "user". Type 7, for example, returns "user".
        String contenttype = "user";
        switch (type) {
            case 1:
            case 2:
                contenttype = "live";
                break;
            case 3:
                contenttype = "image";
                break;
            case 4:
                contenttype = "video";
                break;
        }
        return contenttype;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
