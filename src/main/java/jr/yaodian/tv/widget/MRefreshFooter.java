/*
 * Supplies the load-more footer for a SmartRefreshLayout list: a spinning icon and a status line
 * that follow the layout's loading states. The layout drives it through onStateChanged,
 * setNoMoreData and onFinish, which share the noMoreData flag. Once that flag is set, state
 * changes and finishes leave the no-more-data text in place. The rotation animation is loaded once
 * in the constructor and is started or cancelled on the same icon.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import jr.yaodian.tv.R;

public class MRefreshFooter extends LinearLayout implements RefreshFooter {
    public TextView statusText;
    public Animation rotateAnimation;
    public ImageView loadingIcon;

    public MRefreshFooter(Context context) {
        this(context, null, 0);
    }

    public MRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MRefreshFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
       // Inflates the footer layout into this view, so the icon and text lookups below find
       // children of this footer.
       View view= View.inflate(context, R.layout.legacy_refresh_footer, this);
        loadingIcon = view.findViewById(R.id.loading_icon);
        statusText = view.findViewById(R.id.loading_status);
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.legacy_refresh_footer_rotate);
        // A linear interpolator keeps the spin at a constant speed instead of easing in and out on
        // each turn.
        LinearInterpolator lir = new LinearInterpolator();
        rotateAnimation.setInterpolator(lir);


    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move up with the list content as it is dragged, rather than
        // staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int footerHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (!noMoreData) {
            switch (newState) {
                case None:
                case PullUpToLoad:
                    statusText.setText("上拉加载更多");
                    break;
                // Both the loading state and the moment just after release start the spin, so the
                // icon turns as soon as the user lets go.
                case Loading:
                case LoadReleased:
                    if (rotateAnimation != null) {
                        loadingIcon.startAnimation(rotateAnimation);
                    }
                    statusText.setText("正在加载…");
                    break;
                case ReleaseToLoad:
                    statusText.setText("释放立即加载");
                    break;
            }
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public boolean setNoMoreData(boolean success) {

        // Acts only on a real change, so repeated calls with the same value do not rewrite the
        // text or touch the icon.
        if (noMoreData != success) {
            noMoreData = success;
            if (noMoreData) {
                // Cancels only an animation that has started and not ended; the icon is then
                // hidden and the end message shown.
                if (rotateAnimation != null && rotateAnimation.hasStarted() && !rotateAnimation.hasEnded()) {
                    rotateAnimation.cancel();
                    loadingIcon.clearAnimation();
                }
                loadingIcon.setVisibility(GONE);
                statusText.setText("没有更多数据了");
            } else {
                loadingIcon.setVisibility(VISIBLE);
                statusText.setText("正在加载……");

            }
        }
        // Returning true tells the layout that this footer displays the no-more-data state itself.
        return true;
    }

    public boolean noMoreData = false;

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (!noMoreData) {
            statusText.setText(success ? "加载完成" : "加载失败");
            if (rotateAnimation != null && rotateAnimation.hasStarted() && !rotateAnimation.hasEnded()) {
                rotateAnimation.cancel();
                loadingIcon.clearAnimation();
            }
            // The returned value is how many milliseconds the layout waits before closing the
            // footer, so the done or failed text stays visible for 150 ms; with no more data it
            // closes at once.
            return 150;
        }
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
