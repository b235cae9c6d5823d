package jr.yaodian.tv.ui.login.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.EntryPoint;

/**
 * Hilt entry point in the fragment component that injects AdsFragment (Hilt_AdsFragment casts the
 * fragment's component to it).
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AdsFragment_GeneratedInjector {
    void injectAdsFragment(AdsFragment adsFragment);
}
