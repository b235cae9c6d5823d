/*
 * Turns a double tap anywhere on the layout into a floating heart plus a like callback, and a lone
 * tap into a pause callback. onTouchEvent counts presses in tapCount and schedules delayed
 * messages on LikeHandler. Those messages (what 0, 1 and 3) call back into notifyPauseAndReset,
 * reset or resetTapCount, so the touch path and the handler share the counter. Each like adds a
 * slightly rotated ImageView that pops in, floats up while fading, and then removes itself.
 */
package jr.yaodian.tv.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Random;

/**
 * 此类实现的功能是: 双击爱心效果
 */

public class LikeLayout extends FrameLayout {
    /**
     * Presses counted since the last reset. ACTION_UP reads it: 2 or more adds a like, fewer
     * schedules a delayed pause check.
     */
    public int tapCount = 0;
    public LikeHandler handler;
    /**
     * Position of the latest ACTION_DOWN in this layout's coordinates; the matching ACTION_UP
     * centres the heart there.
     */
    public float likeX = 0.0F;
    public float likeY = 0.0F;
    /**
     * Loaded in a field initializer, which runs after the FrameLayout constructor. Every heart
     * ImageView shows this same Drawable instance, and its intrinsic size sets the icon size.
     */
    public Drawable likeDrawable = getResources().getDrawable(jr.yaodian.tv.R.drawable.legacy_like_heart);
    public OnLikeListener likeListener;
    public OnPauseListener pauseListener;
    public Context context;

    /**
     * Holds the layout only through a WeakReference, so a queued delayed message does not keep the
     * view alive. Once the layout is collected, messages are ignored.
     */
    public static final class LikeHandler extends Handler {
        public WeakReference<LikeLayout> layoutRef;

