/*
 * Describes one home-screen tab: a bucket key, names in three scripts, visibility, rank, a
 * default-focus flag, a banner flag and a type. The BUCKET_ constants are the keys that
 * isNormalTab compares backet_name against. The DISPLAY_TYPE_ constants give layout codes 0 to 6,
 * and DEFAULT_FOCUS and HAS_BANNER hold the value 1 that the field notes give as yes for focuspage
 * and has_banner. isNormalTab is the only logic, and it reads backet_name alone.
 */
package com.torlavex.tv.data;

import android.text.TextUtils;

import java.io.Serializable;

public class HomeTabEntity implements Serializable {

    /**直播大厅*/
    public static final String BUCKET_HOT = "live_hot";
    /**
     * Not one of the keys that isNormalTab accepts.
     */
    public static final String BUCKET_FOLLOW = "anchor_hot";
    /**发现*/
    public static final String BUCKET_ATTENTION = "live_attention";
    /**零距离*/
    public static final String BUCKET_LATEST = "live_latest";

    /**
     * One of the three named keys isNormalTab accepts, along with BUCKET_HOT and BUCKET_LATEST.
     */
    public static final String BUCKET_NEWS = "live_news";
    /**视频大厅*/
    public static final String BUCKET_VIDEO_HOT = "video_hot";
    /**
     * Not accepted by isNormalTab.
     */
    public static final String BUCKET_LIVE_SHOW = "live_show";
    /**附近的人*/
    public static final String BUCKET_ONLINE = "online";
    /**校园微直播*/
    public static final String BUCKET_UNIVERSITY = "live_school";
    /**
     * Not accepted by isNormalTab.
     */
    public static final String BUCKET_PERSON_CENTER = "person_center";


    /**关注 发现 类型*/
    public static final int DISPLAY_TYPE_ATT = 0;
    /**直播大厅、培训课 大图类型*/
    public static final int DISPLAY_TYPE_LARGE = 1;
    /**零距离 小图类型*/
    public static final int DISPLAY_TYPE_SMALL = 2;
    /**校园微直播*/
    public static final int DISPLAY_TYPE_UNIVERSITY = 3;
    /** 视频大厅*/
    public static final int DISPLAY_TYPE_VIDEO_HOT = 4;
    /** 附近的人 */
    public static final int DISPLAY_TYPE_ONLINE = 5;
    /** 同城精选 */
    public static final int DISPLAY_TYPE_CITY = 6;


    /**默认关注频道tab*/
    public static final int DEFAULT_FOCUS = 1;
    /**是否包含banner*/
    public static final int HAS_BANNER = 1;

    /**
     * backet_name : string    #热点直播：live_hot 零距离：live_latest 培训
     * 课：live_news 发现:live_attention 关注：anchor_hot 直播大厅：live_hot 视频大厅：video_hot
     * cn_name : 直播大厅
     * en_name : hot
     * tw_name : string
     * visible : 1
     * type : 1     #1:大图 2:小图
     * rank : 1
     * focuspage : 1
     * has_banner : 1
     */
    /**发现 关注：1:anchor_hot  发现：0:live_attention*/
    public int type;
    /**枚举定义*/
    public String backet_name;
    /**中文*/
    public String cn_name;
    /**英文*/
    public String en_name;
    /**繁体*/
    public String tw_name;
    /**是否可见：1可见*/
    public int visible;
    /**排序*/
    public int rank;
    /**默认进入页面 1默认*/
    public int focuspage;
    /**是否有banner 1:有*/
    public int has_banner;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBacket_name() {
        return backet_name;
    }

    public void setBacket_name(String backet_name) {
        this.backet_name = backet_name;
    }

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getTw_name() {
        return tw_name;
    }

    public void setTw_name(String tw_name) {
        this.tw_name = tw_name;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getFocuspage() {
        return focuspage;
    }

    public void setFocuspage(int focuspage) {
        this.focuspage = focuspage;
    }

    public int getHas_banner() {
        return has_banner;
    }

    public void setHas_banner(int has_banner) {
        this.has_banner = has_banner;
    }

    /**
     * True for a null or empty key and for exactly live_hot, live_latest or live_news.
     * TextUtils.equals compares case-sensitively, so "LIVE_HOT" returns false, as do other keys
     * such as video_hot or live_attention. An unset backet_name therefore counts as a normal tab.
     */
    public boolean isNormalTab() {
        if (TextUtils.isEmpty(backet_name)) {
            return true;
        }
        if (TextUtils.equals(backet_name, BUCKET_HOT)) {
            return true;
        }
        if (TextUtils.equals(backet_name, BUCKET_LATEST)) {
            return true;
        }
        if (TextUtils.equals(backet_name, BUCKET_NEWS)) {
            return true;
        }
        return false;
    }


}
