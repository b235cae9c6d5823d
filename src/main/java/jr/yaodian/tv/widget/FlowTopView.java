/*
 * A dropdown panel of selectable text chips. setItems fills the flow layout with one FlowItem per
 * string and marks the given position as selected; tapping a chip rebuilds the list with that chip
 * selected and then tells the ChooseListener. Tapping the root layout calls collapse, which slides
 * the flow layout up by its measured height while turning the arrow from 180 to 0 degrees, and
 * then hides both the flow layout and the root. The arrow must be supplied through setImageArrow
 * before collapsing.
 */
package jr.yaodian.tv.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import core.app.base.util.ClickUtils;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FlowTopViewBinding;

public class FlowTopView extends LinearLayout {
    public FlowTopViewBinding binding;
    public ImageView arrowView;
    public interface ChooseListener{
        void onChoose(String content, int position);
    }
    public ChooseListener chooseListener;

    public void setChooseLisenter (ChooseListener listener) {
        this.chooseListener = listener;
    }

    public FlowTopView(Context context) {
        super(context);
        initView(context);
    }

    public FlowTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setImageArrow (ImageView view) {
        arrowView = view;
    }

    /**
     * Filled by the one-shot pre-draw listener in initView; both stay 0 until the flow layout is
     * first drawn.
     */
    public int viewWidth, viewHeight;

    public void initView (Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.flow_top_view, this, true);
        binding.rootLayout.setOnClickListener( v -> {
            // Taps that ClickUtils.isFastClick reports as fast are ignored.
            if (!ClickUtils.isFastClick()) {
                collapse();
            }
        });

        binding.flowLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed on its first call so the size is read only once; returning true lets
                // that draw go ahead.
                binding.flowLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                viewWidth = binding.flowLayout.getWidth();
                viewHeight = binding.flowLayout.getHeight();
                return true;
            }
        });
    }

    /**
     * All existing chips are removed first so repeated calls don't pile up; a position outside
     * 0..length-1, such as -1, leaves every chip unselected.
     */
    public void setItems (String items[], int position) {
        binding.flowLayout.removeAllViews();
        for (int i = 0;i < items.length; i++) {
            FlowItem flowItem = new FlowItem(getContext());
            flowItem.getTextType().setText(items[i]);
            flowItem.getTextType().setSelected(i == position);
            int index = i;
            flowItem.setOnClickListener(v->{
                // Rebuilding moves the selected state to the tapped chip before the listener sees
                // the choice.
                setItems(items, index);
                if (chooseListener != null) {
                    chooseListener.onChoose(items[index], index);
                }
            });
            binding.flowLayout.addView(flowItem);
        }
    }

    public AnimatorSet animatorSet;
    public final void collapse() {
        // If viewHeight is still 0, the layout does not move and is only hidden when the set ends.
        ObjectAnimator tran = ObjectAnimator.ofFloat(binding.flowLayout, "translationY", 0, -viewHeight);
        tran.setDuration(250);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(arrowView, "rotation", 180f, 0f);
        rotation.setDuration(250);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(tran, rotation);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.flowLayout.setVisibility(INVISIBLE);
                binding.rootLayout.setVisibility(INVISIBLE);
            }
        });
        animatorSet.start();
    }
}
