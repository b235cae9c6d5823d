/*
 * Login screen that slides the login form up and fades the logo and its text while the soft
 * keyboard is shown, and reverses this when it hides. The slide distance, offset, is measured once
 * after layout, and the keyboard callbacks registered in initData each start a 450 ms linear
 * animation over it.
 */
package jr.yaodian.tv.login.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import com.calvafen.atlas.common.base.BaseActivity;

import core.app.common.util.KeyboardUtil;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityLoginBinding;
import jr.yaodian.tv.login.viewmodel.LoginViewModel;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Header height minus the px_730 dimension, in pixels; 0 until the posted measurement runs.
     */
    public int offset;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 59;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setActivity(this);
        registerKeyboardListener();
    }

    @Override
    public void initView() {
        super.initView();
        // Posted so the header has been laid out and reports its real height.
        binding.loginLayout.post(() ->
                offset = binding.headerLayout.getHeight() - getResources().getDimensionPixelOffset(R.dimen.px_730)
        );
    }

    public final void registerKeyboardListener() {
        KeyboardUtil.setListener(this, new KeyboardUtil.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardHide(int height) {
                animateLogo(false);
            }

            @Override
            public void onKeyboardShow(int height) {
                animateLogo(true);
            }
        });
    }

    /**
     * 上移 logo 区域并淡出，或恢复原位
     */
    public final void animateLogo(boolean moveUp) {
        // Up runs 0 to offset, down runs offset back to 0, so both directions cover the same
        // range.
        ValueAnimator va = ValueAnimator.ofFloat(moveUp ? 0 : offset, moveUp ? offset : 0);
        va.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Example: offset 200 and value 100 give alpha 0.5 and a 100 px upward shift; at value
            // equal to offset the logo is fully transparent.
            float alpha = 1 - (1.0f * value / offset);
            binding.logoImage.setAlpha(alpha);
            binding.logoText.setAlpha(alpha);
            binding.loginLayout.setTranslationY(-value);
        });
        va.setDuration(450);
        va.setInterpolator(new LinearInterpolator());
        va.start();
    }
}
