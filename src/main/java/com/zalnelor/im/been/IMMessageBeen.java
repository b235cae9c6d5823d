/*
 * Models one instant-messaging message. The string constructor parses a JSON payload: its
 * top-level keys give the target, time, text, type and trace id, and its extra object supplies the
 * sender profile and medals. After parsing, the content type is mapped to a conversation type by
 * getConversationTypeByMessageType, and the is...Message predicates read that stored value.
 * Equality and hashing use traceId when it is present and otherwise fall back to sender, target,
 * content, time and type. getContentDisplay builds preview text from msgContentType, which only
 * its setter assigns.
 */
package com.zalnelor.im.been;

import com.torlavex.tv.data.Medal;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields are public and also have accessors, so both paths write the same state; changing
 * contentType after construction does not recompute conversationType.
 */
public class IMMessageBeen implements Serializable {

    public static final String STRANGER = "stranger";
    public static final String FRIEND = "friend";
    public static final String FOLLOWING = "following";
    public static final String FOLLOWER = "follower";

    // 客服ID
    public static final String CUSTOMER_SERVICE_ID = "30000000";

    // textMessage
    public static final int CONTENT_TYPE_TEXT = 0;
    // image 图片消息
    public static final int CONTENT_TYPE_IMAGE = 1;
    // audio 语音消息
    public static final int CONTENT_TYPE_AUDIO = 2;
    // large emoji 大表情图片
    public static final int CONTENT_TYPE_LARGE_EMOJI = 4;
    // personal page 个人名片
    public static final int CONTENT_TYPE_PERSONAL_PAGE = 3;

    /**
     * Codes in this block are compared against the parsed type field; any code without a case in
     * getConversationTypeByMessageType, such as this one, routes to the chat-room conversation.
     */
    public static final int CONTENT_TYPE_SEND_GIFT = 1042;
    public static final int CONTENT_TYPE_SEND_MESSAGE_IN_CHAT_ROOM = 301;

    // 直播
    public static final int CONTENT_TYPE_LIVE_PLAY = 200;
    /**
     * 200 maps to the notification conversation, but 201 and the other live codes here have no
     * mapping case and fall through to chat room.
     */
    public static final int CONTENT_TYPE_LIVE_END = 201;
    public static final int CONTENT_TYPE_LIVE_LIKE = 202;
    public static final int CONTENT_TYPE_LIVE_DAN_MU = 213;
    public static final int CONTENT_TYPE_SHARE_LIVE = 218;

    public static final int CONTENT_TYPE_RESUME_LIVE = 211;
    public static final int CONTENT_TYPE_LIVE_RESTART = 212;    //恢复直播
    public static final int CONTENT_TYPE_DAN_GRADING_FLOOR = 233;//主播降段
    public static final int CONTENT_TYPE_DAN_GRADING_UP = 234;//主播升段
    public static final int CONTENT_TYPE_FINISH_CALL = 416;//完成通话
    public static final int CONTENT_TYPE_OUT_LIVE = 210;
    public static final int CONTENT_TYPE_JOIN_ROOM_ERR = 9;
    // 强制结束直播(断流)
    public static final int CONTENT_TYPE_FORCE_END_LIVE = 204;
    public static final int CONTENT_TYPE_REMOVE_END_LIVE = 700;
    public static final int CONTENT_TYPE_ADD_LIVE_CONTROLLER = 221;
    public static final int CONTENT_TYPE_CANCEL_LIVE_CONTROLLER = 222;
    public static final int CONTENT_TYPE_CHANGE_PUSH_STREAM = 223;
    /**
     * 安卓主播拉流混合摄像头
     */
    public static final int CONTENT_TYPE_CHANGE_PULL_STREAM = 214;
    /**
     * 切换视频流 IOS
     */
    public static final int CONTENT_TYPE_CHANGE_PULL_STREAM_REPEAT = 232;
    /**
     * 改变直播房权限
     */
    public static final int CONTENT_TYPE_CHANGE_PRIVACY = 228;
    /**
     * 警告主播
     */
    public static final int CONTENT_TYPE_WARN_ANCHOR = 227;
    /**
     * 测网 未推流
     */
    public static final int CONTENT_TYPE_TEST_NETWORK = 229;
    public static final int CONTENT_TYPE_TEST_NETWORK_STREAM = 231;
    /**
     * 红包弹幕
     */
    public static final int CONTENT_TYPE_RED_PACKET = 226;
    /**
     * 分享直播间弹幕
     */
    public static final int CONTENT_TYPE_SHARE_MESSAGE = 225;

