/*
 * Defines the numeric type codes of live IM messages and getLiveMessage, which turns a raw JSON
 * string into the matching LiveMessageEntity subclass. The function reads "type" with org.json
 * first, then parses the whole string a second time with the Moshi adapter for the class that code
 * selects. Codes with no branch give null, and any exception is logged and also gives null.
 */
@file:JvmName("LiveMessageEntityKt")

package jr.yaodian.repository.model.im

import com.squareup.moshi.Moshi
import logging.Logs
import org.json.JSONObject

const val LIVE_MESSAGE_TYPE_ENTER_ROOM: Int = 1
const val LIVE_MESSAGE_TYPE_LEAVE_ROOM: Int = 2
const val LIVE_MESSAGE_TYPE_PAUSE: Int = 3
const val LIVE_MESSAGE_TYPE_RESUME: Int = 4
const val LIVE_MESSAGE_TYPE_CLOSE: Int = 5
const val LIVE_MESSAGE_TYPE_UPDATE_MEMBER_LIST: Int = 6
const val LIVE_MESSAGE_TYPE_UPDATE_MEMBER_COUNT: Int = 7
const val LIVE_MESSAGE_TYPE_BANNED: Int = 8
const val LIVE_MESSAGE_TYPE_KICKED_OUT: Int = 9
const val LIVE_MESSAGE_TYPE_LIKE: Int = 10
const val LIVE_MESSAGE_TYPE_HOST_CHANGED_ROOM_INFO: Int = 11
const val LIVE_MESSAGE_TYPE_WARNING: Int = 12
/**
 * Has no class of its own, since getLiveMessage parses it as LiveWarningMessage.
 */
const val LIVE_MESSAGE_TYPE_FORCED_SHUTDOWN: Int = 13
const val LIVE_MESSAGE_TYPE_SET_MANAGER: Int = 14
const val LIVE_MESSAGE_TYPE_FOLLOW_ANCHOR: Int = 15
const val LIVE_MESSAGE_TYPE_LIKE_COUNT: Int = 16
const val LIVE_MESSAGE_TYPE_COMMENT: Int = 17
/**
 * getLiveMessage has no branch for this code, so such messages come back as null.
 */
const val LIVE_MESSAGE_TYPE_CONTENT: Int = 100

/**
 * 根据 type 字段把 IM 消息 JSON 解析成对应的消息实体，无法解析时返回 null
 */
fun getLiveMessage(content: String): LiveMessageEntity? {
    // Stays null unless a branch's fromJson returns, so every failure path returns null.
    var result: LiveMessageEntity? = null
    try {
        // A new Moshi is built on every call with nothing registered, so each message class must
        // be handled by Moshi's own adapter lookup.
        val moshi = Moshi.Builder()
            .build()
        val json = JSONObject(content)
        // getInt throws when "type" is missing or not numeric, and the catch below turns that into
        // a null result.
        val type = json.getInt("type")

        // For example, {"type":10,...} is parsed with the LiveLikeMessage adapter, and {"type":99}
        // falls to else and gives null.
        result = when (type) {
            LIVE_MESSAGE_TYPE_ENTER_ROOM -> {
                moshi.adapter(LiveEnterRoomMessage::class.java)
                    .fromJson(content)
            }
            LIVE_MESSAGE_TYPE_LEAVE_ROOM -> {
                moshi.adapter(LiveLeaveRoomMessage::class.java)
                    .fromJson(content)
            }
            LIVE_MESSAGE_TYPE_PAUSE -> {
                moshi.adapter(LivePauseMessage::class.java)
                    .fromJson(content)
            }
            LIVE_MESSAGE_TYPE_RESUME -> {
                moshi.adapter(LiveResumeMessage::class.java)
                    .fromJson(content)
            }
            LIVE_MESSAGE_TYPE_CLOSE -> {
                moshi.adapter(LiveCloseMessage::class.java)
                    .fromJson(content)
            }
            LIVE_MESSAGE_TYPE_UPDATE_MEMBER_LIST -> {
                moshi.adapter(LiveUpdateMemberListMessage::class.java)
                    .fromJson(content)
            }
            LIVE_MESSAGE_TYPE_UPDATE_MEMBER_COUNT -> {
                moshi.adapter(LiveUpdateMemberCountMessage::class.java)
                    .fromJson(content)
            }
            LIVE_MESSAGE_TYPE_BANNED -> {
                moshi.adapter(LiveBannedMeMessage::class.java)
                    .fromJson(content)
            }
            LIVE_MESSAGE_TYPE_KICKED_OUT -> {
                moshi.adapter(LiveKickedOutMessage::class.java)
                    .fromJson(content)
            }
            LIVE_MESSAGE_TYPE_LIKE -> {
                moshi.adapter(LiveLikeMessage::class.java)
                    .fromJson(content)
            }
            LIVE_MESSAGE_TYPE_HOST_CHANGED_ROOM_INFO -> {
                moshi.adapter(LiveChangeRoomInfoMessage::class.java)
                    .fromJson(content)
            }
            LIVE_MESSAGE_TYPE_WARNING -> {
                moshi.adapter(LiveWarningMessage::class.java)
                    .fromJson(content)
            }
            // Uses the same class as the warning branch, so the result's class alone does not set
            // it apart from a warning.
            LIVE_MESSAGE_TYPE_FORCED_SHUTDOWN -> {
                moshi.adapter(LiveWarningMessage::class.java)
                    .fromJson(content)
            }
            LIVE_MESSAGE_TYPE_SET_MANAGER -> {
                moshi.adapter(LiveSetManagerMessage::class.java)
                    .fromJson(content)
            }
            LIVE_MESSAGE_TYPE_FOLLOW_ANCHOR -> {
                moshi.adapter(LiveFollowMessage::class.java)
                    .fromJson(content)
            }
            LIVE_MESSAGE_TYPE_LIKE_COUNT -> {
                moshi.adapter(LiveLikeCountMessage::class.java)
                    .fromJson(content)
            }
            LIVE_MESSAGE_TYPE_COMMENT -> {
                moshi.adapter(LiveCommentMessage::class.java)
                    .fromJson(content)
            }
            else -> null
        }
    } catch (e: Exception) {
        // Catches JSONException and Moshi data errors alike and logs only the exception text, not
        // the stack trace.
        Logs.error(e.toString())
    }
    return result
}
