/*
 * Concrete binding for the publisher end layout. It shows five values from PublisherEndViewModel
 * LiveData and attaches the model's clickHandler to avatarImage. The counts watchCount,
 * praiseCount and ticketCount go to durationText, praisesText and profitText. liveTimeText goes to
 * timeText, and bannerText becomes the image URL of avatarImage2. The five LiveData are registered
 * as local fields 0 to 4, and a change to one sets its own dirty bit, 0x1 to 0x10. A new view
 * model sets 0x20 and full invalidation sets 0x40. In executeBindings each value is recomputed
 * only when its own bit or either of the two shared bits is set.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import command.BindingCommand;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.live.viewmodel.PublisherEndViewModel;
import jr.yaodian.tv.share.view.SharePublisherEndView;

public class ActivityPublisherEndBindingImpl extends ActivityPublisherEndBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 7 to 12. Slot 0 is the root layout stored as rootLayout3, slot 1 is
        // avatarImage2, and slots 2 to 6 hold the other bound views. The rootLayout id at slot 8
        // is a separate view.
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.rootLayout, 8);
        sViewsWithIds.put(R.id.noteText, 9);
        sViewsWithIds.put(R.id.headText, 10);
        sViewsWithIds.put(R.id.watchesText, 11);
        sViewsWithIds.put(R.id.shareView, 12);
    }
    @NonNull
    public final ConstraintLayout rootLayout3;

    public ActivityPublisherEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 13 covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Read from slot 1; it receives the bannerText URL in executeBindings.
     */
    @NonNull
    public final BaseImageView avatarImage2;

    public ActivityPublisherEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the five LiveData registration slots, 0 to 4.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[8]
                , (BaseImageView) bindings[2]
                , (SharePublisherEndView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        // Each view with a binding expression has its tag cleared after mapping.
        this.avatarImage.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.avatarImage2 = (BaseImageView) bindings[1];
        this.avatarImage2.setTag(null);
        this.profitText.setTag(null);
        this.praisesText.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-invalidate bit; it is assigned rather than ORed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the id this setter passes to notifyPropertyChanged; other ids return false.
        if (32 == variableId) {
            setEndViewModel((PublisherEndViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEndViewModel(@Nullable PublisherEndViewModel endViewModel) {
        this.mEndViewModel = endViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 follow the indices passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeEndViewModelWatches((MutableLiveData<Long>) object, fieldId);
            case 1:
                return onChangeEndViewModelTime((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeEndViewModelHead((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeEndViewModelPraises((MutableLiveData<Long>) object, fieldId);
            case 4:
                return onChangeEndViewModelProfit((MutableLiveData<Long>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEndViewModelWatches(MutableLiveData<Long> EndViewModelWatches, int fieldId) {
        // As in each handler below, only field id 0, a new LiveData value, sets the dirty bit and
        // returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEndViewModelTime(MutableLiveData<String> EndViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEndViewModelHead(MutableLiveData<String> EndViewModelHead, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEndViewModelPraises(MutableLiveData<Long> EndViewModelPraises, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEndViewModelProfit(MutableLiveData<Long> EndViewModelProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock so changes arriving during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PublisherEndViewModel endViewModel = this.mEndViewModel;
        // String.valueOf(endViewModel.ticketCount.getValue())
        String endViewModelProfitText = null;
        // String.valueOf(endViewModel.watchCount.getValue())
        String endViewModelWatchesText;
        // endViewModel.liveTimeText.getValue()
        String endViewModelTimeGetValue;
        // endViewModel.bannerText.getValue()
        String endViewModelHeadGetValue;
        // endViewModel.clickHandler
        BindingCommand endViewModelClickHandler;
        // String.valueOf(endViewModel.praiseCount.getValue())
        String endViewModelPraisesText;

        // 0x7f covers all seven bits; when none is set, the else branch below nulls every value
        // and no setter runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is watchCount's bit 0x1 plus the view model bit 0x20 and the full bit 0x40;
            // each later mask pairs its own bit with the same 0x60.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Long> endViewModelWatches = null;
                if (endViewModel != null) {
                    endViewModelWatches = endViewModel.watchCount;
                }
                updateLiveDataRegistration(0, endViewModelWatches);
                // safeUnbox turns a null Long into 0, so a missing model or value shows "0" rather
                // than "null"; for example, a value of 125 gives "125".
                endViewModelWatchesText = String.valueOf(ViewDataBinding.safeUnbox(endViewModelWatches != null ? endViewModelWatches.getValue() : null));
            } else {
                endViewModelWatchesText = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> endViewModelTime = null;
                if (endViewModel != null) {
                    endViewModelTime = endViewModel.liveTimeText;
                }
                updateLiveDataRegistration(1, endViewModelTime);
                endViewModelTimeGetValue = endViewModelTime != null ? endViewModelTime.getValue() : null;
            } else {
                endViewModelTimeGetValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> endViewModelHead = null;
                if (endViewModel != null) {
                    endViewModelHead = endViewModel.bannerText;
                }
                updateLiveDataRegistration(2, endViewModelHead);
                endViewModelHeadGetValue = endViewModelHead != null ? endViewModelHead.getValue() : null;
            } else {
                endViewModelHeadGetValue = null;
            }
            // clickHandler is a plain field, not LiveData, so only a new view model or full
            // invalidation (0x60) reads it again.
            endViewModelClickHandler = (dirtyFlags & 0x60L) != 0 && endViewModel != null ? endViewModel.clickHandler : null;
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Long> endViewModelPraises = null;
                if (endViewModel != null) {
                    endViewModelPraises = endViewModel.praiseCount;
                }
                updateLiveDataRegistration(3, endViewModelPraises);
                endViewModelPraisesText = String.valueOf(ViewDataBinding.safeUnbox(endViewModelPraises != null ? endViewModelPraises.getValue() : null));
            } else {
                endViewModelPraisesText = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Long> endViewModelProfit = null;
                if (endViewModel != null) {
                    endViewModelProfit = endViewModel.ticketCount;
                }
                updateLiveDataRegistration(4, endViewModelProfit);
                // This variable starts as null at its declaration, which is why neither else
                // branch assigns it.
                endViewModelProfitText = String.valueOf(ViewDataBinding.safeUnbox(endViewModelProfit != null ? endViewModelProfit.getValue() : null));
            }
        } else {
            endViewModelWatchesText = null;
            endViewModelTimeGetValue = null;
            endViewModelPraisesText = null;
            endViewModelHeadGetValue = null;
            endViewModelClickHandler = null;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null view model passes a null command to the click adapter.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarImage, endViewModelClickHandler, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // When bannerText or its model is missing, a null URL is passed to the image adapter.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.avatarImage2, endViewModelHeadGetValue, 0, 0.0F);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Each text setter runs under the same mask that recomputed its value, so the value it
            // reads is never stale.
            TextViewBindingAdapter.setText(this.profitText, endViewModelProfitText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.praisesText, endViewModelPraisesText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, endViewModelTimeGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // watchCount's text is written to durationText.
            TextViewBindingAdapter.setText(this.durationText, endViewModelWatchesText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endViewModel.watchCount
        flag 1 (0x2L): endViewModel.liveTimeText
        flag 2 (0x4L): endViewModel.bannerText
        flag 3 (0x8L): endViewModel.praiseCount
        flag 4 (0x10L): endViewModel.ticketCount
        flag 5 (0x20L): endViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
