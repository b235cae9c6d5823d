/*
 * Builds a private message from its JSON text. The parent constructor reads the shared part, then
 * five fields about the message and its target user are copied from the body's "extra" object.
 * Setters let later code replace what was parsed, except the id, which has only a getter.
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
public class PrivateMessageBeen extends IMMessageBeen {
    public PrivateMessageBeen() {}

    /** Parses the message, then its own fields from the body's "extra" object. */
    public PrivateMessageBeen(String json) {
        super(json);
        try {
            JSONObject extra = new JSONObject(json).optJSONObject("extra");
            if (extra == null) return;
            if (extra.has("contentDescription")) contentDescription = extra.optString("contentDescription");
            // This is the "id" key inside "extra", not a key at the top level of the body.
            if (extra.has("id")) id = extra.optString("id");
            if (extra.has("targetAvatar")) targetAvatar = extra.optString("targetAvatar");
            // optInt also accepts numeric text, so "targetLevel": "12" gives 12. A value that is
            // not a number gives 0, and an absent key leaves the field at its default 0.
            if (extra.has("targetLevel")) targetLevel = extra.optInt("targetLevel");
            if (extra.has("targetName")) targetName = extra.optString("targetName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String contentDescription;
    private String id;
    private String targetAvatar;
    private int targetLevel;
    private String targetName;
    public void setContentDescription(String contentDescription) { this.contentDescription = contentDescription; }
    public String getId() { return id; }
    public String getTargetAvatar() { return targetAvatar; }
    public void setTargetAvatar(String targetAvatar) { this.targetAvatar = targetAvatar; }
    public int getTargetLevel() { return targetLevel; }
    public void setTargetLevel(int targetLevel) { this.targetLevel = targetLevel; }
    public String getTargetName() { return targetName; }
    public void setTargetName(String targetName) { this.targetName = targetName; }
}
