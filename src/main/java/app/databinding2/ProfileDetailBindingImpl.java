/*
 * Binds a profile-detail layout's root ConstraintLayout and fifteen child views into
 * ProfileListBinding fields, with no values set by the binding itself. The children are three
 * FrameLayouts, five images, a RecyclerView, an ExpandableTextView and four text views.
 * mapBindings builds a 16-slot array from the id table. The constructor reorders the slots to
 * match the superclass's parameter list, tags the root and requests a first rebind. The dirty
 * flag, guarded by the instance lock, is 0x1 after construction and 0 after the first
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileDetailBindingImpl extends ProfileListBinding {
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(2131362338, 1);
    viewsWithIds.put(2131363368, 2);
    viewsWithIds.put(2131363490, 3);
    viewsWithIds.put(2131362409, 4);
    viewsWithIds.put(2131362471, 5);
    // The same id value also appears in DailyKindnessBindingImpl and OtherInfoNewBindingImpl at
    // other slots. Each class keeps its own table, so the slot numbers don't clash.
    viewsWithIds.put(2131363233, 6);
    viewsWithIds.put(2131362210, 7);
    viewsWithIds.put(2131362212, 8);
    viewsWithIds.put(2131362475, 9);
    viewsWithIds.put(2131362211, 10);
    viewsWithIds.put(2131362936, 11);
    viewsWithIds.put(2131362423, 12);
    viewsWithIds.put(2131363454, 13);
    viewsWithIds.put(2131363328, 14);
    viewsWithIds.put(2131363225, 15);
  }

  public long dirtyFlags = -1;

  public ProfileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the highest slot, 15, plus one for the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewsWithIds));
  }

  private ProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 7, 10 and 8 go first, in that order, as the three FrameLayout parameters. Any view at
    // those ids that is not a FrameLayout makes the cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (com.common.widget.expandTextview.ExpandableTextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so false is the only possible answer.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
