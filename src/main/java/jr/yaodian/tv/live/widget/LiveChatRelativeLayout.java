/*
 * A horizontal pager that lays its children side by side, with the second child at scroll X zero,
 * and slides a separate ExpandMsgView panel in from the right edge. A GestureDetector's onScroll
 * moves the pages or drags the panel as the finger moves, and its onFling reports swipes. On
 * ACTION_UP, onTouchEvent uses the total horizontal travel to change page, settle back, or settle
 * the panel. The per-gesture fields currentPage, dragging, panelLocked, lastDragX and hasScrolled
 * are shared by these callbacks and reset when each gesture ends. Page moves animate through the
 * Scroller and computeScroll, while panel moves use setX or a translationX animator.
 */
package jr.yaodian.tv.live.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

import jr.yaodian.tv.app.TitanApplication;

public class LiveChatRelativeLayout extends FrameLayout {
	/**
	 * Raised by gestures: onPageBack after moving to a lower page, onSwipeLeft or onSwipeRight on
	 * a fling on page 1, and onExpandChanged when the panel is animated open or closed.
	 */
	public static interface SwipeListener {
        void onPageBack();
        void onTap();
        void onSwipeLeft();
        void onSwipeRight();
        void onExpandChanged(boolean expanded);
        void onLongPress();
    }
    /**
     * Screen width from the application, used to park the panel off screen and to derive
     * swipeThreshold.
     */
    int screenWidth;

    private Scroller scroller = null;
    // 上一次触摸的X坐标
    private float touchX = 0;
    // 当前显示的页面
    private int currentPage = 1;
    
    /**
     * X of ACTION_DOWN, the origin for the travel measured on ACTION_UP.
     */
    private float downX = 0;
    /**
     * Static, so every instance shares it and each init overwrites it with a third of the screen
     * width, e.g. 1080 gives 360.
     */
    public static int swipeThreshold = 300;
    /**
     * Minimum travel in pixels for a fling to count as a swipe and for a panel drag to open or
     * close it.
     */
    public float minOffset = 120;
    /**
     * At zero, any nonzero horizontal fling velocity passes.
     */
    private float minFlingVelocity = 0;
    private boolean canScroll = true;
    private GestureDetector gestureDetector;
    /**
     * False by default, so every touch is refused until setTouchEnable(true).
     */
    private boolean touchEnabled = false;
    private SwipeListener swipeListener;
    private ExpandMsgView expandView;
    private boolean expanded = false;

    /**
     * Set in dragExpandView and cleared by settleExpandView or ACTION_CANCEL; while true,
     * ACTION_UP does not switch pages.
     */
    private boolean dragging = false;
    private int dragDistance;
    /**
     * Once set, dragExpandView does nothing until the gesture ends.
     */
    private boolean panelLocked = false;
    /**
     * Cumulative panel offset already applied in this gesture, so dragExpandView adds only the
     * change.
     */
    private float lastDragX = 0.0F;
    /**
     * Set by onScroll or onFling, so ACTION_UP ignores gestures without movement, such as taps.
     */
    private boolean hasScrolled = false;

    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        super.onTouchEvent(event);
        // The detector runs before the switch, so onScroll and onFling (which fires on the UP
        // event itself) have updated hasScrolled and dragging before ACTION_UP reads them.
        this.gestureDetector.onTouchEvent(event);
        // While a page animation runs, every event except DOWN is consumed without page logic.
        if (null != scroller && !scroller.isFinished()
                && event.getAction() != MotionEvent.ACTION_DOWN) {

            return true;
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchX = x;
			this.downX = x;
		    break;
		case MotionEvent.ACTION_MOVE:
		    break;
		case MotionEvent.ACTION_UP:
			if (!hasScrolled) {
			    break;
			}
			this.dragDistance = (int) (x - this.downX);
			// Page 0 has no lower page, so rightward travel is discarded.
			if ((this.currentPage == 0) && (x > this.downX)) {
			    this.dragDistance = 0;
			}
			if (this.currentPage == 1) {
				if (this.dragging) {
				    settleExpandView(x - this.downX);	
				    this.lastDragX = 0.0F;
				    this.hasScrolled = false;
					this.panelLocked = false;
				    return true;
				}
			    // On page 1, leftward travel belongs to the panel, so it never advances the page.
			    if (x < this.downX) {
			    	this.dragDistance = 0;
			    }
			}
			if (this.canScroll && !this.dragging) {
				// With threshold 360, dragging 400 pixels right on page 1 scrolls to page 0 and
				// calls onPageBack; 200 pixels falls through to settlePage.
				if ((this.dragDistance > swipeThreshold) && (this.currentPage > 0)) {
					scrollToPage(this.currentPage -1);
					
					if (this.swipeListener != null) {
					    this.swipeListener.onPageBack();
					}
				} else if ((this.dragDistance < -swipeThreshold)
						&& (this.currentPage < getChildCount() - 1)) {
					scrollToPage(this.currentPage + 1);
				} else {
					settlePage();
				}
			}
			// dragging is left alone here because settleExpandView clears it.
			this.lastDragX = 0.0F;
			this.hasScrolled = false;
			this.panelLocked = false;
	        break;
		// An abandoned gesture clears all per-gesture state without moving pages or the panel.
		case MotionEvent.ACTION_CANCEL:
			this.hasScrolled = false;
			this.lastDragX = 0.0F;
			this.panelLocked = false;
			this.dragging = false;
			break;
		default:
		    break;

        }

