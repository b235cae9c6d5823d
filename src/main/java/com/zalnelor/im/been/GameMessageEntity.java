/*
 * Builds a chat room message of a game from its JSON text. The parent constructor reads the shared
 * part, then the game name, virtual room id and win amount are copied as text from the body's
 * "extra" object. A key absent from "extra", a missing "extra" or a body that fails to parse
 * leaves that field null. The JSON constructor does not set contributionTop3.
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
public class GameMessageEntity extends ChatRoomMessageBeen {
    public GameMessageEntity() {}

    /** Parses the message, then its own fields from the body's "extra" object. */
    public GameMessageEntity(String json) {
        super(json);
        try {
            JSONObject extra = new JSONObject(json).optJSONObject("extra");
            if (extra == null) return;
            if (extra.has("gameName")) gameName = extra.optString("gameName");
            if (extra.has("virtualRoomId")) virtualRoomId = extra.optString("virtualRoomId");
            // optString turns a number into text, so "win_amount": 150 gives "150".
            if (extra.has("win_amount")) win_amount = extra.optString("win_amount");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static class TopUserBeen implements Serializable {
        private String nickname;
        public String getNickname() { return nickname; }
    }

    private List<GameMessageEntity.TopUserBeen> contributionTop3;
    private String gameName;
    private String virtualRoomId;
    private String win_amount;
    public List<GameMessageEntity.TopUserBeen> getContributionTop3() { return contributionTop3; }
    public String getGameName() { return gameName; }
    public String getVirtualRoomId() { return virtualRoomId; }
    public String getWin_amount() { return win_amount; }
}
