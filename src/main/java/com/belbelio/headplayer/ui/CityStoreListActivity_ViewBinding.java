/*
 * ButterKnife view binding for CityStoreListActivity: the constructor fills the list and title bar
 * fields from the given root view, and unbind nulls them once.
 */
package com.belbelio.headplayer.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.view.NormalTitleBar;

public class CityStoreListActivity_ViewBinding implements Unbinder {

    private CityStoreListActivity target;

    public CityStoreListActivity_ViewBinding(CityStoreListActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target,target.getWindow().getDecorView());
    }

    public CityStoreListActivity_ViewBinding(CityStoreListActivity target, View source){
        this.target=target;
        // Throws when the id is absent or the view has another type, so the layout must contain
        // both views.
        target.citystore_recyview_id = Utils.findRequiredViewAsType(source,R.id.citystore_recyview_id,"field 'citystore_recyview_id'",RecyclerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source,R.id.title_view,"field 'titleBar'",NormalTitleBar.class);


    }



    @Override
    public void unbind() {
        CityStoreListActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.citystore_recyview_id = null;
        target.titleBar = null;

    }
}
