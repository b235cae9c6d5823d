/*
 * Bundles gift fields with user fields (uid, userName, avatar), a num count, a doublehit int and
 * two flags. Most fields have both a getter and a setter. faceUErrorTips and liveid have only
 * setters, and giftImg and giftName have only getters. So this class alone can neither read back
 * the first pair nor change the second.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class GiftSuccessBackBeen implements Serializable {
    private String avatar;
    /**
     * doublehit is an int kept apart from num, and nothing in this class relates the two.
     */
    private int doublehit;
    private boolean faceUErrorTips;
    private String giftId;
    private String giftImg;
    private String giftName;
    private int giftType;
    private String liveid;
    private boolean needShowText;
    private int num;
    private String uid;
    /**
     * The getter and setter use this same spelling, so any rename must cover both of them and all
     * their callers.
     */
    private String unipueId;
    private String userName;
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getDoublehit() { return doublehit; }
    public void setDoublehit(int doublehit) { this.doublehit = doublehit; }
    public void setFaceUErrorTips(boolean faceUErrorTips) { this.faceUErrorTips = faceUErrorTips; }
    public String getGiftId() { return giftId; }
    public void setGiftId(String giftId) { this.giftId = giftId; }
    public String getGiftImg() { return giftImg; }
    public String getGiftName() { return giftName; }
    public int getGiftType() { return giftType; }
    public void setGiftType(int giftType) { this.giftType = giftType; }
    public void setLiveid(String liveid) { this.liveid = liveid; }
    public boolean isNeedShowText() { return needShowText; }
    public void setNeedShowText(boolean needShowText) { this.needShowText = needShowText; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getUnipueId() { return unipueId; }
    public void setUnipueId(String unipueId) { this.unipueId = unipueId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
}
