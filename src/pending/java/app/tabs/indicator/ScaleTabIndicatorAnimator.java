/*
 * Indicator animator that moves the left and right edges between two tabs along different sine
 * curves, so the edges separate mid-way and meet their targets at the end.
 */
package app.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import app.animation.AnimationMath;

/**
 * 拉伸式 Tab 指示器，左右边缘按不同的正弦曲线移动
 */
public class ScaleTabIndicatorAnimator extends com.google.android.material.tabs.a_2 {
    /**
     * Slow start: fraction 0.5 gives 1 - cos(π/4) ≈ 0.293, while sin(π/4) ≈ 0.707.
     */
    public static float easeInSine(@FloatRange(from = 0.0, to = 1.0) float fraction) {
        return (float) (1 - Math.cos(fraction * Math.PI / 2));
    }
    @Override
    public void b(TabLayout tabLayout, View startTitle, View endTitle,
                                   float fraction, @NonNull Drawable indicator) {
        RectF start = com.google.android.material.tabs.a_2.a(tabLayout, startTitle);
        RectF end = com.google.android.material.tabs.a_2.a(tabLayout, endTitle);

        // Moving right, the right edge leads on the faster sine curve and the left edge trails;
        // moving left, the roles swap.
        final boolean forward = start.left < end.left;
        // 每个部分进度曲线是不一样的
        float startFraction;
        float endFraction;
        if (forward) {
            startFraction = easeInSine(fraction);
            endFraction = (float) Math.sin(fraction * Math.PI / 2);
        } else {
            startFraction = (float) Math.sin(fraction * Math.PI / 2);
            endFraction = easeInSine(fraction);
        }

        // At fraction 0.5 going right, the left edge uses 0.293 and the right edge 0.707, so the
        // right edge is further along its path.
        int newLeft = AnimationMath.interpolateInt((int) start.left, (int) end.left, startFraction);
        // Top and bottom are taken from the current bounds, so only the horizontal extent
        // animates.
        int newTop = indicator.getBounds().top;
        int newRight = AnimationMath.interpolateInt((int) start.right, (int) end.right, endFraction);
        int newBottom = indicator.getBounds().bottom;
        indicator.setBounds(newLeft, newTop, newRight, newBottom);
    }
}
