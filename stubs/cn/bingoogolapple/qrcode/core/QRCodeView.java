/* Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), a camera scanner that no registry serves: the
 * camera is a device that is not here, so the view shows no preview and reports no code of its own;
 * spot(text) stands for the camera finding a code while the view scans. Called members only. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    protected Delegate mDelegate;
    protected boolean mSpotAble;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) { mDelegate = delegate; }
    public void startCamera() {}
    public void stopCamera() { mSpotAble = false; }
    public void startSpotAndShowRect() { mSpotAble = true; }

    /** The camera decoded [text]: it reaches the delegate while the view is scanning. */
    public void spot(String text) {
        if (mSpotAble && mDelegate != null) mDelegate.onScanQRCodeSuccess(text);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);
        void onCameraAmbientBrightnessChanged(boolean isDark);
        void onScanQRCodeOpenCameraError();
    }
}
