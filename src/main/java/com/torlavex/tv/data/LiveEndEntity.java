/*
 * Holds a flat set of counters, timestamps and text fields for one live session, keyed by liveid,
 * and can be passed through Java serialization. Four constructors fill growing subsets of the
 * fields, and whatever a constructor does not set keeps Java's default of null, 0 or false. The
 * rest of the class is plain getters, setters and a debug toString, with no validation anywhere.
 */
package com.torlavex.tv.data;

import java.io.Serializable;

public class LiveEndEntity implements Serializable {

    public String liveid;
    public long time;
    public String name;
    public long watchs;
    public long tickets;
    public String head;
    public long like;
    public int isErrorPublish;

    public String payPeople;
    public String PrivacyDuration;
    /**
     * isPrivacy and startPayTime have no getter or setter, so code reaches them as public fields;
     * only toString and the twelve-argument constructor touch them here.
     */
    public boolean isPrivacy;
    public long startPayTime;
    /**
     * No constructor fills startTime or endTime, so they read 0 until a setter or a direct field
     * write assigns them.
     */
    public long startTime;
    public long endTime;

    public long getEndTime() {
        return endTime;
    }

    public String getHead() {
        return head;
    }

    public int getIsErrorPublish() {
        return isErrorPublish;
    }

    public long getLike() {
        return like;
    }

    public String getLiveid() {
        return liveid;
    }

    public String getName() {
        return name;
    }

    public String getPayPeople() {
        return payPeople;
    }

    public String getPrivacyDuration() {
        return PrivacyDuration;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTickets() {
        return tickets;
    }

    public long getTime() {
        return time;
    }

    public long getWatchs() {
        return watchs;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setIsErrorPublish(int isErrorPublish) {
        this.isErrorPublish = isErrorPublish;
    }

    public void setLike(long like) {
        this.like = like;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayPeople(String payPeople) {
        this.payPeople = payPeople;
    }

    /**
     * The field name starts with a capital P, so it differs from the parameter and needs no this
     * qualifier.
     */
    public void setPrivacyDuration(String privacyDuration) {
        PrivacyDuration = privacyDuration;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTickets(long tickets) {
        this.tickets = tickets;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setWatchs(long watchs) {
        this.watchs = watchs;
    }

    /**
     * Prints the fields from liveid through startPayTime in declaration order; startTime and
     * endTime are not part of the output.
     */
    @Override
    public String toString() {
        return "LiveEndEntity{" +
                "liveid='" + liveid + '\'' +
                ", time=" + time +
                ", name='" + name + '\'' +
                ", watchs=" + watchs +
                ", tickets=" + tickets +
                ", head='" + head + '\'' +
                ", like=" + like +
                ", isErrorPublish=" + isErrorPublish +
                ", payPeople='" + payPeople + '\'' +
                ", PrivacyDuration='" + PrivacyDuration + '\'' +
                ", isPrivacy=" + isPrivacy +
                ", startPayTime=" + startPayTime +
                '}';
    }

    /**
     * Leaves every field at its default: null strings, zero counts and false.
     */
    public LiveEndEntity() {
    }

    /**
     * Leaves liveid null; use the next constructor when the session id is known.
     */
    public LiveEndEntity(long time, String name, long watchs, long tickets, String head, long like) {
        this.time = time;
        this.name = name;
        this.watchs = watchs;
        this.tickets = tickets;
        this.head = head;
        this.like = like;
    }

    public LiveEndEntity(String liveid, long time, String name, long watchs, long tickets, String head, long like) {
        this.liveid = liveid;
        this.time = time;
        this.name = name;
        this.watchs = watchs;
        this.tickets = tickets;
        this.head = head;
        this.like = like;
    }

    /**
     * Sets twelve fields, all except startTime and endTime. privacyDuration comes before
     * payPeople, the reverse of the field order, and both are Strings, so swapped arguments at a
     * call site still compile.
     */
    public LiveEndEntity(String liveid, long time, String name, long watchs, long tickets, String head, long like, int isErrorPublish, String privacyDuration, String payPeople, boolean isPrivacy, long startPayTime) {
        this.liveid = liveid;
        this.time = time;
        this.name = name;
        this.watchs = watchs;
        this.tickets = tickets;
        this.head = head;
        this.like = like;
        this.isErrorPublish = isErrorPublish;
        PrivacyDuration = privacyDuration;
        this.payPeople = payPeople;
        this.isPrivacy = isPrivacy;
        this.startPayTime = startPayTime;
    }
}
