/*
 * Fragment-component entry point used by Hilt_NoticeDialogFragment.inject; its method, implemented
 * by Hilt on that component, fills a NoticeDialogFragment's injected members.
 */
package app.dialog.inject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.EntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = NoticeDialogFragment.class
)
@EntryPoint
public interface NoticeDialogInjector {
    void injectNoticeDialogFragment(NoticeDialogFragment noticeDialogFragment);
}
