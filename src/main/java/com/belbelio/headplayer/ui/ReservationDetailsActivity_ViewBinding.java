/*
 * Assigns each @BindView field of ReservationDetailsActivity the matching view from a root, and
 * clears those fields again. The one-argument constructor searches the activity's decor view; the
 * two-argument one searches any given root. Each lookup fails if the id is missing or the view has
 * the wrong type. unbind nulls the fields and may run only once per binding.
 */
package com.belbelio.headplayer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbelio.headplayer.R;

public class ReservationDetailsActivity_ViewBinding implements Unbinder {
    private ReservationDetailsActivity target;

    public ReservationDetailsActivity_ViewBinding(ReservationDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReservationDetailsActivity_ViewBinding(ReservationDetailsActivity target, View source) {
        this.target = target;

        // Each field name and type here must match its @BindView declaration in the activity. The
        // quoted string describes the field in the error raised when a lookup fails.
        target.time_layout_id = Utils.findRequiredViewAsType(source, R.id.time_layout_id, "field 'time_layout_id'", RelativeLayout.class);
        target.men_time_tv4 = Utils.findRequiredViewAsType(source, R.id.men_time_tv4, "field 'men_time_tv4'", TextView.class);
        target.men_tv1 = Utils.findRequiredViewAsType(source, R.id.men_tv1, "field 'men_tv1'", TextView.class);
        target.men_tv5 = Utils.findRequiredViewAsType(source, R.id.men_tv5, "field 'men_tv5'", TextView.class);
        target.ratingBar_id = Utils.findRequiredViewAsType(source, R.id.ratingBar_id, "field 'ratingBar_id'", RatingBar.class);
        target.men_tv4 = Utils.findRequiredViewAsType(source, R.id.men_tv4, "field 'men_tv4'", TextView.class);
        target.men_tv2 = Utils.findRequiredViewAsType(source, R.id.men_tv2, "field 'men_tv2'", TextView.class);
        target.men_img_tv3 = Utils.findRequiredViewAsType(source, R.id.men_img_tv3, "field 'men_img_tv3'", ImageView.class);
        target.yuyue_btn = Utils.findRequiredViewAsType(source, R.id.yuyue_btn, "field 'yuyue_btn'", Button.class);
        target.banner_img_id = Utils.findRequiredViewAsType(source, R.id.banner_img_id, "field 'banner_img_id'", ImageView.class);
        target.detail_recyview_id = Utils.findRequiredViewAsType(source, R.id.detail_recyview_id, "field 'detail_recyview_id'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReservationDetailsActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping references to its views after
        // unbinding.
        target.time_layout_id = null;
        target.men_time_tv4 = null;
        target.men_tv1 = null;
        target.men_tv5 = null;
        target.ratingBar_id = null;
        target.men_tv4 = null;
        target.men_tv2 = null;
        target.men_img_tv3 = null;
        target.yuyue_btn = null;
        target.banner_img_id = null;
        target.detail_recyview_id = null;
    }
}
