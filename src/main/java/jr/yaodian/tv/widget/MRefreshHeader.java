package jr.yaodian.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The legacy lists' pull-to-refresh header, set on their SmartRefreshLayout: SmartRefreshLayout's
 * classic header (arrow, state text, progress).
 */
public class MRefreshHeader extends ClassicsHeader {
    public MRefreshHeader(Context context) {
        super(context);
    }

    public MRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
