/*
 * Backs a screen for choosing a profile background. It loads the cover options into coverList, and
 * when the server accepts a chosen cover it writes the new image and id into the cached user info
 * and closes the screen.
 */
package jr.yaodian.tv.ui.personal.vm

import jr.yaodian.repository.getSetCover

import jr.yaodian.repository.getCoverList

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.user.CoverListEntity
import javax.inject.Inject

@HiltViewModel
class ChooseBackgroundViewModel @Inject constructor(
    application: Application, private var userInfoRepository: UserInfoRepository
) : BaseViewModel(application) {

    //图片列表
    val coverList: MutableLiveData<List<CoverListEntity>> = MutableLiveData()

    fun getSetCover(coverId: Int, coverImg: String) {
        launch {
            // The cached user info changes only after the server reports success, so a failed
            // request leaves the local background as it was.
            val net = userInfoRepository.getSetCover(coverId)
            if (net.isSuccess()) {
                //刷新缓存中的背景
                UserInfoManager.getUserInfo()?.run {
                    imgUrl = coverImg
                    this.coverId = coverId
                    UserInfoManager.saveUserInfo(this, true)
                }
                // The screen closes on success even when no cached user info exists to update.
                finish()
            }
        }
    }

    /**
     * 获取图片列表
     */
    fun getCoverList() {
        launch {
            val net = userInfoRepository.getCoverList()
            if (net.isSuccess()) {
                val taskBean = net.data
                // A missing data object or list becomes an empty list, so observers still receive
                // a value; on failure coverList is not touched.
                val result = taskBean?.list ?: ArrayList<CoverListEntity>()
                coverList.value = result
            }
        }
    }
}
