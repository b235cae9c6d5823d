/*
 * Backs the avatar screen, where the user sets a profile picture from either a local image or a
 * system avatar. getData loads the system avatars, and bus event 15 delivers a cropped local
 * image. Choosing a local image clears any system choice. On save, a local path is uploaded and
 * the returned value is stored as the avatar; otherwise the chosen system avatar is stored by its
 * own id. Bus event 0 refreshes the shown user info.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import event.SingleLiveEvent
import javax.inject.Inject
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.getSystemAvatarListApi
import jr.yaodian.repository.setUserAvatar
import jr.yaodian.repository.model.user.AvatarEntity
import jr.yaodian.repository.model.user.UserInfoEntity
import jr.yaodian.tv.R
import app.ui2.showToast

@HiltViewModel
class AvatarSettingViewModel @Inject constructor(
    application: Application,
    val uploadRepository: UploadRepository,
    val userInfoRepository: UserInfoRepository
) :
    BaseViewModel(application) {
    /**
     * Set to true by the change button and set back to false once a local image arrives.
     */
    val pickerVisible = MutableLiveData<Boolean>(false)
    var avatarList = MutableLiveData<List<AvatarEntity>>()
    val userInfo = MutableLiveData(UserInfoManager.getUserInfo())
    // 选中的本地图片路径
    val selectedAvatarPath = SingleLiveEvent<String>()
    // 选中的系统图片
    val selectedAvatar = MutableLiveData<AvatarEntity?>()
    /**
     * Acts by the clicked view's id; any other id does nothing.
     */
    val clickCommand = BindingCommand<View>(object : ClickCallback<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.btn_change -> {
                    pickerVisible.setValue(true)
                }

                R.id.btn_save -> {
                    if (selectedAvatarPath.value != "") {
                        launch {
                            uploadRepository.uploadAvatar(selectedAvatarPath.value ?: "",
                                onProgress = null,
                                onFailure = {
                                    it.showToast()
                                }, onSuccess = {
                                    launch {
                                        // Stores the uploaded value with id 0, and finishes
                                        // without checking the result. The system-avatar branch
                                        // finishes only when setting succeeds.
                                        userInfoRepository.setUserAvatar(0, it)
                                        finish()
                                    }
                                })
                        }
                    } else if (selectedAvatar.value != null) {
                        launch {
                            val avatar = selectedAvatar.value!!
                            val result = userInfoRepository.setUserAvatar(avatar.id, avatar.avatar)
                            if (result.isSuccess) {
                                finish()
                            }
                        }
                    }
                }
            }
        }

    })

    /**
     * Events arrive only because isEventBusEnabled returns true.
     */
    override fun onMessageEvent(eventEntity: EventEntity) {
        super.onMessageEvent(eventEntity)
        when (eventEntity.id) {
            // 用户信息更新
            0 -> {
                // The cast assumes event 0 always carries a UserInfoEntity.
                userInfo.value = eventEntity.data as UserInfoEntity
            }
            // 选择了本地头像
            15 -> {
                launch {
                    val media = eventEntity.data as LocalMedia
                    // Uses the cropped image path, not the original file.
                    selectedAvatarPath.setValue(media.cutPath)
                    // Clears the system choice so a later save uses only the new local image.
                    selectedAvatar.value = null
                    pickerVisible.value = false
                    hideDialog()
                }
            }
        }
    }

    override fun isEventBusEnabled(): Boolean = true

    fun getData() {
        launch {
            val result = userInfoRepository.getSystemAvatarListApi()
            if (result.isSuccess) {
                // A success with a null list shows an empty list, and a failure keeps the earlier
                // list.
                avatarList.value = result.data?.list ?: ArrayList()
            }
        }
    }
}
