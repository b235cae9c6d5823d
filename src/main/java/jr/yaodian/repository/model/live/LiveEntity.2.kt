package jr.yaodian.repository.model.live

/**
 * Lowest live state code; the others are 2, 3, 4, 8 and 16.
 */
const val LIVE_STATE_NEW_LIVE = 1

/**
 * 直播中
 */
const val LIVE_STATE_LIVING = 2

/**
 * 暂停（切入后台中）
 */
const val LIVE_STATE_LIVE_PAUSE = 3

/**
 * 已结束
 */
const val LIVE_STATE_LIVE_END = 4

/**
 * 直播禁止
 */
const val LIVE_STATE_LIVE_FORBID = 8

/**
 * 有新的直播
 */
const val LIVE_STATE_LIVE_ = 16
