/*
 * Holds three of the seven views handed in by AgreementBinding as public final fields: the
 * tv_agree, tv_read and tv_un_agree text views. The scroll container, the content and tips texts
 * and the plain view are accepted by the constructor but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementBindingBase extends ViewDataBinding  {

    @NonNull
    public final TextView agreeButton;
    @NonNull
    public final TextView readText;
    @NonNull
    public final TextView unAgreeButton;

/**
 * The subclass call fixes the argument order, with agreeButton from slot 7 and unAgreeButton from
 * slot 6, so swapping two arguments silently swaps the buttons.
 */
public AgreementBindingBase(Object bindingComponent, View root, int localFieldCount
            , NestedScrollView scrollContent
            , TextView agreeButton
            , TextView contentText
            , TextView infoTipsText
            , TextView readText
            , TextView unAgreeButton
            , View view
    ) {
        super(bindingComponent, root, localFieldCount);
        this.agreeButton = agreeButton;
        this.readText = readText;
        this.unAgreeButton = unAgreeButton;
    }

}
