/*
 * Holds the state behind a topic screen: the topic's details, one page of its videos, the last
 * response code and flags that the screen observes for button clicks. Clicks are routed by view id
 * through clickHandler; only the collect button starts a request here, while the other ids just
 * set a flag for the view. loadTopic and loadTopicVideos both read topicId, so it must be set
 * before either is called. Video loads reuse the cursor from the last successful response unless
 * refreshing, and a successful load also posts the list over EventBus once whenever
 * pendingVideoEvent was set beforehand.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import bus.postEvent
import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import command.BindingConsumer
import dagger.hilt.android.lifecycle.HiltViewModel
import event.ActionEvent
import ext.isActionBlocked
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.TopicEntity
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.repository.VideoRepository
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@HiltViewModel
class TopicViewModel @Inject constructor(
    context: Application,
    private val repository: VideoRepository
) : BaseViewModel(context) {
    /**
     * Cursor from the last successful video load; "0" means the first page, and later non-refresh
     * loads send this value back.
     */
    private var pageCursor = "0"

    var videoList = MutableLiveData<List<VideoEntity>>()

    /**
     * Sent as-is to both loaders, so an empty id reaches the repository unchanged.
     */
    var topicId = ""

    //专题详情
    val topic = MutableLiveData<TopicEntity>()

    val collectEvent = MutableLiveData<Boolean>() // 收藏点击事件
    val shareEvent = MutableLiveData<Boolean>() //分享
    //页码, 从1开始
    val pageNum = MutableLiveData<Int>(1)

    /**
     * Set from every topic or video response, whether it succeeded or not.
     */
    var statusCode = MutableLiveData<Int>()

    val refreshEvent = MutableLiveData<Boolean>(false)

    /**
     * Ids not matched here are ignored; collectBtn sends a request, while the other three only set
     * their LiveData flag to true.
     */
    val clickHandler = BindingCommand<View>(object : BindingConsumer<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.collectBtn -> {
                    collectTopic()
                }
                R.id.btnCollect -> {
                    collectEvent.l(true)
                }
                R.id.btnShare -> {
                    shareEvent.l(true)
                }
                R.id.clNode -> {
                    refreshEvent.l(true)
                }
            }
        }
    })

    private fun collectTopic() {
        // Returns before any request starts when isActionBlocked(this) is true.
        if (isActionBlocked(this)) return
        this.launch {
            // If no topic has loaded yet, the click does nothing.
            val topic = topic.value ?: return@launch
            // The request asks for the opposite of the local flag: a topic with isCollect false is
            // sent with shouldCollect true.
            val shouldCollect = !topic.isCollect //按本地topic的状态取反
            // The local flag changes only when the response carries non-null data; otherwise the
            // topic is left as it was.
            if (repository.collectTopic(topic.topicId, shouldCollect).data != null) {
                topic.isCollect = shouldCollect
                // The same mutated instance is passed to the topic LiveData again so observers see
                // the new isCollect value.
                this@TopicViewModel.topic.l(topic)
                postEvent(53)
            }
        }
    }

    /** 加载专题 **/
    fun loadTopic() {
        this.launch {
            val result = repository.getTopic(topicId)
            statusCode.l(result.code)
            // A response without data keeps the previously shown topic and changes only
            // statusCode.
            result.data?.let {
                topic.l(it)
            }
        }
    }

    /**加载专题视频**/
    fun loadTopicVideos(refresh: Boolean) {
        this.launch {
            val repo = repository
            val topicId = topicId
            // Refresh ignores the stored cursor and starts again from "0".
            val cursor = if (refresh) "0" else pageCursor
            // Falls back to 1 when the LiveData is empty; nothing here changes pageNum.
            var pageNum = pageNum.value ?: 1
            val result = repo.getTopicVideoList(topicId, cursor, pageNum = pageNum)
            statusCode.l(result.code)
            if (result.isSuccess()) {
                // The list replaces the earlier one rather than appending; missing data gives an
                // empty list.
                videoList.l(result.data?.list ?: arrayListOf())
                // A response without a cursor resets it to "0", so the next non-refresh load
                // starts from the beginning.
                pageCursor = result.data?.page?.cursor ?: "0"
                // Only cleared after a successful load, so a failed call leaves it set for the
                // next attempt.
                if (pendingVideoEvent) {
                    pendingVideoEvent = false
                    EventBus.getDefault().l(ActionEvent(19, result.data?.list ?: emptyList()))
                }
            }
        }
    }

    /**
     * Set by callers before loadTopicVideos; that method clears it after posting the event.
     */
    var pendingVideoEvent = false

    companion object
}
