/*
 * Click listener for TabMusicFragment whose behaviour is chosen by the actionId given at
 * construction. Id 0 switches the fragment to tab 1 unless the clicked view is already selected.
 * Every other id opens music choosing.
 */
package app.hilt.tab;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jr.yaodian.shortvideo.fragment.TabMusicFragment;

public final class TabMusicClickListener
        implements View.OnClickListener {
    public final int actionId;
    public final TabMusicFragment fragment;

    public TabMusicClickListener(TabMusicFragment tabMusicFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = tabMusicFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                TabMusicFragment tabFragment = this.fragment;
                Intrinsics.checkNotNullParameter(tabFragment, "this$0");
                // A click on an already selected view does nothing.
                if (!view.isSelected()) {
                    tabFragment.switchTab(1);
                    return;
                }
                return;
            }
            default: {
                // Any id other than 0, negative ones included, ends here.
                TabMusicFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openChooseMusic();
                return;
            }
        }
    }
}
