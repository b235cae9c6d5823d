/* Stand-in for WheelView's selection listener (com.github.gzu-liyujiang:WheelView, not served): the one call the app's wheels make. */
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelSelected(WheelView view, int position);
}
