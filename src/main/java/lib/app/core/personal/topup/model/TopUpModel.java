package lib.app.core.personal.topup.model;

import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' TopUpModel: each request goes to the backend through its Retrofit service. */
public class TopUpModel {
    private static TopUpModel instance;

    public static synchronized TopUpModel getInstance() {
        if (instance == null) instance = new TopUpModel();
        return instance;
    }

    public static TopUpModel create() {
        return getInstance();
    }
}
