/*
 * Declares the entry point, installed in Hilt's fragment component, that
 * HiltPhotoAlbumFragmentBase.injectFragment casts the generated component to in order to inject a
 * PhotoAlbumFragment's members.
 */
package app.hilt.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.fragment.PhotoAlbumFragment;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PhotoAlbumFragment.class
)
public interface PhotoAlbumFragmentInjector {
  /**
   * Injects the injectable members of the given {@link PhotoAlbumFragment} instance.
   */
  void injectPhotoAlbumFragment(PhotoAlbumFragment photoAlbumFragment);
}
