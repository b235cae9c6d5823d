/*
 * Floating edit menu built from four bound layouts. showEditButtons makes the first, second and
 * fourth layouts visible, hides the third, and slides the second and fourth layouts up by 118dp
 * and 59dp over 100 ms. hideEditButtons runs the reverse slide, and when it ends hides those three
 * layouts and shows the third again. A click on each layout is forwarded to one method of
 * editClickListener, and nothing is reported while no listener is set.
 */
package jr.yaodian.tv.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calvafen.atlas.common.utils.UIUtils;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewEditorBinding;

public class EditorView extends LinearLayout{

    public ViewEditorBinding binding;
    /**
     * Upward slide distances in pixels, converted from 118dp and 59dp in initViews. The second
     * layout travels the larger distance and the fourth the smaller one.
     */
    public float firstOffset;
    public float secondOffset;
    public EditClickListener editClickListener;
    /**
     * Holds the most recently started show or hide set; each call replaces it with a new set.
     */
    public AnimatorSet animatorSet;

    public interface EditClickListener{
        void onCloseClick();
        void onOpenClick();
        void onOptionFirstClick();
        void onOptionSecondClick();
    }
    public EditorView(Context context) {
        super(context);
        initViews(context);
    }

    public void setEditClick(EditClickListener listener){
        this.editClickListener = listener;
    }

    public EditorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void initViews(Context context){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_editor, this, true);
        firstOffset = UIUtils.dip2px(context, 118);
        secondOffset = UIUtils.dip2px(context, 59);
        //关闭按钮
        binding.firstLayout.setOnClickListener(view -> {
            if(null != editClickListener){
                editClickListener.onCloseClick();
            }
        });
        //开启的按钮
        binding.thirdLayout.setOnClickListener(view -> {
            // The third layout reports onOpenClick and is the only one of the four that
            // hideEditButtons leaves visible.
            if(null != editClickListener){
                editClickListener.onOpenClick();
            }
        });
        //第四个按钮
        binding.fourthLayout.setOnClickListener(view -> {
            // Despite its position, the fourth layout reports onOptionFirstClick, while the second
            // layout reports onOptionSecondClick.
            if(null != editClickListener){
                editClickListener.onOptionFirstClick();
            }
        });
        //第二个按钮
        binding.secondLayout.setOnClickListener(view -> {
            if(null != editClickListener){
                editClickListener.onOptionSecondClick();
            }
        });
    }

    /**
     * 显示按钮
     */
    public void showEditButtons(){
        // Both slides start from translation 0, so this expects the buttons to be at rest when it
        // is called.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.secondLayout, "translationY", 0, -firstOffset);
        animator.setDuration(100);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.fourthLayout, "translationY", 0, -secondOffset);
        animator1.setDuration(100);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, animator1);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Visibility changes happen at the start, so the buttons are visible for the whole
                // slide up.
                binding.secondLayout.setVisibility(VISIBLE);
                binding.fourthLayout.setVisibility(VISIBLE);
                binding.firstLayout.setVisibility(VISIBLE);
                binding.thirdLayout.setVisibility(GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animatorSet.start();
    }

    /**
     * 隐藏按钮
     */
    public void hideEditButtons(){
        // The reverse slides run from the shown offsets back to 0 at the same 100 ms duration.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.secondLayout, "translationY", -firstOffset,0);
        animator.setDuration(100);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.fourthLayout, "translationY", -secondOffset,0);
        animator1.setDuration(100);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, animator1);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Views are hidden only at the end, so they stay visible while sliding back down.
                binding.secondLayout.setVisibility(GONE);
                binding.fourthLayout.setVisibility(GONE);
                binding.firstLayout.setVisibility(GONE);
                binding.thirdLayout.setVisibility(VISIBLE);
            }
        });
        animatorSet.start();
    }
}
