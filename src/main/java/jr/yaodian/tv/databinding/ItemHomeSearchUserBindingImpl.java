/*
 * Fills a user search row from its UserInfoEntity. setUserInfo or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. Later, executeBindings takes the flags under a lock, reads
 * avatar, name, rural name, joinRural and isFollow, and writes them to the views. A null user
 * results in empty text, a hidden rural line and the unfollowed label.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.data.model.login.UserInfoEntity;

public class ItemHomeSearchUserBindingImpl extends ItemHomeSearchUserBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // view_line is the one view found by id rather than by binding tag, so it is given slot 5,
    // after the four tagged views in slots 1 to 4.
    sViewsWithIds.put(R.id.view_line, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemHomeSearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a six-slot array: slot 0 holds the root ConstraintLayout and the other
    // slots hold the child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemHomeSearchUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[5]
        );
    // The binding tags used to find views in mapBindings are cleared, which leaves the views' tags
    // free for other uses.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFollow.setTag(null);
    this.tvName.setTag(null);
    this.tvRural.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first frame binds the views even if setUserInfo is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone is enough because executeBindings tests the 0x3 mask, so this starts a full
        // rebind.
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
    // 38 is the variable id used for userInfo; notifyPropertyChanged in setUserInfo uses the same
    // id, so the two must stay equal.
    if (38 == variableId) {
      setUserInfo((UserInfoEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable UserInfoEntity UserInfo) {
    this.mUserInfo = UserInfo;
    synchronized(this) {
      // The flag is ORed in, so a pending invalidateAll bit is kept, and both bits lead to the
      // same full rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are tracked, so field changes never cause a rebind; only the setter
        // and invalidateAll do.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in one locked step, so a setUserInfo that runs during
      // binding leaves a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    java.lang.String ivAvatarAvatar = null;
    java.lang.Boolean userInfoIsFollow = null;
    int tvRuralVisibility = 0;
    android.content.res.Resources tvFollowAndroidResources = null;
    java.lang.String tvNameUserName = null;
    boolean userInfoJoinRural = false;
    java.lang.String tvRuralRuralName = null;
    java.lang.String tvFollowAndroidFollow = null;
    jr.yaodian.tv.data.model.login.UserInfoEntity userInfo = mUserInfo;

    if ((dirtyFlags & 0x3L) != 0) {

                // When userInfo is null the locals keep their defaults: the strings stay null,
                // joinRural stays false and isFollow stays null.
                if (userInfo != null) {
                    // read userInfo.avatar
                    ivAvatarAvatar = userInfo.getAvatar();
                    // read userInfo.isFollow()
                    userInfoIsFollow = userInfo.isFollow();
                    // read userInfo.userName
                    tvNameUserName = userInfo.getUserName();
                    // read userInfo.joinRural
                    userInfoJoinRural = userInfo.getJoinRural();
                    // read userInfo.ruralName
                    tvRuralRuralName = userInfo.getRuralName();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(userInfoJoinRural) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // A null Boolean unboxes to false, so a user without follow data shows the
                // unfollowed label.
                boolean userInfoIsFollowSafeUnbox = ViewDataBinding.safeUnbox(userInfoIsFollow);
                // the rural line keeps its space when no rural is joined
                tvRuralVisibility = (userInfoJoinRural) ? View.VISIBLE : View.INVISIBLE;

                if ((dirtyFlags & 0x3L) != 0) {
                    if(userInfoIsFollowSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                tvFollowAndroidResources = tvFollow.getResources();
                // Example: isFollow true gives txt_personal_followed, while false or null gives
                // txt_personal_follow.
                tvFollowAndroidFollow = userInfoIsFollowSafeUnbox
                    ? tvFollowAndroidResources.getString(R.string.txt_personal_followed)
                    : tvFollowAndroidResources.getString(R.string.txt_personal_follow);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The avatar URL goes to the project's ImageBindingAdapter with 0 and the dp_25 dimension,
        // read in pixels from the view's resources.
        bindingadapter.ImageBindingAdapter.setImageUrl(this.ivAvatar, ivAvatarAvatar, 0, this.ivAvatar.getResources().getDimension(R.dimen.dp_25));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, tvFollowAndroidFollow);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameUserName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRural, tvRuralRuralName);
        this.tvRural.setVisibility(tvRuralVisibility);
    }
  }
  // dirty flag: bit 0 userInfo changed, bit 1 rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
