/*
 * Screen for binding a phone number with a verification code. Two InputTextWatcher instances keep
 * phoneFilled and codeFilled in step with the two edit fields, and they enable sendCodeText only
 * while both fields are non-empty. submitText requests a bind code, and when bindResult reports
 * success it shows a 60-second countdown on itself. sendCodeText calls bindMobile. When
 * mobileResult reports success the screen returns RESULT_OK and finishes; on failure the button is
 * enabled again.
 */
package jr.yaodian.tv.personal;

import jr.yaodian.tv.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.ToastUtils;

import jr.yaodian.tv.databinding.ActivityBindPhoneBinding;

/**
 * 绑定手机号
 */
public class BindingPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, BindingPhoneViewModel> {

    public boolean phoneFilled;
    public boolean codeFilled;
    public CountDownTimer countDownTimer;
    public int countdownSeconds = 60;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setTitleText(getString(R.string.legacy_bind_phone_title));
        // codeEdit is watched with type 2 and phoneEdit with type 4, so codeEdit drives
        // phoneFilled and phoneEdit drives codeFilled.
        binding.codeEdit.addTextChangedListener(new InputTextWatcher(binding.codeEdit, 2));
        binding.phoneEdit.addTextChangedListener(new InputTextWatcher(binding.phoneEdit, 4));
        binding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length check runs on codeEdit's text; fewer than 11 characters shows the
                // invalid-number toast and sends no request.
                String phone = binding.codeEdit.getText().toString();
                if (phone.length() < 11) {
                    ToastUtils.showToast(getString(R.string.legacy_phone_number_invalid));
                } else {
                    binding.submitText.setEnabled(false);
                    viewModel.sendBindCode(phone);
                }
            }
        });
        viewModel.bindResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    countDownTimer.start();
                } else {
                    binding.submitText.setEnabled(true);
                }
            }
        });
        binding.sendCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // codeEdit's text becomes bindMobile's first argument and phoneEdit's text the
                // second.
                viewModel.bindMobile(binding.codeEdit.getText().toString(),
                        binding.phoneEdit.getText().toString());
                // The button stays disabled until mobileResult arrives or a text change finds both
                // fields filled; a failure enables it again, and a success closes the screen.
                binding.sendCodeText.setEnabled(false);
            }
        });
        viewModel.mobileResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    binding.sendCodeText.setEnabled(true);
                } else {
                    // RESULT_OK tells a caller that started this screen for a result that the
                    // binding succeeded.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        // Same 60-second countdown with one-second ticks as the authentication screen, drawn on
        // submitText.
        countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String second = String.valueOf((int) (millisUntilFinished / 1000));
                binding.submitText.setText(String.format("%ss", second));
            }

            @Override
            public void onFinish() {
                binding.submitText.setEnabled(true);
                binding.submitText.setText(getString(R.string.legacy_get_code));
            }
        };
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from updating submitText once the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Records whether its own field is empty in the enclosing activity's shared flags, then
     * recomputes whether sendCodeText is enabled after every change.
     */
    public class InputTextWatcher implements TextWatcher {
        public EditText editText;
        public int watchType; // 2 手机号， 4， 验证码

        public InputTextWatcher(EditText editText, int watchType) {
            this.editText = editText;
            this.watchType = watchType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Emptiness is judged from the whole field, so deleting the last character (length 1
            // to 0) clears the flag.
            if (editText.getText().toString().length() > 0) {
                if (watchType == 2) {
                    phoneFilled = true;
                } else if (watchType == 4) {
                    codeFilled = true;
                }
            } else {
                if (watchType == 2) {
                    phoneFilled = false;
                } else if (watchType == 4) {
                    codeFilled = false;
                }
            }
            // Both flags must be true; typing into one field while the other is empty keeps the
            // button disabled.
            if (phoneFilled && codeFilled) {
                binding.sendCodeText.setEnabled(true);
            } else {
                binding.sendCodeText.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, BindingPhoneActivity.class);
    }
}
