package jr.yaodian.tv.share.model;

import com.torlavex.tv.data.ImageAddBean;
import com.torlavex.tv.data.ShareEntity;
import com.torlavex.tv.data.UploadImageEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Retrofit service for the share endpoints; every call returns a Observable of the parsed response
 * entity.
 */
public interface IShareService {

    /**
     * Form-encoded POST: each map entry is sent as one form field.
     */
    @FormUrlEncoded
    @POST(value = "image/add")
    Observable<ImageAddBean> addImage(@FieldMap Map<String,String> params);

    /**
     * Multipart POST: each map key names one part, and its RequestBody value is that part's body.
     */
    @Multipart
    @POST(value = "upload/uploadImage")
    Observable<UploadImageEntity> uploadImage(@PartMap Map<String, RequestBody> params);

    @GET(value = "share/index")
    Observable<ShareEntity> getShareInfo(@Query("type") String type, @Query("author") String author,
                                  @Query("relateid") String relateId, @Query("target") String target,
                                  @Query("title") String title);


    /**
     * Reports a finished share; despite the method name this is a GET, so every argument travels
     * in the query string.
     */
    @GET(value = "share/callback")
    Observable<ShareEntity> postShareCallBack(@Query("type") String shareType, @Query("uid") String uid,
                                       @Query("relateid") String relateId,
                                       @Query("target") String target, @Query("shareid") String shareid,
                                       @Query("liveid") String liveId);

}
