/*
 * Adds values from the JSON body's extra object to an IM message: a diamond count, follow and
 * friend flags, two ids, a link type, a reason code and a relation. The superclass reads the
 * string first, and each key present in extra then overwrites its field, so absent keys leave
 * defaults.
 */
package com.zalnelor.im.been;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;

import com.torlavex.tv.data.Medal;
import com.torlavex.tv.data.UserInfoBeen;
import com.zalnelor.im.been.IMMessageBeen;

/** A legacy IM message. */
public class ApplyCallMessageBeen extends IMMessageBeen {
    public ApplyCallMessageBeen() {}

    /** Parses the message, then its own fields from the body's "extra" object. */
    public ApplyCallMessageBeen(String json) {
        super(json);
        try {
            JSONObject extra = new JSONObject(json).optJSONObject("extra");
            if (extra == null) return;
            if (extra.has("diamond")) diamond = extra.optInt("diamond");
            // optBoolean gives false for a present value that is neither a boolean nor the text
            // "true" or "false"; for example, 1 gives false.
            if (extra.has("followed")) followed = extra.optBoolean("followed");
            if (extra.has("friend")) friend = extra.optBoolean("friend");
            if (extra.has("id")) id = extra.optString("id");
            if (extra.has("linkType")) linkType = extra.optString("linkType");
            // linkid is a number while id and linkType are text; a non-numeric linkid value
            // becomes 0.
            if (extra.has("linkid")) linkid = extra.optInt("linkid");
            if (extra.has("reason")) reason = extra.optInt("reason");
            if (extra.has("relation")) relation = extra.optString("relation");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private int diamond;
    private boolean followed;
    private boolean friend;
    private String id;
    private String linkType;
    private int linkid;
    private int reason;
    private String relation;
    public int getDiamond() { return diamond; }
    public boolean isFollowed() { return followed; }
    public boolean isFriend() { return friend; }
    public String getId() { return id; }
    public String getLinkType() { return linkType; }
    public int getLinkid() { return linkid; }
    public void setLinkid(int linkid) { this.linkid = linkid; }
    public int getReason() { return reason; }
    public String getRelation() { return relation; }
}
