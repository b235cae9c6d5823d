/*
 * Backs the personal collection screen. loadMySaveList fetches the saved list page by page from
 * VideoRepository, keeping a cursor between calls, and publishes the status code and the list. The
 * three toggle methods flip an item's collected state through UserInfoRepository. Each one changes
 * the entity and emits it on itemUpdates only after the server reports success. Bus events with
 * codes 7 or 53 fire completeEvent, and code 15 posts a VideoEntity to videoLive.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.BusEvent
import event.SingleLiveEvent
import javax.inject.Inject
import jr.yaodian.tv.data.model.personal.CollectEntity
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.network.BaseListResp
import jr.yaodian.tv.data.repository.UserInfoRepository
import jr.yaodian.tv.data.repository.VideoRepository

@HiltViewModel
class PersonalCollectionViewModel @Inject constructor(
    context: Application,
    private val videoRepository: VideoRepository,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel(context) {

    /**
     * Set on every load, including failed ones, to the response's code.
     */
    var statusCode = MutableLiveData<Int>()

    /**
     * Emits the same CollectEntity instance that was passed in, after its isCollect field has been
     * changed.
     */
    private val itemUpdates = SingleLiveEvent<CollectEntity>()
    val itemUpdatesFlow: SingleLiveEvent<CollectEntity>
        get() = itemUpdates

    /**
     * Requests the opposite of the current state. For example, isCollect true sends false. On
     * failure the entity stays as it was and nothing is emitted.
     */
    fun toggleCollectTopic(collectEntity: CollectEntity) {
        launch {
            val collect = !collectEntity.isCollect
            val response = userInfoRepository.collectTopic(collectEntity.objId, collect)
            if (response.isSuccess()){
                collectEntity.isCollect=collect
                itemUpdates.value=collectEntity
            }
        }
    }

    fun toggleCollectRural(collectEntity: CollectEntity) {
        launch {
            val collect = !collectEntity.isCollect
            val response = userInfoRepository.collectRural(collectEntity.objId, 0, 0,collect)
            if (response.isSuccess()){
                collectEntity.isCollect=collect
                itemUpdates.value=collectEntity
            }
        }
    }

    fun toggleCollectActivity(collectEntity: CollectEntity) {
        launch {
            val collect = !collectEntity.isCollect
            val response = userInfoRepository.collectActivity(collectEntity.objId, collect )
            if (response.isSuccess()){
                collectEntity.isCollect=collect
                itemUpdates.value=collectEntity
            }
        }
    }


    override fun onEvent(busEvent: BusEvent) {
        // super.onEvent runs first, before the codes this screen handles.
        super.onEvent(busEvent)
        when (busEvent.code) {
            7, 53 -> {
                completeEvent.value = true
            }
            15 -> {
                // busEvent.data must be a VideoEntity, or this cast throws.
                videoLive.value = busEvent.data as VideoEntity
            }
        }
    }

    /**
     * The cursor for the next page. It is "0" at the start and after any successful response that
     * has no page cursor.
     */
    private var pageCursor = "0"
    var collectList = MutableLiveData<List<CollectEntity>>()

    val completeEvent = SingleLiveEvent<Boolean>()
    val videoLive = MutableLiveData<VideoEntity>()

    override fun useEventBus(): Boolean {
        return true
    }

    fun loadMySaveList(isReset: Boolean) {
        launch {
            // A reset always asks for the first page with "0". Otherwise the stored cursor is
            // sent, for example "20" if the last page returned cursor "20".
            val nextCursor = when {
                isReset -> "0"
                else -> pageCursor
            }
            val response = videoRepository.getMySaveList(
                nextCursor
            )
            statusCode.value = response.code
            if (response.isSuccess()) {
                // Replaces the whole list with this page rather than adding to it. A missing list
                // becomes an empty one.
                collectList.value = (response.data as BaseListResp<CollectEntity>?)?.list ?: ArrayList()
                // If the response carries no cursor, the cursor goes back to "0", so the next load
                // without a reset fetches the first page again.
                pageCursor = (response.data as BaseListResp<CollectEntity>?)?.page?.cursor ?: "0"
            }
        }
    }

}
