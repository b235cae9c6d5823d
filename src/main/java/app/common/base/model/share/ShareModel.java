/*
 * Fetches share content and reports finished shares through IShareService, using one lazily made
 * instance. getShareInfo sends the type, author, related id, target and title. uploadShareRecord
 * sends the type, uid, related id, target, share id and live id.
 */
package app.common.base.model.share;

import com.torlavex.tv.data.ImageAddBean;
import com.torlavex.tv.data.ShareEntity;
import com.torlavex.tv.data.UploadImageEntity;
import io.reactivex.Observable;
import java.util.Map;
import jr.yaodian.tv.retrofit.RetrofitClient;
import jr.yaodian.tv.share.model.IShareService;
import okhttp3.RequestBody;

/** The legacy screens' ShareModel: each request goes to the backend through its Retrofit service. */
public class ShareModel {
    private static ShareModel instance;

    /**
     * synchronized, so concurrent first calls still make only one instance.
     */
    public static synchronized ShareModel getInstance() {
        if (instance == null) instance = new ShareModel();
        return instance;
    }

    public static ShareModel create() {
        return getInstance();
    }

    public Observable<ShareEntity> getShareInfo(String type, String author, String relateId, String target, String title) {
        return RetrofitClient.getInstance().create(IShareService.class).getShareInfo(type, author, relateId, target, title);
    }

    /** Reports a finished share (the service's share/callback). */
    public Observable<ShareEntity> uploadShareRecord(String type, String uid, String relateId, String target, String shareId, String liveId) {
        // The arguments are all Strings passed in declared order. Swapping two of them still
        // compiles but sends the wrong fields.
        return RetrofitClient.getInstance().create(IShareService.class).postShareCallBack(type, uid, relateId, target, shareId, liveId);
    }
}
