/*
 * Abstract binding base that exposes an icon, a title text and a ViewPager2 as final fields. Its
 * constructor fills them once, from views its subclass maps out of the inflated layout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PagerBinding extends androidx.databinding.ViewDataBinding {
    public PagerBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvTitle, androidx.viewpager2.widget.ViewPager2 vpUi) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.vpUi = vpUi;
    }

    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpUi;
}
