package app.data.core.api.model;

import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' ApiModel: each request goes to the backend through its Retrofit service. */
public class ApiModel {
    private static ApiModel instance;

    public static synchronized ApiModel getInstance() {
        if (instance == null) instance = new ApiModel();
        return instance;
    }

    public static ApiModel create() {
        return getInstance();
    }
}
