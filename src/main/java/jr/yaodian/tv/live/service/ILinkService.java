package jr.yaodian.tv.live.service;

import com.torlavex.tv.data.ApplyUserEntity;
import com.torlavex.tv.data.LinkAcceptEntity;
import com.torlavex.tv.data.LinkApplyEntity;
import com.torlavex.tv.data.LinkFollowOnLineEntity;
import com.torlavex.tv.data.LinkHistoryEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 连线
 */

public interface ILinkService {
    /**
     * 观众申请连线
     */
    @GET("link/apply")
    Observable<ApplyUserEntity> applyLink(@Query("uid")String uid, @Query("liveid")String liveId);

    /**
     * 取消申请
     */
    @GET("link/cancel")
    Observable<Object> cancelApply(@Query("uid")String uid, @Query("liveid")String liveId);

    /**
     * 连线申请列表
     */
    @GET("link/getApplyList")
    Observable<LinkApplyEntity> linkGetApplyList(@Query("offset")String offset, @Query("num")int num, @Query("liveid")String liveid, @Query("uid")String uid);

    /**
     * 接听连线
     */
    @GET("link/accept")
    Observable<LinkAcceptEntity> acceptLink(@Query("uid")String uid, @Query("liveid")String liveid, @Query("linktype")String linktype, @Query("streamtype")String streamtype);

    /**
     * 开始连线成功
     */
    @GET("link/success")
    Observable<Object> linkSuccess(@Query("uid")String uid, @Query("liveid")String liveid, @Query("linkid")String linkid);

    /**
     * 断开连线
     */
    @GET("link/disconnected")
    Observable<Object> disconnectedLink(@Query("uid")String uid, @Query("type")String type, @Query("linkid")String linkid);

    /**
     * 获取连线列表
     */
    @GET("link/getLinkList")
    Observable<LinkHistoryEntity> getLinkRecord(@Query("uid") String uid, @Query("offset") String offset,
                                                @Query("num") int num);

    /**
     * 设置连线权限
     */
    @GET("link/permit")
    Observable<Object> switchLinkPermit(@Query("liveid") String liveid, @Query("permit") String permit);

    /**
     * 获取在线主播
     */
    @GET("link/getOnlineAnchor")
    Observable<LinkFollowOnLineEntity> getOnlineAnchor(@Query("uid") String uid);
}
