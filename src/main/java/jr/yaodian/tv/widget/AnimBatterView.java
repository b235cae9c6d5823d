/*
 * Compound view inflated from a layout that holds an icon, a background, a title, a subtitle and a
 * count text. It plays a bouncing count-up and then an animator on the whole view. The Handler
 * drives the sequence: message 17 raises the shown count by one with a bounce, and message 18
 * starts the final animator. Each bounce schedules the next count step 200 ms after it starts, and
 * when it ends it replaces any pending 18 with a new one 2 seconds later. When the final animator
 * ends, animEndListener receives this view and its type.
 */
package jr.yaodian.tv.widget;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;

public class AnimBatterView extends RelativeLayout {

    public BaseImageView batteryIcon, backgroundImage;
    public TextView titleText, subText, countText;
    /**
     * count starts at 1 and showNextCount stops once it reaches maxCount, so with the default
     * maxCount of 1 no count step runs.
     */
    public int maxCount = 1, count = 1;
    /**
     * A value of 2 selects the store animator in playBatteryAnim; any other value uses the battery
     * animator. The value is also handed back through onAnimEnd.
     */
    public int type = 1;

    public void release() {
        // Passing null removes every pending message, which stops both the count loop and a
        // scheduled final animator.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Built without an explicit Looper, so messages run on the looper of the thread that creates
     * the view. Returning true marks each message as handled.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 17:
                    showNextCount();
                    break;
                case 18:
                    playBatteryAnim();
                    break;
            }
            return true;
        }
    });

    public final void showNextCount() {
        // This guard ends the count loop. For example, with maxCount 3 and count 1, the texts
        // shown are "x 2" and then "x 3", and the next message 17 returns here.
        if (count >= maxCount) return;
        // A pending final animator is cancelled so it cannot start while counting is still going
        // on.
        handler.removeMessages(18);
        countText.setText(String.format("x %d", ++count));
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The next count step is queued 200 ms after this bounce starts, so steps overlap
                // the bounce instead of waiting for it to end.
                handler.sendEmptyMessageDelayed(17, 200);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handler.removeMessages(18);
                countText.clearAnimation();
                // Any older message 18 is removed first, so only one final animator is pending at
                // a time.
                handler.sendEmptyMessageDelayed(18, 2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animation.setInterpolator(new OvershootInterpolator());
        countText.startAnimation(animation);
    }

    public void playBatteryAnim() {
        Animator animator = AnimatorInflater.loadAnimator(getContext(), type == 2 ? R.animator.store_animator : R.animator.battery_animator);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animEndListener != null) {
                    animEndListener.onAnimEnd(AnimBatterView.this, type);
                }
            }
        });
        // The target is the whole layout, so the inflated animator's properties apply to this view
        // rather than to one child.
        animator.setTarget(this);
        animator.start();
    }

    public interface OnAnimEndListener {
        void onAnimEnd(View view, int type);
    }

    public OnAnimEndListener animEndListener;

    public AnimBatterView(Context context) {
        super(context);
        initViews(context);
    }

    public AnimBatterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AnimBatterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_anim_battery, this);
        // Children are not clipped to their bounds, so animated children can draw past them.
        setClipChildren(false);
        batteryIcon = findViewById(R.id.battery_icon);
        titleText = (TextView) findViewById(R.id.anim_title);
        subText = (TextView) findViewById(R.id.anim_subtitle);
        backgroundImage = (BaseImageView) findViewById(R.id.anim_background);
        countText = (TextView) findViewById(R.id.anim_count);
    }
}
