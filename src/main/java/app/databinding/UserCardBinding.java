/*
 * Concrete data binding for a user card that shows an audience member's avatar, name and intro,
 * and wires the view model's click command to an action image and an action text. The view model
 * exposes the audience data as LiveData; executeBindings registers that LiveData as local field 0.
 * When it changes, onFieldChange sets a dirty bit and the texts and avatar are reloaded. Three
 * dirty bits decide what each pass refreshes: 0x1 for a LiveData change, 0x2 for a new view model
 * and 0x4 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jr.yaodian.live.R;
import jr.yaodian.live.vm.LiveUserCardViewModel;
import jr.yaodian.repository.model.live.LiveAudienceEntity;
import bindingadapter.ImageBindingAdapter;
import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import bindingadapter.TextBindingAdapter;

public class UserCardBinding extends AbstractUserCardBinding {
    /**
     * Holds the view model passed through setVariable; it stays null until then, and every read
     * below checks for null.
     */
    @Nullable
    private LiveUserCardViewModel viewModel;


    /**
     * Maps the static views with no bound expressions to slots 6 to 12; the bound views in slots 1
     * to 5 are found without entries here.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.const_card, 6);
        sViewIdMap.put(R.id.ll_flag, 7);
        sViewIdMap.put(R.id.iv_manager, 8);
        sViewIdMap.put(R.id.tv_age, 9);
        sViewIdMap.put(R.id.tv_gender, 10);
        sViewIdMap.put(R.id.view_line, 11);
        sViewIdMap.put(R.id.tv_count, 12);
    }

    /**
     * Bit layout: 0x1 is the audience LiveData, 0x2 the view model and 0x4 the full rebind. The
     * initial -1 keeps hasPendingBindings true until invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public UserCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, because the highest index read is 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIdMap));
    }

    private UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, which reserves the single observed slot that
        // updateLiveDataRegistration(0, ...) fills.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[11]);
        // Clears the tags on the five bound views once they have been collected.
        avatarImage.setTag(null);
        actionImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        actionText.setTag(null);
        introText.setTag(null);
        userNameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Only variable id 65 is handled; other ids return false and leave the flags unchanged.
        if (65 == variableId) {
            this.viewModel = (LiveUserCardViewModel) variable;
            synchronized (this) {
                // Sets 0x2, so both the 0x7 and the 0x6 blocks in executeBindings run on the next
                // pass.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(65);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the audience LiveData registered in executeBindings; other
                // indexes are not observed.
                return onChangeViewModelAudienceInfo((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAudienceInfo(androidx.lifecycle.MutableLiveData ViewModelAudienceInfo, int fieldId) {
        // 0 表示所有字段都已变化
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 执行绑定并清除脏标记
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so changes that come in during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAudienceInfoIntro = null;
        String viewModelAudienceInfoUserName = null;
        String viewModelAudienceInfoAvatar = null;
        LiveData<LiveAudienceEntity> viewModelAudienceInfo = null;
        BindingCommand<View> clickCommand = null;
        LiveUserCardViewModel viewModel = this.viewModel;
        LiveAudienceEntity viewModelAudienceInfoGetValue = null;
        // Mask 0x7 means any of the three bits reloads the audience data. Example: a LiveData
        // update sets only 0x1, and 0x1 & 0x7 is non-zero, so the name, intro and avatar are read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.audienceInfo
                    viewModelAudienceInfo = viewModel.getAudienceInfo();
                }
                // Runs even when the LiveData is null, so a new view model moves the observation
                // to its LiveData and a null one drops the old registration.
                updateLiveDataRegistration(0, viewModelAudienceInfo);


                if (viewModelAudienceInfo != null) {
                    // read viewModel.audienceInfo.getValue()
                    viewModelAudienceInfoGetValue = viewModelAudienceInfo.getValue();
                }


                // If the LiveData holds no value, the three strings stay null and are passed on as
                // null, so the views are filled from nulls.
                if (viewModelAudienceInfoGetValue != null) {
                    // read viewModel.audienceInfo.getValue().intro
                    viewModelAudienceInfoIntro = viewModelAudienceInfoGetValue.getIntro();
                    // read viewModel.audienceInfo.getValue().userName
                    viewModelAudienceInfoUserName = viewModelAudienceInfoGetValue.getUserName();
                    // read viewModel.audienceInfo.getValue().avatar
                    viewModelAudienceInfoAvatar = viewModelAudienceInfoGetValue.getAvatar();
                }
        }
        // The click command skips the LiveData bit. Example: flags 0x1 gives 0x1 & 0x6 = 0, so the
        // click listeners are not rebound when only the audience data changes.
        if ((dirtyFlags & 0x6L) != 0) {



                // read viewModel.clickCommand
                clickCommand = viewModel != null ? viewModel.getClickCommand() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The two size arguments are read from dimension resources on each pass; the null
            // arguments are passed unchanged to the adapter.
            ImageBindingAdapter.loadImage(this.avatarImage, viewModelAudienceInfoAvatar, null, null,
                    this.avatarImage.getResources().getDimension(R.dimen.dp_38),
                    this.avatarImage.getResources().getDimension(R.dimen.dp_1), 0);
            TextBindingAdapter.setText(this.introText, viewModelAudienceInfoIntro);
            TextBindingAdapter.setText(this.userNameText, viewModelAudienceInfoUserName);
        }
        // The same command is bound to both the action image and the action text.
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.actionImage, clickCommand);
            ClickBindingAdapter.onClickCommand(this.actionText, clickCommand);
        }
    }

    /**
     * 你的绑定中的任何数据是否改变
     *
     * @return true 如果任何布局中的变量ِ 已改变
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // 有任何挂起的变更
                return true;
            }
        }
        // 没有任何挂起的变更
        return false;
    }

    /**
     * 请求可观察的变量以重新评估绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough, because it passes both the 0x7 and 0x6 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
