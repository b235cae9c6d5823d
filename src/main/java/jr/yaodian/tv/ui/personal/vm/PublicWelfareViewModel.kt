/*
 * A Hilt view model that pages through the user's donated, collected or liked welfare entries, and
 * buffers like and collect changes that arrive over the event bus. The three fetch methods share
 * keyword and nextCursor. Each one publishes the response code to resultCode and the rows to
 * simpleList. Events 10055 and 10056 fill likeList or collectionList, but only while tabType is 1
 * or 2. onStart then drains the buffer for the current tab into either tipState or pullPlayList.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import javax.inject.Inject
import jr.yaodian.repository.model.user.PublicWelfareSimpleEntity
import jr.yaodian.repository.model.video.PullPlayDataEntity
import kotlinx.coroutines.launch
import app.di.DonateListRepository

@HiltViewModel
class PublicWelfareViewModel @Inject constructor(
    application: Application,
    private val publicWelfareRepository: DonateListRepository
) : BaseViewModel(application) {

    /**
     * Set on every fetch, whether it succeeds or fails, so observers can react to error codes.
     */
    val resultCode = MutableLiveData<Int>()

    /**
     * 搜索关键字
     */
    var keyword = ""

    /**
     * 下一页的起始cursor
     */
    var nextCursor = "0"

    /**
     * 列表数据
     */
    val simpleList = MutableLiveData<List<PublicWelfareSimpleEntity>>()

    /**
     * Holds items from event 10056 gathered while tabType is 2, until the next onStart clears
     * them.
     */
    private val collectionList by lazy { ArrayList<PullPlayDataEntity>() }
    /**
     * Holds items from event 10055 gathered while tabType is 1, until the next onStart clears
     * them.
     */
    private val likeList by lazy { ArrayList<PullPlayDataEntity>() }

    /**
     * 视频播放
     */
    val pullPlayList = MutableLiveData<List<PullPlayDataEntity>>()

    /**
     * 当前tabType
     */
    var tabType = 0

    /**
     * 有已点赞或已收藏的条目时置为 true
     */
    val tipState = MutableLiveData<Boolean>()

    override fun isEventBusEnabled() = true

    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        when (entity.id) {
            10055 -> {
                if (tabType == 1) {
                    val data = entity.data as PullPlayDataEntity
                    // indexOf matches through PullPlayDataEntity equality, so a repeat event for
                    // the same item updates the stored flag and adds no duplicate. For example,
                    // liking then unliking an item keeps one entry, with its liked value changed
                    // from 1 to 0.
                    val index = likeList.indexOf(data)
                    if (index == -1) {
                        likeList.add(data)
                    } else {
                        likeList[index].liked = data.liked
                    }
                }
            }
            10056 -> {
                if (tabType == 2) {
                    val data = entity.data as PullPlayDataEntity
                    val index = collectionList.indexOf(data)
                    if (index == -1) {
                        collectionList.add(data)
                    } else {
                        collectionList[index].collected = data.collected
                    }
                }
            }
        }
    }

    /**
     * For the current tab, if any buffered item has liked (or collected) equal to 1, only tipState
     * is set. Otherwise the buffered items are published to pullPlayList. For example, a buffer of
     * [A liked=0, B liked=1] sets tipState to true and leaves pullPlayList as it was.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        when (tabType) {
            1 -> {
                if (likeList.isNotEmpty()) {
                    if (likeList.any { it.liked == 1 }) {
                        tipState.value = true
                    } else {
                        // toList makes a copy, so the clear below does not empty the published
                        // list.
                        pullPlayList.value = likeList.toList()
                    }
                    // Clearing here means each buffered change is handled by only one onStart.
                    likeList.clear()
                }
            }
            2 -> {
                if (collectionList.isNotEmpty()) {
                    if (collectionList.any { it.collected == 1 }) {
                        tipState.value = true
                    } else {
                        pullPlayList.value = collectionList.toList()
                    }
                    collectionList.clear()
                }
            }
        }
    }

    /**
     * 用户参与的列表
     */
    fun getMyDonateSimpleList(isRefresh: Boolean) {
        viewModelScope.launch {
            // A refresh restarts at "0". Otherwise paging continues from the cursor stored by the
            // last successful fetch, which may have come from any of the three list methods.
            val offset = if (isRefresh) "0" else nextCursor
            val resp = publicWelfareRepository.getMyDonateSimpleList(keyword, offset, 20)
            resultCode.value = resp.code
            if (resp.isSuccess) {
                simpleList.value = resp.data?.list ?: emptyList()
                // A missing offset resets the cursor to "0", so the next non-refresh call starts
                // again from the first page.
                nextCursor = resp.data?.offset ?: "0"
            } else {
                // On failure the list is emptied, but nextCursor keeps its previous value.
                simpleList.value = emptyList()
            }
        }
    }

    /**
     * 用户收藏
     */
    fun getMyCollectSimpleList(isRefresh: Boolean) {
        // Same flow as getMyDonateSimpleList, but against the collect list, and a null list
        // becomes an empty ArrayList.
        viewModelScope.launch {
            val offset = if (isRefresh) "0" else nextCursor
            val resp = publicWelfareRepository.getMyCollectSimpleList(keyword, offset, 20)
            resultCode.value = resp.code
            if (resp.isSuccess) {
                simpleList.value = resp.data?.list ?: ArrayList()
                nextCursor = resp.data?.offset ?: "0"
            } else {
                simpleList.value = emptyList()
            }
        }
    }

    /**
     * 用户点赞
     */
    fun getMyLikeSimpleList(isRefresh: Boolean) {
        // Same flow as getMyDonateSimpleList, but against the like list, and it shares the same
        // keyword and cursor.
        viewModelScope.launch {
            val offset = if (isRefresh) "0" else nextCursor
            val resp = publicWelfareRepository.getMyLikeSimpleList(keyword, offset, 20)
            resultCode.value = resp.code
            if (resp.isSuccess) {
                simpleList.value = resp.data?.list ?: ArrayList()
                nextCursor = resp.data?.offset ?: "0"
            } else {
                simpleList.value = emptyList()
            }
        }
    }
}
