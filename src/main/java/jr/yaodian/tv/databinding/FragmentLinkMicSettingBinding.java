/*
 * Declares the avatar image and the check box of fragment_link_mic_setting, plus inflate and bind
 * factories. Both factories resolve the concrete binding through the default data binding
 * component.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.ImageView;

import jr.yaodian.tv.R;

/**
 * Binding of layout fragment_link_mic_setting: the views its one caller, `LinkMicSettingFragment`, uses.
 */
public abstract class FragmentLinkMicSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final CheckBox enableCheckBox;

    /**
     * Views arrive by position. The subclass's argument order must match this parameter list.
     */
    protected FragmentLinkMicSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, CheckBox enableCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.enableCheckBox = enableCheckBox;
    }

    /**
     * The inflated tree is attached only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static FragmentLinkMicSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentLinkMicSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_mic_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view inflated from fragment_link_mic_setting.
     */
    public static FragmentLinkMicSettingBinding bind(@NonNull View view) {
        return (FragmentLinkMicSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_link_mic_setting);
    }
}
