/*
 * Builds a chat room message from its JSON text. After the parent constructor reads the shared
 * part, four fields (flv, partner, rtmp, sn) are copied as text from the body's "extra" object.
 * Each has only a getter, so nothing here changes them after construction, and absent keys leave
 * null.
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
public class StreamMessage extends ChatRoomMessageBeen {
    public StreamMessage() {}

    /** Parses the message, then its own fields from the body's "extra" object. */
    public StreamMessage(String json) {
        super(json);
        try {
            // A body that is not a JSON object throws here and is caught below, which leaves all
            // four fields null.
            JSONObject extra = new JSONObject(json).optJSONObject("extra");
            if (extra == null) return;
            if (extra.has("flv")) flv = extra.optString("flv");
            if (extra.has("partner")) partner = extra.optString("partner");
            if (extra.has("rtmp")) rtmp = extra.optString("rtmp");
            if (extra.has("sn")) sn = extra.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String flv;
    private String partner;
    private String rtmp;
    private String sn;
    public String getFlv() { return flv; }
    public String getPartner() { return partner; }
    public String getRtmp() { return rtmp; }
    public String getSn() { return sn; }
}
