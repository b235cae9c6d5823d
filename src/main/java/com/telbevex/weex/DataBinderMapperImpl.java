/*
 * Lookup runs two ways: getDataBinder turns a layout id plus its root view's tag into a binding,
 * and getLayoutId turns that tag back into the id.
 */
package com.telbevex.weex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityCaptureQrBindingImpl;
import jr.yaodian.tv.R;

/** The data-binding mapper of the Weex module: its one layout is the QR scanner's. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.activity_capture_qr) {
      return null;
    }
    final Object tag = view.getTag();
    // A matching layout whose tag differs, including a null tag, throws instead of returning null.
    if ("layout/activity_capture_qr_0".equals(tag)) {
      return new ActivityCaptureQrBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for activity_capture_qr is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout with several root views is mapped, so this is always null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any other tag, null included, gives 0.
    return "layout/activity_capture_qr_0".equals(tag) ? R.layout.activity_capture_qr : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
