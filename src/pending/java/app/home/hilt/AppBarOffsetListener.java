package app.home.hilt;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding2.ViewPagerBinding2;
import app.ui2.ImmersionBarKtKt;

import jr.yaodian.tv.ui.home.fragment.HomeTitleFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final HomeTitleFragment fragment;

    public AppBarOffsetListener(HomeTitleFragment homeTitleFragment) {
        this.fragment = homeTitleFragment;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        HomeTitleFragment fragment = this.fragment;
        int i2 = HomeTitleFragment.DEFAULT_INDEX;
        ViewPagerBinding2 viewGutter = fragment.getBinding();
        // Fraction of the collapse range scrolled, 0 to 1. For example, offset -150 over a 300
        // range gives 0.5.
        float abs = Math.abs(i * 1.0f) / viewGutter.appBar.getTotalScrollRange();
        viewGutter.toolbar.setAlpha(abs);
        viewGutter.titleText.setAlpha(abs);
        // At the fully expanded position the toolbar is GONE (8) and appBarExpanded is set to
        // false; the status bar's font is light over the banner and dark over the toolbar.
        if (abs == 0.0f) {
            ImmersionBarKtKt.setFragmentImmersionBar(fragment, false, null);
            fragment.setAppBarExpanded(false);
            viewGutter.toolbar.setVisibility(8);
        } else if (abs == 1.0f) {
            fragment.setAppBarExpanded(true);
            viewGutter.toolbar.setVisibility(0);
            ImmersionBarKtKt.setFragmentImmersionBar(fragment, true, null);
        } else {
            viewGutter.toolbar.setVisibility(0);
        }
    }
}
