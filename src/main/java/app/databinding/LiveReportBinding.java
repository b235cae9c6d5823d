/*
 * Connects the report dialog to a LiveReportViewModel. The commit button forwards clicks to the
 * model's click command, and text typed into et_content is written to the model's description.
 * setVariable stores the model and marks it changed. executeBindings then reapplies the click
 * command, and it installs the text watcher only on a pass that follows invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import bindingadapter.TextBindingAdapter;
import bindingadapter.ClickBindingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import jr.yaodian.live.vm.LiveReportViewModel;

/**
 * The binding of layout dialog_live_report: its views by id; variable 53, the LiveReportViewModel, whose
 * description follows et_content and whose clickCommand takes tv_commit's clicks. Flags: 0x1 the view model
 * replaced, 0x2 the first pass.
 */
public class LiveReportBinding extends LiveReportBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(jr.yaodian.live.R.id.recycler_view, 1);
    sViewsWithIds.put(jr.yaodian.live.R.id.et_content, 2);
    // tv_count lands in slot 3, which the base class stores as title.
    sViewsWithIds.put(jr.yaodian.live.R.id.tv_count, 3);
    sViewsWithIds.put(jr.yaodian.live.R.id.cover_layout, 4);
    sViewsWithIds.put(jr.yaodian.live.R.id.tv_commit, 5);
    sViewsWithIds.put(jr.yaodian.live.R.id.loading_frame, 6);
    sViewsWithIds.put(jr.yaodian.live.R.id.animation_view, 7);
  }

  /**
   * The constructor replaces -1 with 0x2. setVariable later ORs bits in, and executeBindings
   * clears them all at once.
   */
  public long mDirtyFlags = -1L;

  @Nullable
  private LiveReportViewModel viewModel;

  /** Writes what is typed into et_content to the view model's description. */
  public final InverseBindingListener etContentTextChanged = () -> {
    LiveReportViewModel vm = viewModel;
    // With no view model set, typed text is dropped.
    if (vm != null) {
      vm.getDescription().setValue(TextBindingAdapter.getTextString(etContent));
    }
  };

  public LiveReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private LiveReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (EditText) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (FrameLayout) bindings[6]
        , (LottieAnimationView) bindings[7]);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x2 is set, yet the 0x3 mask in executeBindings still matches it, so a full
      // invalidation reapplies the click command as well as the watcher.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id is refused. Id 53 with an object that is not a LiveReportViewModel fails on the
    // cast, and a null value is accepted and clears the model.
    if (53 != variableId) {
      return false;
    }
    viewModel = (LiveReportViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding that property 53 changed, then schedules the pass that
    // applies it.
    notifyPropertyChanged(53);
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a change made during this pass sets new flags
      // and gets its own pass.
      mDirtyFlags = 0;
    }
    LiveReportViewModel vm = viewModel;
    // For example, setVariable right after construction leaves 0x2 | 0x1 = 0x3, so both steps run.
    // A later setVariable leaves 0x1, which matches 0x3 but not 0x2, so only the click command is
    // reapplied.
    if ((dirtyFlags & 0x3L) != 0) {
      // With no model, a null command is handed to the adapter.
      ClickBindingAdapter.onClickCommand(tvCommit, vm != null ? vm.getClickCommand() : null);
    }
    // The watcher is set once; it reads the current view model when the text changes.
    if ((dirtyFlags & 0x2L) != 0) {
      TextBindingAdapter.setTextWatcher(etContent, null, null, null, etContentTextChanged);
    }
  }
}
