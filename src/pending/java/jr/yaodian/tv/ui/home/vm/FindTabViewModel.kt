/*
 * Holds the label menu of a find tab as LiveData, loaded from VideoRepository inside launch, with
 * a failed or data-less response published as an empty list. A bus event with code 61, which
 * FindViewModel sends after refreshing label 0, retries the load only when the last result was
 * empty.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.telbevex.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jr.yaodian.tv.data.model.video.LabelListMenuEntity
import jr.yaodian.tv.data.repository.VideoRepository

import bus.BusEvent

@HiltViewModel
class FindTabViewModel @Inject constructor(application: Application, private var repository: VideoRepository) : BaseViewModel(application) {
    val labelList = MutableLiveData<List<LabelListMenuEntity>>()
    override fun useEventBus(): Boolean = true

    override fun onEvent(entity: BusEvent) {
        super.onEvent(entity)
        if (entity.code == 61) {
            // A null value, meaning nothing has been loaded yet, makes this false, so only an
            // already published empty list triggers a reload.
            if (labelList.value?.isEmpty() == true) {
                loadLabels()
            }
        }
    }

    fun loadLabels() {
        launch {
            val respResult = repository.getLabelMenu()
            if (respResult.isSuccess()) {
                labelList.setValue(respResult.data ?: arrayListOf())
            } else {
                labelList.setValue(arrayListOf())
            }
        }
    }


}
