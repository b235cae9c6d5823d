/*
 * Base binding for the banner layout. It forwards the component, root and observed-field count to
 * ViewDataBinding and exposes the layout's ConstraintLayout as rootLayout for subclasses such as
 * BannerFragmentBinding, which clears its tag after construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class BannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout rootLayout, FrameLayout scrollingImageFront,
      FrameLayout scrollingImageBack, ImageView scrollingImageLeft, ImageView scrollingImageRight,
      RecyclerView scrollingRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
