/*
 * Splash screen that, on start, begins location through the view model, sets up AppsFlyer tracking
 * and then asks for any permission in its fixed list that is still missing. When all are granted,
 * or none needed asking, proceedToNext loads the splash config through the view model if a network
 * is available, or otherwise goes straight to LoginActivity. Refusing any permission shows a tip
 * and closes the screen. Earlier, initParam finishes the other activities on the stack and, if
 * MainActivity was among them, starts it again and finishes the splash.
 */
package jr.yaodian.tv.splash.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.calvafen.atlas.common.base.AppManager;
import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.NetWorkUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import jr.yaodian.tv.BR;
import jr.yaodian.tv.R;
import jr.yaodian.tv.app.acitivity.MainActivity;
import jr.yaodian.tv.databinding.ActivitySplashBinding;
import jr.yaodian.tv.login.activity.LoginActivity;
import jr.yaodian.tv.splash.viewmodel.SplashViewModel;

/**
 * 启动页面
 * 1、申请SplashActivity界面可能需要的权限
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    /**
     * Checked in initData; every one must be granted before the splash moves on.
     */
    public String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * A permission is listed when not granted or when shouldShowRequestPermissionRationale returns
     * true; the list keeps array order and is empty when nothing qualifies.
     */
    public final List<String> getDeniedPermissions(String[] neededPermissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : neededPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }


    public final void initAppsFlyer() {
        // Every conversion and attribution callback is left empty, so tracking starts but no
        // result is acted on here.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {

            }

            @Override
            public void onConversionDataFail(String errorMessage) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {

            }

            @Override
            public void onAttributionFailure(String errorMessage) {

            }
        }, getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this);
    }

    public final void proceedToNext() {
        // Without a network the config load is skipped and the user goes to LoginActivity, with
        // the splash finished.
        if (NetWorkUtils.isNetworkAvailable(this)) {
            viewModel.loadSplashConfig();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    public final void checkPermissions() {
        List<String> disCountPermissions = getDeniedPermissions(permissions);
        if (disCountPermissions.size() > 0) {
            // Request code 0 is the one onRequestPermissionsResult checks for.
            ActivityCompat.requestPermissions(this, disCountPermissions.toArray(new String[0]), 0);
        } else {
            proceedToNext();
        }
    }

    @Override
    public void initData() {
        // Location and tracking start first; the permission check comes last because it leads to
        // the next screen.
        viewModel.startLocation2(this);
        initAppsFlyer();
        checkPermissions();
    }

    @Override
    public void initParam() {
        super.initParam();
        Stack<Activity> stack = AppManager.getAppManager().getActivityStack();
        boolean isContainMain = false;
        // Runs only when the stack holds more than one activity; every non-splash activity is
        // finished, and each MainActivity found is started again first.
        if (stack != null && stack.size() > 1) {
            for (Activity activity : stack) {
                if (MainActivity.class.equals(activity.getClass())) {
                    startActivity(new Intent(this, MainActivity.class));
                    isContainMain = true;
                }
                if (!SplashActivity.class.equals(activity.getClass())) {
                    activity.finish();
                }
            }
        }
        // The splash closes itself so the newly started MainActivity takes over.
        if (isContainMain) {
            finish();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing 0, 0 turns off the exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public SplashViewModel initViewModel() {
        return createViewModel(this, SplashViewModel.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request from checkPermissions is handled; any denial shows permission_tips and
        // finishes the splash.
        if (requestCode == 0) {
            if (!allPermissionsGranted(grantResults)) {
                ToastUtils.showLongToast(R.string.permission_tips);
                finish();
            } else {
                proceedToNext();
            }
        }
    }

    public final boolean allPermissionsGranted(int[] grantResults) {
        // Returns false at the first refused permission; an empty array returns true.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
