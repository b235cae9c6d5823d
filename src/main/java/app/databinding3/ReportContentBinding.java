/*
 * Binds a layout with five toggle icons and several clickable views to a view model. Each icon
 * shows a selected or a normal drawable, depending on a Boolean live value, and seven views share
 * one click command. setVariable stores the view model and raises bit 0x20.
 * updateLiveDataRegistration subscribes local fields 0 to 4 to the five live values, and when one
 * of them changes, onFieldChange raises only its own bit. executeBindings snapshots and clears the
 * flags, then recomputes only the blocks whose mask hits a raised bit, so a single value change
 * redraws a single icon. Bit 0x40, set by invalidateAll, appears in every mask and forces a full
 * pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import compat.ContextDrawableCompat;

public class ReportContentBinding extends ReportBaseBinding  {

    /**
     * Only three ids without expressions are in this map, at slots 13 to 15. Slots 0 to 12 come
     * from layout tags, so mapBindings is asked for 16 entries.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(jr.yaodian.shortvideo.R.id.tv_title, 13);
        viewIndexMap.put(jr.yaodian.shortvideo.R.id.view_line_top, 14);
        viewIndexMap.put(jr.yaodian.shortvideo.R.id.view_line, 15);
    }

    public ReportContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexMap));
    }

    // Receives the views collected by mapBindings, indexed by their position in the layout.
    private ReportContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 5 is the count of observed local fields and pairs with localFieldId 0 to 4 in
        // onFieldChange. Changing one side without the other leaves a live value with no case, or
        // a case with no live value. Each cast must match the view type found at that slot.
        super(bindingComponent, root, 5
               , (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[8]
              , (ConstraintLayout) bindings[10], (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[1]
              , (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[11], (TextView) bindings[12]
              , (TextView) bindings[13], (View) bindings[15], (View) bindings[14]);

        // Each tagged view has its mapping tag cleared after the lookup. The inner layout at slot
        // 0 is cleared through the array, because it is not passed to the base constructor.
        reportRootLayout.setTag(null);

        reportTypeLayout.setTag(null);

        reportContentLayout.setTag(null);

        reportImageLayout.setTag(null);

        reportSubmitLayout.setTag(null);

        reportIconOne.setTag(null);

        reportIconTwo.setTag(null);

        reportIconThree.setTag(null);

        reportIconFour.setTag(null);

        reportIconFive.setTag(null);

        reportIconSix.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        reportTitleText.setTag(null);
        // Storing this binding under the data-binding tag lets the library find it again from the
        // root view. invalidateAll then schedules the first full pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the bit that every mask in executeBindings contains. For example, 0x40 &
            // 0x61 = 0x40, so the next pass recomputes all five icons and the click command.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Checks whether there are any pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 58 is accepted. Storing the view model raises 0x20, which is in every block mask
        // (0x60, 0x61, 0x62, 0x64, 0x68, 0x70). A new view model therefore refreshes the click
        // command and re-reads and re-registers all five live values.
        if (58 == variableId) {
            this.viewModel = (jr.yaodian.shortvideo.player.vm.ReportViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(58);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            // Returning false for any other id leaves every field and flag untouched.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Slot 0
        // is abuseChecked, 1 regentChecked, 2 rumorChecked, 3 pornChecked and 4 adChecked. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAbuseChecked((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRegentChecked((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRumorChecked((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPornChecked((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelAdChecked((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers raises bit 1 << localFieldId (0x1 here, then 0x2, 0x4, 0x8 and 0x10).
     * It returns true only for fieldId 0, the id a LiveData value change is reported with, so the
     * next pass reruns only that icon's block.
     */
    private boolean onChangeViewModelAbuseChecked(androidx.lifecycle.MutableLiveData ViewModelAbuseChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegentChecked(androidx.lifecycle.MutableLiveData ViewModelRegentChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRumorChecked(androidx.lifecycle.MutableLiveData ViewModelRumorChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPornChecked(androidx.lifecycle.MutableLiveData ViewModelPornChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdChecked(androidx.lifecycle.MutableLiveData ViewModelAdChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets a live value change during this pass
        // set a fresh bit and schedule another pass, instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand<android.view.View> viewModelClickHandler = null;
        // The view model is read into a local once, so every block in this pass works from the
        // same object even if setVariable runs on another thread meanwhile.
        jr.yaodian.shortvideo.player.vm.ReportViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAbuseChecked = null;
        android.graphics.drawable.Drawable viewModelIsSelectAbuseReportIconTwoAndroidDrawableIcReportContentNormalReportIconTwoAndroidDrawableIcReportContentSelected = null;
        java.lang.Boolean ViewModelPornCheckedViewModelAdCheckedViewModelRegentCheckedViewModelAbuseChecked = null;
        boolean viewModelRegentCheckedViewModelIsSelectRegentViewModelRegentCheckedBooleanTrue = false;
        android.graphics.drawable.Drawable viewModelIsSelectRegentReportIconFiveAndroidDrawableIcReportContentNormalReportIconFiveAndroidDrawableIcReportContentSelected = null;
        boolean viewModelPornChecked = false;
        android.graphics.drawable.Drawable viewModelIsSelectPornReportIconFourAndroidDrawableIcReportContentNormalReportIconFourAndroidDrawableIcReportContentSelected = null;
        java.lang.Boolean ViewModelRumorChecked = null;
        boolean viewModelIsSelectRumorViewModelRumorCheckedBooleanTrue = false;
        java.lang.Boolean _boxingViewModelAdCheckedBoolean = null;
        boolean ViewModelIsSelectAbuse = false;
        java.lang.Boolean ViewModelAbuseChecked = null;
        java.lang.Boolean ViewModelRegentChecked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPornChecked = null;
        android.graphics.drawable.Drawable viewModelIsSelectRumorReportIconSixAndroidDrawableIcReportContentNormalReportIconSixAndroidDrawableIcReportContentSelected = null;
        android.graphics.drawable.Drawable ViewModelIsSelectAdReportIconTwoAndroidDrawableIcReportContentNormalReportIconTwoAndroidDrawableIcReportContentSelected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> regentChecked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> rumorChecked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> adChecked = null;
        boolean ViewModelIsSelectAd = false;

        // 0x7f covers bits 0 to 6, every input bit. Each inner mask is a subset of it, so when
        // none of these bits is set, nothing is read or recomputed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The click command depends only on the view model (0x20) and full invalidation
            // (0x40). A live value change alone, such as 0x4, skips this block and the click
            // binding below, leaving the listeners as they were.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clickHandler
                        viewModelClickHandler = viewModel.getClickHandler();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.abuseChecked
                            viewModelAbuseChecked = viewModel.getAbuseChecked();
                        }
                        // Registering in slot 0 ties this live value to case 0 of onFieldChange.
                        // Passing a different or null object replaces or drops the earlier
                        // subscription, so the previous view model's value is no longer observed
                        // after a swap.
                        updateLiveDataRegistration(
                            0, viewModelAbuseChecked);


                        if (viewModelAbuseChecked != null) {
                            // read ViewModel.abuseChecked.getValue()
                            ViewModelAbuseChecked = viewModelAbuseChecked.getValue();
                        }


                        // A null result, whether from a null view model, a null live object or an
                        // unset value, counts as false and selects the normal drawable.
                        ViewModelIsSelectAbuse = ViewModelAbuseChecked != null? ViewModelAbuseChecked.booleanValue():false;
                    if((dirtyFlags & 0x61L) != 0) {
                        if(ViewModelIsSelectAbuse) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // The drawable is loaded from the icon's own context. For example, if
                        // abuseChecked holds true, reportIconOne receives
                        // ic_report_content_selected. If it holds false or null, it receives
                        // ic_report_content_normal.
                        viewModelIsSelectAbuseReportIconTwoAndroidDrawableIcReportContentNormalReportIconTwoAndroidDrawableIcReportContentSelected = ViewModelIsSelectAbuse?ContextDrawableCompat.getDrawable(reportIconOne.getContext(), jr.yaodian.shortvideo.R.drawable.ic_report_content_selected):ContextDrawableCompat.getDrawable(reportIconOne.getContext(), jr.yaodian.shortvideo.R.drawable.ic_report_content_normal);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.regentChecked
                            regentChecked = viewModel.getRegentChecked();
                        }
                        // Slot 1 follows the same register, read and null-as-false steps. A change
                        // here raises 0x2, and only reportIconFive is redrawn.
                        updateLiveDataRegistration(
                            1, regentChecked);


                        if (regentChecked != null) {
                            // read ViewModel.regentChecked.getValue()
                            ViewModelRegentChecked = regentChecked.getValue();
                        }


                        viewModelRegentCheckedViewModelIsSelectRegentViewModelRegentCheckedBooleanTrue = ViewModelRegentChecked != null? ViewModelRegentChecked.booleanValue():false;
                        if((dirtyFlags & 0x62L) != 0) {
                            if(viewModelRegentCheckedViewModelIsSelectRegentViewModelRegentCheckedBooleanTrue) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        viewModelIsSelectRegentReportIconFiveAndroidDrawableIcReportContentNormalReportIconFiveAndroidDrawableIcReportContentSelected = viewModelRegentCheckedViewModelIsSelectRegentViewModelRegentCheckedBooleanTrue?ContextDrawableCompat.getDrawable(reportIconFive.getContext(), jr.yaodian.shortvideo.R.drawable.ic_report_content_selected):ContextDrawableCompat.getDrawable(reportIconFive.getContext(), jr.yaodian.shortvideo.R.drawable.ic_report_content_normal);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.rumorChecked
                            rumorChecked = viewModel.getRumorChecked();
                        }
                        // Slot 2 follows the same steps for rumorChecked. Its result drives
                        // reportIconSix through mask 0x64.
                        updateLiveDataRegistration(
                            2, rumorChecked);


                        if (rumorChecked != null) {
                            // read ViewModel.rumorChecked.getValue()
                            ViewModelRumorChecked = rumorChecked.getValue();
                        }


                        viewModelIsSelectRumorViewModelRumorCheckedBooleanTrue = ViewModelRumorChecked != null? ViewModelRumorChecked.booleanValue():false;
                        if((dirtyFlags & 0x64L) != 0) {
                            if(viewModelIsSelectRumorViewModelRumorCheckedBooleanTrue) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        viewModelIsSelectRumorReportIconSixAndroidDrawableIcReportContentNormalReportIconSixAndroidDrawableIcReportContentSelected = viewModelIsSelectRumorViewModelRumorCheckedBooleanTrue?ContextDrawableCompat.getDrawable(reportIconSix.getContext(), jr.yaodian.shortvideo.R.drawable.ic_report_content_selected):ContextDrawableCompat.getDrawable(reportIconSix.getContext(), jr.yaodian.shortvideo.R.drawable.ic_report_content_normal);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.pornChecked
                            ViewModelPornChecked = viewModel.getPornChecked();
                        }
                        // Slot 3 follows the same steps for pornChecked. Its result drives
                        // reportIconFour through mask 0x68.
                        updateLiveDataRegistration(
                            3, ViewModelPornChecked);


                        if (ViewModelPornChecked != null) {
                            // read ViewModel.pornChecked.getValue()
                            ViewModelPornCheckedViewModelAdCheckedViewModelRegentCheckedViewModelAbuseChecked = ViewModelPornChecked.getValue();
                        }


                        viewModelPornChecked = ViewModelPornCheckedViewModelAdCheckedViewModelRegentCheckedViewModelAbuseChecked != null? ViewModelPornCheckedViewModelAdCheckedViewModelRegentCheckedViewModelAbuseChecked.booleanValue():false;
                        if((dirtyFlags & 0x68L) != 0) {
                            if(viewModelPornChecked) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        viewModelIsSelectPornReportIconFourAndroidDrawableIcReportContentNormalReportIconFourAndroidDrawableIcReportContentSelected = viewModelPornChecked?ContextDrawableCompat.getDrawable(reportIconFour.getContext(), jr.yaodian.shortvideo.R.drawable.ic_report_content_selected):ContextDrawableCompat.getDrawable(reportIconFour.getContext(), jr.yaodian.shortvideo.R.drawable.ic_report_content_normal);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.adChecked
                            adChecked = viewModel.getAdChecked();
                        }
                        // Slot 4 follows the same steps for adChecked, but unboxes through
                        // safeUnbox, which also turns a null Boolean into false. Its result drives
                        // reportIconTwo through mask 0x70.
                        updateLiveDataRegistration(
                            4, adChecked);


                        if (adChecked != null) {
                            // read ViewModel.adChecked.getValue()
                            _boxingViewModelAdCheckedBoolean = adChecked.getValue();
                        }
                        // read (ViewModel.adChecked.getValue()) == (true)
                        ViewModelIsSelectAd = ViewDataBinding.safeUnbox(_boxingViewModelAdCheckedBoolean);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(ViewModelIsSelectAd) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        ViewModelIsSelectAdReportIconTwoAndroidDrawableIcReportContentNormalReportIconTwoAndroidDrawableIcReportContentSelected = ViewModelIsSelectAd?ContextDrawableCompat.getDrawable(reportIconTwo.getContext(), jr.yaodian.shortvideo.R.drawable.ic_report_content_selected):ContextDrawableCompat.getDrawable(reportIconTwo.getContext(), jr.yaodian.shortvideo.R.drawable.ic_report_content_normal);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Seven views receive the same command object. With a null view model the command is
            // null, and that null is passed to every view.
            ClickBindingAdapter.bindClick(this.reportRootLayout, viewModelClickHandler);
            ClickBindingAdapter.bindClick(this.reportTypeLayout, viewModelClickHandler);
            ClickBindingAdapter.bindClick(this.reportContentLayout, viewModelClickHandler);
            ClickBindingAdapter.bindClick(this.reportImageLayout, viewModelClickHandler);
            ClickBindingAdapter.bindClick(this.reportSubmitLayout, viewModelClickHandler);
            ClickBindingAdapter.bindClick(this.reportIconThree, viewModelClickHandler);
            ClickBindingAdapter.bindClick(this.reportTitleText, viewModelClickHandler);
        }
        // Each setter runs only when the mask of its matching block above was hit, so the drawable
        // it reads was computed during this pass and is never a stale null. For example, flags of
        // 0x8 alone redraw only reportIconFour.
        if ((dirtyFlags & 0x61L) != 0) {

            this.reportIconOne.setImageDrawable(viewModelIsSelectAbuseReportIconTwoAndroidDrawableIcReportContentNormalReportIconTwoAndroidDrawableIcReportContentSelected);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.reportIconTwo.setImageDrawable(ViewModelIsSelectAdReportIconTwoAndroidDrawableIcReportContentNormalReportIconTwoAndroidDrawableIcReportContentSelected);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.reportIconFour.setImageDrawable(viewModelIsSelectPornReportIconFourAndroidDrawableIcReportContentNormalReportIconFourAndroidDrawableIcReportContentSelected);
        }
        // The setters follow a different order from the compute blocks, but each depends only on
        // its own mask, so their order has no effect on the result.
        if ((dirtyFlags & 0x62L) != 0) {

            this.reportIconFive.setImageDrawable(viewModelIsSelectRegentReportIconFiveAndroidDrawableIcReportContentNormalReportIconFiveAndroidDrawableIcReportContentSelected);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.reportIconSix.setImageDrawable(viewModelIsSelectRumorReportIconSixAndroidDrawableIcReportContentNormalReportIconSixAndroidDrawableIcReportContentSelected);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.abuseChecked
        flag 1 (0x2L): viewModel.regentChecked
        flag 2 (0x4L): viewModel.rumorChecked
        flag 3 (0x8L): viewModel.pornChecked
        flag 4 (0x10L): viewModel.adChecked
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.abuseChecked ? @drawable/ic_report_content_selected : @drawable/ic_report_content_normal
        flag 8 (0x100L): viewModel.abuseChecked ? @drawable/ic_report_content_selected : @drawable/ic_report_content_normal
        flag 9 (0x200L): viewModel.regentChecked ? @drawable/ic_report_content_selected : @drawable/ic_report_content_normal
        flag 10 (0x400L): viewModel.regentChecked ? @drawable/ic_report_content_selected : @drawable/ic_report_content_normal
        flag 11 (0x800L): viewModel.adChecked.getValue() == true ? @drawable/ic_report_content_selected : @drawable/ic_report_content_normal
        flag 12 (0x1000L): viewModel.adChecked.getValue() == true ? @drawable/ic_report_content_selected : @drawable/ic_report_content_normal
        flag 13 (0x2000L): viewModel.rumorChecked ? @drawable/ic_report_content_selected : @drawable/ic_report_content_normal
        flag 14 (0x4000L): viewModel.rumorChecked ? @drawable/ic_report_content_selected : @drawable/ic_report_content_normal
        flag 15 (0x8000L): viewModel.pornChecked ? @drawable/ic_report_content_selected : @drawable/ic_report_content_normal
        flag 16 (0x10000L): viewModel.pornChecked ? @drawable/ic_report_content_selected : @drawable/ic_report_content_normal
    flag mapping end*/
}
