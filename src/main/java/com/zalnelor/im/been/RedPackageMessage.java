/*
 * Builds a chat room message from its JSON text. The parent constructor reads the shared part,
 * then packetId, share, stage and threshold are copied as text from the body's "extra" object.
 * Without "extra", or when parsing fails, all four stay null.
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
public class RedPackageMessage extends ChatRoomMessageBeen {
    public RedPackageMessage() {}

    /** Parses the message, then its own fields from the body's "extra" object. */
    public RedPackageMessage(String json) {
        super(json);
        try {
            JSONObject extra = new JSONObject(json).optJSONObject("extra");
            if (extra == null) return;
            if (extra.has("packetId")) packetId = extra.optString("packetId");
            if (extra.has("share")) share = extra.optString("share");
            if (extra.has("stage")) stage = extra.optString("stage");
            // Numbers arrive as text, so "threshold": 100 gives "100" and callers must parse it
            // before comparing.
            if (extra.has("threshold")) threshold = extra.optString("threshold");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String packetId;
    private String share;
    private String stage;
    private String threshold;
    public String getPacketId() { return packetId; }
    public String getShare() { return share; }
    public String getStage() { return stage; }
    public String getThreshold() { return threshold; }
}
