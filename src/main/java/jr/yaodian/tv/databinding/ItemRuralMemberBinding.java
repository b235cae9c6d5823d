/*
 * Holds the avatar, name and follow views of the item_rural_member layout together with the
 * UserInfoEntity shown in them. Its static factories either inflate that layout or attach to a
 * view already inflated from it, and every path ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id. A subclass implements setUserInfo and copies the entity into the views.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.data.model.login.UserInfoEntity;

public abstract class ItemRuralMemberBinding extends ViewDataBinding {
    @Bindable
    protected UserInfoEntity mUserInfo;

    public final ImageView ivAvatar;
    public final TextView tvFollow;
    public final TextView tvName;
    /**
     * The subclass passes in views it has already found in the layout. These final references stay
     * fixed for the life of the binding.
     */
    protected ItemRuralMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvFollow, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
    }
    public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

    public UserInfoEntity getUserInfo() {
        return mUserInfo;
    }
    public static ItemRuralMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. root supplies layout params, and
        // attachToRoot decides whether the row is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRuralMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRuralMemberBinding>inflateInternal(inflater, R.layout.item_rural_member, root, attachToRoot, component);
    }
    public static ItemRuralMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRuralMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the row comes back detached, and its layout params are not resolved
        // against any container.
        return ViewDataBinding.<ItemRuralMemberBinding>inflateInternal(inflater, R.layout.item_rural_member, null, false, component);
    }
    public static ItemRuralMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRuralMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from item_rural_member; the layout id selects which
        // binding type is built for the cast.
        return (ItemRuralMemberBinding)bind(component, view, R.layout.item_rural_member);
    }
}
