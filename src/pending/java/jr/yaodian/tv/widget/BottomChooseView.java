/*
 * Choice panel shown inside a PopupWindow. It offers two actions through data binding: starting
 * PublisherActivity or RecordActivity. The binding gets this view as its variable, so the layout
 * can reach clickListener. setActivityAndPopup must be called before any click, because the
 * handler starts activities from the stored Activity and then dismisses the stored popup.
 */
package jr.yaodian.tv.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import command.BindingCommand;
import command.BindingConsumer;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewBottomChooseBinding;
import jr.yaodian.tv.live.activity.PublisherActivity;
import jr.yaodian.tv.publish.RecordActivity;

public class BottomChooseView extends FrameLayout {
    public ViewBottomChooseBinding binding;
    public Activity activity;
    public PopupWindow popupWindow;

    public BottomChooseView(@NonNull Context context) {
        this(context, null);
    }

    public BottomChooseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomChooseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All constructors chain into this one, so inflation and binding happen exactly once per
        // instance.
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_bottom_choose, this, true);
        // Exposes this view to the layout, so bound click handlers can invoke clickListener.
        binding.setBottomChooseView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        if (binding != null) {
            // Unbinding on detach clears the binding's pending bindings and listeners.
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public void setActivityAndPopup(Activity a, PopupWindow pop) {
        activity = a;
        popupWindow = pop;
    }

    public BindingCommand<View> clickListener = new BindingCommand<View>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // Dispatches on the clicked view's id; an id matching neither case starts nothing but
            // still dismisses the popup.
            switch (view.getId()) {
                //开启直播按钮
                case R.id.tv_start_video_playing:
                    activity.startActivity(new Intent(activity, PublisherActivity.class));
                    break;
                //开始录制按钮
                case R.id.tv_start_recording:
                    activity.startActivity(new Intent(activity, RecordActivity.class));
                    break;
            }
            // The popup closes after either choice; with no popup set, the click only starts the
            // activity.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    });
}
