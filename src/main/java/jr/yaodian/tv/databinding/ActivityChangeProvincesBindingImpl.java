/*
 * Binds the activity_change_provinces layout to a ChangeProvincesViewModel. The binding covers a
 * two-way search text, click and side-bar commands, two RecyclerViews with their adapters,
 * decoration and layout manager, and the visibility of the content, error, empty-result and
 * emptyText views. Three LiveData fields of the view model, searchText, searchActive and
 * showError, are observed as local fields 0 to 2; a change in one sets one dirty bit, and setting
 * the view model sets 0x8. executeBindings takes the flags, recomputes only the groups whose masks
 * they hit and writes the views. It then runs the included view_search_city_null binding, which
 * also follows this binding's invalidation, pending state and lifecycle owner.
 */
package jr.yaodian.tv.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import command.BindingCommand;
import core.mvvm.binding.base.kit.adapter.edittext.EditTextBindingHelper;

import bindingadapter.ViewAdapter;
import com.calvafen.atlas.common.widget.BaseImageView;

import app.main.binding.adapter.sidebar.SideBarBindingHelper;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.samecity.adapter.SearCityAdapter;
import jr.yaodian.tv.samecity.viewmodel.ChangeProvincesViewModel;
import jr.yaodian.tv.view.sidebar.FloatingBarItemDecoration;
import jr.yaodian.tv.view.sidebar.SideBar;
import jr.yaodian.tv.widget.NetworkErrorView;

