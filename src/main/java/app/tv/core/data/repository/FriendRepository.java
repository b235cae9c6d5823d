package app.tv.core.data.repository;

import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' FriendRepository: each request goes to the backend through its Retrofit service. */
public class FriendRepository {
    private static FriendRepository instance;

    public static synchronized FriendRepository getInstance() {
        if (instance == null) instance = new FriendRepository();
        return instance;
    }

    public static FriendRepository create() {
        return getInstance();
    }
}
