/*
 * Declares the setting row's five views and its one bindable variable, the owning SettingItemView.
 * The views arrive through the constructor and never change, while the variable is set through the
 * abstract setter, which the concrete binding implements to schedule a rebind.
 */
package jr.yaodian.tv.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.ui.personal.widget.SettingItemView;

/**
 * Binding of view_setting_item, the row SettingItemView inflates into itself: a label, an editable
 * field and a read-only text on the right, an action icon and a divider.
 */
public abstract class ViewSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final View viewLine;

  /**
   * Null until setSettingItemView runs; the concrete binding reads it for the text watcher and the
   * edit-type visibility.
   */
  @Bindable
  protected SettingItemView mSettingItemView;

  protected ViewSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editContent, ImageView ivAction, TextView tvContent, TextView tvItem, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.ivAction = ivAction;
    this.tvContent = tvContent;
    this.tvItem = tvItem;
    this.viewLine = viewLine;
  }

  public abstract void setSettingItemView(@Nullable SettingItemView settingItemView);

  /**
   * Returns the last value set, or null before any.
   */
  @Nullable
  public SettingItemView getSettingItemView() {
    return mSettingItemView;
  }
}
