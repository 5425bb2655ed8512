/*
 * Connects IntroductionListActivity's list_recyview field to its view in the layout and clears it
 * again on unbind. The one-argument constructor searches the activity's window decor view, so the
 * content view must already be set.
 */
package com.belbelio.headplayer.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbelio.headplayer.R;

public class IntroductionListActivity_ViewBinding implements Unbinder {
  private IntroductionListActivity target;

  public IntroductionListActivity_ViewBinding(IntroductionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntroductionListActivity_ViewBinding(IntroductionListActivity target, View source) {
    this.target = target;

    target.list_recyview = Utils.findRequiredViewAsType(source, R.id.list_recyview, "field 'list_recyview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntroductionListActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_recyview = null;
  }
}
