package app.web.bridge;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings; it only carries the install annotation.
 */
@Module
@InstallIn(sb.d_2.class)
public abstract class WebActivityHiltModule {
}
