/*
 * Hands out one shared CityRepository, made lazily on first request. Its getCityList builds the
 * ISameCityService proxy from RetrofitClient and returns the province list's Observable without
 * subscribing it.
 */
package app.samecity.repository;

import com.torlavex.tv.data.ProvincesListEntity;
import com.torlavex.tv.data.SameCityVideoListEntity;
import io.reactivex.Observable;
import jr.yaodian.tv.retrofit.RetrofitClient;
import jr.yaodian.tv.samecity.model.ISameCityService;

/** The legacy screens' CityRepository: each request goes to the backend through its Retrofit service. */
public class CityRepository {
    private static CityRepository instance;

    /**
     * The method is synchronized, so two threads asking at once still share a single instance.
     */
    public static synchronized CityRepository getInstance() {
        if (instance == null) instance = new CityRepository();
        return instance;
    }

    public static CityRepository create() {
        return getInstance();
    }

    public Observable<ProvincesListEntity> getCityList() {
        return RetrofitClient.getInstance().create(ISameCityService.class).getCityList();
    }
}
