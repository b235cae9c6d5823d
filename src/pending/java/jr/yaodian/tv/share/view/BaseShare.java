/*
 * Abstract base for the share panels: each subclass names a layout and a data-binding variable,
 * and init creates a ShareViewModel on the application, inflates that layout into this FrameLayout
 * and binds the view itself to the variable. Callers fill the share fields (startShare or a
 * subclass setter), a subclass picks target, and getShareInfo or shareScreenshot hands those
 * fields to the view model. init must run before any of these, since viewModel is null until then;
 * detaching from the window unbinds and clears the view model.
 */
package jr.yaodian.tv.share.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;

import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.share.viewmodel.ShareViewModel;

public abstract class BaseShare<V extends ViewDataBinding> extends FrameLayout {

    public V binding;
    public ShareViewModel viewModel;
    /**
     * Defaults to "video"; target is filled in by subclass click handlers, not by startShare.
     */
    public String shareType = "video", author, relateId, title, liveId;
    public String target;
    public File screenshotFile;


    // Layout inflated through data binding
    public abstract int getLayoutId();

    // Data binding variable that receives this view
    public abstract int getVariableId();

    public BaseShare(@NonNull Context context) {
        super(context, null);
    }

    /**
     * None of the constructors here call this; each subclass calls it from its own constructor
     * body, after its field initializers have run.
     */
    public void init(Context context) {
        viewModel = new ShareViewModel(TitanApplication.getInstance());
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), this, true);
        binding.setVariable(getVariableId(), this);
    }

    /**
     * The null check lets results arrive before init without failing.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (viewModel != null) viewModel.onActivityResult(requestCode, resultCode, data);
    }

    public void shareScreenshot(){
        viewModel.shareFile(screenshotFile, target);
    }

    public void getShareInfo() {
        viewModel.requestAndShare(shareType, author, relateId, target, title, liveId);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbind first so the layout stops reading this view before the view model is cleared.
        if (binding != null) binding.unbind();
        release();
    }

    public BaseShare(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public BaseShare(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void release() {
        if (viewModel != null) viewModel.onCleared();
    }

    /**
     * Only stores the fields; nothing is requested until getShareInfo runs with a chosen target.
     */
    public void startShare(Activity activity, String shareType, String author, String relateId, String title, String liveId) {
        this.shareType = shareType;
        this.author = author;
        this.relateId = relateId;
        this.title = title;
        this.liveId = liveId;
        viewModel.setCurrentActivity(activity);
    }
}
