/*
 * Carries the data for one banner: display fields such as title and image, a url, a jump time,
 * numeric id, type and target codes, a value string, a set of H5 and sharing fields, a start and
 * end time, a score, region and platform. Every field is public and also has a getter and setter
 * that store and return it unchanged, so both ways of access touch the same state. The class holds
 * no logic beyond toString and applies no checks, defaults or conversions to any value.
 */
package com.torlavex.tv.data;

/**
 * banner 实体类
 */
public class BannerEntity {

    /**
     * Fields with underscores, such as h5_title and make_h5, keep those underscores in their
     * accessor names, for example getH5_title and setMake_h5.
     */
    public String url;
    public int jumptime;
    public int bannerid;
    public int type;
    public String title;
    public String image;
    public int target;
    public String value;
    public String h5_title;
    public String share_title;
    public String h5_img;
    public String share_icon;
    public String share_desc;

    /**
     * starttime and endtime are plain strings; nothing here parses or compares them, so any check
     * that a banner falls in its time window must be done by the caller.
     */
    public String starttime;
    public String endtime;
    public int score;
    public String region;
    public String platform;
    public String make_h5;
    /**
     * is_share is an int rather than a boolean, and this class puts no limit on which values it
     * may hold.
     */
    public int is_share;

    public String getMake_h5() {
        return make_h5;
    }

    public void setMake_h5(String make_h5) {
        this.make_h5 = make_h5;
    }

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public String getH5_title() {
        return h5_title;
    }

    public void setH5_title(String h5_title) {
        this.h5_title = h5_title;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getH5_img() {
        return h5_img;
    }

    public void setH5_img(String h5_img) {
        this.h5_img = h5_img;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getJumptime() {
        return jumptime;
    }

    public void setJumptime(int jumptime) {
        this.jumptime = jumptime;
    }

    public int getBannerid() {
        return bannerid;
    }

    public void setBannerid(int bannerid) {
        this.bannerid = bannerid;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }


    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Prints only url, jumptime, bannerid, type, title, image, target, value, starttime, endtime,
     * score and platform; the H5 and share fields, region, make_h5 and is_share never show up in
     * this output, so logs built from it omit them.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and a null one prints as 'null', so an empty
        // title shows as '' while a missing title shows as 'null'.
        return "BannerEntity{" +
                "url='" + url + '\'' +
                ", jumptime=" + jumptime +
                ", bannerid=" + bannerid +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", target=" + target +
                ", value='" + value + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", score=" + score +
                ", platform='" + platform + '\'' +
                '}';
    }
}
