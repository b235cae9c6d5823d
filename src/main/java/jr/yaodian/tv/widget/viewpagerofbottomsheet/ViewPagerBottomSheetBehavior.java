package jr.yaodian.tv.widget.viewpagerofbottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The behaviour that ViewPagerBottomSheetDialog's sheet layout declares. The sheet's states, callback, peek height and hiding are Material's
 * BottomSheetBehavior; from() finds it on a view, as BottomSheetBehavior.from does.
 * updateScrollingChild() (the live rank list's, after a page change) points the sheet's drag
 * handling at the scrolling view of a ViewPager's current page: Material's behaviour takes the first
 * scrolling view it finds at layout, and keeps it in its package-private nestedScrollingChildRef.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public ViewPagerBottomSheetBehavior() {
        super();
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        return (ViewPagerBottomSheetBehavior<V>) ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior();
    }

    private WeakReference<V> sheetRef;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        sheetRef = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    public void updateScrollingChild() {
        V sheet = sheetRef == null ? null : sheetRef.get();
        if (sheet == null) {
            return;
        }
        View scrollingChild = findCurrentScrollingChild(sheet);
        try {
            Field ref = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
            ref.setAccessible(true);
            ref.set(this, new WeakReference<>(scrollingChild));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first nested-scrolling view under view; inside a ViewPager only its current page is searched. */
    private static View findCurrentScrollingChild(View view) {
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            int left = pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (!((ViewPager.LayoutParams) page.getLayoutParams()).isDecor && page.getLeft() == left) {
                    return findCurrentScrollingChild(page);
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findCurrentScrollingChild(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
