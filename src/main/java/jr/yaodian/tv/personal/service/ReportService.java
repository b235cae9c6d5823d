/*
 * Declares two Retrofit GET overloads of report/add that return an untyped Observable. All their
 * parameters are Strings in different orders, and the second omits relateid, so callers must pass
 * arguments in each overload's own order.
 */
package jr.yaodian.tv.personal.service;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReportService {

    @GET("report/add")
    Observable<Object> report(@Query("uid") String uid, @Query("type") String type, @Query("reason") String reason, @Query("relateid") String relateid);

    @GET("report/add")
    Observable<Object> report(@Query("uid") String uid, @Query("reason") String reason, @Query("type") String type);
}
