/*
 * Carries one gift as plain serializable data. Every field is written through its setter, but only
 * the image, name and count have getters here. The int fields stay 0 and the strings stay null
 * until they are set.
 */
package com.zalnelor.im.been;

import java.io.Serializable;
import java.util.List;

import com.torlavex.tv.data.Medal;
import com.torlavex.tv.data.UserInfoBeen;

/** A legacy server bean. */
public class PrivateGiftEntity implements Serializable {
    private String giftConsume;
    private int giftDoubleHit;
    private String giftId;
    private String giftImage;
    private String giftName;
    /**
     * Read back by getGiftNum, which gives 0 when it was never set.
     */
    private int giftNum;
    private int giftType;
    private String giftUniTag;
    public void setGiftConsume(String giftConsume) { this.giftConsume = giftConsume; }
    public void setGiftDoubleHit(int giftDoubleHit) { this.giftDoubleHit = giftDoubleHit; }
    public void setGiftId(String giftId) { this.giftId = giftId; }
    public String getGiftImage() { return giftImage; }
    public void setGiftImage(String giftImage) { this.giftImage = giftImage; }
    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
    public int getGiftNum() { return giftNum; }
    public void setGiftType(int giftType) { this.giftType = giftType; }
    public void setGiftUniTag(String giftUniTag) { this.giftUniTag = giftUniTag; }
}
