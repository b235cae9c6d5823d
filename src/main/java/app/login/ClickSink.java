/*
 * Stateless click listener, shared through INSTANCE, that hands every clicked view to
 * ViewUtils.handleClick.
 */
package app.login;

import android.view.View;

import app.ui2.ViewUtils;

public final class ClickSink implements View.OnClickListener {
  public ClickSink() {}

  public static final ClickSink INSTANCE = new ClickSink();

  @Override
  public final void onClick(View it) {
    ViewUtils.handleClick(it);
  }
}
