package jr.yaodian.tv.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/** A legacy list's divider: the given drawable between the rows of a vertical list. */
public class DividerDecoration extends DividerItemDecoration {
    public DividerDecoration(Context context, int drawableRes) {
        super(context, VERTICAL);
        Drawable divider = ContextCompat.getDrawable(context, drawableRes);
        if (divider != null) setDrawable(divider);
    }
}
