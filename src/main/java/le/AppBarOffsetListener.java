/*
 * Drives a collapsing header's look from the AppBarLayout scroll offset for one of two screens,
 * picked by the constructor that built the listener. Each offset change becomes a collapse
 * fraction from 0 (fully expanded) to 1 (fully collapsed), which sets the toolbar's alpha. At the
 * two ends the toolbar is hidden or shown and the status bar style is switched, so the bar appears
 * only while the header is at least partly collapsed. The second screen also swaps its header
 * layout for the toolbar and recolors the toolbar.
 */
package le;

import android.view.View;

import com.common.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.databinding2.OtherInfoNewBinding;
import app.databinding2.ReleaseLayoutBinding;

import androidx.core.content.ContextCompat;

import app.ui2.ImmersionBarKtKt;

import jr.yaodian.tv.ui.home.activity.ReleaseIdleActivity;
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity;
import jr.yaodian.tv.ui.personal.fragment.AppBarImmersionDarkFont;
import jr.yaodian.tv.ui.personal.fragment.AppBarImmersionDarkFontAlt;
import jr.yaodian.tv.ui.personal.fragment.AppBarImmersionTransparent;

// 按 AppBarLayout 折叠进度调整标题栏透明度、可见性与状态栏
public final class AppBarOffsetListener
    implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Selects the branch in onOffsetChanged: 0 for the ReleaseIdleActivity screen and 1 for
     * OtherInfoNewActivity; any value other than 0 takes the default branch.
     */
    public final int kind;
    /**
     * The owning activity, cast back to its real type according to kind.
     */
    public final Object target;

    public AppBarOffsetListener(ReleaseIdleActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public AppBarOffsetListener(OtherInfoNewActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (this.kind) {
            case 0: {
                BaseActivity activity = (ReleaseIdleActivity) this.target;
                ReleaseLayoutBinding binding = (ReleaseLayoutBinding) activity.getBinding();
                // The offset is 0 when expanded and negative while collapsing, so an offset of
                // -150 over a scroll range of 300 gives 0.5; multiplying by 1.0F forces float
                // division.
                float fraction = Math.abs(verticalOffset * 1.0F) / binding.appBarLayout.getTotalScrollRange();
                // The title is the toolbar's title_text (fourthText); this layout has no separate
                // background or divider.
                binding.toolbar.setAlpha(fraction);
                binding.fourthText.setAlpha(fraction);
                // Exact float comparison holds at the ends because the int offset reaches exactly
                // 0 and exactly minus the scroll range, giving 0.0 and 1.0.
                if (fraction == 0.0F) {
                    ImmersionBarKtKt.setImmersionBar(activity, false, true, AppBarImmersionTransparent.INSTANCE);
                    binding.toolbar.setVisibility(View.GONE);
                } else if (fraction == 1.0F) {
                    binding.toolbar.setVisibility(View.VISIBLE);
                    ImmersionBarKtKt.setImmersionBar(activity, false, true, AppBarImmersionDarkFont.INSTANCE);
                } else {
                    // Mid-collapse only keeps the toolbar shown; the status bar keeps whichever
                    // style an end last applied.
                    binding.toolbar.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                BaseActivity activity = (OtherInfoNewActivity) this.target;
                OtherInfoNewBinding binding = (OtherInfoNewBinding) activity.getBinding();
                float fraction = Math.abs(verticalOffset * 1.0F) / binding.appBar.getTotalScrollRange();
                binding.toolbar.setAlpha(fraction);
                if (fraction == 0.0F) {
                    ImmersionBarKtKt.setActivityImmersionBar(activity, false, true, AppBarImmersionTransparent.INSTANCE);
                    binding.toolbar.setVisibility(View.GONE);
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    // The toolbar's color changes only at the two ends; intermediate offsets keep the
                    // last color set.
                    binding.toolbar.setBackgroundColor(ContextCompat.getColor(activity, 2131099836));
                } else if (fraction == 1.0F) {
                    binding.toolbar.setVisibility(View.VISIBLE);
                    binding.headerLayout.setVisibility(View.GONE);
                    binding.toolbar.setBackgroundColor(ContextCompat.getColor(activity, 2131099858));
                    ImmersionBarKtKt.setActivityImmersionBar(activity, false, true, AppBarImmersionDarkFont.INSTANCE);
                } else {
                    // Unlike the first screen, intermediate offsets here do reapply a status bar
                    // style.
                    ImmersionBarKtKt.setActivityImmersionBar(activity, false, true, AppBarImmersionDarkFontAlt.INSTANCE);
                    binding.toolbar.setVisibility(View.VISIBLE);
                    binding.headerLayout.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
