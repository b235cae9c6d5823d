/*
 * Keeps a delete image and a word text view as public final fields. The constructor takes a
 * setButton image between them but does not store it, and it exposes deleteImage as deleteButton.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WordItemBindingBase extends ViewDataBinding  {

    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final TextView wordText;

public WordItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView deleteImage
            , ImageView setButton
            , TextView wordText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.deleteButton = deleteImage;
        this.wordText = wordText;
    }

}
