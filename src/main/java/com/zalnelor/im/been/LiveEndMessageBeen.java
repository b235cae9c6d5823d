/*
 * Holds the end-of-broadcast statistics carried by a chat-room message. The String constructor
 * hands the raw text to ChatRoomMessageBeen, then reads the counters and end time from the
 * message's "extra" object into public fields that the getters and setters expose. A field is
 * assigned only when its key is present, so an absent key leaves 0 or null. The no-argument
 * constructor leaves these fields at their defaults for callers that fill them through the
 * setters.
 */
package com.zalnelor.im.been;

import org.json.JSONObject;

public class LiveEndMessageBeen extends ChatRoomMessageBeen {

    /**
     * 点赞数
     */
    public long praise;
    /**
     * 累积经验值
     */
    public long exp;

    /**
     * 累积收礼
     */
    public long liveTicket;

    /**
     * 累计PV
     */
    public long liveWatches;

    /**
     * 本场结束时间
     */
    public String endTime;

    /**
     * Read from "privacy_watches" and kept apart from liveWatches, which comes from "watches", so
     * neither total includes the other.
     */
    public long privacyWatches;  //半隐身累计PV

    public long privacyTickets;  //半隐身的累计收入

    public LiveEndMessageBeen() {
    }

    public String getEndTime() {
        return endTime;
    }

    public long getExp() {
        return exp;
    }

    public long getLiveTicket() {
        return liveTicket;
    }

    public long getLiveWatches() {
        return liveWatches;
    }

    public long getPraise() {
        return praise;
    }

    public long getPrivacyTickets() {
        return privacyTickets;
    }

    public long getPrivacyWatches() {
        return privacyWatches;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public void setLiveTicket(long liveTicket) {
        this.liveTicket = liveTicket;
    }

    public void setLiveWatches(long liveWatches) {
        this.liveWatches = liveWatches;
    }

    public void setPraise(long praise) {
        this.praise = praise;
    }

    public void setPrivacyTickets(long privacyTickets) {
        this.privacyTickets = privacyTickets;
    }

    public void setPrivacyWatches(long privacyWatches) {
        this.privacyWatches = privacyWatches;
    }

    /**
     * The text goes to the parent constructor first and is then parsed again here as a JSONObject.
     * If it is not valid JSON or any read throws, the exception is caught, and fields not yet
     * assigned keep their defaults.
     */
    public LiveEndMessageBeen(String message) {
        super(message);
        try {
            JSONObject messageBody = new JSONObject(message);
            if (messageBody.has("extra")) {
                // optJSONObject gives null when "extra" holds something other than an object; the
                // next has() call then throws, and the catch leaves every field below unset.
                JSONObject extra = messageBody.optJSONObject("extra");
                if (extra.has("userid")) {
                    // optString turns a numeric userid into its text form, so 42 becomes "42"; a
                    // JSON null gives "".
                    setSenderId(extra.optString("userid", ""));
                }
                if (extra.has("praise")) {
                    // optLong converts a numeric string such as "15" to 15, and falls back to 0
                    // for a value it cannot read as a number.
                    praise = extra.optLong("praise", 0);
                }
                if (extra.has("exp")) {
                    exp = extra.optLong("exp", 0);
                }
                if (extra.has("live_ticket")) {
                    liveTicket = extra.optLong("live_ticket", 0);
                }
                if (extra.has("endtime")) {
                    // endTime stays as text: a JSON null gives "0", while an absent key leaves it
                    // null.
                    endTime = extra.optString("endtime", "0");
                }
                if (extra.has("watches")) {
                    liveWatches = extra.optLong("watches", 0);
                }
                if (extra.has("live_ticket")) {
                    liveTicket = extra.optLong("live_ticket", 0);
                }
                if (extra.has("privacy_watches")) {
                    privacyWatches = extra.optLong("privacy_watches", 0);
                }
                if (extra.has("privacy_tickets")) {
                    privacyTickets = extra.optLong("privacy_tickets", 0);
                }
            }
        } catch (Exception e) {
        }
    }
}
