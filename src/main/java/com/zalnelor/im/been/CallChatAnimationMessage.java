/*
 * Extends CallChatMessageBeen, whose constructor has already read contentColor and the target
 * keys; this constructor reads them again, along with a gift id, an image, a name and a count. The
 * parent's fields are private, so this class holds its own copies of contentColor, targetAvatar,
 * targetLevel and targetName. Its getContentColor and target setters override the parent's and act
 * only on these copies.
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
public class CallChatAnimationMessage extends CallChatMessageBeen {
    public CallChatAnimationMessage() {}

    /** Parses the message, then its own fields from the body's "extra" object. */
    public CallChatAnimationMessage(String json) {
        // Runs the parent's parse, which fills the parent's private copies of the shared keys and
        // its giftMessage flag.
        super(json);
        try {
            JSONObject extra = new JSONObject(json).optJSONObject("extra");
            if (extra == null) return;
            // Sets this class's own contentColor, which getContentColor returns, so after parsing
            // both copies hold the same value.
            if (extra.has("contentColor")) contentColor = extra.optInt("contentColor");
            if (extra.has("giftid")) giftid = extra.optInt("giftid");
            if (extra.has("image")) image = extra.optString("image");
            if (extra.has("name")) name = extra.optString("name");
            if (extra.has("num")) num = extra.optInt("num");
            if (extra.has("targetAvatar")) targetAvatar = extra.optString("targetAvatar");
            if (extra.has("targetLevel")) targetLevel = extra.optInt("targetLevel");
            if (extra.has("targetName")) targetName = extra.optString("targetName");
        } catch (JSONException e) {
            // Reached only when the text isn't valid JSON; in that case the parent's parse has set
            // none of its extra fields either.
            e.printStackTrace();
        }
    }

    private int contentColor;
    private int giftid;
    private String image;
    private String name;
    private int num;
    private String targetAvatar;
    private int targetLevel;
    private String targetName;
    public int getContentColor() { return contentColor; }
    public void setGiftid(int giftid) { this.giftid = giftid; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public void setTargetAvatar(String targetAvatar) { this.targetAvatar = targetAvatar; }
    public void setTargetLevel(int targetLevel) { this.targetLevel = targetLevel; }
    public void setTargetName(String targetName) { this.targetName = targetName; }
}
