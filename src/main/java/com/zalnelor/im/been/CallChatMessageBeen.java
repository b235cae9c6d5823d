/*
 * Adds a color, a gift flag and a target's avatar, level and name, taken from the JSON body's
 * extra object, to an IM message. The superclass reads the string first, and each key present in
 * extra then overwrites its field. The fields are private, so CallChatAnimationMessage keeps its
 * own copies, and its overriding setters never reach these.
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
public class CallChatMessageBeen extends IMMessageBeen {
    public CallChatMessageBeen() {}

    /** Parses the message, then its own fields from the body's "extra" object. */
    public CallChatMessageBeen(String json) {
        super(json);
        try {
            JSONObject extra = new JSONObject(json).optJSONObject("extra");
            if (extra == null) return;
            if (extra.has("contentColor")) contentColor = extra.optInt("contentColor");
            // False when the key is absent, and also when it is present but is neither a boolean
            // nor the text "true".
            if (extra.has("giftMessage")) giftMessage = extra.optBoolean("giftMessage");
            if (extra.has("targetAvatar")) targetAvatar = extra.optString("targetAvatar");
            if (extra.has("targetLevel")) targetLevel = extra.optInt("targetLevel");
            if (extra.has("targetName")) targetName = extra.optString("targetName");
        } catch (JSONException e) {
            // Reached only on invalid JSON text, leaving every field here at its default.
            e.printStackTrace();
        }
    }

    private int contentColor;
    private boolean giftMessage;
    private String targetAvatar;
    private int targetLevel;
    private String targetName;
    public int getContentColor() { return contentColor; }
    public boolean isGiftMessage() { return giftMessage; }
    public void setTargetAvatar(String targetAvatar) { this.targetAvatar = targetAvatar; }
    public void setTargetLevel(int targetLevel) { this.targetLevel = targetLevel; }
    public void setTargetName(String targetName) { this.targetName = targetName; }
}
