package app.shared.core.data.repository;

import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' FocusModel: each request goes to the backend through its Retrofit service. */
public class FocusModel {
    private static FocusModel instance;

    public static synchronized FocusModel getInstance() {
        if (instance == null) instance = new FocusModel();
        return instance;
    }

    public static FocusModel create() {
        return getInstance();
    }
}
