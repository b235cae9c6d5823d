package app.di

import api.WelfareApi
import javax.inject.Inject
import jr.yaodian.repository.getBaseRespResult

class DonateListRepository @Inject constructor(private val api: WelfareApi) {
    /**
     * The api takes page before userId, the reverse of this signature's order.
     */
    suspend fun getDonateList(userId:String ="",page:Int=0) =
        getBaseRespResult { api.getDonateList(page,userId) }
}
