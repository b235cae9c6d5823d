/*
 * Abstract data-binding base for an app update layout. It keeps final references to four text
 * views and a bindable update entity, all supplied by a concrete subclass that inflates and maps
 * the layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.repository.model.home.AppUpdateEntity;

public abstract class AppUpdateBaseBinding extends ViewDataBinding {
    
    @Bindable
    public AppUpdateEntity appUpdate;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView contentText;

    
    public AppUpdateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView nsv, TextView titleText, TextView versionText, TextView sizeText
        , TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.versionText = versionText;
        this.sizeText = sizeText;
        this.contentText = contentText;
    }

    /**
     * Implemented by the concrete binding; a null entity is allowed.
     */
    public abstract void setAppUpdate(@Nullable AppUpdateEntity appUpdate);
}
