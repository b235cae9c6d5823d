/*
 * Loads paged video lists through the repository and publishes the response code and the list as
 * observable data, keeping the server's offset for the next page. If videoPlayerNeedMore is set
 * when a load succeeds, the same list is also posted once on the event bus and the flag is
 * cleared. Certain bus event ids become a one-shot refresh signal.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.telbevex.common.base.BaseViewModel
import com.telbevex.common.event.EventEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import event.SingleLiveEvent
import javax.inject.Inject

import jr.yaodian.tv.data.model.video.EventVideoEntityList
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.repository.VideoRepository
import jr.yaodian.tv.extension.EVENT_BUS_VIDEO_DETAIL_LIST_ADD_DATA

import org.greenrobot.eventbus.EventBus

@HiltViewModel
class SmallVideoViewModel @Inject constructor(context: Application, private val videoRepository:VideoRepository) : BaseViewModel(context) {


	// 小视频更多  从详情列表  过来的  需要刷新
	var videoPlayerNeedMore = false
	var type = "0"//0小视频 1直播视频

	val needRefresh: SingleLiveEvent<Boolean> = SingleLiveEvent()
	val videoData: MutableLiveData<List<VideoEntity>> = MutableLiveData()
	val dataCode: MutableLiveData<Int> = MutableLiveData()
	/**
	 * Paging cursor from the last successful response; it falls back to "0" when the response
	 * carries none.
	 */
	private var offset: String = "0"

	//type      视频类型 0.热门小视频 1.直播视频
	fun getVideoList(type: String, ruralId: String, isRefresh: Boolean) {
		launch {
			// A refresh always asks from "0"; otherwise the stored cursor continues paging.
			val resp = videoRepository.getVideoList(type, ruralId = ruralId, offset = if (isRefresh) "0" else offset)
			// The code is published even on failure, while the list and cursor stay unchanged.
			dataCode.value = resp.code
			if (resp.success) {
				// Replaces the list with the page just loaded rather than appending to it; a
				// missing list becomes empty.
				videoData.value = resp.data?.list ?: arrayListOf()
				offset = resp.data?.page?.offset ?: "0"
				//大视频点1-》小视频点更多 --》小视频播放后返回
				if (videoPlayerNeedMore) {
					videoPlayerNeedMore = false
					EventBus.getDefault().post(EventVideoEntityList(EVENT_BUS_VIDEO_DETAIL_LIST_ADD_DATA, resp.data?.list
							?: listOf()))
				}
			}
		}
	}

	/**
	 *  看点详情更多进入视频列表接收-》跳转视频播放接收-》返回视频列表判断是否刷新数据
	 */
	override fun onEventMainThread(entity: EventEntity<*>) {
		super.onEventMainThread(entity)
		// Ids 4 and 7 always request a refresh; id 11 does so only while type is "1".
		when (entity.id) {
			4,
			7 -> needRefresh.value = true
			11 ->
				if (TextUtils.equals(type, "1")) { //点点视频列表刷新最热视频列表数据
					needRefresh.value = true
				}
		}

	}

	override fun isRegisterBus() = true
}
