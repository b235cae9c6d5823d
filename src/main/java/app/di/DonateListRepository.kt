/*
 * Fetches donation records, recent medals and the donated, collected and liked project lists from
 * WelfareApi, each call wrapped in getBaseRespResult inside a suspend function.
 */
package app.di

import api.WelfareApi
import javax.inject.Inject
import jr.yaodian.repository.getBaseRespResult

class DonateListRepository @Inject constructor(private val api: WelfareApi) {
    /**
     * The api takes the type before userId, the reverse of this signature's order.
     */
    suspend fun getDonateList(userId:String ="",page:Int=0) =
        getBaseRespResult { api.listDonationRecords(page,userId) }

    suspend fun getUserRecentMedal(uid: String) = getBaseRespResult { api.listRecentMedals(uid) }

    /**
     * fid, offset and size reach the api in the same order, and the collected and liked lists
     * below follow the same pattern.
     */
    suspend fun getMyDonateSimpleList(fid: String, offset: String, size: Int) =
        getBaseRespResult { api.listDonatedProjects(fid, offset, size) }

    suspend fun getMyCollectSimpleList(fid: String, offset: String, size: Int) =
        getBaseRespResult { api.listCollectedProjects(fid, offset, size) }

    suspend fun getMyLikeSimpleList(fid: String, offset: String, size: Int) =
        getBaseRespResult { api.listLikedProjects(fid, offset, size) }
}
