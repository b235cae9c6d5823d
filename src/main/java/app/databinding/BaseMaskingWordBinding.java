/*
 * Abstract ViewDataBinding extended by MaskingWordBinding; after the superclass call it keeps the
 * single EditText as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMaskingWordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMaskingWord;

  public BaseMaskingWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMaskingWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMaskingWord = etMaskingWord;
  }
}
