/*
 * Attached to the other-info screen's app bar, it turns each reported offset into one fraction
 * that drives three view alphas, then picks a status bar callback and toolbar visibility.
 */
package app.hilt.personal;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding2.OtherInfoBinding;
import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity;
import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity$appBarListener$1$1$1;
import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity$appBarListener$1$1$2;
import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity$appBarListener$1$1$3;
import ui.StatusBarKt;

/**
 * Fades the toolbar, nickname and cover in as the app bar collapses,
 * switching the status bar mode at the fully expanded and fully collapsed ends.
 */
public final class OtherInfoAppBarListener implements AppBarLayout.f_2 {
    public final OtherInfoActivity activity;

    public OtherInfoAppBarListener(OtherInfoActivity otherInfoActivity) {
        this.activity = otherInfoActivity;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int offset) {
        final OtherInfoActivity otherInfoActivity = this.activity;
        final OtherInfoBinding binding = (OtherInfoBinding) otherInfoActivity.getBinding();
        final float scrolled = (float)offset;
        // The fraction is the absolute offset over the total scroll range: with a range of 400, an
        // offset of -100 gives 0.25 and -400 gives 1.
        final float fraction = Math.abs(scrolled * 1.0f) / binding.appBarLayout.getTotalScrollRange();
        binding.toolbar.setAlpha(fraction);
        binding.nickNameText.setAlpha(fraction);
        binding.cover.setAlpha(fraction);
        // The float compare is exact, so only an offset of 0 lands here; the toolbar is hidden
        // (GONE) after the status bar call.
        if (fraction == 0.0f) {
            StatusBarKt.setStatusBarMode$default(otherInfoActivity, false, false, OtherInfoActivity$appBarListener$1$1$1.INSTANCE, 3);
            binding.toolbar.setVisibility(8);
        }
        else if (fraction == 1.0f) {
            // Only an offset equal to the full range gives exactly 1; here the toolbar is made
            // VISIBLE before the status bar call.
            binding.toolbar.setVisibility(0);
            StatusBarKt.setStatusBarMode$default(otherInfoActivity, false, false, OtherInfoActivity$appBarListener$1$1$2.INSTANCE, 3);
        }
        else {
            // Every fraction in between uses the third callback and keeps the toolbar VISIBLE.
            StatusBarKt.setStatusBarMode$default(otherInfoActivity, false, false, OtherInfoActivity$appBarListener$1$1$3.INSTANCE, 3);
            binding.toolbar.setVisibility(0);
        }
    }
}
