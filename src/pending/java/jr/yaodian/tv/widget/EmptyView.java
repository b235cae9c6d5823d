/*
 * Placeholder view inflated through data binding. It shows a message text whose container is
 * forced to fill the parent.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewEmptyBinding;

public class EmptyView extends LinearLayout {

    public ViewEmptyBinding binding;

    public EmptyView(Context context) {
        super(context);
        initViews(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void initViews(Context context){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_empty, this, true);

        ViewGroup.LayoutParams params = binding.emptyContainer.getLayoutParams();
        // The cast requires emptyContainer's parent in the layout to be a LinearLayout, since
        // these are its layout params.
        LinearLayout.LayoutParams linearLayoutParams = (LayoutParams) binding.emptyContainer.getLayoutParams();
        linearLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linearLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Setting the params again is what makes the view apply the new size on the next layout
        // pass.
        binding.emptyContainer.setLayoutParams(linearLayoutParams);
    }

    public void setContents(String contents){
        // Replaces the text shown in the placeholder.
        binding.contentText.setText(contents);
    }
}
