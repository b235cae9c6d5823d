/*
 * Abstract binding base that stores the content TextView handed in by a subclass, after
 * ViewDataBinding's setup with the given binding component, root and observed-field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReleaseOneBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvContent;

    public DialogReleaseOneBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContent, TextView tvConfirm, View viewLineHorizontal) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;


    }

}
