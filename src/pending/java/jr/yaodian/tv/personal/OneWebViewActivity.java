/*
 * Hosts one web page described by three extras: title, url and isToken. initView reads the extras
 * and sets up the title bar, whose back button walks web history before finishing. It then
 * configures the WebView, attaches a JavaScript bridge, and optionally plants a token cookie for
 * the page's host before loading the URL. A file-chooser request from the page opens a photo
 * dialog, and the camera or album result returns through onActivityResult. That image is rotated
 * upright and delivered to the saved ValueCallback, which is then cleared. The bridge is released
 * in onDestroy.
 */
package jr.yaodian.tv.personal;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.ToastUtils;

import core.app.base.util.UserManager;
import shared.app.core.utils.AvatarAndPhotoUtil;
import shared.app.core.utils.ImageUtils;
import shared.app.core.web.JavaScriptHelp;
import shared.app.core.web.JsCallback;
import shared.app.core.widget.PhotoSelectDialog;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityOnewebviewBinding;

public class OneWebViewActivity extends BaseActivity<ActivityOnewebviewBinding, WebViewViewModel> {

    /**
     * A title stack: goBack removes the last entry and shows the new last entry in tv_name.
     */
    public List<String> titleList = new ArrayList<>();
    public TextView tv_name;
    public String title;
    public String url;
    public AvatarAndPhotoUtil avatarAndPhotoUtil;
    /**
     * When true, setTokenToUrl stores the user's token as a cookie for the target host before the
     * page loads.
     */
    public boolean isToken;
    /**
     * The page's pending file-chooser callback, saved in onShowFileChooser. Each path that answers
     * it with onReceiveValue also sets it back to null.
     */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Only these two request codes are handled by onActivityResultAboveL; results with any other
     * code are ignored there.
     */
    public static final int PHOTO_REQUEST_CAMERA = 512;
    public static final int PHOTO_REQUEST_ALBUM = 1024;
    public JavaScriptHelp javaScriptHelp;

    /**
     * The bundle keys written here are the ones getData reads back, so the two must stay in sync.
     */
    public static Intent getCollingIntent(Context context, String title, String url, boolean isToken) {
        Intent intent = new Intent(context, OneWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putBoolean("isToken", isToken);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent getCollingIntent(Context context, String title, String url) {
        // Defaults isToken to false, so pages opened this way get no token cookie.
        return getCollingIntent(context, title, url, false);
    }

    public void getData() {
        // Expects an intent built by getCollingIntent; without extras, the bundle is null and the
        // next line throws.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        url = bundle.getString("url");
        isToken = bundle.getBoolean("isToken");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_onewebview;
    }

    @Override
    public int initVariableId() {
        return 111;
    }

    @Override
    public void initView() {
        super.initView();
        initHeadView();
        initBaseView();
    }

    private void initHeadView() {
        // Must run before initBaseView, which reads url, title and isToken; initView calls the two
        // methods in that order.
        getData();
        // The returned TextView is kept so later code can change the title shown.
        tv_name = binding.titleView.setTitleText("");
        binding.titleView.setLeftImageAction(R.drawable.back_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button first steps back through web history and only closes the
                // activity once there is nothing left to go back to.
                if (!binding.webView.canGoBack())
                    finish();
                else
                    goBack();
            }
        });
        // Both the file chooser in setWebState and the camera branch of onActivityResultAboveL
        // depend on this helper.
        avatarAndPhotoUtil = new AvatarAndPhotoUtil(this, null);
    }

    public void goBack() {
        binding.webView.goBack();
        if (titleList.size() > 0) {
            titleList.remove(titleList.size() - 1);
            tv_name.setText(titleList.get(titleList.size() - 1));
        }
    }

