/*
 * Loads every OverlyMaterialEntity row from the repository database's overlyMaterialDao and
 * publishes the list on overlyMaterials; nothing is read until getCacheOverlyList is called.
 */
package jr.yaodian.shortvideo.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jr.yaodian.repository.VideoRepository
import jr.yaodian.repository.model.video.OverlyMaterialEntity

@HiltViewModel
class EditOverlyModel @Inject constructor(application: Application, val videoRepository: VideoRepository) :
    BaseViewModel(application) {


    var overlyMaterials = MutableLiveData<List<OverlyMaterialEntity>>()


    fun getCacheOverlyList() {
        launch {
            // Each call replaces the previous list with the full query result rather than
            // appending to it.
            overlyMaterials.setValue(videoRepository.database.overlyMaterialDao().getAll())
        }
    }

}
