/*
 * Stores four views of a cover item as public final fields for subclasses such as LiveCoverBinding
 * to fill. The constructor receives six views but keeps only constAddCover, deleteImage, tipText
 * and its coverImage argument, which it exposes under the name coverImageView. It drops
 * coverLayout and addImage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoverItemBindingBase extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout constAddCover;
    @NonNull
    public final ImageView coverImageView;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final TextView tipText;

public CoverItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout constAddCover
            , ConstraintLayout coverLayout
            , ImageView addImage
            , ImageView coverImage
            , ImageView deleteImage
            , TextView tipText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.constAddCover = constAddCover;
        this.coverImageView = coverImage;
        this.deleteImage = deleteImage;
        this.tipText = tipText;
    }

}
