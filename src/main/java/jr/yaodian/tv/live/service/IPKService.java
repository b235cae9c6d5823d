package jr.yaodian.tv.live.service;

import com.torlavex.tv.data.MatchListEntity;
import com.torlavex.tv.data.PKApplyEntity;
import com.torlavex.tv.data.PkRecordEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * PK
 */

public interface IPKService {
    /**
     * 查看 PK 列表
     */
    @GET("match/getMatchList")
    Observable<MatchListEntity> getPKList(@Query("offset") String offset, @Query("num") int num);

    /**
     * PK记录列表
     */
    @GET("/match/getMyMatchList")
    Observable<PkRecordEntity> getPkRecordList(@Query("offset") String offset, @Query("num") int num);

    /**
     * 申请PK
     */
    @GET("match/apply")
    Observable<PKApplyEntity> startPK(@Query("invitee") String invitee, @Query("duration") String duration);

}
