/*
 * Offers a fixed set of gift quantities as radio buttons and reports the chosen quantity as an
 * int. initView inflates the layout and watches the radio group, and each checked change is mapped
 * from button id to its number and passed to the listener set by setOnSelNumListener.
 * selectDefault checks the first button, which goes through the same listener path and reports 1.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.PopGiftNumBinding;

/**
 * 礼物数量选择
 */
public class GiftNumPopView extends FrameLayout {

    public PopGiftNumBinding binding;
    public OnNumSelectListener selListener;


    public GiftNumPopView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public GiftNumPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GiftNumPopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Declared final, so subclasses cannot override this method that every constructor calls.
     */
    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_gift_num, this, true);
        binding.numGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With no listener set, a change is ignored; because RadioGroup does not report
                // checking the already checked button again, a choice made before
                // setOnSelNumListener is not reported later unless the selection changes.
                if (selListener != null) {
                    switch (checkedId) {
                        case R.id.rdo_num_1:
                            selListener.onNumSelected(1);
                            break;
                        case R.id.rdo_num_11:
                            selListener.onNumSelected(11);
                            break;
                        case R.id.rdo_num_66:
                            selListener.onNumSelected(66);
                            break;
                        case R.id.rdo_num_188:
                            selListener.onNumSelected(188);
                            break;
                        case R.id.rdo_num_520:
                            selListener.onNumSelected(520);
                            break;
                        case R.id.rdo_num_1314:
                            selListener.onNumSelected(1314);
                            break;
                        // Any other id, including -1 sent when the group is cleared, reports
                        // nothing.
                        default:

                            break;
                    }
                }
            }
        });
    }

    public void selectDefault() {
        // Reports 1 through the checked-change listener only when a listener is set and this
        // button was not already checked.
        binding.numGroup.check(R.id.rdo_num_1);
    }

    public void setOnSelNumListener(OnNumSelectListener selListener) {
        this.selListener = selListener;
    }

    public interface OnNumSelectListener {
        void onNumSelected(int num);
    }
}
