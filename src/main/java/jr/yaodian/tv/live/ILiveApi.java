/*
 * Declares the live-room HTTP calls as a Retrofit service: following users, income and user info,
 * likes, horns, audience lists, blocking, room managers, muting, kicking, world and bullet-chat
 * messages, red packets, quick replies, join-error reports, guard purchases, PK match answers, and
 * privacy-time extensions. Each method pairs a GET path with named query parameters and returns an
 * RxJava Observable, so the request body is empty and every argument travels in the URL. The calls
 * are independent of one another and share no state.
 */
package jr.yaodian.tv.live;

import com.torlavex.tv.data.AmountIncomeEntity;
import com.torlavex.tv.data.AudienceBeanEntity;
import com.torlavex.tv.data.BuyGuardBean;
import com.torlavex.tv.data.CheckGuardEntity;
import com.torlavex.tv.data.CheckLiveControllerStatusEntity;
import com.torlavex.tv.data.DanMuRespEntity;
import com.torlavex.tv.data.EasierTextEntity;
import com.torlavex.tv.data.FollowedEntity;
import com.torlavex.tv.data.ForbidUserResultEntity;
import com.torlavex.tv.data.GuardProductEntity;
import com.torlavex.tv.data.GuardingListData;
import com.torlavex.tv.data.KickUserResultEntity;
import com.torlavex.tv.data.PatrollersBean;
import com.torlavex.tv.data.RedPacketEntity;
import com.torlavex.tv.data.UserFreeHorn;
import com.torlavex.tv.data.UserInfoBeen;
import com.torlavex.tv.data.WorldMessageRespEntity;

import io.reactivex.Observable;

import java.util.List;

import jr.yaodian.tv.po.POFocus;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime, and a call adapter for RxJava 2 must be
 * registered for the Observable return types. The Observable is cold, so nothing is sent until it
 * is subscribed. Paths without a leading slash are appended to the base URL. A null String
 * argument drops that query parameter, while int and long arguments are always sent. praiseLive
 * and praiseReplay reach the same live/praise endpoint with the same parameters, so a live like
 * and a replay like produce identical requests.
 */
public interface ILiveApi {

    //查询是否已关注
    @GET("follow/isFollowed")
    Observable<FollowedEntity> getFollowStatus(@Query("fids") String fids);

    //获取用户的所有收益
    @GET("account/getAmountIncome")
    Observable<AmountIncomeEntity> getUserAllIncome(@Query("uid") String uid);

    //关注用户
    @GET("follow/add")
    Observable<POFocus> follow(@Query("uid") String uid,@Query("liveid") String liveid);

    //取消关注
    @GET("follow/cancel")
    Observable<POFocus> cancelFollow(@Query("uid") String uid);

    //获取主播的信息
    @GET("user/getUserInfo")
    Observable<UserInfoBeen> getUserInfo(@Query("uid") String uid);

    //直播点赞
    @GET("live/praise")
    Observable<Object> praiseLive(@Query("liveid") String liveid,
                                   @Query("num") int praisenum,
                                   @Query("isfirst") int isfirst);

    //回放的喜欢
    @GET("live/praise")
    Observable<Object> praiseReplay(@Query("liveid") String liveid,
                                    @Query("num") int praisenum,
                                    @Query("isfirst") int isfirst);

    //拉取免费喇叭数量
    @GET("bag/getHornNum")
    Observable<UserFreeHorn> getUserFreeHorn();

    /**
     * Sends the room's liveid to chat/getAudience and converts the response into an
     * AudienceBeanEntity. Because liveid is the only input, a null liveid sends the request with
     * no parameter at all.
     */
    @GET("chat/getAudience")
    Observable<AudienceBeanEntity> getChatAudience(@Query("liveid") String liveid);

    //阻止某个用户看这个主播的直播
    @GET("blocked/add")
    Observable<Object> blockUser(@Query("bid") String bid,
                                  @Query("liveid") String liveid);

    //取消阻止某个用户看这个主播的直播
    @GET("blocked/cancel")
    Observable<Object> cancelBlock(@Query("bid") String bid,
                                    @Query("liveid") String liveid);

    // 直播间添加房管
    @GET("chat/addPatroller")
    Observable<Object> addLiveController(@Query("relateid") String relateid,
                                          @Query("liveid") String liveid);

    // 直播间取消房管
    @GET("chat/delPatroller")
    Observable<Object> cancelFieldControl(@Query("relateid") String relateid,
                                           @Query("liveid") String liveId);

