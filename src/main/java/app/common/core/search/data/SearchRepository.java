/*
 * Sends a keyword search through SearchService and returns its FriendListBeen answer as an
 * Observable. One lazily made instance serves every caller.
 */
package app.common.core.search.data;

import com.torlavex.tv.data.FriendListBeen;
import io.reactivex.Observable;
import jr.yaodian.tv.retrofit.RetrofitClient;
import jr.yaodian.tv.search.model.SearchService;

/** The legacy screens' SearchRepository: each request goes to the backend through its Retrofit service. */
public class SearchRepository {
    private static SearchRepository instance;

    public static synchronized SearchRepository getInstance() {
        if (instance == null) instance = new SearchRepository();
        return instance;
    }

    /**
     * create is another route to the same instance as getInstance.
     */
    public static SearchRepository create() {
        return getInstance();
    }

    /**
     * The keyword is passed on unchanged; empty or null values are not checked here.
     */
    public Observable<FriendListBeen> search(String keyword) {
        return RetrofitClient.getInstance().create(SearchService.class).search(keyword);
    }
}
