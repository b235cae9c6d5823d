/*
 * Page-depth tracking contract. An implementer supplies name, path, index and its track list. The
 * default reportPageView packs these into a PageLogEntity and posts it as event 1.
 */
package app.tracking

import event.EventPoster
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.log.PageLogEntity
import jr.yaodian.repository.model.log.TrackEntity

/**
 * 页面深度采集接口
 */
interface TrackingSource{
    /**
     * 重写该方法，返回页面名称
     */
    val pageName: String

    /**
     * 重写该方法，返回页面path
     */
    val path: String

    /**
     * 重写该方法，返回页面索引
     */
    val pageIndex: Int

    /**
     * 返回页面tag数组
     */
    val tracks: List<TrackEntity>

    /**
     * 上报数据
     */
    fun reportPageView(): Boolean {
        UserInfoManager
        // Reads the getter once, so the count and the list come from the same value.
        val tracks = this.tracks
        // toMutableList passes a new list, so later changes to the source list do not alter the
        // posted entity.
        EventPoster.post(1,
            PageLogEntity(pageName, pageIndex, tracks.size, tracks.toMutableList(),
                path
            ))
        return true
    }
}
