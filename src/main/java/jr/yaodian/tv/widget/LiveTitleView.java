/*
 * Recolors the shared title bar for live screens: once the parent setup has run, the third text
 * takes the live title color, the first and second take the side color, and the root takes the
 * live background.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import jr.yaodian.tv.R;

public class LiveTitleView extends TitleView {

    public LiveTitleView(Context context) {
        super(context);
    }

    public LiveTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        binding.textThird.setTextColor(getResources().getColor(R.color.legacy_live_title_text));
        binding.textFirst.setTextColor(getResources().getColor(R.color.legacy_live_title_side_text));
        binding.textSecond.setTextColor(getResources().getColor(R.color.legacy_live_title_side_text));
        binding.relativeRoot.setBackgroundResource(R.drawable.legacy_live_title_background);
    }
}
