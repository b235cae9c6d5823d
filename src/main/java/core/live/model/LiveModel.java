package core.live.model;

import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' LiveModel: each request goes to the backend through its Retrofit service. */
public class LiveModel {
    private static LiveModel instance;

    public static synchronized LiveModel getInstance() {
        if (instance == null) instance = new LiveModel();
        return instance;
    }

    public static LiveModel create() {
        return getInstance();
    }
}
