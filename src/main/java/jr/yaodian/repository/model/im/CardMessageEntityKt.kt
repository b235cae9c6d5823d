/*
 * Integer codes for card message types, as top-level constants that Java reaches through
 * CardMessageEntityKt.
 */
@file:JvmName("CardMessageEntityKt")

package jr.yaodian.repository.model.im

//卡片消息的类型
const val CARD_MESSAGE_TYPE_IMAGE = 100
const val CARD_MESSAGE_TYPE_SELF_GOODS = 1
const val CARD_MESSAGE_TYPE_GOODS = 2
const val CARD_MESSAGE_TYPE_SQUARE_DYNAMICS = 3
const val CARD_MESSAGE_TYPE_BUSINESS_CARD = 4
const val CARD_MESSAGE_TYPE_VIDEO = 5