    // push
    public static final int CONTENT_TYPE_FOLLOW_ANCHOR = 216;
    // 自动回复解锁
    public static final int CONTENT_TYPE_FOLLOW_ANCHOR_AUTO_RESPONSE = 237;
    /**
     * 215, 216 and 217 have no mapping case and land in chat room, whereas 100 below maps to the
     * broadcast conversation.
     */
    public static final int CONTENT_TYPE_NOTIFY_ANCHOR_RESTART_LIVE = 215;
    public static final int CONTENT_TYPE_ANCHOR_FOLLOW_USER = 217;
    public static final int CONTENT_TYPE_BE_FOLLOWED_BY_USER = 100;
    public static final int CONTENT_TYPE_GIFT = 209;
    /**
     * 205 and 206 map to the broadcast conversation, together with 104 and 100.
     */
    public static final int CONTENT_TYPE_BROADCAST_CHAT = 205;
    public static final int CONTENT_TYPE_BROADCAST_END = 206;
    // 用户等级变化
    public static final int CONTENT_TYPE_LEVEL_CHANGED = 101;
    // 私信封禁道具
    public static final int CONTENT_TYPE_PRIVATE_BAN_NOTIFICATION = 103;
    // 楼封（禁言）道具推送
    public static final int CONTENT_TYPE_ROOM_BAN_NOTIFICATION = 102;

    //聊天室
    /**
     * 守护消息
     */
    public static final int CONTENT_TYPE_OPEN_GUARD = 601;
    public static final int CONTENT_TYPE_BROADCAST_FOLLOW = 207;
    /**
     * 进入聊天室
     */
    public static final int CONTENT_TYPE_JOIN_CHAT_ROOM = 300;
    // 被踢出聊天室
    public static final int CONTENT_TYPE_KICK_CHAT_ROOM = 302;
    public static final int CONTENT_TYPE_FORBID_CHAT = 303;
    public static final int CONTENT_TYPE_CANCEL_FORBID_CHAT = 304;
    public static final int CONTENT_TYPE_QUIT_CHAT_ROOM = 305;
    public static final int CONTENT_TYPE_ANCHOR_BLOCK_USER = 306;
    public static final int CONTENT_TYPE_ANCHOR_CANCEL_BLOCK_USER = 307;
    public static final int CONTENT_TYPE_PUBLISH_ERROR = 104;
    public static final int CONTENT_TYPE_PRIVATE_GIFT_IMAGE = 10;
    /**
     * 219 is also tested against msgContentType in getContentDisplay, which then reads the content
     * as JSON with giftName and giftNum; as a contentType it maps to chat room.
     */
    public static final int CONTENT_TYPE_GIFT_PRIVATE_MSG = 219;
    public static final int CONTENT_TYPE_VOTE = 220;
    // 买直播间门票、热榜更新
    public static final int CONTENT_TYPE_BUY_PRIVACY_ROOM = 310;
    public static final int CONTENT_TYPE_ROOM_HOT_UP = 308;
    // 排行榜
    public static final int CONTENT_TYPE_HOT_POSITION_CHANGED = 311;
    public static final int CONTENT_TYPE_JOIN_ROOM_BY_OTHER = 312;
    // 世界频道消息
    public static final int CONTENT_TYPE_WORLD_MESSAGE = 603;
    public static final int CONTENT_TYPE_WORLD_CHAT = 330;
    public static final int CONTENT_TYPE_OTHER_PLATFORM_LINK = 6;
    public static final int CONTENT_TYPE_WEB_PAGE = 5;
    // 聊天室系统消息
    public static final int CONTENT_TYPE_SYSTEM_MESSAGE_CHAT_ROOM = 8;

    public static final int CONTENT_TYPE_STRANGER_TIPS = 7;
    // 私信文字消息
    public static final int CONTENT_TYPE_TEXT_PRIVATE_CHAT = 400;
    /**
     * 400 and 401 are the only codes the mapping sends to the private conversation.
     */
    public static final int CONTENT_TYPE_WITHDRAW_PRIVATE_CHAT = 401;
    // 客服回复
    public static final int CONTENT_TYPE_CUSTOMER_SERVICE = 402;

