/*
 * Describes a live broadcast announced by an IM message. The String constructor passes the raw
 * JSON to IMMessageBeen, then copies the anchor's profile, the medal list, the stream details and
 * the privacy flag out of the "extra" object into public fields. Every read is guarded by has(),
 * so a missing key leaves null, 0 or false. If an exception is thrown, parsing stops and the
 * fields read before it keep their values. The no-argument constructor and the setters let a
 * caller build an instance without JSON.
 */
package com.zalnelor.im.been;

import com.torlavex.tv.data.Medal;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LivePlayMessageBeen extends IMMessageBeen {

    /**
     * The constructor fills this from the "liveid" key.
     */
    public String liveId;
    public String liveName;
    public String liveAvatar;

    /**
     * The constructor reads anchorName, anchorAvatar and anchorGender from the "nickname",
     * "avatar" and "gender" keys in "extra".
     */
    public String anchorName;
    public String anchorAvatar;
    public String anchorGender;

    /**
     * Read with optInt, so a fractional number such as 12.7 is cut to 12 and a value that is not a
     * number gives 0.
     */
    public int anchorLevel;

    /**
     * Stays null unless "medal" is present; after that it holds whatever the inherited
     * parseMedalList returns for that value.
     */
    public List<Medal> medal;

    /**
     * sn, partner and flv are copied as text from the keys of the same names; a JSON null gives
     * "".
     */
    public String sn;
    public String partner;
    public String flv;

    /**
     * optBoolean accepts true and false and the strings "true" and "false" in any case; any other
     * value yields false.
     */
    public boolean privacy;
    public long exp;

    public LivePlayMessageBeen() {
    }

    public String getAnchorAvatar() {
        return anchorAvatar;
    }

    public int getAnchorLevel() {
        return anchorLevel;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public long getExp() {
        return exp;
    }

    public String getFlv() {
        return flv;
    }

    public String getLiveAvatar() {
        return liveAvatar;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveName() {
        return liveName;
    }

    public List<Medal> getMedal() {
        return medal;
    }

    public String getPartner() {
        return partner;
    }

    public String getSn() {
        return sn;
    }

    public boolean isPrivacy() {
        return privacy;
    }

    public void setAnchorAvatar(String anchorAvatar) {
        this.anchorAvatar = anchorAvatar;
    }

    public void setAnchorLevel(int anchorLevel) {
        this.anchorLevel = anchorLevel;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public void setFlv(String flv) {
        this.flv = flv;
    }

    public void setLiveAvatar(String liveAvatar) {
        this.liveAvatar = liveAvatar;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public void setMedal(List<Medal> medal) {
        this.medal = medal;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPrivacy(boolean privacy) {
        this.privacy = privacy;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * The order of the reads below does not matter, because each key writes its own field.
     */
    public LivePlayMessageBeen(String message) {
        super(message);
        try {
            JSONObject messageBody = new JSONObject(message);
            if (messageBody.has("extra")) {
                JSONObject extra = messageBody.optJSONObject("extra");
                if (extra.has("userid")) {
                    // The sender id is taken from extra.userid through the inherited setter.
                    setSenderId(extra.optString("userid", ""));
                }
                if (extra.has("nickname")) {
                    anchorName = extra.optString("nickname", "");
                }
                if (extra.has("avatar")) {
                    anchorAvatar = extra.optString("avatar", "");
                }
                if (extra.has("gender")) {
                    anchorGender = extra.optString("gender", "");
                }
                if (extra.has("level")) {
                    anchorLevel = extra.optInt("level", 0);
                }
                if (extra.has("medal")) {
                    // optJSONArray gives null when "medal" is not an array, so that null is what
                    // parseMedalList receives.
                    JSONArray medalArray = extra.optJSONArray("medal");
                    medal = parseMedalList(medalArray);
                }

                if (extra.has("partner")) {
                    partner = extra.optString("partner", "");
                }
                if (extra.has("flv")) {
                    flv = extra.optString("flv", "");
                }
                if (extra.has("sn")) {
                    sn = extra.optString("sn", "");
                }
                if (extra.has("liveid")) {
                    liveId = extra.optString("liveid", "");
                }
                if (extra.has("exp")) {
                    exp = extra.optLong("exp", 0);
                }
                if (extra.has("privacy")) {
                    privacy = extra.optBoolean("privacy", false);
                }
            }
        } catch (Exception e) {
        }
    }
}
