/*
 * Gives typed access to feedback_activity through the title bar, the EditText and the two
 * TextViews for info and count. It also carries a FeedbackViewModel as the bindable
 * feedbackViewModel variable. The static factories resolve to ViewDataBinding.bind or
 * inflateInternal, keyed by R.layout.feedback_activity, and use DataBindingUtil's default
 * component when none is passed. The model is set through the abstract setter, called by name or
 * through setVariable, and the getter only returns the field.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.personal.FeedbackViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView countText;

  /**
   * The field is public and writable, so a direct assignment skips the subclass setter. The getter
   * returns whatever was last stored, which is null by default.
   */
  @Bindable
  public FeedbackViewModel feedbackViewModel;

  /**
   * The views come in already found, in the order edit, info, title, count, which does not depend
   * on their order in the layout. The field count is passed on to ViewDataBinding.
   */
  public FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView infoText, TitleView titleView, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.infoText = infoText;
    this.titleView = titleView;
    this.countText = countText;
  }

  public abstract void setFeedbackViewModel(@Nullable FeedbackViewModel feedbackViewModel);

  @Nullable
  public FeedbackViewModel getFeedbackViewModel() {
    return feedbackViewModel;
  }

  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackActivityBinding)bind(component, view, R.layout.feedback_activity);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeedbackActivityBinding)inflateInternal(inflater, R.layout.feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: adding the returned root to a container or setting it as
    // content is left to the caller.
    return (FeedbackActivityBinding)inflateInternal(inflater, R.layout.feedback_activity, null, false, component);
  }
}
