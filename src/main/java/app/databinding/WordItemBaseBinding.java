/*
 * Abstract base for a word list item that keeps only the word TextView as a field; the delete
 * ImageView passed to the constructor is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WordItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWord;

  public WordItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWord = tvWord;
  }
}
