/*
 * Click listener bound to one page index that switches a ViewPager to it, either the
 * ChooseMusicActivity's or the EditOverlyDialog's, according to the constructor used.
 */
package app.injection;

import android.view.View;

import app.databinding3.ChooseMusicBinding;
import app.databinding3.EditOverlyBinding;

import com.common.base.BaseActivity;

import jr.yaodian.shortvideo.activity.ChooseMusicActivity;
import jr.yaodian.shortvideo.dialog.EditOverlyDialog;

public final class MusicTabClickListener implements View.OnClickListener {
  /**
   * 0 for the activity; any other value takes the dialog branch.
   */
  public final int type;

  public final Object target;

  /**
   * Passed straight to setCurrentItem with no range check here.
   */
  public final int position;

  public MusicTabClickListener(ChooseMusicActivity activity, int position) {
    type = 0;
    this.target = activity;
    this.position = position;
  }

  public MusicTabClickListener(EditOverlyDialog dialog, int position) {
    type = 1;
    this.target = dialog;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0 : {
        BaseActivity activity = (ChooseMusicActivity) target;
        ((ChooseMusicBinding) activity.getBinding()).viewPager.setCurrentItem(position);
        return;
      }
      default : {
        EditOverlyDialog dialog = (EditOverlyDialog) target;
        ((EditOverlyBinding) dialog.getChildBinding()).viewPager.setCurrentItem(position);
        return;
      }
    }
  }
}
