/*
 * Holds the full record of one live stream and can be Java-serialized. That record covers
 * identifiers, location text, video size, status, string timestamps, counters, an author object
 * and a privacy object. getFeedsEntity is the one method with logic: it projects a subset of these
 * values into a new FeedsEntity and FeedEntity pair, so a live record can be handed to code that
 * expects feed items. Everything else is plain getters, setters and a debug toString, and no field
 * is validated or given a value beyond Java's defaults.
 */
package com.torlavex.tv.data;

import java.io.Serializable;

public class LiveEntity implements Serializable {

    public String liveid;
    public String uid;
    public String title;
    public String sn;
    public String partner;
    public String point;
    public String province;
    public String city;
    public String district;
    public String location;
    public int width;
    public int height;
    /**
     * status is a bare int with no constants in this class, and getFeedsEntity does not copy it.
     */
    public int status;
    public String subtitle;
    public String addtime;
    public String endtime;
    public String modtime;
    /**
     * Serializing a LiveEntity also serializes the author and privacy objects, so their types must
     * be serializable too for the write to succeed.
     */
    public UserInfoBeen author;
    public long watches;
    /**
     * watches and praises are long here, but praises is narrowed to int when it is copied into a
     * feed entry.
     */
    public long praises;
    public String url;
    public long profit;
    public String cover;

    public String ticket;
    public boolean isHasAtt;
    public String subtitleUrl;
    public String iv;
    public String k;
    public PrivacyEntity privacy;
    public int packetid;
    public boolean permit;
    public boolean isBlocked;
    /**
     * replay and replayurl are kept as strings and are not carried into the feed by
     * getFeedsEntity.
     */
    public String replay;
    public String replayurl;

    /**
     * Builds a fresh FeedsEntity on each call and copies eleven values into a new FeedEntity. Nine
     * keep their names: cover, title, addtime, width, height, watches, city, profit and praises.
     * liveid becomes relateid and url becomes flv. The author goes over through setAuthor. Status,
     * privacy, replay and subtitle data are not carried, so anything needing them must keep the
     * LiveEntity. Values are read through the getters, so a subclass that overrides a getter
     * changes what lands in the feed.
     */
    public FeedsEntity getFeedsEntity(){
        FeedsEntity data = new FeedsEntity();
        data.setAuthor(getAuthor());
        FeedEntity feed = new FeedEntity();
        feed.setCover(getCover());
        // The feed stores the live id under relateid, so code reading the feed finds this stream
        // through that field.
        feed.setRelateid(getLiveid());
        feed.setAddtime(getAddtime());
        feed.setTitle(getTitle());
        feed.setWidth(getWidth());
        feed.setHeight(getHeight());
        feed.setWatches(getWatches());
        feed.setCity(getCity());
        // The stream url goes into the flv slot as is, with no conversion, whatever format the url
        // has.
        feed.setFlv(getUrl());
        // The cast keeps only the low 32 bits. A count up to 2,147,483,647 passes unchanged, while
        // 3,000,000,000 would arrive as -1,294,967,296.
        feed.setPraises((int) getPraises());
        feed.setProfit(getProfit());
        data.setFeed(feed);
        return data;
    }

    public String getAddtime() {
        return addtime;
    }

    public UserInfoBeen getAuthor() {
        return author;
    }

    public String getCity() {
        return city;
    }

    public String getCover() {
        return cover;
    }

    public String getDistrict() {
        return district;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getHeight() {
        return height;
    }

    public String getIv() {
        return iv;
    }

    public String getK() {
        return k;
    }

    public String getLiveid() {
        return liveid;
    }

    public String getLocation() {
        return location;
    }

    public String getModtime() {
        return modtime;
    }

    public int getPacketid() {
        return packetid;
    }

    public String getPartner() {
        return partner;
    }

    public String getPoint() {
        return point;
    }

    public long getPraises() {
        return praises;
    }

    public PrivacyEntity getPrivacy() {
        return privacy;
    }

    public long getProfit() {
        return profit;
    }

    public String getProvince() {
        return province;
    }

    public String getReplay() {
        return replay;
    }

    public String getReplayurl() {
        return replayurl;
    }

    public String getSn() {
        return sn;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getTicket() {
        return ticket;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public long getWatches() {
        return watches;
    }

    public int getWidth() {
        return width;
    }

    /**
     * The method shares its name with the isBlocked field, which Java allows because fields and
     * methods live in separate namespaces.
     */
    public boolean isBlocked() {
        return isBlocked;
    }

    public boolean isHasAtt() {
        return isHasAtt;
    }

    public boolean isPermit() {
        return permit;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAuthor(UserInfoBeen author) {
        this.author = author;
    }

    /**
     * The setter drops the is prefix and is named setBlocked, while the field and the getter keep
     * isBlocked.
     */
    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * Same pattern as setBlocked: the parameter hasAtt maps to the field isHasAtt.
     */
    public void setHasAtt(boolean hasAtt) {
        isHasAtt = hasAtt;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public void setK(String k) {
        this.k = k;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setModtime(String modtime) {
        this.modtime = modtime;
    }

    public void setPacketid(int packetid) {
        this.packetid = packetid;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPermit(boolean permit) {
        this.permit = permit;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPraises(long praises) {
        this.praises = praises;
    }

    public void setPrivacy(PrivacyEntity privacy) {
        this.privacy = privacy;
    }

    public void setProfit(long profit) {
        this.profit = profit;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReplay(String replay) {
        this.replay = replay;
    }

    public void setReplayurl(String replayurl) {
        this.replayurl = replayurl;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWatches(long watches) {
        this.watches = watches;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Lists the fields in declaration order and prints author and privacy through their own
     * toString; the cover field is not part of the output.
     */
    @Override
    public String toString() {
        return "LiveEntity{" +
                "liveid='" + liveid + '\'' +
                ", uid='" + uid + '\'' +
                ", title='" + title + '\'' +
                ", sn='" + sn + '\'' +
                ", partner='" + partner + '\'' +
                ", point='" + point + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", location='" + location + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", status=" + status +
                ", subtitle='" + subtitle + '\'' +
                ", addtime='" + addtime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", modtime='" + modtime + '\'' +
                ", author=" + author +
                ", watches=" + watches +
                ", praises=" + praises +
                ", url='" + url + '\'' +
                ", ticket='" + ticket + '\'' +
                ", profit=" + profit +
                ", isHasAtt=" + isHasAtt +
                ", subtitleUrl='" + subtitleUrl + '\'' +
                ", iv='" + iv + '\'' +
                ", k='" + k + '\'' +
                ", privacy=" + privacy +
                ", packetid=" + packetid +
                ", permit=" + permit +
                ", isBlocked=" + isBlocked +
                ", replay='" + replay + '\'' +
                ", replayurl='" + replayurl + '\'' +
                '}';
    }
}
