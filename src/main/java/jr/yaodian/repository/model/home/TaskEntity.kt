package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A task or deal (charity, idle item, daily good deed) of the home feed and the personal task
 * lists. Its users: DiffGoodsCallback, the task adapters and the views that change
 * its status in place, the card click listeners (seller page, deal page), and the chat's task dialog (MessageTaskThroughDialog), which gets it as a
 * parcelable argument with the receiver's details.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TaskEntity(
    @Json(name = "deal_id")
    var dealId: String? = null,
    @Json(name = "product_id")
    var productId: String? = null,
    @Json(name = "deal_trade_id")
    var dealTradeId: String? = null,
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "intro")
    var intro: String? = null,
    @Json(name = "cover")
    var cover: String? = null,
    @Json(name = "category_name")
    var categoryName: String? = null,
    @Json(name = "postage_name")
    var postageName: String? = null,
    @Json(name = "task_label")
    var taskLabel: String? = null,
    @Json(name = "audit_msg")
    var auditMsg: String? = null,
    @Json(name = "user_avatar")
    var userAvatar: String? = null,
    @Json(name = "nick_name")
    var nickName: String? = null,
    @Json(name = "category")
    var category: Int? = null,
    @Json(name = "type")
    var type: Int? = null,
    @Json(name = "task_type")
    var taskType: Int? = null,
    @Json(name = "status")
    var status: Int? = null,
    @Json(name = "refer_num")
    var referNum: Int? = null,
    @Json(name = "love_value")
    var loveValue: Int? = null,
    @Json(name = "join_num")
    var joinNum: Int? = null,
    @Json(name = "comp_num")
    var compNum: Int? = null,
    @Json(name = "remain_num")
    var remainNum: Int? = null,
    @Json(name = "remain_time")
    var remainTime: String? = null,
    @Json(name = "receiver_name")
    var receiverName: String? = null,
    @Json(name = "receiver_phone")
    var receiverPhone: String? = null,
    @Json(name = "receiver_address")
    var receiverAddress: String? = null,
    // "0" for a platform task, otherwise the organisation that published it
    @Json(name = "org_id")
    var orgId: String? = null,
    // the publisher, whose page the card's avatar and name open
    @Json(name = "seller_uid")
    var sellerUid: String? = null,
    // the deal's H5 page, which a tap on the card opens
    @Json(name = "deal_url")
    var dealUrl: String? = null,
    // the H5 page where the publisher audits the task's participants
    @Json(name = "audit_url")
    var auditUrl: String? = null
) : Parcelable
