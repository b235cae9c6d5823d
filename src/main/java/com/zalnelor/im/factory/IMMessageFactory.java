/*
 * Builds instant-message objects in four ways, all static with no shared state. create fills a
 * chat-room message from a sender and an optional operating user, and gets the concrete subclass
 * from createChatRoomMessage. createCallChatMessageBeen fills a call-chat message from a sender
 * and a target. parseMessage reads the numeric "type" from a JSON string and passes the whole
 * string to the constructor of the class chosen by that type. transferMsgBeen copies a PK result
 * into an AnimationMessage.
 */
package com.zalnelor.im.factory;

import com.zalnelor.im.been.AnimationMessage;
import com.zalnelor.im.been.ApplyCallMessageBeen;
import com.zalnelor.im.been.ApplyFriendMessageBeen;
import com.zalnelor.im.been.CallChatAnimationMessage;
import com.zalnelor.im.been.CallChatMessageBeen;
import com.zalnelor.im.been.ChatRoomMessageBeen;
import com.zalnelor.im.been.ChatRoomNormalMessage;
import com.zalnelor.im.been.GameMessageEntity;
import com.zalnelor.im.been.IMMessageBeen;
import com.zalnelor.im.been.LinkMicMessage;
import com.zalnelor.im.been.LiveEndMessageBeen;
import com.zalnelor.im.been.LivePlayMessageBeen;
import com.zalnelor.im.been.LiveQAMessage;
import com.zalnelor.im.been.NotifyPushMessageBeen;
import com.zalnelor.im.been.OfficialMessageBeen;
import com.zalnelor.im.been.PKMessage;
import com.zalnelor.im.been.PrivacyMessage;
import com.zalnelor.im.been.PrivateMessageBeen;
import com.zalnelor.im.been.RedPackageMessage;
import com.zalnelor.im.been.StreamMessage;
import com.zalnelor.im.been.TaskMessageBeen;
import com.zalnelor.im.been.TestNetworkMessageBeen;
import com.zalnelor.im.been.base.IMUser;

import org.json.JSONObject;

/**
 * 类 {@link IMMessageFactory} 的 功能说明:
 *        消息bean 工厂类
 */
public class IMMessageFactory {

    /**
     * sender is read without a null check, so it must not be null; source may be null. cmd is used
     * twice, once to pick the subclass and once as the content type, so the two always agree.
     */
    public static ChatRoomMessageBeen create(String content,String liveId,int cmd,IMUser sender,IMUser source,long sendTime){

        ChatRoomMessageBeen message = createChatRoomMessage(cmd);

        message.setContent(content);
        message.setSenderId(sender.getUid());
        message.setLiveId(liveId);
        message.setSenderName(sender.getNickname());
        message.setSenderAvatar(sender.getAvatar());
        message.setSenderLevel(sender.getLevel());
        message.setSenderGender(sender.getGender());
        message.setVip(sender.getVip());
//        消息发送者token
        message.setSenderToken(sender.getAnchorToken());
        message.setMedal(sender.getMedal());

        // When source is null, the op_ fields are left at whatever the chosen subclass starts
        // with.
        if (source != null){
            message.setOp_nickname(source.getNickname());
            message.setOp_userid(source.getUid());
            message.setOp_avatar(source.getAvatar());
            message.setOp_level(source.getLevel());
//            操作勋章
            message.setOp_medal(source.getMedal());
        }
        // Every message built here gets conversation type 2, is flagged to be shown as the last
        // message, and is marked as not coming from history.
        message.setConversationType(2);
        message.setContentType(cmd);
        message.setSendTime(sendTime);
        message.setNeedShowLast(true);
        message.setHistoryFlag(false);
        return message;
    }


    /**
     * Both sender and target are read without null checks. Unlike create, this copies no vip,
     * medal, gender, token or send time, and it sets no conversation type.
     */
    public static CallChatMessageBeen createCallChatMessageBeen(String content,int contentType,IMUser sender,IMUser target){
        CallChatMessageBeen callChatMessageBeen = new CallChatMessageBeen();

        callChatMessageBeen.setContent(content);
        callChatMessageBeen.setContentType(contentType);

        callChatMessageBeen.setSenderId(sender.getUid());
        callChatMessageBeen.setSenderAvatar(sender.getAvatar());
        callChatMessageBeen.setSenderLevel(sender.getLevel());
        callChatMessageBeen.setSenderName(sender.getNickname());



        callChatMessageBeen.setTargetId(target.getUid());
        callChatMessageBeen.setTargetName(target.getNickname());
        callChatMessageBeen.setTargetAvatar(target.getAvatar());
        callChatMessageBeen.setTargetLevel(target.getLevel());

        return callChatMessageBeen;
    }

