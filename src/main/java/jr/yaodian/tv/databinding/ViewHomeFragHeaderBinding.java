/*
 * Holds the twelve views of the view_home_frag_header layout plus one bindable HomeViewModel; the
 * views include a Banner carousel, a RecyclerView, two ConstraintLayouts, a CardView and several
 * image and text views. The concrete subclass supplies the views through the constructor and
 * implements setHomeViewModel to push model data into them. The model stays stored in
 * mHomeViewModel for getHomeViewModel. Callers create an instance through the static inflate
 * overloads or wrap an existing tree with bind, all of which resolve the view_home_frag_header
 * layout through the data binding library.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.home.vm.HomeViewModel;

public abstract class ViewHomeFragHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardAddRural;

  @NonNull
  public final ConstraintLayout constHeader;

  @NonNull
  public final ConstraintLayout constSearch;

  @NonNull
  public final ImageView ivAddRural;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerHotRural;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final View viewRedPoint;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; each view reference
   * is final and assigned once here.
   */
  protected ViewHomeFragHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CardView cardAddRural, ConstraintLayout constHeader,
      ConstraintLayout constSearch, ImageView ivAddRural, ImageView ivMessage, ImageView ivSearch,
      RecyclerView recyclerHotRural, TextView tvMore, TextView tvMsgCount, TextView tvRecommend,
      View viewRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardAddRural = cardAddRural;
    this.constHeader = constHeader;
    this.constSearch = constSearch;
    this.ivAddRural = ivAddRural;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.recyclerHotRural = recyclerHotRural;
    this.tvMore = tvMore;
    this.tvMsgCount = tvMsgCount;
    this.tvRecommend = tvRecommend;
    this.viewRedPoint = viewRedPoint;
  }

  /**
   * Abstract so the subclass can also mark its bindings dirty and schedule a rebind whenever the
   * model is replaced; null is accepted.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static ViewHomeFragHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeFragHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeFragHeaderBinding>inflateInternal(inflater, R.layout.view_home_frag_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeFragHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeFragHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeFragHeaderBinding>inflateInternal(inflater, R.layout.view_home_frag_header, null, false, component);
  }

  @NonNull
  public static ViewHomeFragHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeFragHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeFragHeaderBinding)bind(component, view, R.layout.view_home_frag_header);
  }
}
