/*
 * Backs a share screen: it can load the user's contacts as simple user entries for picking a
 * recipient, then sends the current share to one chosen user as a private share. A local extra of
 * type 100 is downloaded to the app's internal files directory and sent as a chat image message.
 * Other local extras go through the message repository. Shares without a local extra first fetch
 * share info tagged "SRD_SHARE" and send that. Each send reads shareData from ShareViewModel, and
 * onDataReset refills simpleUserList.
 */
package tv.fenrorix.share.vm

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import rong.chat.SendMediaMessageCallback
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.FileUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import java.io.File
import javax.inject.Inject
import jr.yaodian.repository.LogRepository
import jr.yaodian.repository.MessageRepository
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.user.UserInfoSimpleEntity
import tv.fenrorix.share.R
import app.ui2.showToast
import app.ui2.showToastRes

@HiltViewModel
class ShareAndSettingViewModel @Inject constructor(
    application: Application,
    private val userInfoRepository: UserInfoRepository,
    logRepository: LogRepository,
    val messageRepository: MessageRepository,
    private val uploadRepository: UploadRepository
) : ShareViewModel(application, logRepository) {
    /**
     * Filled by onDataReset with the simple info of each contact; it keeps its last value when the
     * contact list is empty or either request returns no data.
     */
    val simpleUserList = MutableLiveData<List<UserInfoSimpleEntity>>()

    /**
     * Downloads url into the internal app files directory, named after the current epoch second:
     * 1712345678901 ms gives "1712345678.jpg", so two downloads in the same second share a name. A
     * null or empty url returns before any task is made. With a callback the downloaded path is
     * passed on and the file is kept for the caller. On failure the error text is toasted and the
     * dialog hidden.
     */
    fun download(url: String?, success: ((String) -> Unit)?) {
        if (TextUtils.isEmpty(url)) return
        uploadRepository.createDownloadTask(
            url = url ?: "",
            fileName = "${System.currentTimeMillis() / 1000}.jpg",
            parentFilePath = PathUtils.getInternalAppFilesPath(),
            onStart = null,
            onFailure = {
                it.toString().showToast()
                hideDialog()
            },
            onSuccess = {
                if (success != null) {
                    success(it)
                } else {
                    // Without a callback the image goes to the album and the downloaded copy is removed
                    val saved = ImageUtils.save2Album(BitmapFactory.decodeFile(it), Bitmap.CompressFormat.JPEG, true) != null
                    // The downloaded copy is deleted whether or not the album save worked; only a
                    // successful save shows the toast.
                    FileUtils.delete(File(it))
                    if (saved) {
                        showToastRes(R.string.txt_save)
                    }
                }
            }
        )
    }

    fun sendPrivateShare(
        user: UserInfoSimpleEntity
    ) {
        launch {
            val shareExtra = shareData.value?.shareLocal?.srdExt
            if (shareExtra != null) {
                // For type 100 an empty extra image falls back to the share's url. The download
                // callback is always given here, so the file stays until the send callback deletes
                // it.
                when (shareExtra.type) {
                    // Image shares are sent as a chat image message
                    100 -> download(
                        if (!TextUtils.isEmpty(shareExtra.image))
                            shareExtra.image
                        else
                            shareData.value?.shareLocal?.url
                    ) { path ->
                        IMCenter.getInstance().sendMediaMessage(
                            Message.obtain(
                                user.uid,
                                Conversation.ConversationType.PRIVATE,
                                ImageMessage.obtain(Uri.fromFile(File(path)))
                            ),
                            null,
                            null,
                            SendMediaMessageCallback {
                                // The image message points at the downloaded file by Uri, so
                                // deleting it only here, inside the send callback, keeps it
                                // available for the send.
                                FileUtils.delete(File(path))
                                showToastRes(R.string.txt_share_success)
                                hideDialog()
                            }
                        )
                    }
                    else -> {
                        // Other types forward the extra's fields unchanged. A failed reply toasts
                        // the server message if there is one and leaves the dialog open.
                        val resp = messageRepository.sendPrivateShare(
                            user.uid,
                            shareExtra.type,
                            shareExtra.sourceId,
                            shareExtra.url,
                            shareExtra.image,
                            shareExtra.title,
                            shareExtra.describe,
                            shareExtra.labels
                        )
                        if (resp.isSuccess()) {
                            showToastRes(R.string.txt_share_success)
                            hideDialog()
                        } else {
                            resp.msg?.let { it.showToast() }
                        }
                    }
                }


            } else {
                // apply sets dest on the share object held in shareData itself, so the tag stays
                // on it after this call. With no share, or with a successful reply carrying no
                // data, the coroutine ends without any message.
                val resp =
                    requestShareInfo(shareData.value?.share?.apply { dest = "SRD_SHARE" } ?: return@launch)
                if (resp.isSuccess()) {
                    val dataSrd = resp.data ?: return@launch
                    // The reply's cover and desc fill the image and description arguments; no
                    // labels are passed on this path.
                    val resp2 = messageRepository.sendPrivateShare(
                        user.uid,
                        dataSrd.srdExt?.type,
                        dataSrd.srdExt?.source_Id,
                        dataSrd.srdExt?.url,
                        dataSrd.cover,
                        dataSrd.title,
                        dataSrd.desc
                    )
                    if (resp2.isSuccess()) {
                        showToastRes(R.string.txt_share_success)
                        hideDialog()
                    } else {
                        resp2.msg?.let { it.showToast() }
                    }
                } else {
                    resp.msg?.let { it.showToast() }
                }
            }
        }
    }

    override fun onDataReset() {
        // Contacts load only when the goodFriends switch is present.
        if (shareData.value?.switch?.goodFriends != null) {
            launch {
                val resp = userInfoRepository.getContactList()
                resp.data?.run {
                    val users = contactList.map { it.uid }
                    if (users.isNotEmpty()) {
                        // The user info request runs in its own nested launch once the uid list is
                        // built; an empty list skips it.
                        launch {
                            userInfoRepository.getSimpleUserInfo(users).data?.list?.run {
                                simpleUserList.setValue(this)
                            }
                        }
                    }
                }
            }
        }
    }
}
