/* Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter, not served here): a touch on a
 * child view of a row. */
package cn.bingoogolapple.baseadapter;

import android.view.MotionEvent;
import android.view.View;

public interface BGAOnRVItemChildTouchListener {
    boolean onRvItemChildTouch(BGARecyclerViewHolder holder, View childView, MotionEvent event);
}
