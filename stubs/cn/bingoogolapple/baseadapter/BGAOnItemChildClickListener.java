/* Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter, not served here): a tap on a
 * child view of a row that the adapter registered with setItemChildClickListener(id). */
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
