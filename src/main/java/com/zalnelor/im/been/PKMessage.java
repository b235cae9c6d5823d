/*
 * Carries a PK event delivered to a chat room. The String constructor passes the text to
 * ChatRoomMessageBeen and then reads the wait time, match id, winner, result text and score from
 * "extra". isEffective combines the inherited content type with the parsed matchId to decide
 * whether the message belongs to the match that the caller is tracking.
 */
package com.zalnelor.im.been;

import android.text.TextUtils;

import org.json.JSONObject;

public class PKMessage extends ChatRoomMessageBeen {

    /**
     * The constructor fills score from "score", matchId from "matchid", winner from "winner" and
     * pkResultContent from "content".
     */
    public long score;                   //完赛分数
    public String matchId;               //战斗序列号
    public String winner;                //获胜方
    public String pkResultContent;       //战力PK结果信息
    public long waitingDuration;         //等待时长

    public PKMessage() {
    }

    public String getMatchId() {
        return matchId;
    }

    public String getPkResultContent() {
        return pkResultContent;
    }

    public long getScore() {
        return score;
    }

    public long getWaitingDuration() {
        return waitingDuration;
    }

    public String getWinner() {
        return winner;
    }

    /**
     * 类型237、238总是有效，其余类型需与给定的场次id一致
     */
    public boolean isEffective(String targetMatchId) {
        // Types 237 and 238 return before the id check, so they pass even when targetMatchId is
        // null or empty. For any other type, target "m1" with matchId "m1" passes, "m2" fails, and
        // a null matchId fails against any non-empty target.
        if (getContentType() == 237) {
            return true;
        }
        if (getContentType() == 238) {
            return true;
        }
        if (TextUtils.isEmpty(targetMatchId)) {
            return false;
        }
        return TextUtils.equals(targetMatchId, this.matchId);
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setPkResultContent(String pkResultContent) {
        this.pkResultContent = pkResultContent;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setWaitingDuration(long waitingDuration) {
        this.waitingDuration = waitingDuration;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public PKMessage(String content) {
        super(content);
        try {
            JSONObject messageBody = new JSONObject(content);
            if (messageBody.has("extra")) {
                JSONObject extra = messageBody.optJSONObject("extra");
                // The key is read exactly as spelled, "wating_duration", and the value is stored
                // as a long without any unit conversion.
                if (extra.has("wating_duration")) {
                    waitingDuration = extra.optLong("wating_duration", 0);
                }
                if (extra.has("matchid")) {
                    matchId = extra.optString("matchid", "");
                }
                if (extra.has("winner")) {
                    winner = extra.optString("winner", "");
                }
                if (extra.has("content")) {
                    pkResultContent = extra.optString("content", "");
                }
                if (extra.has("score")) {
                    score = extra.optLong("score", 0);
                }
            }
        } catch (Exception e) {
            // The stack trace is printed and construction still completes, with fields not yet
            // read left at 0 or null.
            e.printStackTrace();
        }
    }
}
