/*
 * Hosts the view_top_accept layout and its own AcceptViewModel, which holds a back-reference to
 * this view. setDiamond writes styled text into actionText. showAccept forwards a message and a
 * dismiss callback with true as the third argument. release tears both down.
 */
package jr.yaodian.tv.connection.widget;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalnelor.im.been.ApplyCallMessageBeen;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.connection.viewModel.AcceptViewModel;
import jr.yaodian.tv.databinding.ViewTopAcceptBinding;

public class AcceptTopView extends FrameLayout {
    public ViewTopAcceptBinding binding;
    public AcceptViewModel viewModel;

    public AcceptTopView(@NonNull Context context) {
        this(context, null);
    }

    public AcceptTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AcceptTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both fields are created here during construction, before any public method can run.
        initView(context);
    }

    public final void initView(Context context) {

        // Inflating with attachToRoot true makes the layout a direct child of this frame.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_top_accept, this, true);
        viewModel = new AcceptViewModel(TitanApplication.getInstance());
        // This registers the view through setTopView, where the bottom variant uses setBottomView,
        // so one view model serves one of the two kinds.
        viewModel.setTopView(this);
        binding.setAcceptViewModel(viewModel);
    }

    public void setDiamond(SpannableString spannableString) {
        binding.actionText.setText(spannableString);
    }

    public void showAccept(ApplyCallMessageBeen messageBeen, PopupWindow.OnDismissListener callback) {
        // The flag passed is true here and false in AcceptBottomView; the Activity context comes
        // from getContext.
        viewModel.bindMessage(getContext(), messageBeen, true, callback);
    }

    /**
     * Clears the view model, then unbinds the layout, skipping any field that is null.
     */
    public void release() {
        if (viewModel != null) {
            viewModel.onCleared();
        }
        if (binding != null) {
            binding.unbind();
        }
    }
}
