package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.databinding.IncludeBindingBase;
import app.databinding.TitleBarBinding;

/**
 * Binding of fragment_web (the H5 page): the included title bar and the container the WebView goes into.
 * The live module's web page inflates the same layout as an IncludeBindingBase (the root as listLayout).
 */
public abstract class FragmentWebBinding extends IncludeBindingBase {
  @NonNull
  public final LinearLayout webContainer;

  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount, (LinearLayout) _root, titleBar);
    this.webContainer = webContainer;
  }
}
