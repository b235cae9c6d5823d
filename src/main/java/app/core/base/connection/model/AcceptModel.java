package app.core.base.connection.model;

import io.reactivex.Observable;
import jr.yaodian.tv.connection.IConnectionApi;
import jr.yaodian.tv.connection.entity.AcceptRespEntity;
import jr.yaodian.tv.retrofit.RetrofitClient;

/**
 * The model of the legacy incoming-call view (AcceptViewModel): accepting and
 * refusing a caller's request are the legacy call service's linkConn/accept and linkConn/refuse.
 */
public class AcceptModel {
    private static AcceptModel instance;

    public static synchronized AcceptModel getInstance() {
        if (instance == null) instance = new AcceptModel();
        return instance;
    }

    public Observable<AcceptRespEntity> acceptCall(String uid) {
        return RetrofitClient.getInstance().create(IConnectionApi.class).accept(uid);
    }

    public Observable<Object> rejectCall(String uid) {
        return RetrofitClient.getInstance().create(IConnectionApi.class).refuse(uid);
    }
}
