/*
 * Declares the views and the single view-model variable of browse_images, and gives two ways to
 * get the concrete binding: inflate builds the view tree and the binding together, and bind
 * attaches a binding to a tree already inflated from that layout. Both use the app-wide default
 * DataBindingComponent.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.MultiTouchViewPager;

import jr.yaodian.tv.R;
import jr.yaodian.tv.im.viewModel.BrowseChatImageViewModel;
import jr.yaodian.tv.widget.TitleView;

/**
 * The binding of the chat's picture browser (layout browse_images): the title bar and the pager,
 * and the page's view model.
 */
public abstract class BrowseImagesBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MultiTouchViewPager pager;

  /**
   * Holds the last value handed to the subclass's setter. It is null until a setter call, and the
   * getter returns it as is.
   */
  @Bindable
  protected BrowseChatImageViewModel mBrowseChatImageViewModel;

  protected BrowseImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, MultiTouchViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.pager = pager;
  }

  public abstract void setBrowseChatImageViewModel(@Nullable BrowseChatImageViewModel viewModel);

  @Nullable
  public BrowseChatImageViewModel getBrowseChatImageViewModel() {
    return mBrowseChatImageViewModel;
  }

  /**
   * The tree is added to root only when root is non-null and attachToRoot is true. A null root
   * also leaves the layout's own layout_ attributes unapplied.
   */
  @NonNull
  public static BrowseImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BrowseImagesBinding>inflateInternal(inflater, R.layout.browse_images, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BrowseImagesBinding bind(@NonNull View view) {
    return (BrowseImagesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.browse_images);
  }
}
