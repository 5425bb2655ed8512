/*
 * Binds ReportActivity's two EditText fields and routes clicks on the login_btn view to onclick,
 * without putting that button in a field. The view is kept in loginBtnView only so unbind can
 * detach its listener. unbind nulls the fields and throws on a second call.
 */
package com.belbelio.headplayer.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbelio.headplayer.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View loginBtnView;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.edittv_id = Utils.findRequiredViewAsType(source, R.id.edittv_id, "field 'edittv_id'", EditText.class);
    target.edittv_lxfs_id = Utils.findRequiredViewAsType(source, R.id.edittv_lxfs_id, "field 'edittv_lxfs_id'", EditText.class);
    // The button is only looked up to attach the listener; the message names the method when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onclick'");
    loginBtnView = view;
    // Debounced, so a fast double tap submits once and schedules only one delayed message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittv_id = null;
    target.edittv_lxfs_id = null;

    // Detaching the listener stops clicks from reaching the activity after its fields are cleared.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
