/*
 * Adds a first flag, a count, a related id, a share type and two long totals, all from the JSON
 * body's extra object, to a chat-room message. The superclass reads the string first, and each key
 * present in extra then overwrites the matching field.
 */
package com.zalnelor.im.been;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;

import com.torlavex.tv.data.Medal;
import com.torlavex.tv.data.UserInfoBeen;
import com.zalnelor.im.been.ChatRoomMessageBeen;

/** A legacy IM message. */
public class ChatRoomNormalMessage extends ChatRoomMessageBeen {
    public ChatRoomNormalMessage() {}

    /** Parses the message, then its own fields from the body's "extra" object. */
    public ChatRoomNormalMessage(String json) {
        super(json);
        try {
            JSONObject extra = new JSONObject(json).optJSONObject("extra");
            if (extra == null) return;
            if (extra.has("first")) first = extra.optBoolean("first");
            if (extra.has("num")) num = extra.optInt("num");
            if (extra.has("relateid")) relateid = extra.optString("relateid");
            if (extra.has("shareType")) shareType = extra.optString("shareType");
            // total and watches are read as longs, so counts past the int range, such as
            // 5000000000, are kept whole.
            if (extra.has("total")) total = extra.optLong("total");
            if (extra.has("watches")) watches = extra.optLong("watches");
        } catch (JSONException e) {
            // Only the parse can throw; on bad text the fields keep their defaults.
            e.printStackTrace();
        }
    }

    private boolean first;
    private int num;
    private String relateid;
    private String shareType;
    private long total;
    private long watches;
    public boolean isFirst() { return first; }
    public int getNum() { return num; }
    public String getRelateid() { return relateid; }
    public String getShareType() { return shareType; }
    public long getTotal() { return total; }
    public long getWatches() { return watches; }
}
