package com.zalnelor.im.been;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;

import com.torlavex.tv.data.Medal;
import com.torlavex.tv.data.UserInfoBeen;
import com.zalnelor.im.been.IMMessageBeen;

/** A legacy IM message. */
public class NotifyPushMessageBeen extends IMMessageBeen {
    public NotifyPushMessageBeen() {}

    /** Parses the message, then its own fields from the body's "extra" object. */
    public NotifyPushMessageBeen(String json) {
        super(json);
        try {
            JSONObject extra = new JSONObject(json).optJSONObject("extra");
            if (extra == null) return;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
