package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.repository.network.CommonRepository
import kotlinx.coroutines.launch
import app.ui2.showToast

@HiltViewModel
class OtherReleaseDynamicViewModel @Inject constructor(
    application: Application,
    val commonRepository: CommonRepository
) :
    BaseViewModel(application) {

    val statusCode = MutableLiveData<Int>()

    val keyword = MutableLiveData<String>()

    /**
     * Holds the next page's offset; "0" is both the first-page request and the end-of-list marker.
     */
    var cursor = "0"
    val dynamicList = MutableLiveData<List<DynamicEntity>>()
    val loading = MutableLiveData<Boolean>()

    fun getSocialMyList(isRefresh: Boolean) {
        viewModelScope.launch {
            // Loading more with cursor "0" means there is no further page
            if (!isRefresh && TextUtils.equals(cursor, "0")) {
                // Posted without any request, so observers can tell a skipped load-more from a
                // server code.
                statusCode.value = -100
                return@launch
            }

            val res = commonRepository.getSocialMyList(keyword.value, if (isRefresh) "0" else cursor)
            statusCode.value = res.code
            if (res.isSuccess()) {
                // Each page replaces the value rather than appending to it; a missing list is
                // posted as empty.
                dynamicList.value = res.data?.list ?: arrayListOf()
                // A null offset becomes "0", so the next load-more is skipped.
                cursor = res.data?.offset ?: "0"
            }
        }

    }


    /**
     * 赞
     */
    fun giveOrCancelLike(appId: String, bizId: String, value: Int, action: () -> Unit) {
        viewModelScope.launch {
            val res = commonRepository.giveOrCancelLike(appId, bizId, value)
            if (res.isSuccess()) {
                action.invoke()
            } else {
                res.msg?.let {
                    it.showToast()
                }
            }
        }
    }
}
