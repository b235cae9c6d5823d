/*
 * Backs a nearby-location picker. onDataReset reads the LocationEntity stored under "location"
 * through MmkvHelper and reverse-geocodes its coordinates. It keeps the result in reverseGeo, then
 * loads places around that address into locationList. searchNearLocation takes its city code and
 * coordinates from reverseGeo for input suggestions, so a search made before reverseGeo is set
 * falls back to an empty city code and "0" coordinates. A dialog is shown and hidden around the
 * reset sequence.
 */
package jr.yaodian.shortvideo.vm

import android.app.Application
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import command.BindingCommand
import app.ui2.MmkvHelper

import com.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jr.yaodian.repository.HomeRepository
import jr.yaodian.repository.model.home.LocationEntity
import jr.yaodian.repository.model.home.NearLocationEntity
import jr.yaodian.repository.model.home.ReverseGeoEntity
import jr.yaodian.shortvideo.R

@HiltViewModel
class NearLocationViewModel @Inject constructor(
    application: Application,
    val homeRepository: HomeRepository
) : BaseViewModel(application) {

    val queryText = MutableLiveData<String>()
    val locationList = MutableLiveData<List<NearLocationEntity>>()
    val searchResults = MutableLiveData<List<NearLocationEntity>>()
    /**
     * Updated before the request is issued, so the same text is not sent again even if that
     * request returned no data.
     */
    var currentQuery: String = ""
    var reverseGeo: ReverseGeoEntity?=null

    fun searchNearLocation(query: String?) {
        if (TextUtils.isEmpty(query)
            || TextUtils.equals(query, currentQuery)
        ) {
            // Null or empty queries, and a repeat of the last query, return without a request.
            return
        }
        currentQuery = query ?: ""
        launch {
            val location = reverseGeo?.cityCode ?: ""
            val longitude = reverseGeo?.location?.lng ?: "0"
            val latitude = reverseGeo?.location?.lat ?: "0"
            val entity = homeRepository.getInputPrompt(query!!, location, longitude, latitude)
            // When data is null, searchResults keeps its previous suggestions.
            if (entity.data != null) {
                searchResults.setValue(entity.data)
            }
        }
    }

    override fun onDataReset() {
        launch {
            //获取缓存的位置信息
            MmkvHelper.run {
                // If nothing is stored, locationEntity is null and empty strings are sent as
                // coordinates.
                var locationEntity= store{ decodeParcelable("location", LocationEntity::class.java)}
                showDialog()
                //请求逆地理编码接口，获取经纬度信息
                val entity = homeRepository.reverseGeocoding(
                    locationEntity?.longitude ?: "",
                    locationEntity?.latitude ?: ""
                )
                val geoEntity = entity.data
                // With no reverse-geocoding result, the dialog is hidden and the sequence stops,
                // leaving reverseGeo and locationList as they were.
                if (geoEntity == null) {
                    hideDialog()
                    return@launch
                }
                // Stored before searchPlace so that later searchNearLocation calls use this city
                // and position.
                reverseGeo = geoEntity
                //显示返回的位置信息集合
                val result = homeRepository.searchPlace(
                    geoEntity.formattedAddress,
                    geoEntity.location.lng,
                    geoEntity.location.lat
                )
                if (result.data != null) {
                    locationList.setValue(result.data)
                }
                hideDialog()
            }
        }

    }

    val clickHandler: BindingCommand<View> = BindingCommand {
        when (it.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