    public static final int CONTENT_TYPE_CHANGE_ANCHOR_PRIVACY_PERMISSION = 403;

    // 好友申请与通话
    public static final int CONTENT_TYPE_APPLY_FRIEND = 411;
    /**
     * 411 and 420 map to the friend conversation; 412 to 415 map to the call conversation, along
     * with 416, 417 and 1011 to 1013.
     */
    public static final int CONTENT_TYPE_APPLY_CALL = 412;
    public static final int CONTENT_TYPE_CANCEL_CALL = 413;
    public static final int CONTENT_TYPE_REFUSE_CALL = 414;
    public static final int CONTENT_TYPE_ACCEPT_CALL = 415;
    public static final int CONTENT_TYPE_CALL_DIAMOND_CHANGE = 417;
    public static final int CONTENT_TYPE_APPLY_FRIEND_CANCEL = 420;

    // 主播接通后 ，通话中发送的消息
    public static final int CONTENT_TYPE_CALL_CHAT_TEXT = 418;
    /**
     * 418 and 419 map to the call-chat conversation, which isCallChatMessage tests for.
     */
    public static final int CONTENT_TYPE_CALL_CHAT_GIFT = 419;

    // 问答
    public static final int CONTENT_TYPE_QA_QUESTION = 800;
    /**
     * 800 to 802 all map to the QA conversation.
     */
    public static final int CONTENT_TYPE_QA_ANSWER = 801;
    public static final int CONTENT_TYPE_QA_AMOUNT = 802;


    // 直接发到id的系统消息
    public static final int CONTENT_TYPE_SEND_SYSTEM_MESSAGE_TO_ID = 1000;
    // 全站系统消息
    public static final int CONTENT_TYPE_SYSTEM_MESSAGE_ALL = 500;
    // 定向系统消息
    public static final int CONTENT_TYPE_SYSTEM_MESSAGE_FEW = 501;
    // 定向任务消息
    public static final int CONTENT_TYPE_TASK_SYSTEM = 502;
    /**
     * Only 500, 501 and 502 in this block have mapping cases (official, system and task system);
     * 503 and 1000 fall to chat room.
     */
    public static final int CONTENT_TYPE_UPLOAD_LOG = 503;



    // 游戏相关
    /**
     * 游戏倒计时
     */
    public static final int CONTENT_TYPE_GAME_BEFORE_START = 2000;
    /**
     * 开奖结果
     */
    public static final int CONTENT_TYPE_GAME_RESULT = 2001;
    /**
     * 2000 to 2006, 2008 and 2009 all map to the game conversation.
     */
    public static final int CONTENT_TYPE_GAME_TOP_USER = 2002;
    /**
     * 私有消息
     */
    public static final int CONTENT_TYPE_GAME_PRIVATE_MSG = 2003;
    /**
     * 赢取更多
     */
    public static final int CONTENT_TYPE_GAME_WON_MORE = 2004;
    public static final int CONTENT_TYPE_GAME_BECAME_BANKER = 2005;
    /**
     * 游戏开始
     */
    public static final int CONTENT_TYPE_GAME_OPEN_GAME = 2006;
    /**
     * 失去游戏控制权
     */
    public static final int CONTENT_TYPE_GAME_LOST_BANKER = 2008;
    /**
     * 游戏下注
     */
    public static final int CONTENT_TYPE_GAME_STAKE = 2009;
    /**
     * The 3000-series codes mirror the 2000-series ones and map to the same game conversation.
     */
    public static final int CONTENT_TYPE_GAME_STAR_BEFORE_START = 3000;
    public static final int CONTENT_TYPE_GAME_STAR_RESULT = 3001;
    public static final int CONTENT_TYPE_GAME_STAR_TOP_USER = 3002;
    public static final int CONTENT_TYPE_GAME_STAR_PRIVATE_MSG = 3003;
    public static final int CONTENT_TYPE_GAME_STAR_WON_MORE = 3004;
    public static final int CONTENT_TYPE_GAME_STAR_BECAME_BANKER = 3005;
    /**
     * 失去游戏控制权
     */
    public static final int CONTENT_TYPE_GAME_STAR_LOST_BANKER = 3008;
    /**
     * 游戏下注
     */
    public static final int CONTENT_TYPE_GAME_STAR_STAKE = 3009;

