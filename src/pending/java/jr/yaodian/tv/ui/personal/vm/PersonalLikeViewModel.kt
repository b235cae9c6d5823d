/*
 * Loads a user's liked videos page by page through VideoRepository and exposes them, with a
 * response code, an update signal and a selected video, as LiveData for the UI. getMyLikeList
 * starts from cursor "0" on refresh and otherwise from the cursor kept from the last successful
 * response. Bus events of type 7 or 52 feed updateSignal, and type 15 feeds selectedVideo.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import bus.BusEvent
import bus.LiveEvent
import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.ActionEvent
import javax.inject.Inject
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.network.BaseListResp
import jr.yaodian.tv.data.repository.VideoRepository
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class PersonalLikeViewModel @Inject constructor(
    context: Application,
    private val videoRepository: VideoRepository
) : BaseViewModel(context) {

    override fun usesEventBus(): Boolean {
        return true
    }

    override fun onEventReceived(busEvent: BusEvent) {
        super.onEventReceived(busEvent)
        when (busEvent.type){
            7,52->{
                updateSignal.l(true)
            }
            15->{
                // Type-15 events must carry a VideoEntity; any other data throws
                // ClassCastException here.
                selectedVideo.l(busEvent.data as VideoEntity)
            }
        }
    }

    val videos = MutableLiveData<List<VideoEntity>>()
    var refreshPending = false //处理刷新
    val updateSignal = LiveEvent<Boolean>()
    val selectedVideo = MutableLiveData<VideoEntity>()
    /**
     * Replaced on each success by the page cursor, or "0" when the page or its cursor is missing.
     */
    private var cursor = "0"
    val count = MutableLiveData<Int>()

    fun getMyLikeList(fid: String, isRefresh: Boolean) {
        launch {
            val response = videoRepository.getMyLikeList(fid, if (isRefresh) "0" else cursor)
            // count receives the response code, not a number of videos.
            count.l(response.code)
            // On a failed request for the own list, show cached videos if nothing is shown yet
            if (TextUtils.isEmpty(fid) && response.isError) {
                if (videos.e() == null || videos.e()!!.isEmpty()) {
                    val tvVideos = videoRepository.getCachedVideos("personal_like_video")
                    if (tvVideos.isNotEmpty()) {
                        videos.l(tvVideos)
                    }
                }
            }
            if (response.isSuccess) {
                // A success with null data yields an empty list, replacing any earlier one.
                videos.l((response.data as BaseListResp<VideoEntity>?)?.list ?: arrayListOf())
                val pageResp = (response.data as BaseListResp<VideoEntity>?)?.page
                cursor = pageResp?.cursor ?: "0"
            }
            // The flag is cleared first so that each time it is set yields one ActionEvent; this
            // also runs after a failed request, then carrying an empty list unless the data holds
            // one.
            if (refreshPending) {
                refreshPending = false
                EventBus.getDefault().l(ActionEvent(19, (response.data as BaseListResp<VideoEntity>?)?.list ?: emptyList()))
            }
        }
    }
}