        public LikeHandler(LikeLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            LikeLayout layout = layoutRef.get();
            switch (msg.what) {
                case 0://点击间隔超时
                    if (layout != null) {
                        layout.notifyPauseAndReset();
                    }
                    break;
                // Sent 500 ms after a like, ending the window in which further quick taps keep
                // adding hearts.
                case 1:
                    if (layout != null) {
                        layout.reset();
                    }
                    break;
                // Sent 800 ms after each ACTION_DOWN. Every ACTION_UP removes all queued messages,
                // so this one arrives only when a press is held past 800 ms.
                case 3://双击时间窗口耗尽
                    if (layout != null) {
                        layout.resetTapCount();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public LikeLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LikeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LikeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LikeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * 重置点击次数
     */
    public final void notifyPauseAndReset() {
        // Only a count of exactly one reports a pause, and the count drops to 0 either way.
        // Example: down, up, then 500 ms of nothing leaves tapCount at 1, so onPause runs; a
        // second press that lands first raises it to 2 and suppresses the pause.
        if (tapCount == 1 && pauseListener != null) {
            pauseListener.onPause();
        }
        tapCount = 0;
    }

    public OnPauseListener getOnPauseListener() {
        return pauseListener;
    }

    /**
     * 防止点赞触发暂停逻辑
     */
    public void reset() {
        tapCount = 0;
        // Passing null removes every callback and message on this handler, whatever its what
        // value.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // getAction() is compared unmasked, so multi-touch pointer events fall to default and do
        // not count as taps.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                likeX = event.getX();
                likeY = event.getY();

                // A press within 500 ms of the previous release raises the count to 2 before that
                // release's timeout message can fire.
                tapCount += 1;
                //双击时间窗口: 两次点击间隔不得大于 800ms
                handler.sendEmptyMessageDelayed(3, 800);
                break;
            case MotionEvent.ACTION_UP:
                // Drops the pending 800 ms message from the matching press, plus any earlier 0 or
                // 1 message, before deciding. Double-tap trace: down (1), up (wait 500), down (2),
                // up removes that wait and adds a heart.
                handler.removeCallbacksAndMessages(null);
                //两次按下才触发喜爱
                if (tapCount >= 2) {
                    addLikeIconAt(likeX, likeY);
                    if (likeListener != null) {
                        likeListener.onLike();
                    }
                    // Keeps the count for 500 ms. A third quick tap reaches tapCount 3, removes
                    // this message on its release and adds another heart.
                    handler.sendEmptyMessageDelayed(1, 500);
                } else {
                    //间隔大于 500 则复位点击次数
                    handler.sendEmptyMessageDelayed(0, 500);
                }
                break;
            default:
                break;
        }
        // Returning true for every non-null event keeps this layout as the gesture's target, so it
        // receives the ACTION_UP that follows its ACTION_DOWN.
        return true;
    }


    public void setOnLikeListener(OnLikeListener listener) {
        likeListener = listener;
    }

    public void setOnPauseListener(OnPauseListener listener) {
        this.pauseListener = listener;
    }

    public interface OnPauseListener {
        void onPause();
    }

    public interface OnLikeListener {
        void onLike();
    }

    /**
     * Called by every constructor; it creates the handler that onTouchEvent relies on.
     */
    public final void init(Context context) {
        this.context = context;
        handler = new LikeHandler(this);
        // Lets a heart, which grows to twice its size and rises 150 px, draw past its own bounds.
        setClipChildren(false);
    }

    public final void resetTapCount() {
        tapCount = 0;
    }

    public final void addLikeIconAt(float x, float y) {
        int likeWidth = likeDrawable.getIntrinsicWidth();
        int likeHeight = likeDrawable.getIntrinsicHeight();
        LayoutParams params = new LayoutParams(likeWidth, likeHeight);
        // Centres the icon on the press; width / 2 is integer division. Example: width 81 and x
        // 300.5 give leftMargin (int)(300.5 - 40) = 260.
        params.leftMargin = (int) (x - likeWidth / 2);
        params.topMargin = (int) (y - likeHeight / 2);
        final ImageView likeIcon = new ImageView(context);
        // The MATRIX scale type draws the drawable through the image matrix, which here holds only
        // a rotation about the icon's top-left corner.
        likeIcon.setScaleType(ImageView.ScaleType.MATRIX);
        Matrix mat = new Matrix();
        final AnimatorSet scaleInAS = createScaleInAnimator(likeIcon);
        final AnimatorSet goUpAS = createFloatUpAnimator(likeIcon);
        mat.postRotate(getRandomRotate());
        likeIcon.setImageMatrix(mat);
        likeIcon.setImageDrawable(likeDrawable);
        likeIcon.setLayoutParams(params);
        addView(likeIcon);
        // The 100 ms pop-in's end listener is added before any frame runs. That listener starts
        // the 500 ms float-up, whose own end removes the icon.
        scaleInAS.start();
        scaleInAS.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                goUpAS.start();
            }
        });
        goUpAS.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeView(likeIcon);
            }
        });
    }

    private float getRandomRotate() {
        //-10..9
        return new Random().nextInt(20) - 10;
    }

    /**
     * Shrinks both axes together from 1.2 to 1 over 100 ms.
     */
    public final AnimatorSet createScaleInAnimator(ImageView likeIcon) {
        ObjectAnimator scaleXOA = ObjectAnimator.ofFloat(likeIcon, "scaleX", 1.2F, 1F);
        ObjectAnimator scaleYOA = ObjectAnimator.ofFloat(likeIcon, "scaleY", 1.2F, 1F);
        AnimatorSet as = new AnimatorSet();
        as.playTogether(scaleXOA, scaleYOA);
        as.setDuration(100);
        return as;
    }

    /**
     * Over 500 ms, fades alpha to 0.1, doubles the scale and moves the icon 150 px up
     * (translationY is in pixels).
     */
    public final AnimatorSet createFloatUpAnimator(final ImageView iconview) {
        ObjectAnimator alphaOA = ObjectAnimator.ofFloat(iconview, "alpha", 1F, 0.1F);
        ObjectAnimator scaleXOA = ObjectAnimator.ofFloat(iconview, "scaleX", 1F, 2F);
        ObjectAnimator scaleYOA = ObjectAnimator.ofFloat(iconview, "scaleY", 1F, 2F);
        ObjectAnimator translateOA = ObjectAnimator.ofFloat(iconview, "translationY", 0F, -150F);
        AnimatorSet as = new AnimatorSet();
        as.playTogether(alphaOA, scaleXOA, scaleYOA, translateOA);
        as.setDuration(500);
        return as;
    }
}
