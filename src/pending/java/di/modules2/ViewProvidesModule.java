package di.modules2;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(sb.b_2.class)
public final class ViewProvidesModule {

}
