package jr.yaodian.tv.clip;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The cover-crop view of ClipImageActivity (type 1). Its caller uses the same two members as the
 * other crop view (setImageSrc, clip), so it is that view.
 */
public class ClipCoverLayout extends ClipViewLayout {

    public ClipCoverLayout(Context context) {
        super(context);
    }

    public ClipCoverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
