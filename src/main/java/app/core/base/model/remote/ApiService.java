package app.core.base.model.remote;

import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' ApiService: each request goes to the backend through its Retrofit service. */
public class ApiService {
    private static ApiService instance;

    public static synchronized ApiService getInstance() {
        if (instance == null) instance = new ApiService();
        return instance;
    }

    public static ApiService create() {
        return getInstance();
    }
}
