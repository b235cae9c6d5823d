/*
 * Screen for authentication that collects three images and a phone verification code. Tapping an
 * image view stores its slot (1, 2 or 3) in pickType and launches ImagePicker. The chosen path
 * returns through onImageSelected, which shows the image in that slot and uploads it through
 * AuthenticationViewModel. The code button checks the phone text, disables itself and asks for a
 * code; verifyResult then either starts a 60-second countdown on the button or re-enables it.
 */
package jr.yaodian.tv.personal;

import jr.yaodian.tv.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import shared.mvvm.base.ui.image.ImageLoader;

import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.ToastUtils;

import app.base.util.ImagePicker;

import jr.yaodian.tv.databinding.ActivityAuthenticationBinding;

/**
 * 认证界面
 */

public class AuthenticationActivity extends BaseActivity<ActivityAuthenticationBinding,
        AuthenticationViewModel> implements ImagePicker.Callback {
    public ImagePicker imagePicker;
    /**
     * Holds the slot being picked and is read again when the result arrives, so a later tap
     * overwrites the earlier one.
     */
    public int pickType = -1;//1、2、3：当前为第几张图片选择
    public CountDownTimer countDownTimer;
    /**
     * Read only once, when the timer is built in initView, so changing it afterwards does not
     * affect the existing timer.
     */
    public int countdownSeconds = 60;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_authentication;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setTitleText(getString(R.string.legacy_authentication_title));
        binding.titleView.setLeftImage(R.drawable.back_selector);
        imagePicker = new ImagePicker(this, this);
        binding.firstImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickType = 1;
                imagePicker.pickImage();
            }
        });
        binding.secondImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickType = 2;
                imagePicker.pickImage();
            }
        });
        binding.thirdImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickType = 3;
                imagePicker.pickImage();
            }
        });

        binding.firstTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.fourthEditText.getText().toString();
                // Only the length is checked: a 10-character entry shows the invalid-number toast
                // and sends nothing.
                if (phone.length() < 11) {
                    ToastUtils.showToast(getString(R.string.legacy_phone_number_invalid));
                } else {
                    // Disabling the button before the request blocks repeat taps; a failed result
                    // or the end of the countdown enables it again.
                    binding.firstTextView.setEnabled(false);
                    viewModel.sendVerifyCode(phone);
                }
            }
        });

        viewModel.verifyResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    // countDownTimer is assigned later in this method; a result can only arrive
                    // after a click, and by then the timer exists.
                    countDownTimer.start();
                } else {
                    binding.firstTextView.setEnabled(true);
                }
            }
        });

        countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,500 ms remaining is shown as "59s".
                String second = String.valueOf((int) (millisUntilFinished / 1000));
                binding.firstTextView.setText(String.format("%ss", second));
            }

            @Override
            public void onFinish() {
                binding.firstTextView.setEnabled(true);
                binding.firstTextView.setText(getString(R.string.legacy_get_code));
            }
        };

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets ImagePicker complete the pick it started and report the path
        // through onImageSelected.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onImageSelected(String imagePath) {
        switch (pickType) {
            case 1:
                ImageLoader.getInstance().loadImage(imagePath, binding.firstImageView);
                break;
            case 2:
                ImageLoader.getInstance().loadImage(imagePath, binding.secondImageView);
                break;
            case 3:
                ImageLoader.getInstance().loadImage(imagePath, binding.thirdImageView);
                break;
        }
        // The same slot number goes to the view model so that the returned URL lands in the
        // matching field.
        viewModel.uploadImage(imagePath, pickType);
    }
}
