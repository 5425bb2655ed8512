/*
 * Binds HomePageFragment's banner, grid RecyclerView and picker button to views under a given
 * root, and clears them on unbind.
 */
package com.belbelio.headplayer.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbelio.headplayer.R;
import com.stx.xhb.androidx.XBanner;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the stated type. A missing view
    // fails with an exception that names the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.men_recyclerview = Utils.findRequiredViewAsType(source, R.id.men_recyclerview, "field 'men_recyclerview'", RecyclerView.class);
    target.quray_yuy_id = Utils.findRequiredViewAsType(source, R.id.quray_yuy_id, "field 'quray_yuy_id'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // Unbinding twice throws because target is nulled after the first call. The fields are nulled
    // so the fragment stops holding the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.men_recyclerview = null;
    target.quray_yuy_id = null;
  }
}
