/*
 * Touch listener with three behaviors picked by the constructor: type 0 drags a
 * ChooseCoverActivity's cover indicator and seeks, type 1 forwards to a GestureDetector, type 2
 * marks a ReleaseActivity's view model as touching on ACTION_UP. The drag stores the finger's
 * offset inside the view in the activity's touchOffsetX on ACTION_DOWN and reuses it on every
 * ACTION_MOVE, so the view keeps its grab point.
 */
package app.injection;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.databinding3.CutVideoBinding;

import com.common.base.BaseActivity;

import jr.yaodian.tv.ui.video.activity.ChooseCoverActivity;
import jr.yaodian.tv.ui.home.activity.ReleaseActivity;
import jr.yaodian.tv.ui.home.vm.ReleaseViewModel;

public final class CoverTouchListener implements View.OnTouchListener {
  public final int type;

  public final Object target;

  public CoverTouchListener(GestureDetector gestureDetector) {
    type = 1;
    this.target = gestureDetector;
  }

  public CoverTouchListener(ChooseCoverActivity activity) {
    type = 0;
    this.target = activity;
  }

  public CoverTouchListener(ReleaseActivity activity) {
    type = 2;
    this.target = activity;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    switch (type) {
      case 0 : {
        // Drags the cover indicator across the frame strip and seeks to the matching time.
        ChooseCoverActivity activity = (ChooseCoverActivity) target;
        // The touched view is the indicator itself; minX and maxX keep its padded content within
        // one strip width from its layout left.
        int minX = view.getLeft() - view.getPaddingLeft();
        int contentWidth = view.getWidth() - view.getPaddingRight() - view.getPaddingLeft();
        int left = view.getLeft();
        int maxX = ((CutVideoBinding) activity.getBinding()).recycler.getWidth() + left - contentWidth - view.getPaddingLeft();
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
          if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_MOVE) {
              // E.g. grabbed 12 px into the view, a finger at rawX 200 sets x to 188 before
              // clamping.
              float x = motionEvent.getRawX() - activity.touchOffsetX;
              float maxXF = maxX;
              if (x >= maxXF) {
                x = maxXF;
              }
              float minXF = minX;
              if (x <= minXF) {
                x = minXF;
              }
              view.setX(x);
              activity.seekTo((long) ((x - minXF) * activity.getThumbnailFetcher().getTotalDuration() / ((CutVideoBinding) activity.getBinding()).recycler.getWidth()));
              return true;
            }
            // Other actions are consumed with no seek; UP and CANCEL fall through to seek once
            // more from the view's final x.
            if (action != MotionEvent.ACTION_CANCEL) {
              return true;
            }
          }
          float offset = view.getX() - minX;
          activity.seekTo((long) (activity.getThumbnailFetcher().getTotalDuration() * offset / ((CutVideoBinding) activity.getBinding()).recycler.getWidth()));
        } else {
          activity.touchOffsetX = motionEvent.getRawX() - view.getX();
        }
        return true;
      }
      case 1 : {
        GestureDetector gestureDetector = (GestureDetector) target;
        return gestureDetector.onTouchEvent(motionEvent);
      }
      default : {
        BaseActivity activity = (ReleaseActivity) target;
        // A null view model is skipped, and every action is consumed either way.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
          ReleaseViewModel model = (ReleaseViewModel) activity.getViewModel();
          if (model != null) {
            model.setTouching(true);
          }
        }
        return true;
      }
    }
  }
}
