/*
 * Abstract binding for the release detail screen. It keeps three section containers, the text
 * input, four shaped images, a back image, a list, five text views and a linear layout as final
 * public fields, plus a bindable view model. Subclasses pass every view once through the
 * constructor, which maps parameters onto fields as described at that constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import jr.yaodian.shortvideo.vm.ReleaseAllDetailViewModel;

abstract public class ReleaseAllDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootBottom;
    @NonNull
    public final ConstraintLayout rootMiddle;
    @NonNull
    public final ConstraintLayout rootTop;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ShapeableImageView ivCover;

    @NonNull
    public final ShapeableImageView ivFilter;

    @NonNull
    public final ShapeableImageView ivMusic;
    @NonNull
    public final ShapeableImageView ivVideoCover;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final LinearLayout ll;


    @Bindable
    public ReleaseAllDetailViewModel viewModel;

    /**
     * frameInput, frameHint and viewLine are accepted but not stored, llCover becomes ll, and
     * shapeableBackground becomes ivVideoCover. ivMusic comes before ivFilter in the parameters,
     * so swapped arguments would cross those fields.
     */
    public ReleaseAllDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootTop, ConstraintLayout rootMiddle, ConstraintLayout rootBottom, EditText etInput,
                                   FrameLayout frameInput, FrameLayout frameHint, ImageView ivClose, ShapeableImageView ivCover, ShapeableImageView ivMusic, ShapeableImageView ivFilter,
                                   ShapeableImageView shapeableBackground, LinearLayout llCover, RecyclerView recyclerView, TextView tvTitle, TextView tvSubtitle,
                                   TextView tvCount, TextView tvConfirm, TextView tvHint, View viewLine) {
        // localFieldCount is forwarded to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.rootTop = rootTop;
        this.rootMiddle = rootMiddle;
        this.rootBottom = rootBottom;

        this.etInput = etInput;

        // The ivClose parameter is stored in the field named ivBack.
        this.ivBack = ivClose;
        this.ivCover = ivCover;
        this.ivMusic = ivMusic;
        this.ivFilter = ivFilter;
        this.ivVideoCover = shapeableBackground;

        // The RecyclerView is stored as given, and the fields below follow the parameter order up
        // to tvHint.
        this.recyclerView = recyclerView;

        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;

        this.tvCount = tvCount;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.ll = llCover;
    }

}