    /**
     * 连麦
     */
    public static final int CONTENT_TYPE_LINK_MIC_REQUEST = 901;
    /**
     * 901 to 906 all map to the link-mic conversation.
     */
    public static final int CONTENT_TYPE_LINK_MIC_REQUEST_CANCEL = 902;
    public static final int CONTENT_TYPE_LINK_MIC_RESPONSE_REFUSE = 903;
    public static final int CONTENT_TYPE_LINK_MIC_RESPONSE_ACCEPT = 904;
    public static final int CONTENT_TYPE_LINK_MIC_PERMISSION_SWITCH = 905;
    public static final int CONTENT_TYPE_LINK_MIC_DISCONNECT = 906;

    /**
     * 241 to 243 have no mapping case and resolve to chat room.
     */
    public static final int MESSAGE_TYPE_MATCH_PUNISH_START = 241;
    public static final int MESSAGE_TYPE_MATCH_PUNISH_END = 242;
    public static final int MESSAGE_TYPE_MATCH_SYN_MEMBER = 243;
    //PK相关消息
    /**
     * PK分数更新消息
     */
    public static final int CONTENT_TYPE_PK_SCORE_SYNC = 235;
    /**
     * PK结束消息
     */
    public static final int CONTENT_TYPE_PK_FINISH = 236;
    /**
     * 237 is also the value of CONTENT_TYPE_FOLLOW_ANCHOR_AUTO_RESPONSE, so a message of that type
     * maps to the PK conversation as well.
     */
    public static final int CONTENT_TYPE_PK_ARRIVE = 237;
    public static final int CONTENT_TYPE_PK_RECEIVE = 238;


    // 通话钻石变化
    public static final int CONTENT_TYPE_CALL_DECREASE_DIAMOND = 1011;
    public static final int CONTENT_TYPE_CALL_INCREASE_DIAMOND = 1012;
    public static final int CONTENT_TYPE_CALL_APPLY_FAILED = 1013;

    //所有房间的公告
    public static final int CONTENT_TYPE_ALL_ROOM_MSG_GIFT = 1003;// 所有人必须接到的礼物
    /**
     * 1003 to 1006 have no mapping case and route to chat room.
     */
    public static final int CONTENT_TYPE_ALL_ROOM_MSG_OPEN_GUARD = 1004;// 所有人都可以接到的开通守护
    public static final int CONTENT_TYPE_ALL_ROOM_MSG_GAME = 1005;//  公屏弹幕
    public static final int CONTENT_TYPE_ALL_ROOM_MSG_DEFAULT = 1006;// 普通公告显示


    // 会话类型
    public static final int CONVERSATION_TYPE_PRIVATE = 0;//私信
    public static final int CONVERSATION_TYPE_OFFICIAL = 1;//官方
    public static final int CONVERSATION_TYPE_CHAT_ROOM = 2;//聊天室
    public static final int CONVERSATION_TYPE_NOTIFICATION = 3; // 头部通知条
    public static final int CONVERSATION_TYPE_BROADCAST = 4; // 广播通知
    public static final int CONVERSATION_TYPE_TASK_SYSTEM = 5; // 任务通知
    public static final int CONVERSATION_TYPE_GAME = 6; // 游戏
    public static final int CONVERSATION_TYPE_CUSTOMER_SERVICE = 7; // 客服
    /**
     * getConversationTypeByMessageType never returns 8; a message gets it only through
     * setConversationType or a direct field write.
     */
    public static final int CONVERSATION_TYPE_UNFOLLOW_MESSAGE = 8;// 未关注者的消息列表
    public static final int CONVERSATION_TYPE_CALL = 13;
    public static final int CONVERSATION_TYPE_CALL_CHAT = 16;
    public static final int CONVERSATION_TYPE_FRIEND = 14;
    public static final int CONVERSATION_TYPE_PK = 9;
    public static final int CONVERSATION_TYPE_LINK_MIC = 11;// 连麦消息
    public static final int CONVERSATION_TYPE_SYSTEM = 15;//系统
    public static final int CONVERSATION_TYPE_WORLD_CHAT = 12;//世界聊天
    public static final int CONVERSATION_TYPE_QA = 10;//问答

