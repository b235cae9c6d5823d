/*
 * Retrofit declaration of the user search request, a GET that sends the keyword as a query
 * parameter and emits a FriendListBeen.
 */
package jr.yaodian.tv.search.model;

import com.torlavex.tv.data.FriendListBeen;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchService {
    /**
     * 搜索用户
     * @param keyword 关键字
     */
    @GET("user/search")
    Observable<FriendListBeen> search(@Query("keyword") String keyword);

}
