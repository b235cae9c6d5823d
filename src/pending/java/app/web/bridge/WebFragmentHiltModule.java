package app.web.bridge;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings; it only carries the install annotation.
 */
@Module
@InstallIn(sb.b_2.class)
public final class WebFragmentHiltModule {
}
