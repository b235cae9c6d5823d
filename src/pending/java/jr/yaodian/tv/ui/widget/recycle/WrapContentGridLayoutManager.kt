package jr.yaodian.tv.ui.widget.recycle

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.AppLogger

class WrapContentGridLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int = 3
) : GridLayoutManager(context, spanCount) {

    /**
     * Exceptions thrown during layout are logged and swallowed, not rethrown. A null message is
     * logged as the text "null".
     */
    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            AppLogger.e(e.message.toString())
        }
    }
}
