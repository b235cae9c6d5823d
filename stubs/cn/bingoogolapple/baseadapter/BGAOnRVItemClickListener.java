/* Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter, not served here): a tap on a
 * list row; position is the row in the adapter's data (headers not counted). */
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
