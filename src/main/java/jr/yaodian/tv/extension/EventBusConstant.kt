/*
 * Integer codes that identify event-bus messages. Every value is distinct and they run
 * consecutively from 0 to 19, so a receiver can tell events apart by code alone.
 */
package jr.yaodian.tv.extension

const val EVENT_BUS_ACTION_WIFI_SETTINGS_RESULT = 0   // 跳转到wifi设置页之后回调

const val EVENT_BUS_AGREEMENT = 1             // 同意协议

const val EVENT_BUS_USER_INFO_UPDATE = 2      // 个人信息更新

const val EVENT_BUS_UPLOAD_AVATAR = 3         // 上传头像

const val EVENT_BUS_LOGIN_OUT = 4             // 退出登录

const val EVENT_BUS_CONFIRM_CHANGE_RURAL = 5  // 确认换村

const val EVENT_BUS_ADD_CHANGE_RURAL = 6      // 添加切换村庄

const val EVENT_BUS_LOGIN_SUCCESS = 7         // 登录成功

const val EVENT_BUS_CHANGE_VIDEO_STATUS_SUCCESS = 8 //视频状态改变成功

const val EVENT_BUS_VIDEO_COMMENT_SUCCESS = 9 // 视频评价成功

const val EVENT_BUS_VIDEO_SHARE_SUCCESS = 10 // 分享成功

const val EVENT_BUS_CHANG_RURAL_SUCCESS = 11  // 切换村成功

const val EVENT_BUS_GET_UNREAD_MESSAGE_COUNT = 12  // 获取消息条数

const val EVENT_BUS_ADD_VIDEO_SUCCESS = 13 //发布视频成功

const val EVENT_BUS_VIDEO_PAGE_FOLLOW_SUCCESS = 14 //视频页关注成功

const val EVENT_BUS_DELETE_VIDEO_STATUS_SUCCESS = 15 //删除视频成功

const val EVENT_BUS_EDIT_INFO_SUCCESS = 16 //编辑信息

const val EVENT_BUS_SINGLE_VIDEO_INFO = 17 //单独获取一个主页视频信息

const val EVENT_BUS_VIDEO_DETAIL_LIST_LOAD_MORE = 18 //加载更多数据

/**
 * A new event should take 20. Reusing a value would make two events indistinguishable by code.
 */
const val EVENT_BUS_VIDEO_DETAIL_LIST_ADD_DATA = 19 //视频详情列表增加数据
