/*
 * Gives typed access to the four child views of the user_tag_item layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in the four-argument version, which passes R.layout.user_tag_item to
 * ViewDataBinding.inflateInternal. Every bind overload ends in bind(view, component). The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;

public abstract class UserTagItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final BaseImageView avatarImage;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final TextView nameText;


    /**
     * Stores the views that the subclass has already located; _localFieldCount is the number of
     * observer slots the subclass registers.
     */
    public UserTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, BaseImageView avatarImage, ImageView badgeView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.avatarImage = avatarImage;
        this.badgeView = badgeView;
        this.nameText = nameText;
    }

    @NonNull
    public static UserTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view detached, so the caller
        // must add it to a parent itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @Deprecated
    public static UserTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserTagItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_tag_item, root, attachToRoot, component);
    }

    public static UserTagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserTagItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing R.layout.user_tag_item tells ViewDataBinding which binding to build, so view
        // must be the root of that layout for the cast to hold.
        return (UserTagItemBinding) ViewDataBinding.bind(component, view, R.layout.user_tag_item);
    }
}
