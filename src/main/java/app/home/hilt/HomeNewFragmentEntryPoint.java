/*
 * Declares the injection method Hilt's fragment component supplies for HomeNewFragment;
 * HiltSmartRefreshFragment casts its component to this type to inject on attach.
 */
package app.home.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.home.fragment.HomeNewFragment;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = HomeNewFragment.class)
@GeneratedEntryPoint
public interface HomeNewFragmentEntryPoint {
    void injectHomeNewFragment(HomeNewFragment homeNewFragment);
}
