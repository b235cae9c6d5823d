/*
 * Subclasses the JPush common service without overrides, inheriting all its behaviour.
 */
package jr.yaodian.tv.service

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