public class ActivityChangeProvincesBindingImpl extends ActivityChangeProvincesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 6 is the view that holds the included view_search_city_null layout, and slot 12
        // receives that layout's own binding. 17 is the size of the mapped array and matches the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(6
                , new String[]{"view_search_city_null"}
                , new int[]{12}
                , new int[]{R.layout.view_search_city_null});
        // These four views are found by resource id and fill slots 13 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameContainer, 13);
        sViewsWithIds.put(R.id.rightImage, 14);
        sViewsWithIds.put(R.id.contentLayout, 15);
        sViewsWithIds.put(R.id.cityRecyclerView, 16);
    }

    @NonNull
    public final BaseImageView backImage;
    @NonNull
    public final RecyclerView cityRecycler;
    @NonNull
    public final NetworkErrorView networkErrorView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final FrameLayout nullContainer;
    /**
     * Child binding for the included layout. This class forwards invalidation, pending checks, the
     * lifecycle owner and execution to it.
     */
    @Nullable
    public final ViewSearchCityNullBinding nullCityBinding;
    @NonNull
    public final ConstraintLayout searchLayout;
    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final ConstraintLayout mboundView0;

    // dirty bits: 0x1 searchText, 0x2 cancelVisibility, 0x4 isNetworkError, 0x8 view model, 0x10 invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Reverse half of the two-way search text. The listener is attached to the EditText as its
     * text watcher, and only on a full pass; it then copies the typed text into searchText.
     * Nothing is written when the view model or its searchText is null. Setting the LiveData fires
     * local field 0, and the next pass writes the same text back, which
     * TextViewBindingAdapter.setText skips when the contents are unchanged, so no loop forms.
     */
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edit text content back into viewModel.searchText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel
            ChangeProvincesViewModel viewModel = mViewModel;
            // viewModel.searchText
            MutableLiveData<String> viewModelSearchText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearchText = viewModel.searchText;
                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {
                    viewModelSearchText.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityChangeProvincesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 17-slot array with every tagged,
        // id-mapped and included view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityChangeProvincesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: searchText, searchActive and showError, in slots 0, 1 and 2.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[15]
                , (EditText) bindings[3]
                , (FrameLayout) bindings[13]
                , (BaseImageView) bindings[4]
                , (BaseImageView) bindings[16]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[14]
        );
        this.emptyText = (TextView) bindings[5];
        this.emptyText.setTag(null);
        this.leftImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nullContainer = (FrameLayout) bindings[6];
        this.nullContainer.setTag(null);
        this.nullCityBinding = (ViewSearchCityNullBinding) bindings[12];
        // Links the included binding to this one, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.nullCityBinding);
        this.searchLayout = (ConstraintLayout) bindings[7];
        this.searchLayout.setTag(null);
        this.sideBar = (SideBar) bindings[9];
        this.sideBar.setTag(null);
        this.backImage = (BaseImageView) bindings[1];
        this.backImage.setTag(null);
        this.searchEditText.setTag(null);
        this.contentLayout.setTag(null);
        this.cityRecycler = (RecyclerView) bindings[10];
        this.cityRecycler.setTag(null);
        this.networkErrorView = (NetworkErrorView) bindings[11];
        this.networkErrorView.setTag(null);
        this.cityRecyclerView.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so views, commands, adapters and the text watcher are all set
        // before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside each mask built from the stored bits (0x10, 0x18, 0x19, 0x1a, 0x1c,
            // 0x1f), so on its own it makes every group run, including the one-time text watcher
            // setup.
            mDirtyFlags = 0x10L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
        nullCityBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because this binding's executeBindings
        // is what runs it.
        if (nullCityBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18 sets the view model, the same id reported to notifyPropertyChanged. Other ids
        // return false.
        if (18 == variableId) {
            setChangeProvincesViewModel((ChangeProvincesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChangeProvincesViewModel(@Nullable ChangeProvincesViewModel changeProvincesViewModel) {
        this.mViewModel = changeProvincesViewModel;
        synchronized (this) {
            // 0x8 belongs to every mask that depends on the view model. The next pass therefore
            // re-reads the commands and adapters and moves all three LiveData observers to the new
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData bindings observe under the same lifecycle
        // owner.
        nullCityBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the updateLiveDataRegistration calls in executeBindings. Each
        // handler only sets its own dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeChangeProvincesViewModelSearchText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeChangeProvincesViewModelCancelVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeChangeProvincesViewModelIsNetworkError((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChangeProvincesViewModelSearchText(MutableLiveData<String> changeProvincesViewModelSearchText,
                                                               int fieldId) {
        // fieldId 0 is a whole-value change of the LiveData, and returning true makes the base
        // class schedule a rebind. Other ids return false and cause none.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChangeProvincesViewModelCancelVisibility(MutableLiveData<Boolean> changeProvincesViewModelCancelVisibility,
                                                                     int fieldId) {
        // Bit 0x2 reruns only the emptyText visibility group, mask 0x1a.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChangeProvincesViewModelIsNetworkError(MutableLiveData<Boolean> changeProvincesViewModelIsNetworkError,
                                                                   int fieldId) {
        // Bit 0x4 reruns only the error and content visibility group, mask 0x1c.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass queue another pass. After construction the stored flags use only bits up to
            // 0x10. The higher bits are set only on this local copy, to record which branch a
            // value took.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeProvincesViewModel changeProvincesViewModel = mViewModel;
        MutableLiveData<String> changeProvincesViewModelSearchText = null;
        String changeProvincesViewModelSearchTextValue = null;
        boolean searchTextEmpty = false;
        boolean searchTextNotEmpty = false;
        MutableLiveData<Boolean> changeProvincesViewModelCancelVisibility = null;
        // The default 0 equals View.VISIBLE. Each visibility is written only under the same mask
        // that computes it, so a default is never written by itself.
        int cancelTextVisibility = 0;
        MutableLiveData<Boolean> changeProvincesViewModelIsNetworkError = null;
        int networkErrorVisibility = 0;
        int contentVisibility = 0;
        BindingCommand<Boolean> changeProvincesViewModelSearchEditCommand = null;
        BindingCommand<View> changeProvincesViewModelCancelClick = null;
        BindingCommand<View> changeProvincesViewModelClearSearchClick = null;
        BindingCommand<View> changeProvincesViewModelRetryClick = null;
        BindingCommand<View> changeProvincesViewModelBackClick = null;
        BindingCommand<String> changeProvincesViewModelSideBarListener = null;
        ConcatAdapter changeProvincesViewModelMergeAdapter = null;
        SearCityAdapter changeProvincesViewModelSearchCityAdapter = null;
        LinearLayoutManager changeProvincesViewModelLayoutManager = null;
        FloatingBarItemDecoration changeProvincesViewModelFloatingBarItemDecoration = null;
        List<String> changeProvincesViewModelSearchResults = null;
        boolean hasSearchResults = false;
        boolean noSearchResults = false;
        boolean nullCityVisible = false;
        int cityRecyclerVisibility = 0;
        int searchLayoutVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x18: the commands, adapters, decoration and layout manager are plain fields
            // that are not observed, so they are re-read only when the view model changes or on a
            // full pass.
            if ((dirtyFlags & 0x18L) != 0) {
                if (changeProvincesViewModel != null) {
                    changeProvincesViewModelSearchEditCommand = changeProvincesViewModel.searchToggle;
                    // The local names differ from the targets: clearClick is later bound to
                    // emptyText, clearSearchClick to leftImage and closeClick to backImage.
                    changeProvincesViewModelCancelClick = changeProvincesViewModel.clearClick;
                    changeProvincesViewModelMergeAdapter = changeProvincesViewModel.mergeAdapter;
                    changeProvincesViewModelClearSearchClick = changeProvincesViewModel.clearSearchClick;
                    changeProvincesViewModelLayoutManager = changeProvincesViewModel.layoutManager;
                    changeProvincesViewModelRetryClick = changeProvincesViewModel.retryClick;
                    changeProvincesViewModelSearchCityAdapter = changeProvincesViewModel.searchCityAdapter;
                    changeProvincesViewModelFloatingBarItemDecoration = changeProvincesViewModel.floatingBarDecoration;
                    changeProvincesViewModelBackClick = changeProvincesViewModel.closeClick;
                    changeProvincesViewModelSideBarListener = changeProvincesViewModel.sideBarListener;
                }
            }
            // Mask 0x19: reruns when searchText changes, when the view model changes or on a full
            // pass.
            if ((dirtyFlags & 0x19L) != 0) {
                if (changeProvincesViewModel != null) {
                    // read changeProvincesViewModel.searchText
                    changeProvincesViewModelSearchText = changeProvincesViewModel.searchText;
                }
                // Registering the current LiveData, or null, for slot 0 moves the observer
                // whenever the view model changes.
                updateLiveDataRegistration(0, changeProvincesViewModelSearchText);

                if (changeProvincesViewModelSearchText != null) {
                    // read changeProvincesViewModel.searchText.getValue()
                    changeProvincesViewModelSearchTextValue = changeProvincesViewModelSearchText.getValue();
                }

                // read android.text.TextUtils.isEmpty(changeProvincesViewModel.searchText.getValue())
                searchTextEmpty = TextUtils.isEmpty(changeProvincesViewModelSearchTextValue);
                // searchTextEmpty comes from TextUtils.isEmpty, which treats null like "". A null
                // view model, a null LiveData and a null value therefore all count as empty text,
                // and 0x100000 then lets searchResults be read below.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (searchTextEmpty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // read !android.text.TextUtils.isEmpty(changeProvincesViewModel.searchText.getValue())
                searchTextNotEmpty = !searchTextEmpty;
                if ((dirtyFlags & 0x19L) != 0) {
                    // Non-empty text sets 0x400, which allows hasSearchResults, and 0x40000, which
                    // allows noSearchResults. Together with 0x100000 these make up the 0x140400
                    // mask below.
                    if (searchTextNotEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // The emptyText visibility comes from the view model's searchActive field.
                if (changeProvincesViewModel != null) {
                    // read changeProvincesViewModel.cancelVisibility
                    changeProvincesViewModelCancelVisibility = changeProvincesViewModel.searchActive;
                }
                // safeUnbox turns a null Boolean into false, so emptyText stays GONE until
                // searchActive holds true.
                updateLiveDataRegistration(1, changeProvincesViewModelCancelVisibility);

                // read androidx.databinding.ViewDataBinding.safeUnbox(changeProvincesViewModel.cancelVisibility.getValue())
                boolean cancelVisible = ViewDataBinding.safeUnbox(changeProvincesViewModelCancelVisibility != null ? changeProvincesViewModelCancelVisibility.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (cancelVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                cancelTextVisibility = cancelVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // The error flag comes from the view model's showError field, and a null value
                // unboxes to false.
                if (changeProvincesViewModel != null) {
                    // read changeProvincesViewModel.isNetworkError
                    changeProvincesViewModelIsNetworkError = changeProvincesViewModel.showError;
                }
                updateLiveDataRegistration(2, changeProvincesViewModelIsNetworkError);

                // read androidx.databinding.ViewDataBinding.safeUnbox(changeProvincesViewModel.isNetworkError.getValue())
                boolean isNetworkError = ViewDataBinding.safeUnbox(changeProvincesViewModelIsNetworkError != null ? changeProvincesViewModelIsNetworkError.getValue() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (isNetworkError) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                // The two visibilities are opposite. True shows networkErrorView and hides
                // contentLayout and nullContainer; false or null does the reverse.
                networkErrorVisibility = isNetworkError ? View.VISIBLE : View.GONE;
                contentVisibility = isNetworkError ? View.GONE : View.VISIBLE;
            }
        }
        // One of these three bits is set on every pass where the searchText group ran.
        // searchResults is a plain list and is not observed, so a change to it alone does not
        // cause a rebind.
        if ((dirtyFlags & 0x140400L) != 0) {
            if (changeProvincesViewModel != null) {
                // read changeProvincesViewModel.searchResults
                changeProvincesViewModelSearchResults = changeProvincesViewModel.searchResults;
            }
            // A null list counts as size 0.
            int changeProvincesViewModelSearchResultsSize = 0;
            if (changeProvincesViewModelSearchResults != null) {
                // read changeProvincesViewModel.searchResults.size()
                changeProvincesViewModelSearchResultsSize = changeProvincesViewModelSearchResults.size();
            }
            // hasSearchResults can only become true with non-empty text. noSearchResults becomes
            // true for an empty list whether the text is empty or not.
            if ((dirtyFlags & 0x400L) != 0 && changeProvincesViewModelSearchResultsSize != 0) {
                hasSearchResults = true;
            }
            if ((dirtyFlags & 0x140000L) != 0 && changeProvincesViewModelSearchResultsSize == 0) {
                noSearchResults = true;
            }
        }
        // Example: text "a" with 0 results gives nullCityVisible true while cityRecycler and
        // searchLayout end GONE. Text "a" with 3 results shows cityRecycler only. Empty text with
        // an empty or null list shows searchLayout only.
        if ((dirtyFlags & 0x19L) != 0) {
            if (!searchTextNotEmpty) {
                hasSearchResults = false;
            }
            // The order matters here: nullCityVisible must read noSearchResults before the next
            // step clears it for non-empty text.
            nullCityVisible = searchTextNotEmpty ? noSearchResults : false;
            if (!searchTextEmpty) {
                noSearchResults = false;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= hasSearchResults ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= noSearchResults ? 0x10000L : 0x8000L;
            }
            cityRecyclerVisibility = hasSearchResults ? View.VISIBLE : View.GONE;
            searchLayoutVisibility = noSearchResults ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // setText leaves the EditText alone when its text already equals the value, so echoing
            // the user's own typing back changes nothing.
            TextViewBindingAdapter.setText(this.searchEditText, changeProvincesViewModelSearchTextValue);
            this.cityRecycler.setVisibility(cityRecyclerVisibility);
            this.nullCityBinding.setVisibility(nullCityVisible);
            this.searchLayout.setVisibility(searchLayoutVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null view model, every adapter call below receives null.
            EditTextBindingHelper.bindCommand(this.searchEditText, changeProvincesViewModelSearchEditCommand);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftImage, changeProvincesViewModelClearSearchClick, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, changeProvincesViewModelBackClick, false);
            ViewAdapter.setAdapter(this.cityRecycler, changeProvincesViewModelSearchCityAdapter);
            NetworkErrorView.bindClickCommand(this.networkErrorView, changeProvincesViewModelRetryClick);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.emptyText, changeProvincesViewModelCancelClick, false);
            SideBarBindingHelper.bindCommand(this.sideBar, changeProvincesViewModelSideBarListener);
            // cityRecyclerView gets its adapter, item decoration and layout manager from the view
            // model; cityRecycler gets only searchCityAdapter.
            ViewAdapter.setAdapter(this.cityRecyclerView, changeProvincesViewModelMergeAdapter);
            ViewAdapter.setItemDecoration(this.cityRecyclerView, changeProvincesViewModelFloatingBarItemDecoration);
            ViewAdapter.setLayoutManager(this.cityRecyclerView, changeProvincesViewModelLayoutManager);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is installed only on a full pass (bit 0x10), not on each view model
            // change. The three null callbacks mean only the inverse listener is notified.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchTextListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // nullContainer shares contentVisibility, so an error hides it together with
            // contentLayout.
            this.contentLayout.setVisibility(contentVisibility);
            this.networkErrorView.setVisibility(networkErrorVisibility);
            this.nullContainer.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.emptyText.setVisibility(cancelTextVisibility);
        }
        // Runs the included binding's pending work last, after this binding's own views are set.
        executeBindingsOn(nullCityBinding);
    }
}
