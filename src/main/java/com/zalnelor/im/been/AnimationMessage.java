/*
 * Adds a long list of optional values, taken from the JSON body's extra object, to a chat-room
 * message. The string goes to the superclass first and is then parsed here, and each known key is
 * copied into its matching field. After construction, getters expose the values and a few setters
 * let callers change them.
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
public class AnimationMessage extends ChatRoomMessageBeen {
    /**
     * Leaves every field at its default, including a null giftid.
     */
    public AnimationMessage() {}

    /** Parses the message, then its own fields from the body's "extra" object. */
    public AnimationMessage(String json) {
        // Must come first in a Java constructor; the superclass sees the same string before any
        // field here is set.
        super(json);
        try {
            // optJSONObject gives null when extra is missing or is not an object, and then only
            // the superclass's fields are filled.
            JSONObject extra = new JSONObject(json).optJSONObject("extra");
            if (extra == null) return;
            // Each has() check keeps a field's default when its key is absent; a present key
            // always overwrites, and the string reads turn any non-null value into text.
            if (extra.has("consume")) consume = extra.optString("consume");
            if (extra.has("cover")) cover = extra.optString("cover");
            if (extra.has("danGradingFloorDesc")) danGradingFloorDesc = extra.optString("danGradingFloorDesc");
            if (extra.has("danGradingLevel")) danGradingLevel = extra.optString("danGradingLevel");
            if (extra.has("danGradingUpDesc")) danGradingUpDesc = extra.optString("danGradingUpDesc");
            // Numeric reads convert where they can: "doublehit": "3" gives 3, while a value that
            // isn't a number gives 0.
            if (extra.has("doublehit")) doublehit = extra.optInt("doublehit");
            if (extra.has("expires")) expires = extra.optInt("expires");
            if (extra.has("flv")) flv = extra.optString("flv");
            if (extra.has("gameName")) gameName = extra.optString("gameName");
            if (extra.has("gapTicket")) gapTicket = extra.optString("gapTicket");
            if (extra.has("giftName")) giftName = extra.optString("giftName");
            if (extra.has("giftUniTag")) giftUniTag = extra.optString("giftUniTag");
            // The int is boxed into the Integer field, so giftid stops being null once the key
            // appears.
            if (extra.has("giftid")) giftid = extra.optInt("giftid");
            if (extra.has("guardType")) guardType = extra.optInt("guardType");
            if (extra.has("image")) image = extra.optString("image");
            if (extra.has("jmp")) jmp = extra.optInt("jmp");
            // Read as a long, so values above the int range, such as 3000000000, keep their size.
            if (extra.has("live_ticket")) live_ticket = extra.optLong("live_ticket");
            if (extra.has("msg")) msg = extra.optString("msg");
            if (extra.has("num")) num = extra.optInt("num");
            if (extra.has("position")) position = extra.optInt("position");
            if (extra.has("privacy")) privacy = extra.optInt("privacy");
            if (extra.has("prizeName")) prizeName = extra.optString("prizeName");
            if (extra.has("receiveTicket")) receiveTicket = extra.optString("receiveTicket");
            if (extra.has("relateType")) relateType = extra.optInt("relateType");
            if (extra.has("relateid")) relateid = extra.optString("relateid");
            if (extra.has("uid")) uid = extra.optString("uid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String consume;
    private String cover;
    private String danGradingFloorDesc;
    private String danGradingLevel;
    private String danGradingUpDesc;
    private int doublehit;
    private int expires;
    private String flv;
    private String gameName;
    private String gapTicket;
    private String giftName;
    private String giftUniTag;
    /**
     * Integer, not int: null until the key or setGiftid supplies a value, so callers that unbox
     * getGiftid must check for null.
     */
    private Integer giftid;
    private int guardType;
    private String image;
    private int jmp;
    private long live_ticket;
    private String msg;
    private int num;
    private int position;
    private int privacy;
    private String prizeName;
    /**
     * Held as text, unlike live_ticket, which is a long.
     */
    private String receiveTicket;
    private int relateType;
    private String relateid;
    private String uid;
    public String getConsume() { return consume; }
    public void setConsume(String consume) { this.consume = consume; }
    public String getCover() { return cover; }
    public String getDanGradingFloorDesc() { return danGradingFloorDesc; }
    public String getDanGradingLevel() { return danGradingLevel; }
    public String getDanGradingUpDesc() { return danGradingUpDesc; }
    public int getDoublehit() { return doublehit; }
    public int getExpires() { return expires; }
    public void setExpires(int expires) { this.expires = expires; }
    public String getFlv() { return flv; }
    public String getGameName() { return gameName; }
    public String getGapTicket() { return gapTicket; }
    public String getGiftName() { return giftName; }
    public String getGiftUniTag() { return giftUniTag; }
    public void setGiftUniTag(String giftUniTag) { this.giftUniTag = giftUniTag; }
    public Integer getGiftid() { return giftid; }
    public void setGiftid(Integer giftid) { this.giftid = giftid; }
    public int getGuardType() { return guardType; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public int getJmp() { return jmp; }
    public long getLive_ticket() { return live_ticket; }
    public void setLive_ticket(long live_ticket) { this.live_ticket = live_ticket; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public int getPosition() { return position; }
    public int getPrivacy() { return privacy; }
    public String getPrizeName() { return prizeName; }
    public void setReceiveTicket(String receiveTicket) { this.receiveTicket = receiveTicket; }
    public int getRelateType() { return relateType; }
    public void setRelateType(int relateType) { this.relateType = relateType; }
    public String getRelateid() { return relateid; }
    public String getUid() { return uid; }
}
