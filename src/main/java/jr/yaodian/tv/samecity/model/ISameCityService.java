/*
 * Retrofit endpoints for the same-city feature: getVideo pages videos by location type and city
 * name using offset and num, and getCityList fetches province and city lists.
 */
package jr.yaodian.tv.samecity.model;

import com.torlavex.tv.data.ProvincesListEntity;
import com.torlavex.tv.data.SameCityVideoListEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 同城服务
 */
public interface ISameCityService {

    @GET("video/getVideo")
    Observable<SameCityVideoListEntity> getVideo(@Query("type") int locationType, @Query("cityName") String city, @Query("offset") int offset, @Query("num") int num);

    @GET("video/getCityList")
    Observable<ProvincesListEntity> getCityList();
}
