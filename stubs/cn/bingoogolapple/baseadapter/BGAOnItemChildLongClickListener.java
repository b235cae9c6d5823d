/* Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter, not served here): a long press
 * on a child view of a row. */
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildLongClickListener {
    boolean onItemChildLongClick(ViewGroup parent, View childView, int position);
}
