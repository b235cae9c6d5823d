/*
 * Click listener for NearLocationActivity whose branch comes from the caller's int. Type 0 ends
 * the screen with RESULT_OK and a NearLocationEntity holding only the typed address under
 * "selected_location"; any other type cancels the current search job, if any, and asks the view
 * model to search with the search box text.
 */
package app.injection;

import android.content.Intent;
import android.view.View;

import app.databinding3.NearLocationBinding;

import jr.yaodian.repository.model.home.NearLocationEntity;
import jr.yaodian.shortvideo.activity.NearLocationActivity;
import jr.yaodian.shortvideo.vm.NearLocationViewModel;
import kotlinx.coroutines.Job;

public final class NearLocationClickListener implements View.OnClickListener {
  public final int type;

  public final NearLocationActivity activity;

  public final NearLocationBinding binding;

  public NearLocationClickListener(NearLocationActivity nearLocationActivity,
      NearLocationBinding nearLocationBinding, int i) {
    type = i;
    this.activity = nearLocationActivity;
    this.binding = nearLocationBinding;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0 : {
        // Returns the typed address as the selected location.
        activity.setResult(-1,
            new Intent()
                .putExtra("selected_location",
                    new NearLocationEntity(binding.addressText.getText().toString(), null, null, null, null, null, null, null, null, null, null, null, null, null)));
        // The result is set before finishing so the caller receives it.
        activity.finish();
        return;
      }
      default : {
        Job job = activity.getSearchJob();
        if (job != null) {
          job.cancel(null);
        }
        // With a null view model no search starts, though the old job has already been cancelled.
        NearLocationViewModel it = activity.getViewModel();
        if (it != null) {
          it.searchNearLocation(binding.searchInput.getText().toString());
        }
        return;
      }
    }
  }
}
