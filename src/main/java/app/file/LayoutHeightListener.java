/*
 * Listens for global layout passes and, when the visible window frame height differs from the last
 * height stored on the host, sets the host's layout height to match and requests a new layout.
 */
package app.file;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActivityViewHolder host;

    public LayoutHeightListener(ActivityViewHolder host) {
        this.host = host;
    }

    // Fits the content height to the visible window frame, e.g. while the soft keyboard covers part of it.
    @Override
    public final void onGlobalLayout() {
        Rect r = new Rect();
        View view = host.getView();
        if (view != null) {
            view.getWindowVisibleDisplayFrame(r);
        }
        // This is the visible frame height. The host keeps the last one through getInsertIndex and
        // setInsertIndex, so a pass with an unchanged height does no work.
        int heightDifference = r.bottom - r.top;
        if (heightDifference != host.getInsertIndex()) {
            View view1 = host.getView();
            View rootView = view1 != null ? view1.getRootView() : null;
            int rootViewHeight = rootView.getHeight();
            int keyboardHeight = rootViewHeight - heightDifference;
            // Only a loss above a quarter of the root height shrinks the content. With root 2000
            // and visible 1200, the loss of 800 exceeds 500, so the height becomes 1200. With
            // visible 1900, the loss is only 100, so the height stays 2000.
            if (keyboardHeight > rootViewHeight / 4) {
                FrameLayout.LayoutParams layoutParams = host.getLayoutParams();
                layoutParams.height = rootViewHeight - keyboardHeight;
            } else {
                FrameLayout.LayoutParams layoutParams = host.getLayoutParams();
                layoutParams.height = rootViewHeight;
            }
            view1 = host.getView();
            if (view1 != null) {
                view1.requestLayout();
            }
            // The height is stored after the layout request, so the pass triggered by that request
            // finds no change.
            host.setInsertIndex(heightDifference);
        }
    }
}
