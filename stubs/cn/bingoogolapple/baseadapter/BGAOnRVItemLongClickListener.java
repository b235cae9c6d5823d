/* Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter, not served here): a long press on
 * a list row; true when the press is consumed. */
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemLongClickListener {
    boolean onRVItemLongClick(ViewGroup parent, View itemView, int position);
}
