/*
 * Backs the live-room chat input. A click on either container sets the keyboard flag, and a click
 * on send posts the trimmed input as a text message to the room's chat target. Sending needs
 * liveEntity to be set first. The dialog is hidden when the send succeeds, and the server message
 * is toasted when it fails.
 */
package jr.yaodian.live.vm

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.live.R
import jr.yaodian.repository.MessageRepository
import jr.yaodian.repository.model.live.LiveEntity
import org.json.JSONObject
import app.ui2.showToast
import app.ui2.showToastRes

@HiltViewModel
class LiveChatViewModel @Inject constructor(
    application: Application,
    private val messageRepository: MessageRepository
) : BaseViewModel(application) {

    val inputText = MutableLiveData("")
    val keyboardVisible = MutableLiveData(false)

    val liveEntity = MutableLiveData<LiveEntity>()


    val clickCommand = BindingCommand<View>(object : ClickCallback<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.contentContainer, R.id.fl_container -> keyboardVisible.value = true
                R.id.tv_send -> {
                    // Without a live entity the click does nothing at all, not even the
                    // empty-input toast.
                    val entity = liveEntity.value ?: return
                    val text = inputText.value?.trim()

                    // Trimming happens first, so input made only of spaces counts as empty.
                    if (TextUtils.isEmpty(text)) showToastRes(R.string.txt_live_input_empty)
                    else launch {
                        //发送消息
                        val content =
                            "{\"content\":${JSONObject.quote(text)},\"extra\":{\"isAdmin\":${if (entity.isAdmin == true) 1 else 0}}}"
                        // JSONObject.quote escapes and wraps the text, so typing a"b yields
                        // "content":"a\"b". isAdmin is 1 only when the flag is true, and a missing
                        // chatRoom is sent as an empty target id.
                        val resp = messageRepository.sendChatRoomMsg(
                            content = content,
                            objectName = "RC:TxtMsg",
                            targetId = entity.chatRoom ?: "",
                            pushTitle = "",
                            pushContent = "",
                            pushData = ""
                        )
                        if (resp.isSuccess) hideDialog()
                        else resp.msg?.showToast()
                    }

                }
            }
        }
    })

}
