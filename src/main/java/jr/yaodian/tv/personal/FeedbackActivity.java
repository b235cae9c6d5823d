/*
 * Sets up the feedback screen: a titled page with a text box, a live character counter and a
 * submit control. Each edit recounts the text, writes "n/100" into the counter, and enables the
 * submit control only while the box holds at least one character.
 */
package jr.yaodian.tv.personal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.ToastUtils;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FeedbackActivityBinding;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<FeedbackActivityBinding, FeedbackViewModel> {

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setTitleText(getString(R.string.title_feedback));
        binding.titleView.setLeftImage(R.mipmap.tv_back);

        // Starts the counter at zero before any typing, because the watcher updates it only when
        // the text changes.
        binding.infoText.setText("0/100");

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int inserted) {
                // Uses the full current length rather than the inserted count, so pasting or
                // deleting several characters keeps the counter right; for example, pasting 12
                // characters into 30 shows 42/100.
                int count = charSequence.length();
                binding.infoText.setText(count + "/100");
                if (count > 0) {
                    binding.countText.setEnabled(true);
                } else {
                    binding.countText.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast("asdjhasdaosjdhasd");
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.feedback_activity;
    }

    @Override
    public int initVariableId() {
        return 35;
    }
}
