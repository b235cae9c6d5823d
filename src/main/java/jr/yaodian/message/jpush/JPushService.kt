package jr.yaodian.message.jpush

import cn.jpush.android.service.JCommonService

/**
 * 极光推送Service
 */
class JPushService : JCommonService()
