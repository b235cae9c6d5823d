package com.zalnelor.emoji.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import jr.yaodian.tv.widget.MyFlowLayout;

/**
 * A view group that lays its children out left to right and starts a new line when the next child
 * does not fit (the project's MyFlowLayout), under the name the live room's quick-text panel
 * (EasierTextLayout), its one user, gives it.
 */
public class FlowLayout extends MyFlowLayout {
    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
