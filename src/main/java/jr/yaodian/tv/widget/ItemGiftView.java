/*
 * Shows one gift tab label whose text colour marks whether it is the entered tab, with a divider
 * that can be hidden.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ItemGiftTopBinding;

/**
 * 礼物分项 view
 */
public class ItemGiftView extends LinearLayout {

    public ItemGiftTopBinding binding;
    /**
     * Kept by initView so setEnter can resolve colours later.
     */
    public Context context;

    public ItemGiftView(Context context) {
        super(context);
        initView(context);
    }

    public ItemGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gift_top, this, true);
    }

    public void setData(String text) {
        binding.titleText.setText(text);
    }

    public void setEnter(boolean b) {
        // true picks the entered-text colour and false the avatar-border colour, both resolved
        // through the stored context.
        binding.titleText.setTextColor(ContextCompat.getColor(b ? context : context, b ? R.color.legacy_gift_item_enter_text : R.color.legacy_avatar_border));
    }

    public void hideBadge() {
        // Only the divider is hidden; the title text stays.
        binding.divider.setVisibility(GONE);
    }
}
