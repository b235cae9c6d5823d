/*
 * Abstract binding base for a layout with an edit text, an avatar image, a title text and an
 * included title bar. It also holds a bindable EditPersonalInfoViewModel, which
 * PersonalInfoBinding2 sets through setVariable and reads in executeBindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel;
import app.databinding.TitleBarBinding;

public abstract class PersonalInfoBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView avatarImage;
    /**
     * The included layout's own binding object, not a view; the subclass forwards its lifecycle
     * owner, pending checks and rebinds to it.
     */
    @NonNull
    public final TitleBarBinding includedBar;
    @NonNull
    public final TextView titleText;

    @Bindable
    public EditPersonalInfoViewModel viewModel;

    public PersonalInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layout, EditText editText, ImageView avatarImage
        , TitleBarBinding includedBar, TextView titleText, TextView secondTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.avatarImage = avatarImage;
        this.includedBar = includedBar;
        this.titleText = titleText;
    }
}
