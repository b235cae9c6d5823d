/*
 * A ScrollView that lets its first child be dragged downward at the top edge and springs it back
 * on release. It reports scroll changes, pull offsets and the release to a ReboundListener.
 * onFinishInflate picks the child and onLayout records its resting bounds. dispatchTouchEvent then
 * moves the child by laying it out again during the drag, and restores it with a 300 ms animation
 * when the touch ends. The normal ScrollView handling still receives every event after this
 * bookkeeping. If there was no child at inflation, the view behaves as a plain ScrollView.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class ReboundScrollView extends ScrollView {
    public Context context;
    public View contentView;
    /**
     * The child's resting bounds: both the drag offsets and the restore after release are measured
     * from these bounds.
     */
    public Rect originalRect = new Rect();
    public boolean atTop = false;
    public boolean atBottom = false;
    /**
     * Set once the child has actually been moved, so that release only animates after a real pull.
     */
    public boolean pulled = false;
    public float downY;
    public ReboundListener listener;

    public ReboundScrollView(Context context) {
        super(context);

        init(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public final void init(Context context){
        this.context = context;
    }

    public final boolean isAtTop(){
        // Also true when the content is shorter than the viewport plus the scroll. For example,
        // content 500 px tall in an 800 px view at scrollY 0 counts as being at the top.
        return getScrollY() == 0 || contentView.getHeight() < getHeight() + getScrollY();
    }

    public final boolean isAtBottom(){
        // True when the viewport's bottom edge, height plus scrollY, reaches or passes the content
        // height.
        return contentView.getHeight() <= getHeight() + getScrollY();
    }

    public final int dipToPx(Context context, float dip){
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; for example, 33 dip at density 1.5 gives 49.5 + 0.5, which
        // is 50.
        return (int) (dip * density + 0.5f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(contentView == null)
            return super.dispatchTouchEvent(ev);

        int action = ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // The edge state and the start position are captured at touch-down and decide
                // whether the following moves count as a pull.
                atTop = isAtTop();
                atBottom = isAtBottom();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (atTop || atBottom) {
                    // The distance is measured from downY, which is the touch-down point or the
                    // point where an edge was last reached.
                    int distance = (int) (ev.getY() - downY);
                    boolean isPulledDown = atTop && distance > 0;

                    if (isPulledDown) {
                        // The child moves half as far as the finger. At density 2 the cap is 200
                        // px: a 300 px drag moves the child 150 px, while a 500 px drag would give
                        // 250 px, so that move is skipped and the child stays where the last
                        // allowed offset put it.
                        int offset = (int) (distance * 0.5f);
                        if(offset <= dipToPx(context, 100)){
                            if(atTop && listener != null) listener.onPulled(offset);

                            // Laying the child out again shifts it without changing the scroll
                            // position; the offset is added to both top and bottom, so the height
                            // is kept.
                            contentView.layout(originalRect.left, originalRect.top + offset, originalRect.right, originalRect.bottom + offset);
                            pulled = true;
                        }
                    }
                } else {
                    // Away from the edges the baseline follows the finger, so a pull only counts
                    // the distance moved after an edge is reached.
                    downY = ev.getY();
                    atTop = isAtTop();
                    atBottom = isAtBottom();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A touch that never moved the child skips the listener and the animation.
                if(pulled) {
                    if(atTop && listener != null) listener.onReleased();

                    // The animation starts at the child's current offset and ends at zero. The
                    // layout below snaps the real position back at once, so only the drawing
                    // slides back.
                    TranslateAnimation animation = new TranslateAnimation(0, 0, contentView.getTop() - originalRect.top,
                            0);
                    animation.setDuration(300);
                    contentView.startAnimation(animation);

                    // 然后把contentView在初始位置摆放好
                    contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);

                    // 将标志位设回false
                    atTop = false;
                    atBottom = false;
                    pulled = false;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onFinishInflate() {
        // Only the first child is tracked, and only children present when inflation finishes; a
        // child added later in code is not picked up.
        if(getChildCount() > 0)
            contentView = getChildAt(0);

        super.onFinishInflate();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if(contentView == null)
            return;

        // Refreshed on every layout pass, so the resting bounds follow size changes.
        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Every scroll change is forwarded with the same new and old offsets that ScrollView
        // reports.
        if(listener != null) listener.onScroll(this, l, t, oldl, oldt);
    }

    public void setReboundScrollListener(ReboundListener listener){
        this.listener = listener;
    }

    public interface ReboundListener{
        void onScroll(ReboundScrollView reboundView, int l, int t, int oldl, int oldt);
        void onPulled(int offset);
        void onReleased();
    }
}