    private void initBaseView() {
        WebSettings webSetting = binding.webView.getSettings();
        // JavaScript and DOM storage are on and caching is off. Plain file access is allowed, but
        // scripts loaded from file URLs may not reach other files or other origins.
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        webSetting.setAllowFileAccess(true);    // 是否可访问本地文件
        webSetting.setAllowFileAccessFromFileURLs(false);   //是否允许通过file url加载的Javascript读取其他的本地文件
        // On API 21 and above, compatibility mixed-content mode lets an HTTPS page load some HTTP
        // resources.
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0以上开启混合模式加载 这种模式允许加载http链接
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The bridge is attached before any URL is loaded, so the first page can already call into
        // it.
        initJsBridge();

        // Every override defers to WebViewClient's default behaviour; under that default, a
        // certificate error cancels the load.
        binding.webView.setIWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时取消加载
                super.onReceivedSslError(view, handler, error);
            }
        });

        // A null or empty URL only shows a toast. Nothing is loaded, and no chrome client is
        // installed.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast("url地址有误！");
            return;
        }

        // The original URL travels as an extra request header named URL on the initial load.
        Map<String, String> userMap = new HashMap<>(1);
        userMap.put("URL", url);
        if (url.startsWith("https://") || url.startsWith("http://")) {
            // The cookie is set before loadUrl so that the very first request already carries the
            // token.
            setTokenToUrl(url);
            binding.webView.loadUrl(url, userMap);
        } else {
            String url2 = "http://" + url;
            setTokenToUrl(url2);
            binding.webView.loadUrl(url2, userMap);
        }
        // With no title extra, the title bar stays empty.
        if (title != null)
            tv_name.setText(title);
        setWebState();
    }

    private void initJsBridge() {
        // Guard that keeps the bridge from being created twice for this activity.
        if (javaScriptHelp != null)
            return;
        javaScriptHelp = new JavaScriptHelp(this, binding.webView);
        javaScriptHelp.setCallback(new JsCallback() {
            @Override
            public void onInvoke() {
                super.onInvoke();
            }
        });
    }

    /**
     * 网页变化的监听
     */
    public void setWebState() {
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is stored before the dialog opens so that onActivityResultAboveL
                // can answer it later.
                mUploadCallbackAboveL = filePathCallback;
                avatarAndPhotoUtil.showDialog();
                avatarAndPhotoUtil.getDialog().setOnCancelListener(new PhotoSelectDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Answering with null on cancel completes the page's pending chooser
                        // request.
                        mUploadCallbackAboveL.onReceiveValue(null);
                        mUploadCallbackAboveL = null;
                    }
                });
                // Returning true tells the WebView this activity owns the request and will answer
                // the callback.
                return true;
            }
        });
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Nothing to do when no chooser is waiting or the result belongs to another request.
        if (mUploadCallbackAboveL == null
                || (requestCode != PHOTO_REQUEST_CAMERA && requestCode != PHOTO_REQUEST_ALBUM)) {
            return;
        }
        // A cancelled or failed pick answers null, so the page's chooser request still completes.
        if (resultCode != RESULT_OK) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
            return;
        }
        String cameraPath;
        switch (requestCode) {
            case PHOTO_REQUEST_CAMERA:
                // The rotation angle is read from the camera file's path, and the image is rotated
                // to upright before it is handed to the page.
                int degree = ImageUtils.readPictureDegree(avatarAndPhotoUtil.getCameraUri().getPath());
                cameraPath = ImageUtils.rotateImage(avatarAndPhotoUtil.getCameraUri(), degree);
                break;
            case PHOTO_REQUEST_ALBUM:

                // For an album pick, the content Uri is resolved to a file path so its rotation
                // can be read, then the image is rotated the same way as a camera shot.
                cameraPath = ImageUtils.rotateImage(intent.getData(), ImageUtils.readPictureDegree(new ImageUtils().getPath(this, intent.getData())));
                break;
            default:
                // Not reachable in practice, because the guard above already rejects every other
                // request code.
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }

        // The page receives a one-element array pointing at the rotated image file.
        Uri[] results = new Uri[]{Uri.fromFile(new File(cameraPath))};
        if (results[0] != null) {
            mUploadCallbackAboveL.onReceiveValue(results);
        }
        mUploadCallbackAboveL = null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded; onActivityResultAboveL itself picks out the
        // chooser's request codes.
        onActivityResultAboveL(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bridge is released and cleared once the activity is destroyed.
        if (javaScriptHelp != null) {
            javaScriptHelp.release();
            javaScriptHelp = null;
        }
    }

    private void setTokenToUrl(String argUrl) {
        if (isToken) {
            try {
                URL url = new URL(argUrl);
                String host = url.getHost();
                CookieSyncManager.createInstance(this);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.removeSessionCookie();
                cookieManager.setCookie("http://" + host, "token=" + UserManager.getInstance().getToken());
                CookieSyncManager.getInstance().sync();
            } catch (MalformedURLException e) {
                // A malformed URL leaves no cookie set; the caller still goes on to load the page.
                e.printStackTrace();
            }
        }
    }
}
