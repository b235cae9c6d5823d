/*
 * Exposes the four input views of fragment_pk_start as final fields assigned by a subclass's
 * constructor: two radio buttons, an EditText for an anchor id, and a start button. Each static
 * inflate overload and bind goes through DataBindingUtil's default component, so callers never
 * supply one. The two inflate overloads differ only in whether a parent and attach flag are given.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jr.yaodian.tv.R;

/**
 * Binding of the legacy layout fragment_pk_start; PKStartFragment reads the views below.
 */
public abstract class FragmentPkStartBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbByAnchorId;

  @NonNull
  public final RadioButton rbBySquare;

  @NonNull
  public final EditText etTargetAnchorId;

  @NonNull
  public final Button btnStartPk;

  protected FragmentPkStartBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbByAnchorId, RadioButton rbBySquare, EditText etTargetAnchorId, Button btnStartPk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbByAnchorId = rbByAnchorId;
    this.rbBySquare = rbBySquare;
    this.etTargetAnchorId = etTargetAnchorId;
    this.btnStartPk = btnStartPk;
  }

  @NonNull
  public static FragmentPkStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentPkStartBinding) inflateInternal(inflater, R.layout.fragment_pk_start, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPkStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false. The view is therefore inflated without parent
    // layout parameters, and the caller must add it to a container.
    return (FragmentPkStartBinding) inflateInternal(inflater, R.layout.fragment_pk_start, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPkStartBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_pk_start instead of creating a new tree.
    return (FragmentPkStartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pk_start);
  }
}
