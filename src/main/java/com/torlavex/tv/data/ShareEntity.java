/*
 * Holds eight string fields with uneven access. content, title and shareid have only getters,
 * nickname has only a setter, and relateid, target, type and userId have both. Only those last
 * four can round-trip through this class.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class ShareEntity implements Serializable {
    private String content;
    private String nickname;
    private String relateid;
    private String shareid;
    private String target;
    private String title;
    /**
     * type and target are free strings, and this class does not restrict their values.
     */
    private String type;
    private String userId;
    public String getContent() { return content; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getRelateid() { return relateid; }
    public void setRelateid(String relateid) { this.relateid = relateid; }
    public String getShareid() { return shareid; }
    public String getTarget() { return target; }
    public void setTarget(String target) { this.target = target; }
    public String getTitle() { return title; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
