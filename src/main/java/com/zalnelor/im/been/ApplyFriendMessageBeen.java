package com.zalnelor.im.been;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;

import com.torlavex.tv.data.Medal;
import com.torlavex.tv.data.UserInfoBeen;
import com.zalnelor.im.been.IMMessageBeen;

/** A legacy IM message. */
public class ApplyFriendMessageBeen extends IMMessageBeen {
    public ApplyFriendMessageBeen() {}

    /** Parses the message, then its own fields from the body's "extra" object. */
    public ApplyFriendMessageBeen(String json) {
        super(json);
        try {
            JSONObject extra = new JSONObject(json).optJSONObject("extra");
            if (extra == null) return;
            if (extra.has("id")) id = extra.optString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String id;
    public String getId() { return id; }
}
