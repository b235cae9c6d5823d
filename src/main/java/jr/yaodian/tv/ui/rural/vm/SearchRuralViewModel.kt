/*
 * Fetches region entries for a level and parent code into regionList, reporting each response code
 * through dataCode, and sends join requests that show the returned message and call the base
 * class's finish() on success.
 */
package jr.yaodian.tv.ui.rural.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.telbevex.common.base.BaseViewModel
import com.telbevex.common.extension.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.tv.data.model.home.RuralEntity
import jr.yaodian.tv.data.repository.CommonRepository

@HiltViewModel
class SearchRuralViewModel @Inject constructor(
    context: Application,
    private val commonRepository: CommonRepository
) :
    BaseViewModel(context) {
    var regionList= MutableLiveData<List<RuralEntity>>()

    var dataCode=MutableLiveData<Int>()

    fun getData(level:Int,parent_code:String){

        launch(){
            val resp= commonRepository.getRegionList(level, parent_code)
            // The code is published for every response, including failures.
            dataCode.value=resp.code
            if (resp.success){

                resp.data?.list.let {
                    // A null list is replaced with an empty one; on failure regionList keeps its previous
                    // value.
                    regionList.value=it?: arrayListOf()

                }

            }


        }

    }

    fun join(id:String,name:String){
        launch(){
            val resp = commonRepository.joinRural(id, name)
            // The message is toasted whenever it is non-null, whether or not the join succeeded.
            resp.msg?.let { it.showToast() }
            if (resp.success){
                // Only a successful join reaches finish().
                finish()


            }

        }

    }



}
