/*
 * Touch listener whose behavior is fixed by the constructor that built it. With a
 * ChooseCoverActivity, a lifted finger moves the indicator to the touched x, clamped to the frame
 * strip, and seeks in proportion; with an AtlasPlayerView, each event goes to onIndicatorTouch and
 * its result is returned.
 */
package app.injection;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.databinding3.CutVideoBinding;

import jr.yaodian.tv.ui.video.activity.ChooseCoverActivity;
import jr.yaodian.shortvideo.widget.AtlasPlayerView;

public final class CoverIndicatorTouchListener implements View.OnTouchListener {
  /**
   * 0 selects the ChooseCoverActivity branch; any other value forwards to the player view.
   */
  public final int type;

  public final Object target;

  public CoverIndicatorTouchListener(ChooseCoverActivity activity) {
    type = 0;
    this.target = activity;
  }

  public CoverIndicatorTouchListener(AtlasPlayerView playerView) {
    type = 1;
    this.target = playerView;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    switch (type) {
      case 0 : {
        // Moves the indicator to the tapped position on the frame strip and seeks there.
        ChooseCoverActivity activity = (ChooseCoverActivity) target;
        ImageView indicator = ((CutVideoBinding) activity.getBinding()).ivIndicator;
        ViewGroup recycler = ((CutVideoBinding) activity.getBinding()).recycler;
        // Clamp bounds for the indicator's x, keeping its padded content within one strip width
        // from its layout left; e.g. left 20, padding 5, content 40, strip 300 give minX 15 and
        // maxX 275.
        int minX = indicator.getLeft() - indicator.getPaddingLeft();
        int contentWidth = indicator.getWidth() - indicator.getPaddingRight() - indicator.getPaddingLeft();
        int left = indicator.getLeft();
        int maxX = recycler.getWidth() + left - contentWidth - indicator.getPaddingLeft();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
          // Adding minX maps a touch at x 0 to the strip start and so to seek time 0.
          float x = motionEvent.getX() + indicator.getLeft() - indicator.getPaddingLeft();
          float maxXF = maxX;
          if (x >= maxXF) {
            x = maxXF;
          }
          float minXF = minX;
          if (x <= minXF) {
            x = minXF;
          }
          // For example, x of 75 past minX on a 300 px strip of total duration 8000 seeks to 2000.
          activity.seekTo((long) (activity.getThumbnailFetcher().getTotalDuration() * (x - minXF) / recycler.getWidth()));
          indicator.setX(x);
        }
        return true;
      }
      default : {
        return ((AtlasPlayerView) target).onIndicatorTouch(view, motionEvent);
      }
    }
  }
}
