package app.ui

import android.view.MotionEvent
import android.view.View
import jr.yaodian.repository.model.video.VideoEntity

/**
 * 视频播放器交互的回调接口。
 */
 interface PlayerCallback {

     /**
      * Called when the close control is tapped; there is no return value, so the event cannot be
      * refused.
      */
     fun onCloseClick()

    /**
     * @param video 被选中的视频实体。
     */
     fun onVideoSelected(video: VideoEntity)

     fun onRefresh()

     /**
      * Both values may be null, so implementations must handle a missing title or url.
      */
     fun onLinkOpened(title: String?, url: String?)

    /**
     * 处理返回键的按下事件。
     * @return 如果事件已被处理，则返回 true；否则返回 false。
     */
     fun onBackPressed(): Boolean

     fun onViewClick(view: View)

    /**
     * 处理触摸事件。
     * @param event 触摸事件，可能为 null。
     */
     fun handleTouch(event: MotionEvent?)

     fun onShow()
}
