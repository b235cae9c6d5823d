/*
 * Turns a chat-room message JSON string into a message object and classifies it for display. The
 * constructor first lets IMMessageBeen parse the base fields. It then reads the top-level "liveid"
 * and "time" and the nested "extra" object, which holds sender, "op_" target, PK and gift fields.
 * Boolean helpers test getConversationType() and getContentType() against fixed code sets, and
 * getContentColor, showInPublicArea and equals build on them. Medal and vip accessors go through
 * the superclass's sender fields rather than the local ones.
 */
package com.zalnelor.im.been;

import com.torlavex.tv.data.Medal;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatRoomMessageBeen extends IMMessageBeen {

    /**
     * Set from the top-level "liveid" and then overwritten by "extra.liveid" when both exist;
     * equals and hashCode key on it.
     */
    public String liveId;
    public String time;

    public String name;
    public String avatar;
    public String gender;
    public int level;
    public int vip;
    /**
     * Filled from the "anchor_token" key of "extra".
     */
    public String senderToken;

    /**
     * The op_ fields come from the matching "op_*" keys of "extra" and stay null or 0 when a key
     * is absent.
     */
    public String op_nickname;
    public String op_userid;
    public String op_avatar;
    public int op_level;
    public String op_gender;
    public int opVip;

    public List<Medal> op_medal;

    //是否是巡航员
    public int isPatroller;
    public int isGuard;//无 为 0  年费守护为 10，月费守护为5

    public String rideUrl;// 座驾的图
    /**
     * Holds a JSON array string of objects with an "id" key; containAtUser parses it, and the
     * literal string "null" counts as empty.
     */
    public String relateids; //@的用户信息
    /**
     * Used with liveId by equals to tell gift messages apart.
     */
    public String only_mark; // 礼物消息唯一标识符
    public POPkData data; // PK 消息
    public POPKScore our_theirs;
    public String relation;
    public boolean needShowLast;//是否需要显示上一条消息

    public static final int GUARD_TYPE_MONTH = 5;
    public static final int GUARD_TYPE_YEAR  = 10;


    /**
     * Read with optInt and widened to long.
     */
    public long match_score;
    /**
     * Not read from JSON; only setLocalMsgId assigns it.
     */
    public long localMsgId;

    /**
     * Leaves every field at its default; no parsing happens.
     */
    public ChatRoomMessageBeen() {
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public POPkData getData() {
        return data;
    }

    public void setData(POPkData data) {
        this.data = data;
    }

    public String getGender() {
        return gender;
    }

    public int getIsPatroller() {
        return isPatroller;
    }

    public int getLevel() {
        return level;
    }

    public String getLiveId() {
        return liveId;
    }

    public long getLocalMsgId() {
        return localMsgId;
    }

    public long getMatch_score() {
        return match_score;
    }

    /**
     * Returns the superclass's sender medal list, not op_medal.
     */
    public List<Medal> getMedal() {
        return getSenderMedal();
    }

    public String getName() {
        return name;
    }

    public String getOnly_mark() {
        return only_mark;
    }

    public int getOpVip() {
        return opVip;
    }

    public String getOp_avatar() {
        return op_avatar;
    }

    public String getOp_gender() {
        return op_gender;
    }

    public int getOp_level() {
        return op_level;
    }

    public List<Medal> getOp_medal() {
        return op_medal;
    }

    public String getOp_nickname() {
        return op_nickname;
    }

    public String getOp_userid() {
        return op_userid;
    }

    public String getRelateids() {
        return relateids;
    }

    public String getRelation() {
        return relation;
    }

    public String getRideUrl() {
        return rideUrl;
    }

    public String getSenderToken() {
        return senderToken;
    }

    public String getTime() {
        return time;
    }

    /**
     * Returns the superclass's sender vip; the vip field filled by the constructor is reachable
     * only by direct field access.
     */
    public int getVip() {
        return getSenderVip();
    }

    /**
     * Each key is assigned only when present, so absent keys keep null or 0. Any exception, such
     * as malformed JSON or a non-object "extra" making jsonItem null, stops parsing at that point.
     * Fields assigned before the failure keep their values.
     */
    public ChatRoomMessageBeen(String value) {
        super(value);
        try {
            JSONObject jsonObject = new JSONObject(value);
            if (jsonObject.has("liveid")) {
                liveId = jsonObject.optString("liveid", "");
            }
            if (jsonObject.has("time")) {
                time = jsonObject.optString("time", "");
            }
            // Keys inside "extra" are applied after the top-level ones, so "extra.liveid" wins
            // over the top-level "liveid".
            if (jsonObject.has("extra")) {
                JSONObject jsonItem = jsonObject.optJSONObject("extra");
                if (jsonItem.has("userid")) {
                    setSenderId(jsonItem.optString("userid", ""));
                }
                if (jsonItem.has("nickname")) {
                    name = jsonItem.optString("nickname", "");
                }
                if (jsonItem.has("avatar")) {
                    avatar = jsonItem.optString("avatar", "");
                }
                if (jsonItem.has("gender")) {
                    gender = jsonItem.optString("gender", "");
                }
                if (jsonItem.has("level")) {
                    level = jsonItem.optInt("level", 0);
                }
                if (jsonItem.has("vip")) {
                    vip = jsonItem.optInt("vip", 0);
                }
                if (jsonItem.has("anchor_token")) {
                    senderToken = jsonItem.optString("anchor_token", "");
                }
                if (jsonItem.has("liveid")) {
                    liveId = jsonItem.optString("liveid", "");
                }
                if (jsonItem.has("op_nickname")) {
                    op_nickname = jsonItem.optString("op_nickname", "");
                }
                if (jsonItem.has("op_userid")) {
                    op_userid = jsonItem.optString("op_userid", "");
                }
                if (jsonItem.has("op_avatar")) {
                    op_avatar = jsonItem.optString("op_avatar", "");
                }
                if (jsonItem.has("op_level")) {
                    op_level = jsonItem.optInt("op_level", 0);
                }
                if (jsonItem.has("op_gender")) {
                    op_gender = jsonItem.optString("op_gender", "F");
                }
                if (jsonItem.has("op_vip")) {
                    opVip = jsonItem.optInt("op_vip", 0);
                }
                if (jsonItem.has("match_score")) {
                    match_score = jsonItem.optInt("match_score", 0);
                }
                if (jsonItem.has("op_medal")) {
                    // The parsed array replaces op_medal only when the key exists.
                    op_medal = parseMedalList(jsonItem.optJSONArray("op_medal"));
                }
                if (jsonItem.has("isPatroller")) {
                    isPatroller = jsonItem.optInt("isPatroller", 0);
                }
                if (jsonItem.has("isGuard")) {
                    isGuard = jsonItem.optInt("isGuard", 0);
                }
                if (jsonItem.has("rideurl")) {
                    rideUrl = jsonItem.optString("rideurl", "");
                }
                if (jsonItem.has("relateids")) {
                    // The fallback here is null rather than an empty string, which containAtUser
                    // also treats as no mentions.
                    relateids = jsonItem.optString("relateids", null);
                }
                if (jsonItem.has("only_mark")) {
                    only_mark = jsonItem.optString("only_mark", "");
                }
                if(jsonItem.has("relation")){
                    relation = jsonItem.optString("relation","");
                }
                if(jsonItem.has("data")){
                    Gson gson = new Gson();
                    // getString yields the value as text, which Gson then maps onto POPkData.
                    data = gson.fromJson(jsonItem.getString("data"), POPkData.class);
                }
                if(jsonItem.has("our")){
                    Gson gson = new Gson();
                    // The presence of "our" causes the whole "extra" object, not a sub-value, to
                    // be mapped onto POPKScore, so its fields are read from the top level of
                    // "extra".
                    our_theirs = gson.fromJson(jsonItem.toString(), POPKScore.class);
                }
            }
        } catch (Exception e) {

        }
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setIsGuard(int isGuard) {
        this.isGuard = isGuard;
    }

    public void setIsPatroller(int isPatroller) {
        this.isPatroller = isPatroller;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLocalMsgId(long localMsgId) {
        this.localMsgId = localMsgId;
    }

    public void setMatch_score(long match_score) {
        this.match_score = match_score;
    }

    public void setMedal(List<Medal> medalList) {
        setSenderMedal(medalList);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnly_mark(String only_mark) {
        this.only_mark = only_mark;
    }

    public void setOpVip(int opVip) {
        this.opVip = opVip;
    }

    public void setOp_avatar(String op_avatar) {
        this.op_avatar = op_avatar;
    }

    public void setOp_gender(String op_gender) {
        this.op_gender = op_gender;
    }

    public void setOp_level(int op_level) {
        this.op_level = op_level;
    }

    public void setOp_medal(List<Medal> op_medal) {
        this.op_medal = op_medal;
    }

    public void setOp_nickname(String op_nickname) {
        this.op_nickname = op_nickname;
    }

    public void setOp_userid(String op_userid) {
        this.op_userid = op_userid;
    }

    public void setRelateids(String relateids) {
        this.relateids = relateids;
    }

    public void setRideUrl(String rideUrl) {
        this.rideUrl = rideUrl;
    }

    public void setSenderToken(String senderToken) {
        this.senderToken = senderToken;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVip(int vip) {
        setSenderVip(vip);
    }

    public int getIsGuard() {
        return isGuard;
    }


    public POPKScore getOur_theirs() {
        return our_theirs;
    }

    public void setOur_theirs(POPKScore our_theirs) {
        this.our_theirs = our_theirs;
    }

    public String getUserId()  {
        return getSenderId();
    }

    /**
     * 是否是联麦消息
     * @return
     */
    public boolean isLinkMicMessage(){
        if(getConversationType() == 11){
            return true;
        }
        return false;
    }

    /**
     * PK消息
     */
    public boolean isPKMessage(){
        if(getConversationType() == 9){
            return true;
        }
        return false;
    }

    public boolean hasRide() {
        // Trimming makes a whitespace-only URL count as no ride; for example, "  " returns false.
        return rideUrl != null && !TextUtils.isEmpty(rideUrl.trim());
    }

    /**
     * 是否是全房间消息
     * @return
     */
    public boolean isAllRoomMessage(){
        // True for any of eight fixed content types; 308 and 601 also appear in isWarningMsg.
        return getContentType() == 308
                || getContentType() == 601
                || getContentType() == 603
                || getContentType() == 311
                || getContentType() == 1006
                || getContentType() == 1004
                || getContentType() == 1005
                || getContentType() == 1003;
    }


    /**
     * Returns true on the first array entry whose non-empty "id" equals uid. An empty or "null"
     * relateids returns false. Malformed JSON or a non-object element is logged and also gives
     * false. Example: relateids [{"id":"42"},{"id":""}] with uid "42" returns true, while uid "7"
     * checks both entries and returns false.
     */
    public boolean containAtUser(String uid){
        if(TextUtils.isEmpty(relateids)){
            return false;
        }
        if(TextUtils.equals("null",relateids)){
            return false;
        }
        try {
            JSONArray jsonArray = new JSONArray(relateids);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if(object != null && object.has("id")){

                    String id = object.getString("id");
                    if(TextUtils.isEmpty(id)){
                        continue;
                    }
                    if(TextUtils.equals(uid,id)){
                      return true;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Both sides need a non-empty liveId. For non-gift messages, which are judged by this object's
     * content type only, an equal liveId is enough. Gift messages also need both only_mark values
     * to be non-empty and equal.
     */
    public boolean equals(Object o) {
        if (!(o instanceof ChatRoomMessageBeen)) {
            return false;
        }
        if(TextUtils.isEmpty(liveId)){
            return false;
        }
        ChatRoomMessageBeen messageModel = (ChatRoomMessageBeen) o;
        if(TextUtils.isEmpty(messageModel.getLiveId())){
            return false;
        }
        if(!isGiftMessage()) {
            return messageModel.getLiveId().equals(liveId);
        }
        if(TextUtils.isEmpty(only_mark)){
            return false;
        }
        if(TextUtils.isEmpty(messageModel.getOnly_mark())){
            return false;
        }
        if(messageModel.getLiveId().equals(liveId) && messageModel.getOnly_mark().equals(only_mark)){
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal messages always share a liveId, so hashing on liveId alone agrees with equals.
        return liveId == null ? 0 : liveId.hashCode();
    }

    public boolean isNeedShowLast() {
        return needShowLast;
    }

    public void setNeedShowLast(boolean needShowLast) {
        this.needShowLast = needShowLast;
    }

    /**
     * Checks run in order and the first match wins. For example, vip 0 with type 213 gives -1,
     * which is opaque white as an ARGB int. Type 8 gives 0xFF758BFF before the warning check is
     * reached. vip 3 with isGuard 10 gives 0xFFFFCE40, because guard is checked before vip. vip 0
     * with type 303 falls through to the warning color 0xFFFF667B.
     */
    public int getContentColor(int defaultColor){
        int vip = getSenderVip();
        int contentType =getContentType();
        if( vip < 1 && (contentType == 301 ||
                contentType == 213 ||
                contentType == 603)){
            return -1;
        }
        // Content types 8 and 310 get fixed colors regardless of guard or vip.
        if(contentType == 8) {
            return 0xFF758BFF;
        }
        if(contentType == 310){
            return 0xFFFF667B;
        }
        if(isGuard == GUARD_TYPE_YEAR){
            return 0xFFFFCE40;
        }
        if(isGuard == GUARD_TYPE_MONTH){
            return 0xFF00BCFF;
        }
        // Senders with vip above 0 and no guard get the caller's color.
        if(getSenderVip() > 0){
            return defaultColor;
        }

        if(isWarningMsg()){
            return 0xFFFF667B;
        }
        return 0xFF758BFF;
    }

    /**
     * Membership test over sixteen fixed content types; getContentColor and showInPublicArea both
     * use it.
     */
    public boolean isWarningMsg(){
        int contentType =getContentType();
        if(contentType == 303
                || contentType == 304
                || contentType == 302
                || contentType == 306
                || contentType == 307
                || contentType == 221
                || contentType == 8
                || contentType == 9
                || contentType == 308
                || contentType == 601
                || contentType == 3002
                || contentType == 3004
                || contentType == 2002
                || contentType == 2004
                || contentType == 236
                || contentType == 222){
            return true;
        }
        return false;
    }


    /**
     * 是否需要显示等级
     * @return
     */
    public boolean needShowUserLevel(){
        // Types 209 and 219 are in this set, so gift messages always show the user level.
        int contentType =getContentType();
        if(contentType == 300
                || contentType == 312
                || contentType == 101
                || contentType == 209
                || contentType == 219
                || contentType == 202
                || contentType == 301
                || contentType == 225
                || contentType == 218
                || contentType == 216
                || contentType == 217
                || contentType == 310
                || contentType == 213
                || contentType == 237
                || contentType == 603
                || contentType == 1003
                || contentType == 1004
                || contentType == 1005){
            return true;
        }
        return false;
    }

    /**
     * 是否是礼物消息
     * @return
     */
    public boolean isGiftMessage(){
        // Only content types 209 and 219 count as gifts, which switches equals to also comparing
        // only_mark.
        return getContentType() == 209
                || getContentType() == 219;
    }

    /**
     * 是否在公共区域显示
     * @return
     */
    public boolean showInPublicArea(){
        // The union of the two sets; for example, type 8 is only a warning type but still returns
        // true.
        return  needShowUserLevel() || isWarningMsg();
    }

    public boolean needIgnoreLiveId(){
        // Conversation type 6, content types 227, 233 or 403, or a PK conversation (type 9) make
        // the live id not matter.
        if(getConversationType() == 6 || getContentType() == 227 ||getContentType() == 233
                || getContentType() == 403 || isPKMessage()){
            return true;
        }
        return false;
    }


    public boolean isEffectiveWarning(long currentTimeInLong) {
        // The difference may be negative when the send time is later than the given time, and that
        // still counts as effective. Example: send time 5000 gives true for 5900 and false for
        // 6001.
        if(currentTimeInLong - getSendTime() <= 1 * 1000){
            return true;
        }
        return false;
    }

    /**
     * 获取全站聊天内容
     * @return
     */
    public String getWorldChatContent(){
        // If a put fails, the error is logged and the partly filled object is still serialized, so
        // callers always get a JSON string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contentType", getMsgContentType());
            jsonObject.put("content", getContent());
            jsonObject.put("description", "");
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
