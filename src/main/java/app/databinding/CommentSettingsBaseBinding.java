/*
 * Abstract base for the comment-settings layout binding. Subclasses pass the mapped frames,
 * selection icons, title and divider views into its constructor by position, and the constructor
 * forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommentSettingsBaseBinding extends ViewDataBinding  {

  public CommentSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAll
, FrameLayout flMirror
, FrameLayout flOnlyFans
, FrameLayout flOnlyFollow
, ImageView ivAllowComments
, ImageView ivSelectAll
, ImageView ivSelectOnlyFans
, ImageView ivSelectOnlyFollow
, TextView tvTitle
, View viewLine
) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
