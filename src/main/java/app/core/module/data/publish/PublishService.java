package app.core.module.data.publish;

import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' PublishService: each request goes to the backend through its Retrofit service. */
public class PublishService {
    private static PublishService instance;

    public static synchronized PublishService getInstance() {
        if (instance == null) instance = new PublishService();
        return instance;
    }

    public static PublishService create() {
        return getInstance();
    }
}
