/*
 * Hosts a small pop-up panel through data binding. Its layout receives this view as the beautyPop
 * variable and can route clicks to clickHandler. Construction inflates and attaches the binding,
 * and detaching from the window unbinds it.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import command.BindingCommand;

import com.calvafen.atlas.common.utils.ToastUtils;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewBeautyPopBinding;

public class BeautyPopView extends FrameLayout {

    public ViewBeautyPopBinding binding;

    /**
     * Dispatches by the clicked view's id: the two known ids each show a short toast, and any
     * other id does nothing.
     */
    public BindingCommand<View> clickHandler = new BindingCommand<>(view -> {
        switch (view.getId()) {
            case R.id.text_beauty:
                ToastUtils.showToast("beauty");
                break;
            case R.id.text_face:
                ToastUtils.showToast("face u");
                break;

        }
    });

    public BeautyPopView(@NonNull Context context) {
        this(context, null);
    }

    public BeautyPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every construction path runs initView.
     */
    public BeautyPopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_beauty_pop, this, true);
        binding.setBeautyPop(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinding when the view leaves the window stops the binding from tracking its data for a
        // view no longer on screen.
        if (binding != null) {
            binding.unbind();
        }
    }
}
