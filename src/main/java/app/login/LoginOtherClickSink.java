/*
 * Stateless click listener with one shared INSTANCE; each click passes the clicked view on to
 * ViewUtils.handleClick.
 */
package app.login;

import android.view.View;

import app.ui2.ViewUtils;

public final class LoginOtherClickSink implements View.OnClickListener {
  public LoginOtherClickSink() {}

  public static final LoginOtherClickSink INSTANCE = new LoginOtherClickSink();

  @Override
  public final void onClick(View it) {
    ViewUtils.handleClick(it);
  }
}
