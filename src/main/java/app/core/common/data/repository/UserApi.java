package app.core.common.data.repository;

import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' UserApi: each request goes to the backend through its Retrofit service. */
public class UserApi {
    private static UserApi instance;

    public static synchronized UserApi getInstance() {
        if (instance == null) instance = new UserApi();
        return instance;
    }

    public static UserApi create() {
        return getInstance();
    }
}
