package com.zalnelor.emoji.widget;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** One quick-text tag of the live room's quick-text panel (EasierTextLayout), which sets its style and text. */
public class TagTextView extends AppCompatTextView {
    public TagTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
    }
}
