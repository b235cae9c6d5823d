/*
 * Gives typed access to the root layout, avatar image and name text of a user row so callers skip
 * view lookups; UserItemBindingImpl supplies the views.
 */
package share.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UserItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView nameText;

    public UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout
        , ImageView ivAvatar
        , TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = constraintLayout;
        this.ivAvatar = ivAvatar;
        this.nameText = tvName;
    }
}
