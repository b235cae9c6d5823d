/*
 * Integer codes for login platforms and SMS code purposes, used as shared constants across the
 * app.
 */
@file:JvmName("UserInfoEntityKt")

package jr.yaodian.tv.data.model.login

/**
 * 登录平台
 */
const val PLATFORM_PHONE = 1
const val PLATFORM_WE_CHAT = 2
const val PLATFORM_APPLE = 3
const val PLATFORM_QQ = 4
const val PLATFORM_VERIFICATION = 5

/**
 * SMS type codes start at 0, while platform codes start at 1.
 */
const val SMS_TYPE_LOGIN = 0
const val SMS_TYPE_REGISTER = 1
const val SMS_TYPE_VERIFICATION = 2

/**
 * 改户籍的次数限制
 */
const val CHANGE_RURAL_MAX_COUNT = 2
