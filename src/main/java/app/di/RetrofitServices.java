/*
 * Returns Retrofit's generated implementation of the interface cls, produced by retrofit.create.
 */
package app.di;

import retrofit2.Retrofit;

public final class RetrofitServices {
    public static Object createService(Retrofit retrofit, String str, Class cls, String str2) {
        return retrofit.create(cls);
    }
}
