package jr.yaodian.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class LiveTitleView extends TitleView {

    public LiveTitleView(Context context) {
        super(context);
    }

    public LiveTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
        // The base setup runs first, so the colours and background set here are applied after it.
        super.initView(context);

        binding.titleText.setTextColor(getResources().getColor(2131099991));
        binding.leftText.setTextColor(getResources().getColor(2131099989));
        binding.rightText.setTextColor(getResources().getColor(2131099989));
        binding.titleLayout.setBackgroundResource(2131231718);
    }
}
