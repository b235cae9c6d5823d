/*
 * Fragment-component entry point. LiveWebFragmentBase.injectOnce casts its generated component to
 * this type and calls injectLiveWebFragment on itself.
 */
package mc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.web.LiveWebFragment;

@OriginatingElement(
        topLevelClass = LiveWebFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LiveWebFragmentEntryPoint {
    void injectLiveWebFragment(LiveWebFragment fragment);
}
