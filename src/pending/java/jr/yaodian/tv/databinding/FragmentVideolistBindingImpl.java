/*
 * Binds fragment_videolist by letting mapBindings fill a fifteen-slot array, with the root at
 * index 0 and each listed id at its mapped index, then casting each slot to the type the parent
 * constructor expects. setVariable routes the BR.videoListViewModel id to setVideoListViewModel,
 * which stores the model in the inherited field. executeBindings only clears mDirtyFlags, and the
 * constructor's invalidateAll keeps hasPendingBindings true until that first execution.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvafen.atlas.common.widget.BaseImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.BR;
import jr.yaodian.tv.home.viewModel.VideoListViewModel;
import jr.yaodian.tv.widget.ijkplayer.IjkVideoView;

public class FragmentVideolistBindingImpl extends FragmentVideolistBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each index from 1 to 14 appears once, and the constructor's casts depend on these exact
    // numbers, for example videoView at 5 and previewVideoView at 6.
    sViewsWithIds.put(R.id.videoListView, 1);
    sViewsWithIds.put(R.id.loadingLayout, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.topPanel, 4);
    sViewsWithIds.put(R.id.videoView, 5);
    sViewsWithIds.put(R.id.previewVideoView, 6);
    sViewsWithIds.put(R.id.pager, 7);
    sViewsWithIds.put(R.id.emptyLayout, 8);
    sViewsWithIds.put(R.id.coverImage, 9);
    sViewsWithIds.put(R.id.countText, 10);
    sViewsWithIds.put(R.id.titleText, 11);
    sViewsWithIds.put(R.id.divider, 12);
    sViewsWithIds.put(R.id.videoContainer, 13);
    sViewsWithIds.put(R.id.retryButton, 14);
  }
  @NonNull
  public final RelativeLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentVideolistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the root slot plus the fourteen ids above; adding an id to the map needs this count
    // raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public FragmentVideolistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not index order: the first argument is
    // bindings[10] because countText comes first there.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (IjkVideoView) bindings[6]
        , (RelativeLayout) bindings[8]
        , (RecyclerView) bindings[1]
        , (RelativeLayout) bindings[13]
        , (IjkVideoView) bindings[5]
        , (BaseImageView) bindings[9]
        , (RelativeLayout) bindings[4]
        , (Button) bindings[14]
        , (SmartRefreshLayout) bindings[3]
        , (View) bindings[12]
        , (RelativeLayout) bindings[2]
        , (ViewPager2) bindings[7]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view for later
    // lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single flag bit, so hasPendingBindings reports true until executeBindings sets
        // the flags back to zero.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false, which tells the caller this layout has no variable under that
    // id.
    if (BR.videoListViewModel == variableId) {
      // A non-null object that is not a VideoListViewModel makes this cast throw
      // ClassCastException; null passes through and clears the model.
      setVideoListViewModel((VideoListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideoListViewModel(@Nullable VideoListViewModel VideoListViewModel) {
    // Only stores the reference that getVideoListViewModel returns.
    mVideoListViewModel = VideoListViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags, because no view here reads the model; hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
