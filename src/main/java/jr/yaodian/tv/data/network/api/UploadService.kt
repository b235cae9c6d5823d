/*
 * Declares two Retrofit upload calls, one fetching an OSS upload credential and one recording an
 * uploaded file.
 */
package jr.yaodian.tv.data.network.api

import jr.yaodian.tv.data.model.upload.OssUploadInfoEntity
import jr.yaodian.tv.data.model.upload.UploadFileAddEntity
import jr.yaodian.tv.data.network.BaseResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * addUploadFile posts its map as the request body through the configured converter.
 */
interface UploadService {
    /**
     * 获取阿里云OSS上传凭证
     */
    @GET("upload/token")
    suspend fun getOssUploadToken(): BaseResp<OssUploadInfoEntity>

    /**
     * 视频上传后将文件记录存入数据库
     */
    @POST("upload/file/add")
    suspend fun addUploadFile(@Body parameter: MutableMap<String, Any>): BaseResp<UploadFileAddEntity>

}
