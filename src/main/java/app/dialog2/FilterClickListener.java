/*
 * One listener class serves three views of the record filter panel, and type selects which. Types
 * 0 and 1 switch the shared RecyclerView between the filter adapter and the animation filter
 * adapter. They also mark the matching label as selected and enable the close button only when
 * that tab holds a path. Any other type clears the active tab: it disables the clicked view,
 * reports the current path to the listener, then resets that tab's selection and path to null.
 */
package app.dialog2;

import android.text.TextUtils;
import android.view.View;

import jr.yaodian.tv.ui.video.dialog.RecordFilterDialog;

import app.databinding3.FilterBaseBinding;

public final class FilterClickListener implements View.OnClickListener {
  /**
   * 0 selects the filterText tab, 1 the dynamicFilterText tab, and any other value acts as the
   * clear action.
   */
  public final int type;

  public final FilterBaseBinding binding;

  public final RecordFilterDialog dialog;

  @Override
  public final void onClick(View v) {
    switch (type) {
      case 0: {
        FilterBaseBinding binding = this.binding;
        RecordFilterDialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "");
        // Clicking the tab that is already selected does nothing, so its adapter is not set again.
        if (!v.isSelected()) {
          binding.filterText.setSelected(true);
          binding.dynamicFilterText.setSelected(false);
          binding.recyclerView.setAdapter(dialog.getFilterAdapter());
          // Example: a null or empty filterPath leaves the close button disabled, and any
          // non-empty path enables it.
          dialog.getChildBinding().closeButton.setEnabled(!TextUtils.isEmpty(dialog.filterPath));
        }
        break;
      }
      case 1: {
        FilterBaseBinding binding = this.binding;
        RecordFilterDialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "");
        if (!v.isSelected()) {
          binding.filterText.setSelected(false);
          binding.dynamicFilterText.setSelected(true);
          binding.recyclerView.setAdapter(dialog.getAnimationFilterAdapter());
          dialog.getChildBinding().closeButton.setEnabled(!TextUtils.isEmpty(dialog.animationFilterPath));
        }
        break;
      }
      default: {
        FilterBaseBinding binding = this.binding;
        RecordFilterDialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "");
        v.setEnabled(false);
        // filterText's selected state decides which path is cleared; if it is not selected, the
        // animation path is the one reset.
        if (binding.filterText.isSelected()) {
          RecordFilterDialog.OnFilterPickListener listener = dialog.listener;
          if (listener != null) {
            // The listener receives the path that is about to be cleared, before it is set to
            // null.
            listener.onFilterChanged(dialog.filterPath);
          }
          dialog.updateFilterSelection(null);
          dialog.filterPath = null;
        } else {
          RecordFilterDialog.OnFilterPickListener listener = dialog.listener;
          if (listener != null) {
            listener.onAnimationChanged(dialog.animationFilterPath);
          }
          dialog.updateAnimationSelection(null);
          dialog.animationFilterPath = null;
        }
      }
    }
  }

  public FilterClickListener(FilterBaseBinding binding, RecordFilterDialog dialog, int type) {
    super();
    this.type = type;
    this.binding = binding;
    this.dialog = dialog;
  }
}
