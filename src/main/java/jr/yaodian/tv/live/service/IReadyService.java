/*
 * Declares the Retrofit calls used before going live: a parameterless prepare request, a start
 * request whose query string comes entirely from a map, and a multipart image upload whose map
 * keys become the part names of the okhttp RequestBody values.
 */
package jr.yaodian.tv.live.service;

import com.torlavex.tv.data.PublishEntity;
import com.torlavex.tv.data.PublishLiveEntity;
import com.torlavex.tv.data.UploadImageEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface IReadyService {

    /**
     * 发布准备
     */
    @GET("live/prepare")
    Observable<PublishEntity> prepareLive();


    /**
     * 发布直播
     */
    @GET("live/start")
    Observable<PublishLiveEntity> startLive(@QueryMap Map<String, String> params);

    /**
     * 上传图片
     */
    @Multipart
    @POST("upload/uploadImage")
    Observable<UploadImageEntity> uploadImage(@PartMap Map<String, RequestBody> params);

}
