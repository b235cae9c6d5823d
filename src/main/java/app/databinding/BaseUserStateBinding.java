/*
 * Abstract binding base that stores an avatar ImageView and name and state TextViews for a user
 * row. The constructor receives four views in layout order and keeps three, so stateView comes
 * from the fourth argument, after expandView, and localFieldCount is forwarded to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseUserStateBinding extends ViewDataBinding {

    @NonNull public final ImageView avatarView;
    @NonNull public final TextView nameView;
    @NonNull public final TextView stateView;

    public BaseUserStateBinding(Object bindingComponent, View rootElement,
                                    int localFieldCount, ImageView avatarView
                , TextView nameView
                , TextView expandView
                , TextView stateView) {
        super(bindingComponent, rootElement, localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.stateView = stateView;
    }
}
