package jr.yaodian.tv.ui.message.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.tv.data.model.message.MessageEntity
import jr.yaodian.tv.data.repository.MessageRepository
import jr.yaodian.tv.data.repository.UserInfoRepository

/**
 * The older message lists' view model (system, comments, likes, follows), used by the four list
 * screens and FollowTAdapter; its constructor is the one its Hilt factory calls.
 */
@HiltViewModel
class MessageViewModel @Inject constructor(
    context: Application,
    private val messageRepository: MessageRepository,
    private val userInfoRepository: UserInfoRepository,
) : BaseViewModel(context) {
    val videoData = MutableLiveData<List<MessageEntity>>()
    val dataCode = MutableLiveData<Int>()
    private var offset = "0"

    /** type: 0 system, 1 comments, 2 likes, 3 follows (MessageService.getMessageList). */
    fun getMessageData(type: Int, isRefresh: Boolean) {
        launch {
            val resp = messageRepository.getMessageList(type, if (isRefresh) "0" else offset)
            dataCode.value = resp.code
            if (resp.success) {
                videoData.value = resp.data?.list ?: arrayListOf()
                offset = resp.data?.page?.offset ?: "0"
            }
        }
    }

    suspend fun followUser(fid: Int, follow: Boolean) = userInfoRepository.followUser(fid, follow)
}
