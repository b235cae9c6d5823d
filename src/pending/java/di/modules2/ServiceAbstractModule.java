package di.modules2;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(sb.d_2.class)
public abstract class ServiceAbstractModule {

}
