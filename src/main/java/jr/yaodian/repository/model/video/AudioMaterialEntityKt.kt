@file:JvmName("AudioMaterialEntityKt")

package jr.yaodian.repository.model.video

// 音频素材状态 0未启用 200已启用
const val MATERIAL_STATUS_DISABLE = 0 // 未启用
/**
 * Enabled is 200, not 1.
 */
const val MATERIAL_STATUS_ENABLE = 200 // 已启用

// 道具类型	1：道具 2：动图 3：滤镜
const val MATERIAL_TYPE_PROPS = 1 // 道具
const val MATERIAL_TYPE_GIF = 2 // 动图
const val MATERIAL_TYPE_FILTER = 3 // 滤镜

// UI状态
const val MATERIAL_UI_STATUS_SELECTED = 1 // 已选择
const val MATERIAL_UI_STATUS_NEED_DOWNLOAD = 2 // 需要下载
const val MATERIAL_UI_STATUS_LOADING = 3 // 加载中
/**
 * New entities start in this UI state.
 */
const val MATERIAL_UI_STATUS_NORMAL = 4 // 正常状态
