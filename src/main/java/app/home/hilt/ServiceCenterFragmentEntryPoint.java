/*
 * Declares the injection method that Hilt's fragment component supplies for ServiceCenterFragment;
 * HiltServiceCenterFragment casts its component to this interface and calls it once while
 * attaching.
 */
package app.home.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.home.fragment.ServiceCenterFragment;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ServiceCenterFragment.class)
@GeneratedEntryPoint
public interface ServiceCenterFragmentEntryPoint {
    void injectServiceCenterFragment(ServiceCenterFragment serviceCenterFragment);
}
