/*
 * Shows a captured screenshot over a dimmed full-size backdrop and passes it on to an embedded
 * share control. init inflates a data-bound layout centred in this frame. showScreenshot displays
 * the bitmap, saves it to a local file and hands that file and the share texts to
 * binding.screenshotsView. handleActivityResult forwards activity results to the same control.
 */
package jr.yaodian.tv.live.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calvafen.atlas.common.utils.FileUtils;

import java.io.File;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewScreenshotsBinding;

/**
 * 截图分享view
 */
public class ScreenshotsView extends FrameLayout {

    public ViewScreenshotsBinding binding;

    public ScreenshotsView(@NonNull Context context) {
        this(context, null);
    }

    public ScreenshotsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScreenshotsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_screenshots, this, true);
        View view = binding.getRoot();
        // With attachToRoot true, the root's parameters come from this FrameLayout, so the cast
        // holds; CENTER gravity keeps the card centred at any size.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
        setBackgroundColor(getResources().getColor(R.color.standard_mask_normal));
    }

    /**
     * 显示截图，保存到本地后交给分享控件
     */
    public void showScreenshot(Bitmap bitmap, Activity activity, String shareUddr, String shareTitle, String shareContent,
                               String shareImage, String shareFrom, PopupWindow.OnDismissListener onDismissListener) {
        // imageFirst only calls the caller's dismiss listener; with a null listener the tap does
        // nothing.
        binding.imageSecond.setImageBitmap(bitmap);
        binding.imageFirst.setOnClickListener(v -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        // The bitmap is saved through FileUtils under the name screenshots, and the share control
        // receives the returned File rather than the bitmap.
        File file = FileUtils.saveBitmapToLocal(bitmap, "screenshots");
        binding.screenshotsView.setScreenshotInfo(file, activity, shareUddr, shareTitle, shareContent, shareImage, shareFrom);
    }

    /**
     * The host passes its activity results here, and they go unchanged to the share control.
     */
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        binding.screenshotsView.handleActivityResult(requestCode, resultCode, data);
    }
}
