/*
 * Backs a find screen with LiveData: banner cards from CommonRepository, and label-filtered videos
 * from VideoRepository paged by a string cursor kept between calls. Bus codes 4, 7 and 11 only
 * push true into refreshEvent, leaving the observer to reload. loadLabelVideos publishes labelId
 * and the videos, falls back to a cache for label 0 on failure, and after refreshing label 0 sends
 * code 61.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.telbevex.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import event.ActionEvent

import javax.inject.Inject

import jr.yaodian.tv.data.model.home.Cards
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.repository.CommonRepository
import jr.yaodian.tv.data.repository.VideoRepository

import bus.BusEvent
import bus.EventLiveData
import bus.EventSender

import org.greenrobot.eventbus.EventBus

@HiltViewModel
class FindViewModel @Inject constructor(application: Application, private var repository: VideoRepository,private var commonRepository:CommonRepository) :
    BaseViewModel(application) {
    val bannerList = EventLiveData<List<Cards>>()
    val refreshEvent = EventLiveData<Boolean>()
    val videoList = MutableLiveData<List<VideoEntity>>()
    val labelId = MutableLiveData<Int>()
    /**
     * Cursor taken from the last successful page; "0" asks for the first page and is also stored
     * when a response carries no cursor.
     */
    private var pageCursor = "0"
    var notifyPending = false

    override fun useEventBus(): Boolean = true

    override fun onEvent(entity: BusEvent) {
        super.onEvent(entity)
        when (entity.code) {
            4 -> {
                refreshEvent.setValue(true)
            }
            7 -> {
                refreshEvent.setValue(true)
            }
            11 -> {
                refreshEvent.setValue(true)
            }
        }
    }

    fun loadBanners(pageId:Int) {
        launch {
            val respResult = commonRepository.getCards(pageId)
            if (respResult.isSuccess()) {
                bannerList.setValue(
                    respResult.data?.list
                        ?: ArrayList<Cards>()
                )
            } else {
                bannerList.setValue(arrayListOf())
            }
        }
    }

    fun loadLabelVideos(labelId:Int?,isRefresh:Boolean) {
        launch {
            // A refresh always starts from "0" and ignores the stored cursor, while a normal call
            // continues from the cursor of the last successful response.
            val respResult = repository.getLabelListVideo(labelId, if(isRefresh)"0" else pageCursor)
            this@FindViewModel.labelId.setValue(labelId)
            // for the "all" label, show cached videos when the request failed and nothing is shown yet
            if (labelId == 0 && respResult.isFailure()) {
                // != false holds for both an empty list and a null value, so the cache also fills
                // a list that has never been loaded.
                if (videoList.value?.isEmpty() != false) {
                    videoList.setValue(repository.getCacheList("find_all_video"))
                }
            }
            if (respResult.isSuccess()) {
                videoList.setValue(respResult.data?.list ?: arrayListOf())
               val pageCursorEntity = respResult.data?.page
               pageCursor = pageCursorEntity?.cursor ?: "0"
                if (labelId == 0 && isRefresh) {
                    EventSender.send(61)
                }
                // One-shot flag: it is cleared before posting, so only the first successful load
                // after it is set posts its videos as ActionEvent 19.
                if (notifyPending) {
                    notifyPending = false
                    val videos = respResult.data?.list ?: emptyList()
                    EventBus.getDefault().post(ActionEvent(19, videos))
                }
            }
        }
    }

}
