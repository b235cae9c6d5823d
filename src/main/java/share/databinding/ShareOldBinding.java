/*
 * Declares the views of the share layout bound to ShareOldViewModel, namely close and cover images
 * plus three share icons with labels, along with a bindable view model. ShareOldBindingImpl reads
 * that model's click handler and attaches it to all six share views.
 */
package share.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tv.fenrorix.share.vm.ShareOldViewModel;

public abstract class ShareOldBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView firstShareIcon;
    @NonNull
    public final ImageView secondShareIcon;
    @NonNull
    public final ImageView thirdShareIcon;
    @NonNull
    public final TextView firstShareLabel;
    @NonNull
    public final TextView secondShareLabel;
    @NonNull
    public final TextView thirdShareLabel;
    // variables
    @Bindable
    public ShareOldViewModel viewModel;

    /**
     * Parameters arrive in layout order and are renamed: the friend, save and wx views become the
     * first, second and third icon and label fields.
     */
    public ShareOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constShare
        , ImageView ivClose
        , ImageView ivCover
        , ImageView ivFriend
        , ImageView ivSave
        , ImageView ivWx
        , TextView tvFriend
        , TextView tvSave
        , TextView tvShareTitle
        , TextView tvWx
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = ivClose;
        this.coverImage = ivCover;
        this.firstShareIcon = ivFriend;
        this.secondShareIcon = ivSave;
        this.thirdShareIcon = ivWx;
        this.firstShareLabel = tvFriend;
        this.secondShareLabel = tvSave;
        this.thirdShareLabel = tvWx;
    }
}
