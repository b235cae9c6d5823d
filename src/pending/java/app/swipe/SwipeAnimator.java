/*
 * Runnable that places two views of a SwipeLayout according to its field a: for 1 and 3 it sets
 * v's x to o, for 2 and 3 it sets w's x to minus its own width; other values change nothing.
 */
package app.swipe;

import android.view.View;

import com.zerobranch.layout.SwipeLayout;

public class SwipeAnimator implements Runnable {

  public final SwipeLayout layout;

  public SwipeAnimator(SwipeLayout layout) {
    this.layout = layout;
  }

  @Override
  public void run() {
    // 1: left side swiped, 2: right side swiped, 3: both sides swiped
    if (layout.a == 1) {
      layout.v.setX(layout.o);
    } else if (layout.a == 2) {
      View w = layout.w;
      w.setX(-w.getWidth());
    } else if (layout.a == 3) {
      layout.v.setX(layout.o);
      View w = layout.w;
      w.setX(-w.getWidth());
    }
  }
}
