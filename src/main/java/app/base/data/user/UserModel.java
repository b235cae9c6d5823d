package app.base.data.user;

import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' UserModel: each request goes to the backend through its Retrofit service. */
public class UserModel {
    private static UserModel instance;

    public static synchronized UserModel getInstance() {
        if (instance == null) instance = new UserModel();
        return instance;
    }

    public static UserModel create() {
        return getInstance();
    }
}
