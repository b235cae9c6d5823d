/*
 * Supplies the Moshi instance that the OkHttpClient and Retrofit factories both take. With no
 * dependencies, one shared factory serves every caller.
 */
package jr.yaodian.tv.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMoShiFactory implements Factory<Moshi> {
  /**
   * Initialized on the first create() call, giving one lazily built, thread-safe factory.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideMoShiFactory INSTANCE = new AppModule_ProvideMoShiFactory();
  }

  @Override
  public Moshi get() {
    return provideMoShi();
  }

  public static AppModule_ProvideMoShiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoShi() {
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideMoShi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
