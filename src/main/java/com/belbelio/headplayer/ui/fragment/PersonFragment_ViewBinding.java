/*
 * Connects a PersonFragment to its inflated layout. It fills the fragment's name label, list and
 * exit button fields and routes clicks on the name and exit views to the fragment's onclick.
 * unbind undoes all of this exactly once: it nulls the fields and detaches both listeners, and a
 * second call throws.
 */
package com.belbelio.headplayer.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbelio.headplayer.R;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also serves as the marker that bindings are already cleared.
   */
  private PersonFragment target;

  /**
   * Both clickable views are kept only so unbind can remove the listeners set on them.
   */
  private View personNameView;

  private View exitTvView;

  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout without
    // person_name fails at bind time and not later.
    view = Utils.findRequiredView(source, R.id.person_name, "field 'person_name' and method 'onclick'");
    target.person_name = Utils.castView(view, R.id.person_name, "field 'person_name'", TextView.class);
    personNameView = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks, so a quick double tap reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound views call the same onclick and pass the clicked view.
        target.onclick(p0);
      }
    });
    target.persion_recyview = Utils.findRequiredViewAsType(source, R.id.persion_recyview, "field 'persion_recyview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.exit_tv, "field 'exit_tv' and method 'onclick'");
    target.exit_tv = Utils.castView(view, R.id.exit_tv, "field 'exit_tv'", Button.class);
    exitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonFragment target = this.target;
    // A second unbind is rejected with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.person_name = null;
    target.persion_recyview = null;
    target.exit_tv = null;

    // Removing the listeners drops the views' references to the fragment through these anonymous
    // classes.
    personNameView.setOnClickListener(null);
    personNameView = null;
    exitTvView.setOnClickListener(null);
    exitTvView = null;
  }
}
