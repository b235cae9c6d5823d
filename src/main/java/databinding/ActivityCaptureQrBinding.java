/*
 * Abstract binding base that holds the two views of the QR capture layout;
 * ActivityCaptureQrBindingImpl finds them and passes them up through the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** Binding of activity_capture_qr: the scanner view and the back button that CaptureQRActivity uses. */
public abstract class ActivityCaptureQrBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ZXingView qrCodeView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0.
   */
  public ActivityCaptureQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ZXingView qrCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.qrCodeView = qrCodeView;
  }
}
