package di.modules;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Hilt module installed in sb.b_2 that declares no providers.
 */
@Module
@InstallIn({sb.b_2.class})
public final class ProvidingModuleL {
}
