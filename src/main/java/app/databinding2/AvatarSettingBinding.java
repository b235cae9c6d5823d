/*
 * Declares the views of an avatar settings screen, including an included TitleBarBinding, and a
 * bindable view model field. A subclass fills the views once through the constructor and drives
 * rebinding from the view model.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.tv.ui.personal.vm.AvatarSettingViewModel;
import app.databinding.TitleBarBinding;

public abstract class AvatarSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final RecyclerView avatarList;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView tipText;

    /**
     * Set it through setVariable in the subclass, which also marks it dirty and requests a rebind.
     * Assigning the field directly skips both.
     */
    @Bindable
    public AvatarSettingViewModel viewModel;

    public AvatarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, ImageView editIcon,
        RecyclerView avatarList, TitleBarBinding titleBar, TextView tipText, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.editIcon = editIcon;
        this.avatarList = avatarList;
        this.titleBar = titleBar;
        this.tipText = tipText;
    }
}