    public static final int STATUS_INIT = 0;
    public static final int STATUS_SENDING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_BE_BLACKED = 4;

    /**
     * 发送方id
     */
    public String senderId;

    public String senderName;
    /**
     * 发送方头像
     */
    public String senderAvatar;
    /**
     * 发送方等级
     */
    public int senderLevel;
    /**
     * 发送方性别
     */
    public String senderGender;
    /**
     * 发送方Vip等级
     */
    public int senderVip;

    /**
     * Filled from extra.medal by parseMedalList; it is null when the key is absent, when the array
     * is empty, or when medal is not an array.
     */
    public List<com.torlavex.tv.data.Medal> senderMedal;

    /**
     * Taken from the top-level userid, whereas senderId comes from extra.userid; getTargetId turns
     * null into an empty string.
     */
    public String targetId;
    /**
     * 消息发送时间
     */
    public long sendTime;

    /**
     * 消息内容
     */
    public String content;
    /**
     * 消息类型
     */
    public int contentType;
    /**
     * 会话类型
     */
    public int conversationType;
    /**
     * 消息唯一标识
     */
    public String traceId;
    /**
     * 是否是历史消息
     */
    public boolean historyFlag;
    /**
     * 额外的数据
     */
    public String extraJson;

    /**
     * Starts at STATUS_INIT; the string constructor sets STATUS_SUCCESS for any non-empty input,
     * and the other status values arrive only through setStatus.
     */
    public int status;

    // 会话管理使用的type
    public int msgContentType;

    /**
     * Leaves every field at its default, so conversationType is 0 (private) and status is
     * STATUS_INIT until setters run.
     */
    public IMMessageBeen() {

    }

