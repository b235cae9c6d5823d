package jr.yaodian.tv.live.service;

import com.torlavex.tv.data.PublishEntity;
import com.torlavex.tv.data.PublishLiveEntity;
import com.torlavex.tv.data.UploadImageEntity;

import e.a.d_2;

import i.h0;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * startLive sends every map entry as a query parameter. uploadImage is multipart, with each map
 * key naming one part of the body.
 */
public interface IReadyService {

    /**
     * 发布准备
     */
    @GET("live/prepare")
    d_2<PublishEntity> prepareLive();


    /**
     * 发布直播
     */
    @GET("live/start")
    d_2<PublishLiveEntity> startLive(@QueryMap Map<String, String> params);

    /**
     * 上传图片
     */
    @Multipart
    @POST("upload/uploadImage")
    d_2<UploadImageEntity> uploadImage(@PartMap Map<String, h0> params);

}
