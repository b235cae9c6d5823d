/*
 * Binds a pre-live setup layout to a PreLiveViewModel that is set through setVariable. Changes to
 * the observed cover and title LiveData arrive through onFieldChange as bits in mDirtyFlags.
 * executeBindings snapshots those bits under the lock and recomputes only the groups they touch,
 * then writes the click handlers, the title text, the word button visibility, the cover image and
 * the rule text. Edits to noticeInput travel back into model.title through coverTextWatcher, and
 * until a model is set, null values are bound.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import jr.yaodian.live.R;
import jr.yaodian.live.vm.PreLiveViewModel;

public class PreLiveBinding extends PreLiveBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only views located by id are listed here, at slots 12 to 19. Slots 1 to 11 have no entry
        // and are found by their tags instead. Every slot stays below the count of 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.const_info, 12);
        sViewsWithIds.put(R.id.view_cover_background, 13);
        sViewsWithIds.put(R.id.iv_add_cover, 14);
        sViewsWithIds.put(R.id.const_illegal, 15);
        sViewsWithIds.put(R.id.tv_illegal_reason, 16);
        sViewsWithIds.put(R.id.tv_illegal_time, 17);
        sViewsWithIds.put(R.id.ll_agreement, 18);
        sViewsWithIds.put(R.id.ll_setting, 19);
    }

    public PreLiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private PreLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 for model.cover and id 1 for
        // model.title. It matches the switch in onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[12]
                , (EditText) bindings[5]
                , (ImageView) bindings[14]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (View) bindings[13]
                );
        this.rootLayout.setTag(null);
        this.noticeInput.setTag(null);
        this.coverImage.setTag(null);
        this.addButton.setTag(null);
        this.wordButton.setTag(null);
        ConstraintLayout mainLayout = (ConstraintLayout) bindings[0];
        this.tvLabelCover.setTag(null);
        this.ruleText.setTag(null);
        this.tvLabelNotice.setTag(null);
        this.tvLabelWords.setTag(null);
        this.tvLabelWarn.setTag(null);
        this.tvLabelAction.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-bindings bit. It passes every mask test in executeBindings (0xc,
                // 0xd, 0xe and 0x8), so every group is recomputed and the text watcher is
                // attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the binding id of the model variable
        if (47 == variableId) {
            this.mModel = (PreLiveViewModel) variable;
            synchronized(this) {
                // Bit 0x4 passes the 0xc, 0xd and 0xe tests, so the next pass recomputes the click
                // action, the cover and the title. It does not reattach the text watcher, which
                // needs 0x8.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(47);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the library the change needs a rebind, and any localFieldId other
        // than 0 or 1 returns false. The casts rely on fields 0 and 1 being registered with String
        // LiveData, as executeBindings does.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCover((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed object
    private boolean onChangeModelCover(MutableLiveData<String> ModelCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the cover bit, so the next pass refreshes the image and the rule
                    // text without touching the click bindings or the title.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(MutableLiveData<String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the title bit, so the next pass resets the text of noticeInput
                    // and the visibility of wordButton.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means that a change arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> modelCover = null;
        boolean modelCoverEmp = false;
        boolean modelTitleEmp = false;
        java.lang.String modelCoverValue = null;
        java.lang.String modelTitle = null;
        BindingCommand<View> modelClickAction = null;
        int modelTitleEmptyVisibility = 0;
        java.lang.String modelCoverAndroidStringTxtAddLiveCoverAndroidStringTxtChangeLiveCover = null;
        PreLiveViewModel model = mModel;
        MutableLiveData<String> modelTitle_0ModelTitle1 = null;

        // 0xf is the union of the four source bits. Every later mask is a subset of it, so when
        // none of these bits is set, the pass writes nothing.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is the model bit or the all-bindings bit. The click action is not observed, so
            // it is re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                // read model.clickAction
                modelClickAction = model.getClickAction();
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.cover
                    modelCover = model.getCover();
                }
                // Registering local field 0 routes later cover changes to onChangeModelCover. When
                // the model is null, passing null drops any earlier registration.
                updateLiveDataRegistration(0, modelCover);

                if (modelCover != null) {
                    modelCoverValue = modelCover.getValue();
                }

                // For example, a null model or a null or empty cover gives true, which selects
                // txt_add_live_cover, while a non-empty cover string selects
                // txt_change_live_cover.
                modelCoverEmp = TextUtils.isEmpty(modelCoverValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelCoverEmp) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // TextUtils.isEmpty(model.cover) ? R.string.txt_add_live_cover : R.string.txt_change_live_cover
                modelCoverAndroidStringTxtAddLiveCoverAndroidStringTxtChangeLiveCover = ruleText.getResources().getString(modelCoverEmp ? R.string.txt_add_live_cover : R.string.txt_change_live_cover);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle_0ModelTitle1 = model.getTitle();
                }
                updateLiveDataRegistration(1, modelTitle_0ModelTitle1);

                if (modelTitle_0ModelTitle1 != null) {
                    modelTitle = modelTitle_0ModelTitle1.getValue();
                }

                modelTitleEmp = TextUtils.isEmpty(modelTitle);
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelTitleEmp) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // TextUtils.isEmpty(model.title) ? View.VISIBLE : View.GONE
                modelTitleEmptyVisibility = modelTitleEmp ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same command is bound to the container and six views, so replacing the model
            // rebinds all seven. With a null model, null is passed to each.
            ClickBindingAdapter.bindClick(this.rootLayout, modelClickAction);
            ClickBindingAdapter.bindClick(this.coverImage, modelClickAction);
            ClickBindingAdapter.bindClick(this.tvLabelCover, modelClickAction);
            ClickBindingAdapter.bindClick(this.tvLabelNotice, modelClickAction);
            ClickBindingAdapter.bindClick(this.tvLabelWords, modelClickAction);
            ClickBindingAdapter.bindClick(this.tvLabelWarn, modelClickAction);
            ClickBindingAdapter.bindClick(this.tvLabelAction, modelClickAction);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Writing model.title into noticeInput fires coverTextWatcher, which writes the text
            // back to model.title. TextViewBindingAdapter.setText leaves the text alone when it
            // already matches, which stops the round trip from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeInput, modelTitle);
            this.wordButton.setVisibility(modelTitleEmptyVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only under the all-bindings bit, which the constructor's
            // invalidateAll sets. It is therefore installed on the first pass and not again on
            // each model or title change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noticeInput, null, null, null, coverTextWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The cover string and the dp_5 dimension, which getDimension resolves to pixels, are
            // handed to ImageBindingAdapter.loadImage. A null or empty cover is passed through as
            // it is.
            ImageBindingAdapter.loadImage(this.addButton, modelCoverValue, null, null, this.addButton.getResources().getDimension(R.dimen.dp_5), 0f, 0x0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, modelCoverAndroidStringTxtAddLiveCoverAndroidStringTxtChangeLiveCover);
        }
    }
    // writes the text of noticeInput back into model.title
    public InverseBindingListener coverTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text at callback time. With a null model or a null title LiveData,
            // the edit is dropped without error.
            String noticeInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noticeInput);
            // model
            PreLiveViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.title
            MutableLiveData<java.lang.String> modelTitle = null;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelTitle = model.getTitle();

                if (modelTitle != null) {
                    modelTitle.setValue(noticeInputText);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.cover
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model
        flag 3 (0x8L): all bindings (set by invalidateAll)
        flag 4 (0x10L): model.cover is not empty
        flag 5 (0x20L): model.cover is empty
        flag 6 (0x40L): model.title is not empty
        flag 7 (0x80L): model.title is empty
    flag mapping end*/
}
