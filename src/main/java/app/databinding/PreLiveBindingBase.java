/*
 * Declares the public view fields and the bindable model used by the pre-live binding.
 * PreLiveBinding fills the view fields from mapped slots and writes mModel in setVariable. The
 * constructor receives nineteen views and keeps eleven. It accepts constIllegal, constInfo,
 * ivAddCover, llAgreement, llSetting, tvIllegalReason, tvIllegalTime and viewCoverBackground but
 * does not store them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.vm.PreLiveViewModel;

public abstract class PreLiveBindingBase extends ViewDataBinding  {

    /**
     * Null until setVariable receives the model id. executeBindings reads it once per pass into a
     * local variable, so all groups in one pass use the same model.
     */
    @Bindable
    public PreLiveViewModel mModel;

    @NonNull
    public final ImageView addButton;
    @NonNull
    public final ImageView coverImage;
    /**
     * Two-way: executeBindings writes model.title here, and the coverTextWatcher of PreLiveBinding
     * copies edits back.
     */
    @NonNull
    public final EditText noticeInput;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView tvLabelCover;
    @NonNull
    public final TextView tvLabelNotice;
    @NonNull
    public final TextView tvLabelWords;
    @NonNull
    public final TextView tvLabelWarn;
    @NonNull
    public final TextView tvLabelAction;
    /**
     * Shown only while model.title is empty; otherwise executeBindings sets it to GONE.
     */
    @NonNull
    public final ImageView wordButton;

public PreLiveBindingBase(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ConstraintLayout constIllegal
            , ConstraintLayout constInfo
            , EditText noticeInput
            , ImageView ivAddCover
            , ImageView coverImage
            , ImageView addButton
            , ImageView wordButton
            , LinearLayout llAgreement
            , LinearLayout llSetting
            , TextView tvLabelCover
            , TextView ruleText
            , TextView tvIllegalReason
            , TextView tvIllegalTime
            , TextView tvLabelNotice
            , TextView tvLabelWords
            , TextView tvLabelWarn
            , TextView tvLabelAction
            , View viewCoverBackground
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.noticeInput = noticeInput;
        this.coverImage = coverImage;
        this.addButton = addButton;
        this.wordButton = wordButton;
        this.tvLabelCover = tvLabelCover;
        this.ruleText = ruleText;
        this.tvLabelNotice = tvLabelNotice;
        this.tvLabelWords = tvLabelWords;
        this.tvLabelWarn = tvLabelWarn;
        this.tvLabelAction = tvLabelAction;
    }

}
