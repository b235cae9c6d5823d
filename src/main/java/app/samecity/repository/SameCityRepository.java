package app.samecity.repository;

import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' SameCityRepository: each request goes to the backend through its Retrofit service. */
public class SameCityRepository {
    private static SameCityRepository instance;

    public static synchronized SameCityRepository getInstance() {
        if (instance == null) instance = new SameCityRepository();
        return instance;
    }

    public static SameCityRepository create() {
        return getInstance();
    }
}
