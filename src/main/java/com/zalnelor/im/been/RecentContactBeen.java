/*
 * Represents one row of a recent-conversations list, identified by the other party's id. The two
 * createByReceiveMessage factories copy the send time, content, both content types, the sender's
 * profile and the conversation type from an incoming private or friend-request message, and mark
 * the row as sent by the other side. equals and hashCode use only targetId, so a hash-based
 * collection keeps at most one row per contact. getContentDisplay turns the stored content into
 * preview text using Android string resources.
 */
package com.zalnelor.im.been;

import android.content.Context;
import android.text.TextUtils;

import jr.yaodian.tv.R;

import java.text.MessageFormat;
import java.util.Objects;

import org.json.JSONObject;

public class RecentContactBeen {

    /**
     * 发送者是自己
     */
    public static final int DIRECTION_SELF_IS_SENDER = 0;

    /**
     * 发送者是对方
     */
    public static final int DIRECTION_TARGET_IS_SENDER = 1;

    /**
     * 对方id
     */
    public String targetId;
    /**
     * 会话类型
     */
    public int conversationType;
    /**
     * 消息发送时间
     */
    public long sendTime;

    /**
     * 消息内容
     */
    public String content;
    /**
     * 内容方向
     */
    public int direction;

    /**
     * 接收标记
     */
    public int receivedFlag;

    /**
     * The factories fill targetName, targetAvatar and targetLevel from the sender's name, avatar
     * and level.
     */
    public String targetName; //对方昵称

    public String targetAvatar;

    /**
     * Copied from the message's getContentType and kept separate from msgContentType, which is the
     * value getContentDisplay checks.
     */
    public int contentType;

    public int targetLevel;

    /**
     * Selects the preview: 1 and 4 map to fixed resources, 3 and 219 are parsed as JSON, and any
     * other value shows the raw content.
     */
    public int msgContentType;//消息类型详情

    /**
     * 未读消息数量
     */
    public int unreadCount;

    /**
     * 关注状态
     */
    public int followFlag;

    /**
     * Neither factory sets targetVip or targetGender, so they stay 0 and null until their setters
     * are called.
     */
    public int targetVip;

    public String targetGender;//对方性别

    /**
     * The literal 1 equals DIRECTION_TARGET_IS_SENDER. unreadCount, receivedFlag, targetVip and
     * targetGender are not copied and stay at 0 or null.
     */
    public static RecentContactBeen createByReceiveMessage(PrivateMessageBeen privateMessageBeen, int followFlag) {
        RecentContactBeen been = new RecentContactBeen();
        been.setSendTime(privateMessageBeen.getSendTime());
        been.setContent(privateMessageBeen.getContent());
        been.setContentType(privateMessageBeen.getContentType());
        been.setDirection(1);
        been.setFollowFlag(followFlag);
        been.setTargetAvatar(privateMessageBeen.getSenderAvatar());
        been.setTargetId(privateMessageBeen.getSenderId());
        been.setTargetName(privateMessageBeen.getSenderName());
        been.setTargetLevel(privateMessageBeen.getSenderLevel());
        been.setConversationType(privateMessageBeen.getConversationType());
        been.setMsgContentType(privateMessageBeen.getMsgContentType());
        return been;
    }

    /**
     * Copies the same fields as the private-message factory but takes no follow flag, so
     * followFlag stays 0, which isUnfollowMessage counts as unfollowed.
     */
    public static RecentContactBeen createByReceiveMessage(ApplyFriendMessageBeen applyFriendMessageBeen) {
        RecentContactBeen been = new RecentContactBeen();
        been.setSendTime(applyFriendMessageBeen.getSendTime());
        been.setContent(applyFriendMessageBeen.getContent());
        been.setContentType(applyFriendMessageBeen.getContentType());
        been.setDirection(1);
        been.setTargetAvatar(applyFriendMessageBeen.getSenderAvatar());
        been.setTargetId(applyFriendMessageBeen.getSenderId());
        been.setTargetName(applyFriendMessageBeen.getSenderName());
        been.setTargetLevel(applyFriendMessageBeen.getSenderLevel());
        been.setConversationType(applyFriendMessageBeen.getConversationType());
        been.setMsgContentType(applyFriendMessageBeen.getMsgContentType());
        return been;
    }

    /**
     * Only targetId is compared: two rows for the same contact with different content or times are
     * equal, two rows with null ids are equal, and a subclass instance never equals a
     * RecentContactBeen.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RecentContactBeen.class != o.getClass()) {
            return false;
        }
        RecentContactBeen that = (RecentContactBeen) o;
        return Objects.equals(targetId, that.targetId);
    }

    public String getContent() {
        return content;
    }

    /**
     * For type 219, content {"giftName":"Rose","giftNum":3} fills the gift template with "Rose"
     * and 3. MessageFormat applies locale grouping, so a giftNum of 1200 may show as 1,200. For
     * types 3 and 219, content that is not valid JSON prints the trace and returns "".
     */
    public String getContentDisplay(Context context) {
        try {
            if (getMsgContentType() == 1) {
                return context.getString(R.string.display_message_image);
            }
            if (getMsgContentType() == 4) {
                return context.getString(R.string.display_message_large_emoji);
            }
            if (getMsgContentType() == 3) {
                JSONObject messageDataJsonObject = new JSONObject(getContent());
                // optString gives "" when the "message" key is missing, so the preview is blank
                // rather than null.
                return messageDataJsonObject.optString("message");
            }

            if (getMsgContentType() == 219) {
                JSONObject messageDataJsonObject = new JSONObject(getContent());
                String giftName = messageDataJsonObject.optString("giftName");
                // A missing or non-numeric giftNum becomes 0.
                int giftNum = messageDataJsonObject.optInt("giftNum");
                return MessageFormat.format(context.getString(R.string.im_content_gift_in_private_msg), giftName, giftNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return getContent();
    }

    public int getContentType() {
        return contentType;
    }

    public int getConversationType() {
        return conversationType;
    }

    public int getDirection() {
        return direction;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public int getMsgContentType() {
        return msgContentType;
    }

    public int getReceivedFlag() {
        return receivedFlag;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public String getTargetGender() {
        return targetGender;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getTargetLevel() {
        return targetLevel;
    }

    public String getTargetName() {
        return targetName;
    }

    public int getTargetVip() {
        return targetVip;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Uses the same single field as equals, so equal rows always hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(targetId);
    }

    /**
     * A null gender makes both isFemale and isGenderN return false.
     */
    public boolean isFemale() {
        return TextUtils.equals(getTargetGender(), "F");
    }

    public boolean isGenderN() {
        return TextUtils.equals(getTargetGender(), "N");
    }

    /**
     * Only followFlag values 0 and 3 count as unfollowed; any other value, such as 1 or 2, does
     * not.
     */
    public boolean isUnfollowMessage() {
        return getFollowFlag() == 0 || getFollowFlag() == 3;
    }

    /**
     * Rows with conversation type 5 get no red point; every other type gets one.
     */
    public boolean needShowRedPoint() {
        return conversationType != 5;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public void setMsgContentType(int msgContentType) {
        this.msgContentType = msgContentType;
    }

    public void setReceivedFlag(int receivedFlag) {
        this.receivedFlag = receivedFlag;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public void setTargetGender(String targetGender) {
        this.targetGender = targetGender;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetLevel(int targetLevel) {
        this.targetLevel = targetLevel;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetVip(int targetVip) {
        this.targetVip = targetVip;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
