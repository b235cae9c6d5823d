package jr.yaodian.tv.view.sidebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import jr.yaodian.tv.live.widget.MyLetterListView;

/**
 * The city page's letter index: the friend list's letter bar ("#" and A to Z down its height);
 * touching or sliding over it reports the letter under the finger, once per letter.
 */
public class SideBar extends MyLetterListView {
    public interface OnLetterSelectedListener {
        void onLetterSelected(String letter);
    }

    private OnLetterSelectedListener listener;
    private int lastIndex = -1;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLetterSelectedListener(OnLetterSelectedListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastIndex = -1;
            return true;
        }
        int index = (int) (event.getY() / getHeight() * LETTERS.length());
        index = Math.max(0, Math.min(LETTERS.length() - 1, index));
        if (index != lastIndex) {
            lastIndex = index;
            if (listener != null) listener.onLetterSelected(LETTERS.substring(index, index + 1));
        }
        return true;
    }
}
