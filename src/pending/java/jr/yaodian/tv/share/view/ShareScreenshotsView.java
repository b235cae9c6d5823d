/*
 * Panel for sharing a screenshot file: setScreenshotInfo stores the file, share fields and
 * activity, and a tap on a platform item sets target and shares the file, but only when shareType
 * is "screenshot".
 */
package jr.yaodian.tv.share.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import command.BindingCommand;

import java.io.File;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewShareScreenshotsBinding;

public class ShareScreenshotsView extends BaseShare<ViewShareScreenshotsBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.view_share_screenshots;
    }

    @Override
    public int getVariableId() {
        return 89;
    }

    public ShareScreenshotsView(@NonNull Context context) {
        this(context, null);
    }

    public ShareScreenshotsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareScreenshotsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Example: shareType left at the default "video" means a tap only records target and shares
     * nothing. Unlisted ids keep the previous target.
     */
    public BindingCommand<View> clickListener = new BindingCommand<>(view -> {
        switch (view.getId()) {
            case R.id.textFourth:
                target = "wx";
                break;
            case R.id.textFirst:
                target = "circle";
                break;
            case R.id.textSecond:
                target = "qq";
                break;
            case R.id.textFifth:
                target = "weibo";
                break;
            case R.id.textSixth:
                target = "qzone";
                break;
        }
        if(TextUtils.equals(shareType,"screenshot")) {
            shareScreenshot();
        }
    });

    /**
     * Does not set target; that comes from the next tap on a platform item.
     */
    public void setScreenshotInfo(File file, Activity activity, String shareType, String author, String relateId, String title, String liveId){
        this.screenshotFile = file;
        this.shareType = shareType;
        this.author = author;
        this.relateId = relateId;
        this.title = title;
        this.liveId = liveId;
        viewModel.setCurrentActivity(activity);
    }
}
