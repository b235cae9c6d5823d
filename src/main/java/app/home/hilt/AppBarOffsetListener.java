/*
 * Fades the home title toolbar and title text in as the app bar collapses, and switches the status
 * bar style at the two ends of the scroll. Each offset from AppBarLayout becomes a 0-to-1 fraction
 * that drives both alphas. At 0 the toolbar is hidden and the status bar made transparent, at 1
 * the toolbar is shown and the status bar turned white, and in between the toolbar just stays
 * visible.
 */
package app.home.hilt;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding2.FragmentHomeTitleBinding;
import app.ui2.ImmersionBarKtKt;

import jr.yaodian.tv.ui.home.fragment.HomeTitleFragment;
import kotlin.Unit;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final HomeTitleFragment fragment;

    public AppBarOffsetListener(HomeTitleFragment homeTitleFragment) {
        this.fragment = homeTitleFragment;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        HomeTitleFragment fragment = this.fragment;
        FragmentHomeTitleBinding viewGutter = fragment.getBinding();
        // The offset is zero or negative as the bar collapses, so its magnitude over the total
        // scroll range gives the fraction; for example an offset of -150 with a range of 300 gives
        // 0.5, leaving both views half opaque.
        float abs = Math.abs(i * 1.0f) / viewGutter.appBar.getTotalScrollRange();
        viewGutter.toolbar.setAlpha(abs);
        viewGutter.titleText.setAlpha(abs);
        if (abs == 0.0f) {
            // Expanded: the header shows under a transparent status bar.
            ImmersionBarKtKt.setFragmentImmersionBar(fragment, true, bar -> {
                bar.transparentStatusBar();
                return Unit.INSTANCE;
            });
            fragment.setAppBarExpanded(false);
            viewGutter.toolbar.setVisibility(View.GONE);
        } else if (abs == 1.0f) {
            fragment.setAppBarExpanded(true);
            viewGutter.toolbar.setVisibility(View.VISIBLE);
            // Collapsed: the white toolbar shows, and the status bar takes its colour.
            ImmersionBarKtKt.setFragmentImmersionBar(fragment, true, bar -> {
                bar.statusBarColor(android.R.color.white);
                return Unit.INSTANCE;
            });
        } else {
            viewGutter.toolbar.setVisibility(View.VISIBLE);
        }
    }
}
