/*
 * Binds IntroductionFragment's two RecyclerViews and its banner to views found under a given root,
 * and nulls them on unbind.
 */
package com.belbelio.headplayer.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbelio.headplayer.R;
import com.stx.xhb.androidx.XBanner;

public class IntroductionFragment_ViewBinding implements Unbinder {
  private IntroductionFragment target;

  @UiThread
  public IntroductionFragment_ViewBinding(IntroductionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent under
    // source or the view is not of the given class.
    target.hot_recyclerview = Utils.findRequiredViewAsType(source, R.id.hot_recyclerview, "field 'hot_recyclerview'", RecyclerView.class);
    target.selected_recyclerview = Utils.findRequiredViewAsType(source, R.id.selected_recyclerview, "field 'selected_recyclerview'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionFragment target = this.target;
    // The first unbind clears target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hot_recyclerview = null;
    target.selected_recyclerview = null;
    target.banner = null;
  }
}
