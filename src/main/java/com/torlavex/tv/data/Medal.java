package com.torlavex.tv.data;

import org.json.JSONObject;

import java.io.Serializable;

/** A user's medal as the legacy server sends it: its level text and whether it is a VIP or a graded (dan) medal. */
public class Medal implements Serializable {
    private String medal;
    private boolean vip;
    private boolean danGrading;

    public Medal() {}

    /** A medal as an IM message carries it. */
    public Medal(JSONObject json) {
        medal = json.optString("medal");
        vip = json.optBoolean("vip");
        danGrading = json.optBoolean("danGrading");
    }

    public String getMedal() { return medal; }
    public void setMedal(String medal) { this.medal = medal; }
    public boolean isVip() { return vip; }
    public void setVip(boolean vip) { this.vip = vip; }
    public boolean isDanGrading() { return danGrading; }
    public void setDanGrading(boolean danGrading) { this.danGrading = danGrading; }
}