    // 直播间添加禁言
    @GET("chat/addSilence")
    Observable<ForbidUserResultEntity> forbidChat(@Query("liveid") String liveid, @Query("uid") String uid);

    // 直播间取消禁言
    @GET("chat/delSilence")
    Observable<Object> cancelForbidChat(@Query("liveid") String liveid, @Query("uid") String uid);

    // 直播间踢出用户
    @GET("chat/kick")
    Observable<KickUserResultEntity> chatKick(@Query("liveid") String liveid, @Query("uid") String uid);

    //直播间发送世界通知
    @GET("horn/send")
    Observable<WorldMessageRespEntity> sendWorldMessage(@Query("liveid") String liveid,
                                                         @Query("relateids") String relateids,
                                                         @Query("content") String content);

    //获取直播间的红包信息
    @GET("packet/getPacket")
    Observable<RedPacketEntity> getLivePacketList(@Query("liveid") String liveid);

    // 发送弹幕消息
    @GET("prop/send")
    Observable<DanMuRespEntity> sendDanMuMessage(@Query("liveid") String liveid,
                                                  @Query("relateids") String relateids,
                                                  @Query("content") String content);

    // 拉取快捷回复列表
    @GET("chat/getQuickList")
    Observable<List<EasierTextEntity>> getQuickList(@Query("userid") String userid);

    // 获取房管列表
    @GET("chat/getPatrollers")
    Observable<PatrollersBean> pullControllerList(@Query("relateid") String relateid);

    //拆封红包
    @GET("packet/open")
    Observable<String> openSharePacket(@Query("packetid") String packetid);

    //领取红包
    @GET("packet/receive")
    Observable<RedPacketEntity> receiveSharePacket(@Query("packetid") String packetid);

    // 上报加入房间错误
    @GET("/live/joinRoomError")
    Observable<Object> joinRoomError(@Query("liveid") String liveid,
                                      @Query("errorcode") int errorcode,
                                      @Query("errormsg") String errormsg,
                                      @Query("sdklog") String sdklog,
                                      @Query("sdktoken") String sdktoken,
                                      @Query("sdkversion") String sdkversion);

    /**
     * Carries the same six parameters as joinRoomError plus an extra data field, and goes to a
     * separate endpoint. Both paths begin with a slash, so Retrofit resolves them from the host
     * root and ignores any path in the base URL. For example, with a base path of /api/,
     * follow/add resolves to /api/follow/add, while this call goes to /live/joinRoomErrorNew.
     * sdklog and data are sent as query strings, so long log text makes the request URL long.
     */
    @GET("/live/joinRoomErrorNew")
    Observable<Object> uploadIMLog(@Query("liveid") String liveid,
                                    @Query("errorcode") int errorcode,
                                    @Query("errormsg") String errormsg,
                                    @Query("sdklog") String sdklog,
                                    @Query("sdktoken") String sdktoken,
                                    @Query("sdkversion") String sdkversion,
                                    @Query("data") String data);

    // 获取当前直播间的守护列表
    @GET("userGuard/getLiveGuardedList")
    Observable<List<GuardingListData>> getGuardedList(@Query("uid") String uid, @Query("liveid") String liveid);

    // 获取守护商品列表
    @GET("userGuard/getGuard")
    Observable<List<GuardProductEntity>> pullGuardProductList(@Query("uid") String uid);

    // 检查用户是否购买守护
    @GET("userGuard/checkGuard")
    Observable<CheckGuardEntity> isGuard(@Query("uid") String uid, @Query("relateid") String relateId);

    // 购买守护
    @GET("userGuard/buy")
    Observable<BuyGuardBean> buyGuard(@Query("uid") String uid, @Query("liveid") String liveid, @Query("type") int type);

    // pk接受匹配
    @GET("match/accept")
    Observable<Object> PK_ACCEPT(@Query("matchid")String matchId);

    // pk拒绝匹配
    @GET("match/refuse")
    Observable<Object> PK_REFUSE(@Query("matchid")String matchId);

    // 延长私密时长
    @GET("privacy/delay")
    Observable<Object> differPrivacyDuration(@Query("privacyid") String privacyId, @Query("delaytime") long delaytime);

    // 验证直播间管理员的状态
    @GET("chat/isPatroller")
    Observable<CheckLiveControllerStatusEntity> checkLiveControllerStatus(@Query("relateid") String relateId, @Query("liveid") String liveId);

}
