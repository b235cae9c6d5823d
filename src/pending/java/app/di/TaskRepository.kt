package app.di

import api.DealApi
import javax.inject.Inject
import jr.yaodian.repository.getBaseRespResult

/**
 * Wrapped by getBaseRespResult; status defaults to "0" and the third argument to 20.
 */
class TaskRepository @Inject constructor(private val api: DealApi) {
    //查询我的发布
    suspend fun getMyPublishList(userId:String, status: String = "0",page: Int = 20) =
        getBaseRespResult { api.getMyPublishList(userId,status,page) }

}
