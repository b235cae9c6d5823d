/*
 * Keeps the report dialog in step with a ReportViewModel. Each of the five report rows gets a
 * background colour and a check image whose visibility follow one MutableLiveData<Boolean> on the
 * model, and the rows, the root and the report button all share the model's click command. Setting
 * the model, a LiveData change reported through onFieldChange, or invalidateAll each set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the groups whose mask they hit. Each LiveData is observed in one of
 * slots 0 to 4 and is re-registered whenever its group is recomputed.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jr.yaodian.tv.R;

public class DialogReportBindingImpl extends DialogReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title and the divider are found by id, in slots 12 and 13. Slots 0 to 11 come
        // from tags in the layout, so mapBindings needs 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.view_line, 13);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * These are the check images, one per row, shown only while that row's LiveData holds true:
     * slot 2 for ad, 4 for porn, 6 for abuse, 8 for regent and 10 for rumor.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public DialogReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields match LiveData slots 0 to 4 in executeBindings. Each row layout
        // sits at an odd slot with its check image in the next even slot; for example,
        // constReportAd is slot 1 and its image is mboundView2.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these views, now that each view has its
        // own field.
        this.constReportAbuse.setTag(null);
        this.constReportAd.setTag(null);
        this.constReportPorn.setTag(null);
        this.constReportRegent.setTag(null);
        this.constReportRumor.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.root.setTag(null);
        this.tvReport.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the pass it requests reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every group mask in executeBindings includes
                // it, so the next pass recomputes every row and the click command. Assigning
                // rather than OR-ing replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a model change, a LiveData change or invalidateAll is still
            // waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id names the report view model. Any other id leaves the state unchanged and
        // returns false, meaning it was not handled.
        if (25 == variableId) {
            setReportViewModel((jr.yaodian.tv.ui.personal.vm.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportViewModel(@Nullable jr.yaodian.tv.ui.personal.vm.ReportViewModel ReportViewModel) {
        // Only stores the reference and marks bit 0x20; the LiveData slots are re-registered when
        // executeBindings reads the new model's getters. A null model is accepted, and on the next
        // pass every row shows as unselected with no click command.
        this.mReportViewModel = ReportViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies with the same id that setVariable accepts, then asks for a rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 abuse, 1 regent, 2
        // rumor, 3 porn, 4 ad. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeReportViewModelSelectedAbuse((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeReportViewModelSelectedRegent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeReportViewModelSelectedRumor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeReportViewModelSelectedPorn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeReportViewModelSelectedAd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportViewModelSelectedAbuse(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReportViewModelSelectedAbuse, int fieldId) {
        // Only fieldId 0 is acted on. It sets bit 0x1 so the next pass recomputes just the abuse
        // row, and returning true reports the change to the base class.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelSelectedRegent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReportViewModelSelectedRegent, int fieldId) {
        // Same pattern as the abuse handler, with bit 0x2 for the regent row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelSelectedRumor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReportViewModelSelectedRumor, int fieldId) {
        // Same pattern, with bit 0x4 for the rumor row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelSelectedPorn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReportViewModelSelectedPorn, int fieldId) {
        // Same pattern, with bit 0x8 for the porn row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelSelectedAd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReportViewModelSelectedAd, int fieldId) {
        // Same pattern, with bit 0x10 for the ad row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock. A change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one model even if
        // setReportViewModel runs meanwhile.
        jr.yaodian.tv.ui.personal.vm.ReportViewModel reportViewModel = mReportViewModel;
        // Every value below starts as null, false or 0 and is assigned only inside the group whose
        // mask matched. The apply steps at the end test the same masks, so an unassigned default
        // never reaches a view.
        command.BindingCommand<android.view.View> reportViewModelClickCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> reportViewModelSelectedAbuse = null;
        java.lang.Boolean reportViewModelSelectedAbuseGetValue = null;
        boolean safeUnboxReportViewModelSelectedAbuseGetValue = false;
        int constReportAbuseViewBackgroundColorColor1A000000ViewBackgroundColorColor00000000 = 0;
        int mboundView6ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> reportViewModelSelectedRegent = null;
        java.lang.Boolean reportViewModelSelectedRegentGetValue = null;
        boolean safeUnboxReportViewModelSelectedRegentGetValue = false;
        int constReportRegentViewBackgroundColorColor1A000000ViewBackgroundColorColor00000000 = 0;
        int mboundView8ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> reportViewModelSelectedRumor = null;
        java.lang.Boolean reportViewModelSelectedRumorGetValue = null;
        boolean safeUnboxReportViewModelSelectedRumorGetValue = false;
        int constReportRumorViewBackgroundColorColor1A000000ViewBackgroundColorColor00000000 = 0;
        int mboundView10ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> reportViewModelSelectedPorn = null;
        java.lang.Boolean reportViewModelSelectedPornGetValue = null;
        boolean safeUnboxReportViewModelSelectedPornGetValue = false;
        int constReportPornViewBackgroundColorColor1A000000ViewBackgroundColorColor00000000 = 0;
        int mboundView4ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> reportViewModelSelectedAd = null;
        java.lang.Boolean reportViewModelSelectedAdGetValue = null;
        boolean safeUnboxReportViewModelSelectedAdGetValue = false;
        int constReportAdViewBackgroundColorColor1A000000ViewBackgroundColorColor00000000 = 0;
        int mboundView2ViewGONEViewVISIBLE = 0;

        // 0x7f covers bits 0 to 6: the five LiveData bits, the model bit and invalidate-all. For
        // example, after setReportViewModel the bits are 0x20, and because every mask below
        // includes 0x20, every group runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 is the model bit or invalidate-all. The click command only needs rereading when
            // the model itself changes, not when one of its LiveData values does.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (reportViewModel != null) {
                        // read reportViewModel.clickCommand
                        reportViewModelClickCommand = reportViewModel.getClickCommand();
                    }
            }
            // 0x61 adds the abuse LiveData bit. For example, after selectedAbuse changes,
            // dirtyFlags is 0x1, so this block runs while the 0x60, 0x62, 0x64, 0x68 and 0x70
            // blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (reportViewModel != null) {
                        // read reportViewModel.selectedAbuse
                        reportViewModelSelectedAbuse = reportViewModel.getSelectedAbuse();
                    }
                    // Keeps slot 0 tied to the LiveData the current model returns, including none
                    // when the model is null. The registration happens before the value is read,
                    // so later changes arrive as onFieldChange(0).
                    updateLiveDataRegistration(0, reportViewModelSelectedAbuse);


                    if (reportViewModelSelectedAbuse != null) {
                        // read reportViewModel.selectedAbuse.getValue()
                        reportViewModelSelectedAbuseGetValue = reportViewModelSelectedAbuse.getValue();
                    }
                    // a null value counts as not selected
                    safeUnboxReportViewModelSelectedAbuseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(reportViewModelSelectedAbuseGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(safeUnboxReportViewModelSelectedAbuseGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read reportViewModel.selectedAbuse.getValue() ? @color/color_1A000000 : @color/color_00000000
                    constReportAbuseViewBackgroundColorColor1A000000ViewBackgroundColorColor00000000 = safeUnboxReportViewModelSelectedAbuseGetValue ? getColorFromResource(constReportAbuse, R.color.color_1A000000) : getColorFromResource(constReportAbuse, R.color.color_00000000);
                    // read reportViewModel.selectedAbuse.getValue() ? View.VISIBLE : View.GONE
                    mboundView6ViewGONEViewVISIBLE = safeUnboxReportViewModelSelectedAbuseGetValue ? 0 : 8;
            }
            // Same steps for the regent row, using slot 1 and bit 0x2. Visibility is computed
            // before colour here, which makes no difference because neither reads the other.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (reportViewModel != null) {
                        // read reportViewModel.selectedRegent
                        reportViewModelSelectedRegent = reportViewModel.getSelectedRegent();
                    }
                    // Slot 1 follows the regent LiveData of the current model.
                    updateLiveDataRegistration(1, reportViewModelSelectedRegent);


                    if (reportViewModelSelectedRegent != null) {
                        // read reportViewModel.selectedRegent.getValue()
                        reportViewModelSelectedRegentGetValue = reportViewModelSelectedRegent.getValue();
                    }
                    safeUnboxReportViewModelSelectedRegentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(reportViewModelSelectedRegentGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(safeUnboxReportViewModelSelectedRegentGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read reportViewModel.selectedRegent.getValue() ? View.VISIBLE : View.GONE
                    mboundView8ViewGONEViewVISIBLE = safeUnboxReportViewModelSelectedRegentGetValue ? 0 : 8;
                    // read reportViewModel.selectedRegent.getValue() ? @color/color_1A000000 : @color/color_00000000
                    constReportRegentViewBackgroundColorColor1A000000ViewBackgroundColorColor00000000 = safeUnboxReportViewModelSelectedRegentGetValue ? getColorFromResource(constReportRegent, R.color.color_1A000000) : getColorFromResource(constReportRegent, R.color.color_00000000);
            }
            // Rumor row: slot 2, bit 0x4, with check image mboundView10.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (reportViewModel != null) {
                        // read reportViewModel.selectedRumor
                        reportViewModelSelectedRumor = reportViewModel.getSelectedRumor();
                    }
                    // Slot 2 follows the rumor LiveData of the current model.
                    updateLiveDataRegistration(2, reportViewModelSelectedRumor);


                    if (reportViewModelSelectedRumor != null) {
                        // read reportViewModel.selectedRumor.getValue()
                        reportViewModelSelectedRumorGetValue = reportViewModelSelectedRumor.getValue();
                    }
                    safeUnboxReportViewModelSelectedRumorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(reportViewModelSelectedRumorGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(safeUnboxReportViewModelSelectedRumorGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read reportViewModel.selectedRumor.getValue() ? @color/color_1A000000 : @color/color_00000000
                    constReportRumorViewBackgroundColorColor1A000000ViewBackgroundColorColor00000000 = safeUnboxReportViewModelSelectedRumorGetValue ? getColorFromResource(constReportRumor, R.color.color_1A000000) : getColorFromResource(constReportRumor, R.color.color_00000000);
                    // read reportViewModel.selectedRumor.getValue() ? View.VISIBLE : View.GONE
                    mboundView10ViewGONEViewVISIBLE = safeUnboxReportViewModelSelectedRumorGetValue ? 0 : 8;
            }
            // Porn row: slot 3, bit 0x8, with check image mboundView4.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (reportViewModel != null) {
                        // read reportViewModel.selectedPorn
                        reportViewModelSelectedPorn = reportViewModel.getSelectedPorn();
                    }
                    // Slot 3 follows the porn LiveData of the current model.
                    updateLiveDataRegistration(3, reportViewModelSelectedPorn);


                    if (reportViewModelSelectedPorn != null) {
                        // read reportViewModel.selectedPorn.getValue()
                        reportViewModelSelectedPornGetValue = reportViewModelSelectedPorn.getValue();
                    }
                    safeUnboxReportViewModelSelectedPornGetValue = androidx.databinding.ViewDataBinding.safeUnbox(reportViewModelSelectedPornGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(safeUnboxReportViewModelSelectedPornGetValue) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read reportViewModel.selectedPorn.getValue() ? View.VISIBLE : View.GONE
                    mboundView4ViewGONEViewVISIBLE = safeUnboxReportViewModelSelectedPornGetValue ? 0 : 8;
                    // read reportViewModel.selectedPorn.getValue() ? @color/color_1A000000 : @color/color_00000000
                    constReportPornViewBackgroundColorColor1A000000ViewBackgroundColorColor00000000 = safeUnboxReportViewModelSelectedPornGetValue ? getColorFromResource(constReportPorn, R.color.color_1A000000) : getColorFromResource(constReportPorn, R.color.color_00000000);
            }
            // Ad row: slot 4, bit 0x10, with check image mboundView2.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (reportViewModel != null) {
                        // read reportViewModel.selectedAd
                        reportViewModelSelectedAd = reportViewModel.getSelectedAd();
                    }
                    // Slot 4 follows the ad LiveData of the current model.
                    updateLiveDataRegistration(4, reportViewModelSelectedAd);


                    if (reportViewModelSelectedAd != null) {
                        // read reportViewModel.selectedAd.getValue()
                        reportViewModelSelectedAdGetValue = reportViewModelSelectedAd.getValue();
                    }
                    safeUnboxReportViewModelSelectedAdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(reportViewModelSelectedAdGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(safeUnboxReportViewModelSelectedAdGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read reportViewModel.selectedAd.getValue() ? View.VISIBLE : View.GONE
                    mboundView2ViewGONEViewVISIBLE = safeUnboxReportViewModelSelectedAdGetValue ? 0 : 8;
                    // read reportViewModel.selectedAd.getValue() ? @color/color_1A000000 : @color/color_00000000
                    constReportAdViewBackgroundColorColor1A000000ViewBackgroundColorColor00000000 = safeUnboxReportViewModelSelectedAdGetValue ? getColorFromResource(constReportAd, R.color.color_1A000000) : getColorFromResource(constReportAd, R.color.color_00000000);
            }
        }
        // The same command object goes to the five rows, the root and tvReport. When the model is
        // null, that object is null.
        if ((dirtyFlags & 0x60L) != 0) {

            bindingadapter.ViewAdapter.onClickCommand(this.constReportAbuse, reportViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.constReportAd, reportViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.constReportPorn, reportViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.constReportRegent, reportViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.constReportRumor, reportViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.root, reportViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvReport, reportViewModelClickCommand);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The resolved colour int is converted to a drawable for the background. With abuse
            // true, the row gets color_1A000000 and mboundView6 gets VISIBLE (0); otherwise it
            // gets color_00000000 and GONE (8).
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constReportAbuse, androidx.databinding.adapters.Converters.convertColorToDrawable(constReportAbuseViewBackgroundColorColor1A000000ViewBackgroundColorColor00000000));
            this.mboundView6.setVisibility(mboundView6ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The porn row result goes to constReportPorn and its check image mboundView4.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constReportPorn, androidx.databinding.adapters.Converters.convertColorToDrawable(constReportPornViewBackgroundColorColor1A000000ViewBackgroundColorColor00000000));
            this.mboundView4.setVisibility(mboundView4ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The ad row result goes to constReportAd and its check image mboundView2.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constReportAd, androidx.databinding.adapters.Converters.convertColorToDrawable(constReportAdViewBackgroundColorColor1A000000ViewBackgroundColorColor00000000));
            this.mboundView2.setVisibility(mboundView2ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The regent row result goes to constReportRegent and its check image mboundView8.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constReportRegent, androidx.databinding.adapters.Converters.convertColorToDrawable(constReportRegentViewBackgroundColorColor1A000000ViewBackgroundColorColor00000000));
            this.mboundView8.setVisibility(mboundView8ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The rumor row result goes to constReportRumor and its check image mboundView10.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constReportRumor, androidx.databinding.adapters.Converters.convertColorToDrawable(constReportRumorViewBackgroundColorColor1A000000ViewBackgroundColorColor00000000));
            this.mboundView10.setVisibility(mboundView10ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportViewModel.selectedAbuse
        flag 1 (0x2L): reportViewModel.selectedRegent
        flag 2 (0x4L): reportViewModel.selectedRumor
        flag 3 (0x8L): reportViewModel.selectedPorn
        flag 4 (0x10L): reportViewModel.selectedAd
        flag 5 (0x20L): reportViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !reportViewModel.selectedAbuse.getValue()
        flag 8 (0x100L): reportViewModel.selectedAbuse.getValue()
        flag 9 (0x200L): !reportViewModel.selectedRegent.getValue()
        flag 10 (0x400L): reportViewModel.selectedRegent.getValue()
        flag 11 (0x800L): !reportViewModel.selectedRumor.getValue()
        flag 12 (0x1000L): reportViewModel.selectedRumor.getValue()
        flag 13 (0x2000L): !reportViewModel.selectedAd.getValue()
        flag 14 (0x4000L): reportViewModel.selectedAd.getValue()
        flag 15 (0x8000L): !reportViewModel.selectedRegent.getValue()
        flag 16 (0x10000L): reportViewModel.selectedRegent.getValue()
        flag 17 (0x20000L): !reportViewModel.selectedAbuse.getValue()
        flag 18 (0x40000L): reportViewModel.selectedAbuse.getValue()
        flag 19 (0x80000L): !reportViewModel.selectedAd.getValue()
        flag 20 (0x100000L): reportViewModel.selectedAd.getValue()
        flag 21 (0x200000L): !reportViewModel.selectedPorn.getValue()
        flag 22 (0x400000L): reportViewModel.selectedPorn.getValue()
        flag 23 (0x800000L): !reportViewModel.selectedRumor.getValue()
        flag 24 (0x1000000L): reportViewModel.selectedRumor.getValue()
        flag 25 (0x2000000L): !reportViewModel.selectedPorn.getValue()
        flag 26 (0x4000000L): reportViewModel.selectedPorn.getValue()
    flag mapping end*/
}
