package le;

import android.view.View;

import com.common.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.databinding2.OtherInfoNewBinding;
import app.databinding2.ReleaseLayoutBinding;

import jr.yaodian.tv.ui.home.activity.ReleaseIdleActivity;
import jr.yaodian.tv.ui.home.activity.ReleaseIdleActivity$appBarListener$1$1$1;
import jr.yaodian.tv.ui.home.activity.ReleaseIdleActivity$appBarListener$1$1$2;
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity;
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity$appBarListener$1$1$1;
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity$appBarListener$1$1$2;
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity$appBarListener$1$1$3;

// 按 AppBarLayout 折叠进度调整标题栏透明度、可见性与状态栏
public final class AppBarOffsetListener
    implements AppBarLayout.OnOffsetChangedListener {

    /**
     * 0 means ReleaseIdleActivity; any other value means OtherInfoNewActivity.
     */
    public final int kind;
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
                // Collapse progress from 0 to 1: offset -150 over range 300 gives 0.5. A zero
                // range gives NaN or Infinity, which takes the last branch.
                float fraction = Math.abs(verticalOffset * 1.0F) / binding.appBarLayout.getTotalScrollRange();
                binding.toolbar.setAlpha(fraction);
                binding.toolbarTitle.setAlpha(fraction);
                binding.toolbarBackground.setAlpha(fraction);
                binding.toolbarDivider.setAlpha(fraction);
                // Exact float equality is reached because offset and range are ints; 0 only when
                // fully expanded.
                if (fraction == 0.0F) {
                    // Status bar is switched before the toolbar is hidden.
                    d5.g_2.f(activity, false, false, ReleaseIdleActivity$appBarListener$1$1$1.INSTANCE, 3);
                    binding.toolbar.setVisibility(View.GONE);
                    binding.toolbarDivider.setVisibility(View.GONE);
                } else if (fraction == 1.0F) {
                    binding.toolbar.setVisibility(View.VISIBLE);
                    binding.toolbarDivider.setVisibility(View.VISIBLE);
                    // Views are shown before the status bar is switched.
                    d5.g_2.f(activity, false, false, ReleaseIdleActivity$appBarListener$1$1$2.INSTANCE, 3);
                } else {
                    // Divider visibility is left as the last end state set it.
                    binding.toolbar.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                BaseActivity activity = (OtherInfoNewActivity) this.target;
                OtherInfoNewBinding binding = (OtherInfoNewBinding) activity.getBinding();
                // Same progress calculation as above; a zero range also falls to the last branch.
                float fraction = Math.abs(verticalOffset * 1.0F) / binding.appBarLayout.getTotalScrollRange();
                binding.toolbar.setAlpha(fraction);
                binding.toolbarTitle.setAlpha(fraction);
                // Header content is visible only when fully expanded.
                if (fraction == 0.0F) {
                    d5.g_2.b(activity, false, false, OtherInfoNewActivity$appBarListener$1$1$1.INSTANCE, 3);
                    binding.toolbar.setVisibility(View.GONE);
                    binding.headerContent.setVisibility(View.VISIBLE);
                    // Top bar color changes only at the two ends; intermediate offsets keep the
                    // last color set.
                    binding.topBar.setBackgroundColor(h0.a_2.b(activity, 2131099836));
                } else if (fraction == 1.0F) {
                    binding.toolbar.setVisibility(View.VISIBLE);
                    binding.headerContent.setVisibility(View.GONE);
                    binding.topBar.setBackgroundColor(h0.a_2.b(activity, 2131099858));
                    d5.g_2.b(activity, false, false, OtherInfoNewActivity$appBarListener$1$1$2.INSTANCE, 3);
                } else {
                    // Runs on every intermediate offset, so it is called repeatedly while
                    // scrolling.
                    d5.g_2.b(activity, false, false, OtherInfoNewActivity$appBarListener$1$1$3.INSTANCE, 3);
                    binding.toolbar.setVisibility(View.VISIBLE);
                    binding.headerContent.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
