/*
 * Settings screen that shows the app's cache size, clears it on request, opens the help page, and
 * handles logout and a hidden test-mode switch. Cache work runs on a background thread and posts
 * the new size text back through a Handler created with the activity, so views are updated on the
 * main thread. The logout confirmation is a full-screen PopupWindow built once and reused.
 */
package jr.yaodian.tv.personal;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.calvafen.atlas.common.base.AppManager;
import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.Preference;

import core.app.base.config.ApiConfig;
import tv.common.base.utils.CacheUtils;
import core.app.base.util.UrlUtils;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.ActivitySettingBinding;
import jr.yaodian.tv.databinding.DialogLogoutBinding;
import jr.yaodian.tv.login.activity.LoginActivity;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 85;
    }

    public PopupWindow logoutPopup;

    @Override
    public void initData() {
        super.initData();
        // Mode 1 only measures, so opening the screen shows the current size without deleting
        // anything.
        refreshCacheSize(1);
        binding.titleView.setTitleText(getString(R.string.action_setting));
        binding.titleView.setLeftImage(R.drawable.icon_arrow_left);
    }

    @Override
    public void initView() {
        super.initView();

        setupTestMode();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.clearCacheEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A clear request reuses the same worker path with mode 2.
                refreshCacheSize(2);
            }
        });

        viewModel.placeholderEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });

        viewModel.helpEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                String url = ApiConfig.getBaseUrl() + "app_h5/app_help.html";
                // Common request parameters are appended to the help page URL built from the
                // configured base URL.
                String url2 = UrlUtils.appendParams(url, UrlUtils.getCommonParams());
                Intent intent = OneWebViewActivity.getCollingIntent(SettingActivity.this, getString(R.string.helps_feedback), url2);
                startActivity(intent);
            }
        });

        binding.logoutButton.setOnClickListener(view -> showLogoutPopup());
    }

    //退出登录弹窗
    public final void showLogoutPopup() {
        // Built on first use; later calls reuse the same window and only show it again.
        if (logoutPopup == null) {
            DialogLogoutBinding logoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_logout, null, false);
            logoutBinding.firstText.setOnClickListener(view -> {
                if (logoutPopup != null) {
                    logoutPopup.dismiss();
                }
            });
            // Confirming reloads user info through the application, opens the login screen, and
            // calls AppManager's logOut with LoginActivity as the target class; the popup is not
            // dismissed here.
            logoutBinding.secondText.setOnClickListener(view -> {
                TitanApplication.getInstance().loadUserInfo();
                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                AppManager.getAppManager().logOut(LoginActivity.class);
            });
            // The last argument makes the window focusable, and the MATCH_PARENT size with the
            // black50 background makes it cover the whole screen.
            logoutPopup = new PopupWindow(logoutBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            logoutPopup.setTouchable(true);
            logoutPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.black50)));
            logoutPopup.setAnimationStyle(android.R.style.Animation_Dialog);
        }
        logoutPopup.showAtLocation(binding.logoutButton, Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Created when the activity is constructed on the main thread, so it is tied to the main
     * looper and its posts can touch views.
     */
    public Handler handler = new Handler();

    /**
     * 刷新缓存大小
     */
    public void refreshCacheSize(final int mode) {
        // The new thread clears and measures. Only setting the text runs through the
        // handler. Any exception is ignored and leaves the previous size text shown.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mode != 1)
                        CacheUtils.clearAllCache(getApplication());
                    final String totalCacheSize = CacheUtils.getTotalCacheSize(getApplication());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.cacheSizeText.setText(totalCacheSize);
                        }
                    });
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /*
     * 测试模式 开关
     */
    public final void setupTestMode() {
        binding.testModeButton.setVisibility(View.GONE);
        // toChangeTest is read once here, so the label and every click use the opposite of the
        // value at setup, even for repeated clicks before the app exits.
        boolean alreadyTest = Preference.instance().getBoolean("is_test");
        boolean toChangeTest = !alreadyTest;
        binding.testModeButton.setOnClickListener(view -> {
            Preference.instance().putBoolean("is_test", toChangeTest);
            TitanApplication.getInstance().loadUserInfo();
            // The app exits one second after the flag is stored and the user info reload is
            // requested.
            binding.testModeButton.postDelayed(() -> {
                AppManager.getAppManager().exitApp();
            }, 1000);
        });
        // The label follows the value a click would store: test_mode_on when test mode is
        // currently off.
        binding.testModeText.setText(toChangeTest ? R.string.test_mode_on : R.string.test_mode_off);
    }
}
