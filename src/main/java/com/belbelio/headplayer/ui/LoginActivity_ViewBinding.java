/*
 * Wires LoginActivity's fields to layout views and routes clicks on the login button, register
 * text, user-service text and privacy text to its onclick. The constructor looks up each required
 * view by id and casts it to the field's type. It keeps the four clickable views so unbind can
 * detach their listeners. unbind nulls the activity fields and those listeners, and may run only
 * once.
 */
package com.belbelio.headplayer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbelio.headplayer.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These view references exist only so unbind can remove the listeners set in the constructor.
   */
  private View loginBtnView;

  private View registerTvView;

  private View userServiceView;

  private View privacyView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is fetched once and then cast, so the same object gets
    // both the field and the listener.
    View view;
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'userNameEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", EditText.class);
    // The description string goes into the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onclick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // The debouncing listener ignores a second click posted before the first is handled, so a fast
    // double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onclick'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The checkbox is bound without a listener; onclick only reads its checked state.
    target.loginCheck = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'loginCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.user_service, "field 'userService' and method 'onclick'");
    target.userService = Utils.castView(view, R.id.user_service, "field 'userService'", TextView.class);
    userServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onclick'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEt = null;
    target.pwdEt = null;
    target.loginBtn = null;
    target.registerTv = null;
    target.loginCheck = null;
    target.userService = null;
    target.privacy = null;

    // Detaching listeners stops clicks from reaching an activity whose fields are now null.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    userServiceView.setOnClickListener(null);
    userServiceView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
