package tv.common.base.repository.personal;

import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' PersonalRepository: each request goes to the backend through its Retrofit service. */
public class PersonalRepository {
    private static PersonalRepository instance;

    public static synchronized PersonalRepository getInstance() {
        if (instance == null) instance = new PersonalRepository();
        return instance;
    }

    public static PersonalRepository create() {
        return getInstance();
    }
}