    /**
     * 生成 {@link ChatRoomMessageBeen} 根据消息type
     */
    public static ChatRoomMessageBeen createChatRoomMessage(int type){
        // This table does not match the one in parseMessage: 219 gives AnimationMessage here but
        // PrivateMessageBeen there, and 233 and 234 appear only in parseMessage. A change to one
        // table does not carry over to the other.
        switch (type){
            case 212:
            case 214:
            case 223:
            case 232:
                return new StreamMessage();
            case 226:
                return new RedPackageMessage();
            case 209:
            case 219:
            case 308:
            case 310:
            case 601:
            case 1003:
            case 1004:
            case 1005:
            case 1006:
                return new AnimationMessage();


            // Any code not listed, including 0 and negative values, yields a
            // ChatRoomNormalMessage.
            default:
                return new ChatRoomNormalMessage();


        }
    }


    /**
     * 接口数据转换
     */
    public static IMMessageBeen parseMessage(String bodyStr) {
        // If "type" is missing or cannot be read as a number, optInt returns the fallback 0, which
        // goes to the default branch. For example, {"type":226} returns a RedPackageMessage built
        // from the same string.
        try {
            JSONObject object = new JSONObject(bodyStr);
            int type = object.optInt("type",0);

            switch (type) {
                case 219:
                case 400:
                case 402:
                    // Each branch passes the raw string, not the parsed JSONObject, so each
                    // message constructor parses the JSON again by itself.
                    return new PrivateMessageBeen(bodyStr);

                case 229:
                case 231:
                    return new TestNetworkMessageBeen(bodyStr);

                case 212:
                case 214:
                case 223:
                case 232:
                    return new StreamMessage(bodyStr);

                case 209:
                case 233:
                case 234:
                case 308:
                case 310:
                case 601:
                case 1003:
                case 1004:
                case 1005:
                case 1006:
                    return new AnimationMessage(bodyStr);

                case 235:
                case 236:
                case 237:
                case 238:
                    return new PKMessage(bodyStr);

                case 228:
                    return new PrivacyMessage(bodyStr);

                case 500:
                case 501:
                    return new OfficialMessageBeen(bodyStr);

                case 502:
                    return new TaskMessageBeen(bodyStr);
                case 200:
                    return new LivePlayMessageBeen(bodyStr);
                case 201:
                case 204:
                    return new LiveEndMessageBeen(bodyStr);
                case 901:
                case 902:
                case 903:
                case 904:
                case 905:
                case 906:
                    return new LinkMicMessage(bodyStr);

                case 800:
                case 801:
                case 802:
                    return new LiveQAMessage(bodyStr);


                case 2000:
                case 2001:
                case 2002:
                case 2003:
                case 2004:
                case 2005:
                case 2006:
                case 2008:
                case 2009:
                case 3000:
                case 3001:
                case 3002:
                case 3003:
                case 3004:
                case 3005:
                case 3008:
                case 3009:
                    return new GameMessageEntity(bodyStr);

                case 103:
                case 311:
                case 700:
                    return new NotifyPushMessageBeen(bodyStr);

                case 226:
                    return new RedPackageMessage(bodyStr);

                case 411:
                    return new ApplyFriendMessageBeen(bodyStr);

                case 412:
                case 413:
                case 414:
                case 415:
                case 416:
                case 417:
                case 1011:
                case 1012:
                case 1013:
                    return new ApplyCallMessageBeen(bodyStr);

                case 418:
                    return new CallChatMessageBeen(bodyStr);

                case 419:
                    return new CallChatAnimationMessage(bodyStr);

                // Codes not listed here, such as 0 from a missing type, produce a
                // ChatRoomNormalMessage.
                default:

                    return new ChatRoomNormalMessage(bodyStr);


            }

        } catch (Exception e) {
            // Any Exception is caught here, whether it comes from malformed JSON or from a message
            // constructor inside the switch. The stack trace is printed and a base IMMessageBeen
            // is built from the raw string, so callers get an object back instead of an exception.
            e.printStackTrace();
            return new IMMessageBeen(bodyStr);
        }
    }

    /**
     * PK 结果消息转换为 {@link AnimationMessage}
     */
    public static AnimationMessage transferMsgBeen(PKMessage message){
        // Content type 236 is one of the codes that parseMessage maps to PKMessage, but here the
        // result is an AnimationMessage. Content and msg both get the PK result text, while only
        // the sender name and avatar are copied; sender id and time stay unset.
        AnimationMessage animationMessage = new AnimationMessage();
        animationMessage.setContentType(236);
        animationMessage.setContent(message.getPkResultContent());
        animationMessage.setMsg(message.getPkResultContent());

        animationMessage.setSenderName(message.getSenderName());
        animationMessage.setSenderAvatar(message.getSenderAvatar());
        return animationMessage;
    }

}
