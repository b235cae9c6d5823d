package core.live.model;

import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' ReadyLiveModel: each request goes to the backend through its Retrofit service. */
public class ReadyLiveModel {
    private static ReadyLiveModel instance;

    public static synchronized ReadyLiveModel getInstance() {
        if (instance == null) instance = new ReadyLiveModel();
        return instance;
    }

    public static ReadyLiveModel create() {
        return getInstance();
    }
}
