package com.calvafen.atlas.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the legacy empty page (layout empty_page), used by its one caller,
 * BaseEmptyPage: the picture, the content line and the tips line. It binds no variables.
 */
public abstract class EmptyPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTips;

    protected EmptyPageBinding(DataBindingComponent component, View root, int localFieldCount,
            ImageView ivImg, TextView tvContent, TextView tvTips) {
        super(component, root, localFieldCount);
        this.ivImg = ivImg;
        this.tvContent = tvContent;
        this.tvTips = tvTips;
    }
}
