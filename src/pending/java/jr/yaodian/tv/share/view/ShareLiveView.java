/*
 * Live-share panel with five check boxes, one per platform, kept so that at most one is checked.
 * Each check sets target, moves the title label under the checked box and shows that platform's
 * text; unchecking the current box hides the label. getShareInfo shares only while some box is
 * checked.
 */
package jr.yaodian.tv.share.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewShareLiveBinding;

public class ShareLiveView extends BaseShare<ViewShareLiveBinding> implements CompoundButton.OnCheckedChangeListener {
    @Override
    public int getLayoutId() {
        return R.layout.view_share_live;
    }

    @Override
    public int getVariableId() {
        return 87;
    }

    public ShareLiveView(@NonNull Context context) {
        this(context, null);
    }

    public ShareLiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareLiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called here, after the check boxes exist in the layout, so init can attach listeners to
        // them.
        init(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        binding.checkBoxFirst.setOnCheckedChangeListener(this);
        binding.checkBoxThird.setOnCheckedChangeListener(this);
        binding.checkBoxFourth.setOnCheckedChangeListener(this);
        binding.checkBoxSecond.setOnCheckedChangeListener(this);
        binding.checkBoxFifth.setOnCheckedChangeListener(this);
        // Set after the listeners are attached so the callback fires and the panel starts with
        // target "circle" and the label placed under the first box.
        binding.checkBoxFirst.setChecked(true);
    }

    /**
     * Checks the boxes, not target: target keeps its last value after the user unchecks
     * everything, so it alone cannot tell whether a platform is chosen.
     */
    @Override
    public void getShareInfo() {
        // Nothing selected: release instead of sharing
        if (binding.checkBoxFirst.isChecked()
                || binding.checkBoxThird.isChecked()
                || binding.checkBoxSecond.isChecked()
                || binding.checkBoxFifth.isChecked()
                || binding.checkBoxFourth.isChecked()) {
            super.getShareInfo();
        } else {
            release();
        }
    }

    /**
     * Mapping: First to "circle", Third to "wx", Second to "qq", Fifth to "qzone", Fourth to
     * "weibo". Calls to setChecked(false) below re-enter this method for the box that was checked,
     * since a CompoundButton reports only real changes.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TextView titleText = binding.titleText;
        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) titleText.getLayoutParams();
        CheckBox checkBoxFirst = binding.checkBoxFirst;
        CheckBox checkBoxThird = binding.checkBoxThird;
        CheckBox checkBoxFourth = binding.checkBoxFourth;
        CheckBox checkBoxSecond = binding.checkBoxSecond;
        CheckBox checkBoxFifth = binding.checkBoxFifth;
        // Shown on every call, including the nested calls from unchecking the other boxes; only
        // the branch for the current target hides it again.
        titleText.setVisibility(VISIBLE);
        // Only one platform stays checked; the title label follows the checked box
        switch (buttonView.getId()) {
            case R.id.checkBoxFirst:
                if (isChecked) {
                    p.leftToLeft = R.id.checkBoxFirst;
                    p.rightToRight = R.id.checkBoxFirst;
                    // Target is set before the other boxes are unchecked. Example: with "circle"
                    // current, checking Third sets "wx", then unchecking First re-enters with
                    // isChecked false; target is "wx", not "circle", so the label stays visible.
                    target = "circle";
                    checkBoxThird.setChecked(false);
                    checkBoxFourth.setChecked(false);
                    checkBoxSecond.setChecked(false);
                    checkBoxFifth.setChecked(false);
                    titleText.setText(R.string.legacy_share_live_circle);
                } else if (TextUtils.equals(target, "circle")) {
                    titleText.setVisibility(GONE);
                }
                break;
            case R.id.checkBoxThird:
                if (isChecked) {
                    p.leftToLeft = R.id.checkBoxThird;
                    p.rightToRight = R.id.checkBoxThird;
                    target = "wx";
                    checkBoxFirst.setChecked(false);
                    checkBoxFourth.setChecked(false);
                    checkBoxSecond.setChecked(false);
                    checkBoxFifth.setChecked(false);
                    titleText.setText(R.string.legacy_share_live_wx);
                } else if (TextUtils.equals(target, "wx")) {
                    titleText.setVisibility(GONE);
                }
                break;
            case R.id.checkBoxSecond:
                if (isChecked) {
                    p.leftToLeft = R.id.checkBoxSecond;
                    p.rightToRight = R.id.checkBoxSecond;
                    target = "qq";
                    checkBoxFirst.setChecked(false);
                    checkBoxThird.setChecked(false);
                    checkBoxFourth.setChecked(false);
                    checkBoxFifth.setChecked(false);
                    titleText.setText(R.string.legacy_share_live_qq);
                } else if (TextUtils.equals(target, "qq")) {
                    titleText.setVisibility(GONE);
                }
                break;
            case R.id.checkBoxFifth:
                if (isChecked) {
                    p.leftToLeft = R.id.checkBoxFifth;
                    p.rightToRight = R.id.checkBoxFifth;
                    target = "qzone";
                    checkBoxFirst.setChecked(false);
                    checkBoxThird.setChecked(false);
                    checkBoxFourth.setChecked(false);
                    checkBoxSecond.setChecked(false);
                    titleText.setText(R.string.legacy_share_live_qzone);
                } else if (TextUtils.equals(target, "qzone")) {
                    titleText.setVisibility(GONE);
                }
                break;
            case R.id.checkBoxFourth:
                if (isChecked) {
                    p.leftToLeft = R.id.checkBoxFourth;
                    p.rightToRight = R.id.checkBoxFourth;
                    target = "weibo";
                    checkBoxFirst.setChecked(false);
                    checkBoxThird.setChecked(false);
                    checkBoxSecond.setChecked(false);
                    checkBoxFifth.setChecked(false);
                    titleText.setText(R.string.legacy_share_live_weibo);
                } else if (TextUtils.equals(target, "weibo")) {
                    titleText.setVisibility(GONE);
                }
                break;
        }
        // Reapplied so the new left and right anchors take effect in the ConstraintLayout.
        titleText.setLayoutParams(p);
    }
}
