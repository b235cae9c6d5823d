/*
 * A chip view built from the item_flow binding; FlowTopView creates one per label and sets its
 * text and selected state through getTextType.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ItemFlowBinding;

public class FlowItem extends LinearLayout {
    public ItemFlowBinding binding;

    public FlowItem(Context context) {
        super(context);
        initBinding(context);
    }

    public FlowItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public void initBinding(Context context) {
        // Attaching to this view makes the inflated layout its child, so the binding's views live
        // inside the FlowItem.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_flow, this, true);
    }

    public TextView getTextType() {
        return binding.textView;
    }
}
