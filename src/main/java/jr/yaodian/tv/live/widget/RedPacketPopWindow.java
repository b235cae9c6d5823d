/*
 * An empty FrameLayout that can only be built in code, because its single constructor takes just a
 * Context.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class RedPacketPopWindow extends FrameLayout {

    public RedPacketPopWindow(@NonNull Context context) {
        super(context, null);
    }
}