        // Returning true keeps the later MOVE and UP events coming to this view.
        return true;

    }

    @Override
    public void computeScroll() {
        // Each frame applies the Scroller position; postInvalidate requests another frame until it
        // finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

        }
        super.computeScroll();
    }

    private void init(Context context) {
        screenWidth = TitanApplication.getInstance()
                .getScreenWidth();
        scroller = new Scroller(context);
        swipeThreshold = screenWidth / 3;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, final float velocityX, float velocityY) {
                if (isCanScroll()) {// 判断是否可以翻屏
                    try {
                        final float xDistance = e1.getX() - e2.getX();
                        final float yDistance = e1.getY() - e2.getY();
                        hasScrolled = true;
                        // Only page 1 reports swipes, and only when the travel exceeds minOffset;
                        // a positive xDistance means a leftward fling.
                        if ((xDistance > minOffset) && (Math.abs(velocityX) > minFlingVelocity) && currentPage == 1) {
                            if (null != swipeListener) {
                                swipeListener.onSwipeLeft();
                            }
                        } else if ((xDistance < -minOffset) && (Math.abs(velocityX) > minFlingVelocity) && currentPage == 1) {
                            if (null != swipeListener) {
                                swipeListener.onSwipeRight();
                            }
                        }
                    } catch (Exception e) {

                    }
                }

                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public void onLongPress(MotionEvent e) {
            	if ( null != swipeListener) {
                    swipeListener.onLongPress();
                }
                super.onLongPress(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                // 手指在屏幕上滑动
                try {
                    // touchX holds the X of the last applied scroll, so dis is the movement since
                    // then, positive when the finger moves left.
                    int dis = (int) (touchX - e2.getX());
                    hasScrolled = true;
                    if (isCanScroll() && currentPage == 0) {

                        // On page 0, only leftward movement scrolls, toward page 1.
                        if (e2.getX() < e1.getX()) {

                            scrollBy(dis, 0);
                            touchX = e2.getX();
                        }
                    } else if (currentPage == 1) {
                        // A rightward move drags an open panel closed; otherwise it scrolls toward
                        // page 0 and locks the panel for the rest of the gesture.
                        if (e2.getX() > e1.getX()) {
                            if (isExpanded()) {
                                dragExpandView(e2.getX() - e1.getX());
                            } else if (isCanScroll() && !isDragging()) {
                                panelLocked = true;
                                scrollBy(dis, 0);
                                touchX = e2.getX();
                            }
                        } else if (e2.getX() < e1.getX()) {
                            // A leftward move pulls a closed panel in, but locks an open one.
                            if (!isExpanded()) {
                                dragExpandView(e2.getX() - e1.getX());
                            } else {
                                panelLocked = true;
                            }
                        }
                    }

                } catch (Exception e) {

                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (isCanScroll() && null != swipeListener) {
                    swipeListener.onTap();
                }

                return super.onSingleTapUp(e);
            }
        });
    }

    private boolean isCanScroll() {

        return canScroll;
    }

    /**
     * 左右滑动事件监听
     */
    public void setLeftGesturelistener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void setCanScroll(boolean b) {

        canScroll = b;
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children start one width to the left, so page p shows at scroll X p*width-width: page 0
        // at -width, page 1 at 0.
        int childLeft = 0 - getWidth();
        final int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            // Gone children still take a slot, so later children keep their positions.
            if (child.getVisibility() != View.GONE) {
                child.layout(childLeft, 0, childLeft + getWidth(), getHeight());
            }

            childLeft += getWidth();
        }
    }

    public LiveChatRelativeLayout(Context context) {
        super(context);
        init(context);
    }

    public LiveChatRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveChatRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setTouchEnable(boolean enable) {
        touchEnabled = enable;
    }

    public void setCurrentItem(int index) {
        this.currentPage = index;
        if (this.currentPage > getChildCount() - 1) {
            this.currentPage = getChildCount() - 1;
        }
        if (this.currentPage < 0) {
            this.currentPage = 0;
        }
        // Jumps without animation after clamping, e.g. index 2 with width 1080 scrolls to 1080.
        this.scrollTo(this.currentPage * getWidth() - getWidth(), 0);
        invalidate();

    }

    public int getCurrentItem() {

        return currentPage;
    }

    private void scrollToPage(int page) {
        this.currentPage = page;
        if (this.currentPage > getChildCount() - 1) {
            this.currentPage = getChildCount() - 1;
        }
        if (this.currentPage < 0) {
            this.currentPage = 0;
        }
        // 从当前位置平滑滚动到目标页，y方向不动
        int dx = this.currentPage * getWidth() - getScrollX() - getWidth();
        // On page 1 at scroll X -400 with width 1080, going to page 0 gives dx -680.
        scroller.startScroll(getScrollX(), 0, dx, 0);
        invalidate();
    }

    private void settlePage() {
        if (getScrollX() == 0) {
            return;
        }

        // Rounds to the nearest page: scroll X 700 with width 1080 gives (700+1080+540)/1080 = 2.
        // This local shadows the field.
        final int currentPage = (getScrollX() + getWidth() + getWidth() / 2) / getWidth();
        // When the field says page 1, the view always returns to scroll 0 instead of the nearest
        // page.
        if (this.currentPage == 1) { // 针对第二页特殊处理
            int dx = 0 - getScrollX();
            scroller.startScroll(getScrollX(), 0, dx, 0);
            invalidate();
        } else {
            scrollToPage(currentPage);
        }
    }

	public void setExpandMsgView(ExpandMsgView view) {
	    expandView = view;
	    if (expandView == null) {
	        return;
	    }
	    // Parks the panel just past the right edge, hidden, ready to be dragged in.
	    expandView.setX(this.screenWidth);
	    expandView.setVisibility(View.VISIBLE);
	}

	public void hideExpandView() {
	    if (expandView == null) {
	        return;
	    }
	    if (this.expanded) {
	        collapseExpandView(0.0F);
	    }
	}

	private boolean isExpanded() {
	    return this.expanded;
	}

	private boolean isDragging() {
	    return this.dragging;
	}

	private void collapseExpandView(float offset) {
		Log.e("FAN"," offset is "+offset);
	    // expanded and the listener change as the animation starts, not when it ends.
	    ObjectAnimator animator = ObjectAnimator.ofFloat(this.expandView, "translationX",
				new float[] { offset + 0.0F, this.screenWidth });
		animator.setDuration(300L);
		animator.start();
		this.expanded = false;
		if (this.swipeListener != null) {
		    this.swipeListener.onExpandChanged(false);
		}
	}

	private void settleExpandView(float offset) {
	    // Cleared before the early returns, so drag state always ends here.
	    this.dragging = false;
	    if (expandView == null) {
	        return;
	    }
	    if (this.currentPage != 1) {
	        return;
	    }
	    // Leftward travel past minOffset opens a closed panel, e.g. -200 animates from
	    // screenWidth-200 to 0; shorter travel snaps it back off screen.
	    if (offset < 0.0F) {
	        if (Math.abs(offset) > this.minOffset) {
	            if (!this.expanded) {
	                ObjectAnimator animator = ObjectAnimator.ofFloat(this.expandView, "translationX",
						new float[] { this.screenWidth - Math.abs(offset), 0.0F });
	            	animator.setDuration(300L);
	            	animator.start();
					this.expanded = true;
					if (this.swipeListener != null) {
					    this.swipeListener.onExpandChanged(true);
					}
	            }
	        } else if (!this.expanded) {
	            this.expandView.setX(this.screenWidth);
	            this.expanded = false;
	        }
	    } else if (offset > this.minOffset) {
	        if (this.expanded) {
	            collapseExpandView(offset);
	        } else {
	            this.expandView.setX(this.screenWidth);
	        }
	    } else if (this.expanded) {
	        // A short rightward move puts an open panel back at screenWidth minus its own width.
	        this.expandView.setX(this.screenWidth - this.expandView.getWidth());
	        this.expanded = true;
	    } else {
	        this.expandView.setX(this.screenWidth);
	    }
	}

	private void dragExpandView(float x) {
	    if (this.panelLocked) {
	        return;
	    }
	    if (expandView == null) {
	        return;
	    }
	    this.dragging = true;
	    // x is cumulative travel since the gesture began, so going from -50 to -80 moves the panel
	    // 30 pixels left.
	    float newX = this.expandView.getX() + x - this.lastDragX;
	    this.lastDragX = x;
	    // Rightward moves stop at screenWidth and leftward moves stop at 0.
	    if (x > 0.0F) {
	        if (newX > this.screenWidth) {
	            newX = this.screenWidth;
	        }
	    } else if (newX < 0.0F) {
	        newX = 0.0F;
	    }
	    this.expandView.setX(newX);
	}

}
