/* Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), a camera scanner that no registry serves: the
 * camera is a device that is not here, so the view shows no preview and reports no code. Called
 * members only. */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
