/*
 * Hosts the view_bottom_accept layout and its own AcceptViewModel, linked to each other in both
 * directions at construction. Callers set the title and hint text through setDiamond and setTime.
 * showAccept hands a message and a dismiss callback to the view model with false as the third
 * argument. release clears the view model and unbinds the layout.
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
import jr.yaodian.tv.databinding.ViewBottomAcceptBinding;

public class AcceptBottomView extends FrameLayout {
    public ViewBottomAcceptBinding binding;
    public AcceptViewModel viewModel;

    public AcceptBottomView(@NonNull Context context) {
        this(context, null);
    }

    public AcceptBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AcceptBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs inside the constructor, so binding and viewModel are set before any other
        // method here can be reached.
        initView(context);
    }

    public final void initView(Context context) {

        // attachToRoot is true, so the inflated layout is added as a child of this frame and no
        // addView call follows.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_bottom_accept, this, true);
        // The view model is built on the application instance, not on the context passed in; the
        // Activity context is reached only through getContext in showAccept.
        viewModel = new AcceptViewModel(TitanApplication.getInstance());
        // From here on the view and the view model reference each other until release runs.
        viewModel.setBottomView(this);
        binding.setAcceptView(viewModel);
    }

    public void setDiamond(SpannableString spannableString) {
        binding.titleText.setText(spannableString);
    }

    public void setTime(String time) {
        binding.hintText.setText(time);
    }

    public void showAccept(ApplyCallMessageBeen messageBeen, PopupWindow.OnDismissListener callback) {
        // The false flag is the only difference from AcceptTopView.showAccept, which passes true.
        viewModel.bindMessage(getContext(), messageBeen, false, callback);
    }

    /**
     * The view model is cleared before the binding is unbound, and each step is skipped if its
     * field is null.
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
