/*
 * Binds an introduction editor to a LiveIntroduceViewModel in both directions. executeBindings
 * loads the avatar from the view model's user-info LiveData, fills the EditText from its
 * introduce-text LiveData and sets its click command on the counter text, while introduceListener
 * carries edits back. The two LiveData are observed as local fields 0 and 1. Their changes, a new
 * view model and invalidateAll each set their own dirty bit, and each view update runs only when a
 * bit it depends on is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import command.BindingCommand;
import bindingadapter.ImageBindingAdapter;
import bindingadapter.ClickBindingAdapter;
import bindingadapter.TextBindingAdapter;
import jr.yaodian.live.R;
import jr.yaodian.live.vm.LiveIntroduceViewModel;
import jr.yaodian.repository.model.user.UserInfoEntity;

public class IntroduceBindingImpl extends LiveIntroduceBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    // Writes the edited introduction text back into the view model.
    public androidx.databinding.InverseBindingListener introduceListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {

                    // The text is read first and written only if both the view model and its
                    // introduce LiveData are non-null; otherwise the edit is dropped.
                    String title = TextBindingAdapter.getText(introEdit);
                    LiveIntroduceViewModel viewModelPi = mViewModel;
                    boolean viewModelOn = viewModelPi != null;
                    if (viewModelOn) {

                        androidx.lifecycle.MutableLiveData<String> textLd = viewModelPi.getIntroduceText();
                        boolean ldOn = textLd != null;
                        if (ldOn) {
                            textLd.setValue(title);
                        }
                    }
                }
            };

    /**
     * Bits: 0x1 user-info LiveData changed, 0x2 introduce-text LiveData changed, 0x4 view model
     * replaced, 0x8 full invalidation. The value is -1 until the constructor's invalidateAll sets
     * 0x8.
     */
    public long dirtyFlags = -1L;

    @NonNull public final ImageView avatarView;

    public IntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    private IntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observed local fields: 0 for the user-info LiveData and 1 for the introduce-text
        // LiveData, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, view, 2
                , (EditText) bindings[2]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (View) bindings[8]
                );
        introEdit.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.counterText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so a change flagged while the views
            // update schedules a fresh pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveIntroduceViewModel viewModel = this.mViewModel;
        String introduceValue = null;
        BindingCommand<View> intro = null;
        String iv_icon = null;
        androidx.lifecycle.MutableLiveData<String> liveData = null;
        LiveData<UserInfoEntity> userInfoData = null;
        UserInfoEntity userInfoEntity = null;
        // 15 is the union of all four bits, so any set bit means at least one value must be read
        // from the view model.
        long dirtyBits = dirtyFlags & 15L;
        if (dirtyBits != 0L) {
            // 12 = 0x4|0x8, so the click command is re-read only when the view model is replaced
            // or everything is invalidated, because the command itself isn't observed.
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                intro = viewModel.getClickCommand();
            }
            // 13 = 0x1|0x4|0x8. Example: after only the user info changes, the flags are 0x1, so
            // 0x1&13 is non-zero here while 0x1&14 and 0x1&12 are zero, which leaves the text and
            // the click command untouched.
            if ((dirtyFlags & 13L) != 0L) {
                userInfoData = viewModel != null ? viewModel.getUserInfo() : null;
                // Moves the field-0 observer to the current user-info LiveData, or removes it when
                // that is null, so later changes set bit 0x1.
                updateLiveDataRegistration(0, userInfoData);
                userInfoEntity = userInfoData != null ? userInfoData.getValue() : null;
                iv_icon = userInfoEntity != null ? userInfoEntity.getAvatar() : null;
            }
            if ((dirtyFlags & 14L) != 0L) {
                liveData = viewModel != null ? viewModel.getIntroduceText() : null;
                updateLiveDataRegistration(1, liveData);
                introduceValue = liveData != null ? liveData.getValue() : null;
            }
        }
        if ((dirtyFlags & 14L) != 0L) {
            TextBindingAdapter.setText(this.introEdit, introduceValue);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Runs only on full invalidation (0x8), so introduceListener is registered once per
            // invalidateAll and not on every text or view-model change.
            TextBindingAdapter.setTextWatcher(this.introEdit, null, null, null, introduceListener);
        }
        if ((dirtyFlags & 13L) != 0L) {
            // Loads the avatar URL, which may be null, and passes the dp_25 dimension converted to
            // pixels as one of the adapter's arguments.
            ImageBindingAdapter.loadImage(this.avatarView, iv_icon, null, null, this.avatarView.getResources().getDimension(R.dimen.dp_25), 0f, 0);
        }
        if ((dirtyFlags & 12L) != 0L) {
            ClickBindingAdapter.setClickCommand(this.counterText, intro);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mode) {
        switch (localFieldId) {
        case 0 :
            return newUserInfo((androidx.lifecycle.MutableLiveData<UserInfoEntity>) object, mode);
        case 1 :
            return newIntroduce((androidx.lifecycle.MutableLiveData<String>) object, mode);
        }
        return false;
    }
    private boolean newUserInfo(androidx.lifecycle.MutableLiveData<UserInfoEntity> object, int mode) {
        // LiveData change callbacks arrive with mode 0. That case marks bit 0x1 and returns true
        // so the base class schedules a rebind.
        if (mode == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean newIntroduce(androidx.lifecycle.MutableLiveData<String> object, int mode) {
        if (mode == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        switch(variableId) {
        default:
            result = false;
            break;
        case 28 :
            // Stores the new view model and flags 0x4 so that every view depending on it is
            // refreshed, then notifies observers of property 28 and schedules a rebind.
            this.mViewModel = (LiveIntroduceViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
            break;
        }
        return result;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.view_line, 5);
        viewIdMap.put(R.id.tv_introduce, 6);
        viewIdMap.put(R.id.iv_start, 7);
        viewIdMap.put(R.id.view_line_one, 8);
        viewIdMap.put(R.id.ll_introduce, 9);
        viewIdMap.put(R.id.ll_introduce_start, 10);
    }
}
