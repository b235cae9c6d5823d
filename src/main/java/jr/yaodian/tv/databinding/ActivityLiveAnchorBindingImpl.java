/*
 * Binds a LiveAnchorViewModel to an anchor-profile layout. The follow image receives the model's
 * toggleAction as a click command, and two containers receive click listeners that report a link
 * type back to the model. Views resolve into a ten-slot array, then invalidateAll and
 * setLiveAnchor set dirty bits and request a rebind, which executeBindings consumes. Clicks enter
 * through _internalCallbackOnClick, which reads mLiveAnchor when the click happens.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import command.BindingCommand;


import app.core.base.binding.callback.ClickCallback;

public class ActivityLiveAnchorBindingImpl extends ActivityLiveAnchorBinding implements ClickCallback.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with ids take slots 4 to 9. Slots 0 to 3, which are the root, the follow image and two
    // RelativeLayouts, have no entry here.
    sViewsWithIds.put(R.id.titleView, 4);
    sViewsWithIds.put(R.id.descriptionText, 5);
    sViewsWithIds.put(R.id.followText, 6);
    sViewsWithIds.put(R.id.avatarImage, 7);
    sViewsWithIds.put(R.id.nameText, 8);
    sViewsWithIds.put(R.id.shareImage, 9);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  @NonNull
  public final android.widget.RelativeLayout mboundView2;

  @NonNull
  public final android.widget.RelativeLayout mboundView3;

  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback5;

  @Nullable
  public final android.view.View.OnClickListener mCallback4;

  public ActivityLiveAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots, matching the highest index 9 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ActivityLiveAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (jr.yaodian.tv.widget.TitleView) bindings[4]
        );
    // Tags are cleared on the follow image and on the views kept in this subclass, none of which
    // has an id entry.
    this.followImage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new ClickCallback(this, 2);
    mCallback4 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit that makes executeBindings attach the container listeners.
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
    // Only id 51 is accepted; any other id returns false.
    if (51 == variableId) {
      setLiveAnchor((jr.yaodian.tv.personal.LiveAnchorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLiveAnchor(@Nullable jr.yaodian.tv.personal.LiveAnchorViewModel LiveAnchor) {
    this.mLiveAnchor = LiveAnchor;
    synchronized(this) {
      // Sets only 0x1, so a new model rebinds the follow-image command without attaching the
      // container listeners again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jr.yaodian.tv.personal.LiveAnchorViewModel liveAnchor = mLiveAnchor;
    BindingCommand liveAnchorToggleAction = null;

    // Either bit rebinds the follow image. With a null model, the command passed is null.
    if ((dirtyFlags & 0x3L) != 0) {


        if (liveAnchor != null) {
          // read liveAnchor.toggleAction
          liveAnchorToggleAction = liveAnchor.toggleAction;
        }
        com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.followImage, liveAnchorToggleAction, false);
    }
    // The listeners do not depend on the model, so only a full invalidation attaches them.
    // mboundView2 receives source id 1 and mboundView3 receives source id 2.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView2.setOnClickListener(mCallback4);
      this.mboundView3.setOnClickListener(mCallback5);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The model is read at click time, so a model replaced after binding is used without a rebind.
    // A click with no model does nothing. For example, tapping mboundView3 fires mCallback5,
    // sourceId 2 matches here, and emitLinkType(2) runs.
    boolean liveAnchorJavaLangObjectNull = false;
    switch(sourceId) {
      case 2: {
        jr.yaodian.tv.personal.LiveAnchorViewModel liveAnchor = mLiveAnchor;
        // liveAnchor != null
        liveAnchorJavaLangObjectNull = (liveAnchor) != (null);
        if (liveAnchorJavaLangObjectNull) {
          liveAnchor.emitLinkType(2);
        }
        break;
      }
      case 1: {
        jr.yaodian.tv.personal.LiveAnchorViewModel liveAnchor = mLiveAnchor;
        // liveAnchor != null
        liveAnchorJavaLangObjectNull = (liveAnchor) != (null);
        if (liveAnchorJavaLangObjectNull) {
          liveAnchor.emitLinkType(1);
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): liveAnchor
      flag 1 (0x2L): null
  flag mapping end*/
}
