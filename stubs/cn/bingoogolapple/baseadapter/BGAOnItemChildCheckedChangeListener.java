/* Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter, not served here): a checked
 * change of a compound button in a row. */
package cn.bingoogolapple.baseadapter;

import android.view.ViewGroup;
import android.widget.CompoundButton;

public interface BGAOnItemChildCheckedChangeListener {
    void onItemChildCheckedChanged(ViewGroup parent, CompoundButton childView, int position, boolean isChecked);
}