    /**
     * Each top-level key is copied only when it is present, so absent keys keep the field
     * defaults; optInt and optLong also fall back to their defaults when a value cannot be
     * coerced.
     */
    public IMMessageBeen(String jsonStr) {
        // Null or empty input returns before status and conversationType are assigned, leaving
        // both at 0.
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            // Set before parsing, so a string that is not valid JSON still yields STATUS_SUCCESS,
            // with the remaining fields at their defaults.
            status = STATUS_SUCCESS;
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("userid")) {
                this.targetId = jsonObject.optString("userid", "");
            }
            if (jsonObject.has("time")) {
                // Time arrives in seconds and is stored in milliseconds; for example, time 12
                // becomes sendTime 12000.
                this.sendTime = jsonObject.optLong("time", 0L) * 1000;
            }
            if (jsonObject.has("text")) {
                this.content = jsonObject.optString("text", "");
            }
            if (jsonObject.has("type")) {
                // A missing or non-numeric type leaves 0, which equals CONTENT_TYPE_TEXT and maps
                // to chat room.
                this.contentType = jsonObject.optInt("type", 0);
            }
            if (jsonObject.has("traceid")) {
                this.traceId = jsonObject.optString("traceid", "");
            }
            if (jsonObject.has("extra")) {
                // optString returns the JSON text of an object value, so extraJson keeps the raw
                // extra payload whether it arrived as an object or as a string.
                this.extraJson = jsonObject.optString("extra", "");
                if (!TextUtils.isEmpty(extraJson)) {
                    // If "extra" is a plain string instead of an object, this returns null and an
                    // empty object is used, so no sender fields are set.
                    JSONObject extraJsonObject = jsonObject.optJSONObject("extra");
                    if (extraJsonObject == null) extraJsonObject = new JSONObject();
                    if (extraJsonObject.has("userid")) {
                        this.setSenderId(extraJsonObject.optString("userid", ""));
                    }
                    if (extraJsonObject.has("nickname")) {
                        this.senderName = extraJsonObject.optString("nickname", "");
                    }
                    if (extraJsonObject.has("avatar")) {
                        this.senderAvatar = extraJsonObject.optString("avatar", "");
                    }
                    if (extraJsonObject.has("level")) {
                        this.senderLevel = extraJsonObject.optInt("level", 0);
                    }
                    if (extraJsonObject.has("gender")) {
                        this.senderGender = extraJsonObject.optString("gender", "");
                    }
                    if (extraJsonObject.has("vip")) {
                        this.senderVip = extraJsonObject.optInt("vip", 0);
                    }
                    if (extraJsonObject.has("medal")) {
                        // optJSONArray returns null when medal is not an array, and parseMedalList
                        // then returns null.
                        JSONArray jsonArray = extraJsonObject.optJSONArray("medal");
                        this.senderMedal = parseMedalList(jsonArray);
                    }
                }
            }
        } catch (Exception e) {
            // 解析失败时保留已解析的字段
            e.printStackTrace();
        }
        // This runs last, also when an earlier step throws.
        conversationType = getConversationTypeByMessageType(contentType);
    }

    /**
     * A pure lookup from a wire type code to a conversation code that reads no fields; any code
     * not listed, including 0, returns CONVERSATION_TYPE_CHAT_ROOM. For example, 401 returns 0
     * (private) and 2009 returns 6 (game).
     */
    public int getConversationTypeByMessageType(int messageType) {
        switch (messageType) {
            case CONTENT_TYPE_GAME_BEFORE_START:
            case CONTENT_TYPE_GAME_RESULT:
            case CONTENT_TYPE_GAME_TOP_USER:
            case CONTENT_TYPE_GAME_PRIVATE_MSG:
            case CONTENT_TYPE_GAME_WON_MORE:
            case CONTENT_TYPE_GAME_BECAME_BANKER:
            case CONTENT_TYPE_GAME_OPEN_GAME:
            case CONTENT_TYPE_GAME_STAKE:
            case CONTENT_TYPE_GAME_LOST_BANKER:
            case CONTENT_TYPE_GAME_STAR_BEFORE_START:
            case CONTENT_TYPE_GAME_STAR_RESULT:
            case CONTENT_TYPE_GAME_STAR_TOP_USER:
            case CONTENT_TYPE_GAME_STAR_PRIVATE_MSG:
            case CONTENT_TYPE_GAME_STAR_WON_MORE:
            case CONTENT_TYPE_GAME_STAR_BECAME_BANKER:
            case CONTENT_TYPE_GAME_STAR_LOST_BANKER:
            case CONTENT_TYPE_GAME_STAR_STAKE:
                return CONVERSATION_TYPE_GAME;

            //游戏END
            case CONTENT_TYPE_TEXT_PRIVATE_CHAT:
            case CONTENT_TYPE_WITHDRAW_PRIVATE_CHAT:
                return CONVERSATION_TYPE_PRIVATE;
            // 申请好友相关
            case CONTENT_TYPE_APPLY_FRIEND:
            case CONTENT_TYPE_APPLY_FRIEND_CANCEL:
                return CONVERSATION_TYPE_FRIEND;
            case CONTENT_TYPE_APPLY_CALL:
            case CONTENT_TYPE_CANCEL_CALL:
            case CONTENT_TYPE_REFUSE_CALL:
            case CONTENT_TYPE_ACCEPT_CALL:
            case CONTENT_TYPE_FINISH_CALL:
            case CONTENT_TYPE_CALL_DIAMOND_CHANGE:
            case CONTENT_TYPE_CALL_DECREASE_DIAMOND:
            case CONTENT_TYPE_CALL_INCREASE_DIAMOND:
            case CONTENT_TYPE_CALL_APPLY_FAILED:
                return CONVERSATION_TYPE_CALL;
            // 聊天相关
            case CONTENT_TYPE_CALL_CHAT_TEXT:
            case CONTENT_TYPE_CALL_CHAT_GIFT:
                return CONVERSATION_TYPE_CALL_CHAT;
            case CONTENT_TYPE_CUSTOMER_SERVICE:
                return CONVERSATION_TYPE_CUSTOMER_SERVICE;

            // 连麦
            case CONTENT_TYPE_LINK_MIC_REQUEST:
            case CONTENT_TYPE_LINK_MIC_REQUEST_CANCEL:
            case CONTENT_TYPE_LINK_MIC_RESPONSE_REFUSE:
            case CONTENT_TYPE_LINK_MIC_RESPONSE_ACCEPT:
            case CONTENT_TYPE_LINK_MIC_PERMISSION_SWITCH:
            case CONTENT_TYPE_LINK_MIC_DISCONNECT:
                return CONVERSATION_TYPE_LINK_MIC;
            // 系统消息
            case CONTENT_TYPE_SYSTEM_MESSAGE_ALL:
                // Only 500 goes to official; 501 goes to system below.
                return CONVERSATION_TYPE_OFFICIAL;

            // pk
            case CONTENT_TYPE_PK_SCORE_SYNC:
            case CONTENT_TYPE_PK_FINISH:
            case CONTENT_TYPE_PK_ARRIVE:
            case CONTENT_TYPE_PK_RECEIVE:
                return CONVERSATION_TYPE_PK;
            case CONTENT_TYPE_QA_QUESTION:
            case CONTENT_TYPE_QA_ANSWER:
            case CONTENT_TYPE_QA_AMOUNT:
                return CONVERSATION_TYPE_QA;
            case CONTENT_TYPE_SYSTEM_MESSAGE_FEW:
                return CONVERSATION_TYPE_SYSTEM;
            case CONTENT_TYPE_TASK_SYSTEM:
                return CONVERSATION_TYPE_TASK_SYSTEM;
            case CONTENT_TYPE_BROADCAST_CHAT:
            case CONTENT_TYPE_BROADCAST_END:
            case CONTENT_TYPE_PUBLISH_ERROR:
            case CONTENT_TYPE_BE_FOLLOWED_BY_USER:
                return CONVERSATION_TYPE_BROADCAST;
            case CONTENT_TYPE_LIVE_PLAY:
                // Only 200 maps to the notification conversation.
                return CONVERSATION_TYPE_NOTIFICATION;
            default:
                return CONVERSATION_TYPE_CHAT_ROOM;
        }
    }

    public boolean isHistoryFlag() {
        return historyFlag;
    }

    public void setHistoryFlag(boolean historyFlag) {
        this.historyFlag = historyFlag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    @Override
    public boolean equals(Object obj) {
        // When both messages have non-empty trace ids, they compare by trace id alone. When
        // exactly one has a trace id, they differ. Only when neither has one are sender, target,
        // content, send time and content type compared. A null argument fails the instanceof test
        // and returns false.
        if (!(obj instanceof IMMessageBeen)) {
            return false;
        }
        IMMessageBeen mock = (IMMessageBeen) obj;
        if (!TextUtils.isEmpty(this.traceId) && !TextUtils.isEmpty(mock.traceId)) {
            return TextUtils.equals(this.traceId, mock.traceId);
        } else if (TextUtils.isEmpty(this.traceId) && !TextUtils.isEmpty(mock.traceId)) {
            return false;
        } else if (!TextUtils.isEmpty(this.traceId) && TextUtils.isEmpty(mock.traceId)) {
            return false;
        } else {
            return TextUtils.equals(senderId, mock.senderId) && TextUtils.equals(targetId, mock.targetId) && TextUtils.equals(content, mock.content) &&
                    sendTime == mock.sendTime && contentType == mock.contentType;
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals. A non-empty traceId is hashed alone; otherwise the same five fields
        // equals compares are hashed, with time and type boxed. Objects that are equal therefore
        // hash equally.
        if (!TextUtils.isEmpty(traceId)) {
            return traceId.hashCode();
        }
        return Arrays.hashCode(new Object[]{senderId, targetId, content, sendTime, contentType});
    }

    public List<com.torlavex.tv.data.Medal> getSenderMedal() {
        return senderMedal;
    }

    /**
     * Returns null rather than an empty list for a null or empty array, so callers of
     * getSenderMedal must check for null. Each element goes through optJSONObject, which yields
     * null for a non-object element, and that null is passed to the Medal constructor.
     */
    public List<com.torlavex.tv.data.Medal> parseMedalList(JSONArray jsonArray) {
        if (jsonArray != null && jsonArray.length() != 0) {
            List<com.torlavex.tv.data.Medal> medals = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                com.torlavex.tv.data.Medal medal = new com.torlavex.tv.data.Medal(jsonArray.optJSONObject(i));
                medals.add(medal);
            }
            return medals;
        } else {
            return null;
        }

    }

    public void setSenderMedal(List<com.torlavex.tv.data.Medal> senderMedal) {
        this.senderMedal = senderMedal;
    }

    /**
     * Returns false for every instance.
     */
    public boolean isExpired() {
        return false;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderGender() {
        return senderGender;
    }

    public String getSenderName() {
        return senderName;
    }

    public int getSenderVip() {
        return senderVip;
    }

    /**
     * Unlike the other getters, this and getSenderId return an empty string instead of null.
     */
    public String getTargetId() {
        return targetId == null ? "" : targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getSenderId() {
        return senderId == null ? "" : senderId;
    }

    public int getSenderLevel() {
        return senderLevel;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getContentType() {
        return contentType;
    }

    /**
     * Changes contentType only; conversationType keeps the value derived at construction unless
     * setConversationType is also called.
     */
    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderGender(String senderGender) {
        this.senderGender = senderGender;
    }

    public int getMsgContentType() {
        return msgContentType;
    }

    public void setMsgContentType(int msgContentType) {
        this.msgContentType = msgContentType;
    }

    public void setSenderLevel(int senderLevel) {
        this.senderLevel = senderLevel;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setSenderVip(int senderVip) {
        this.senderVip = senderVip;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Chooses the preview by msgContentType, not contentType. The string constructor never sets
     * msgContentType, so it stays 0 and a parsed message shows its raw content until
     * setMsgContentType is called. Any failure, such as non-JSON content for a personal page or
     * gift message, or a null context, is printed and yields an empty string.
     */
    public String getContentDisplay(Context context) {
        try {
            if (getMsgContentType() == CONTENT_TYPE_IMAGE) {
                return context.getString(jr.yaodian.tv.R.string.display_message_image);
            } else if (getMsgContentType() == CONTENT_TYPE_LARGE_EMOJI) {
                return context.getString(jr.yaodian.tv.R.string.display_message_large_emoji);
            } else if (getMsgContentType() == CONTENT_TYPE_PERSONAL_PAGE) {
                JSONObject jsonObject = new JSONObject(getContent());
                // Returns the message field, or an empty string if that field is absent.
                return jsonObject.optString("message");
            } else if (getMsgContentType() == CONTENT_TYPE_GIFT_PRIVATE_MSG) {
                JSONObject jsonObject = new JSONObject(getContent());
                // giftName and giftNum fill the template's first two arguments. MessageFormat
                // formats the number with locale grouping, so 1200 may appear as 1,200. Missing
                // keys give an empty name and 0.
                return MessageFormat.format(context.getString(jr.yaodian.tv.R.string.im_content_gift_in_private_msg), jsonObject.optString("giftName"), jsonObject.optInt("giftNum"));
            } else {
                return getContent();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public boolean isCallChatMessage() {
        return conversationType == CONVERSATION_TYPE_CALL_CHAT;
    }

    /**
     * True for six conversation codes, one of which (8, unfollow) can only have been set directly,
     * because the mapping never produces it.
     */
    public boolean isCustomContentMessage() {
        return conversationType == CONVERSATION_TYPE_PRIVATE
                || conversationType == CONVERSATION_TYPE_OFFICIAL
                || conversationType == CONVERSATION_TYPE_CUSTOMER_SERVICE
                || conversationType == CONVERSATION_TYPE_UNFOLLOW_MESSAGE
                || conversationType == CONVERSATION_TYPE_SYSTEM
                || conversationType == CONVERSATION_TYPE_TASK_SYSTEM;
    }

    public boolean isCallMessage() {
        return conversationType == CONVERSATION_TYPE_CALL;
    }

    public boolean isApplyFriendMessage() {
        return conversationType == CONVERSATION_TYPE_FRIEND;
    }

    public boolean hasUploadImage() {
        // A prefix test only, so a value starting with https also matches.
        return getContent().startsWith("http");
    }

    @Override
    public String toString() {
        // Leaves out the sender profile, targetId and medals.
        return "IMMessageBeen{" +
                "senderId='" + senderId + '\'' +
                ", sendTime=" + sendTime +
                ", content='" + content + '\'' +
                ", contentType=" + contentType +
                ", conversationType=" + conversationType +
                ", traceId='" + traceId + '\'' +
                ", historyFlag=" + historyFlag +
                ", extraJson='" + extraJson + '\'' +
                ", status=" + status +
                ", msgContentType=" + msgContentType +
                '}';
    }
}
