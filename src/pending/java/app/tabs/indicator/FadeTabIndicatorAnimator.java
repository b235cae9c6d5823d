/*
 * Indicator animator that jumps between tabs at the halfway point while fading out and back in.
 */
package app.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import app.animation.AnimationMath;

/**
 * 切换 Tab 时先淡出再淡入的指示器
 */
public class FadeTabIndicatorAnimator extends com.google.android.material.tabs.a_2 {
    @Override
    public void b(TabLayout tabLayout, View startTitle, View endTitle,  float fraction,
                                   @NonNull Drawable indicator) {
        // 进度过半前停在起始 Tab，之后移到目标 Tab
        RectF targetBounds = com.google.android.material.tabs.a_2.a(tabLayout, fraction < 0.5f ? startTitle : endTitle);
        // 设置透明度
        float alpha;
        // Before halfway, alpha goes from 1 toward 0 over fractions 0 to 0.5; after that, from 0
        // back to 1.
        if (fraction < 0.5f) {
            alpha = AnimationMath.interpolateFloat(1, 0, 0, 0.5f, fraction);
        } else {
            alpha = AnimationMath.interpolateFloat(0, 1, 0.5f, 1, fraction);
        }

        // Only left and right change; the indicator keeps its own top and bottom.
        indicator.setBounds((int) targetBounds.left, indicator.getBounds().top,
                (int) targetBounds.right, indicator.getBounds().bottom);
        // Alpha 0.5 maps to (int)127.5 = 127 out of 255.
        indicator.setAlpha((int) (alpha * 255));
    }
}
