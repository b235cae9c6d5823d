/*
 * Holds the live room's display switches, decoded from JSON by a Moshi-generated adapter that maps
 * each snake_case key to a nullable property, so an absent or null key leaves that property null.
 * Parcelize makes the class Parcelable, so it can travel in Android Bundles.
 */
package jr.yaodian.repository.model.live

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only comment is a var, so it is the one flag that can change after parsing; the anchor and
 * audience more-button lists are kept apart.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LiveOptionEntity(
    //头像
    @Json(name = "show_anchor")
    val showAnchor: Boolean?,
    //观众头像
    @Json(name = "show_audience")
    val showAudience: Boolean?,
    //热度
    @Json(name = "show_popular")
    val showPopular: Boolean?,
    //网络状态
    @Json(name = "show_network")
    val showNetwork: Boolean?,
    //直播间号码
    @Json(name = "show_number")
    val showNumber: Boolean?,
    //聊天室
    @Json(name = "show_chatroom")
    val showChatroom: Boolean?,
    //点赞按钮
    @Json(name = "show_like")
    val showLike: Boolean?,
    //礼物按钮
    @Json(name = "show_gift")
    val showGift: Boolean?,
    //商品篮子
    @Json(name = "show_cart")
    val showCart: Boolean?,
    //更多按钮
    @Json(name = "show_more")
    val showMore: Boolean?,
    //主播更多按钮
    @Json(name = "more_anchor")
    val moreAnchor: List<LiveMoreEntity>?,
    //观众更多按钮
    @Json(name = "more_audience")
    val moreAudience: List<LiveMoreEntity>?,
    //开播是否可以评论
    @Json(name = "comment")
    var comment: Boolean?
) : Parcelable
