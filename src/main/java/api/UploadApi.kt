/*
 * Declares Retrofit suspend endpoints for the upload flow: fetching upload tokens and credentials,
 * reporting upload callbacks, sending multipart attachments, logging stored images, and
 * registering uploaded short videos and image sets. Every call must run inside a coroutine and
 * returns the shared BaseResp wrapper, so callers check its status before reading the payload. The
 * @JvmSuppressWildcards on map bodies keeps the generated Java signature free of wildcard types,
 * which Retrofit cannot resolve for a body parameter.
 */
package api

import com.common.oss.OssUploadInfoEntity
import jr.yaodian.repository.model.upload.AddVideoEntity
import jr.yaodian.repository.model.upload.UploadAnnexEntity
import jr.yaodian.repository.network.BaseResp

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 上传相关接口
 */
interface UploadApi {
    // 获取上传token
    @GET("v2/srd/upload/token_by_env")
    suspend fun getUploadToken(@Query("env") env: String,
                               @Query("is_permanent") isPermanent: Int,
                               @Query("timestamp") timestamp: Long,
                               @Query("sign") sign: String): BaseResp<String>

    // 获取上传凭证（明文）
    @JvmSuppressWildcards
    @POST("v2/srd/upload/token")
    suspend fun getOssUploadToken(@Query("env") env: String, @Body body: Map<String, Any>): BaseResp<OssUploadInfoEntity>

    // 上传完成回调
    @JvmSuppressWildcards
    @POST("v2/srd/upload/callback")
    suspend fun postCallback(@Query("env") env: String, @Body body: Map<String, Any?>): BaseResp<Any>
    /**
     * 上传附件
     */
    @Multipart
    @POST("student/upload_annex")
    suspend fun uploadAnnex(@Part parts: List<MultipartBody.Part>): BaseResp<UploadAnnexEntity>

    @JvmSuppressWildcards
    @POST
    suspend fun postToUrl(@Url url: String, @Body body: @JvmSuppressWildcards Map<String, Any>): BaseResp<Any>

    /**
     * All five values travel as URL-encoded query parameters, so fileUrl is escaped into the query
     * string and fileSize is sent as decimal text.
     */
    @GET("srd/upload/imgSaveLog")
    suspend fun saveImageUploadLog(@Query("fileName") fileName: String,
                                   @Query("bucketName") bucketName: String,
                                   @Query("fileUrl") fileUrl: String,
                                   @Query("fileSize") fileSize: Long,
                                   @Query("extension") extension: String): BaseResp<Any>

    /**
     * Returns the same AddVideoEntity as addImageSet, so both publish paths can read the result
     * the same way.
     */
    @JvmSuppressWildcards
    @POST("v2/video/short/add")
    suspend fun addShortVideo(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<AddVideoEntity>
    /**
     * 添加图集
     */
    @JvmSuppressWildcards
    @POST("v2/video/imageset/add")
    suspend fun addImageSet(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<AddVideoEntity>
}
