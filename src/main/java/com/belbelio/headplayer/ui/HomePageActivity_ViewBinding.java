/*
 * ButterKnife view binding for HomePageActivity: it fills the content frame and the three tab
 * labels, gives each label a click listener that forwards to onclick, and keeps each label view so
 * unbind can detach its listener and null every field. BaseActivity.onDestroy calls unbind through
 * the Unbinder returned by ButterKnife.bind.
 */
package com.belbelio.headplayer.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbelio.headplayer.R;

public class HomePageActivity_ViewBinding implements Unbinder {

    private HomePageActivity target;

    private View tvHomeView;
    private View tvIntroductionView;
    private View tvPersonView;

    public HomePageActivity_ViewBinding(HomePageActivity target) {
        // Without an explicit root, lookups start from the window's decor view.
        this(target,target.getWindow().getDecorView());
    }

    public HomePageActivity_ViewBinding(HomePageActivity target, View source){
        this.target=target;
        target.mainContent = Utils.findRequiredViewAsType(source,R.id.main_content,"field 'mainContent'",FrameLayout.class);
        View view;
        // One lookup serves both the field and the click binding; castView then checks the view is
        // a TextView and throws otherwise.
        view = Utils.findRequiredView(source,R.id.tv_home,"field 'tvHome' and method 'onclick'");
        target.tvHome = Utils.castView(view,R.id.tv_home,"field 'tvHome'",TextView.class);
        tvHomeView=view;
        // The debouncing listeners share one enabled flag, so taps on two tabs before it
        // re-enables switch only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source,R.id.tv_introduction,"field 'tv_introduction' and method 'onclick'");
        target.tv_introduction = Utils.castView(view,R.id.tv_introduction,"field 'tv_introduction'",TextView.class);
        tvIntroductionView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source,R.id.tv_person,"field 'tvPerson' and method 'onclick'");
        target.tvPerson = Utils.castView(view,R.id.tv_person,"field 'tvPerson'",TextView.class);
        tvPersonView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });


    }



    @Override
    public void unbind() {
        HomePageActivity target = this.target;
        // Once target is cleared, calling unbind again throws.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainContent = null;
        target.tvHome = null;
        target.tv_introduction = null;
        target.tvPerson = null;

        // Listeners are removed from the saved views so the labels no longer reach the activity
        // through them.
        tvHomeView.setOnClickListener(null);
        tvHomeView=null;
        tvIntroductionView.setOnClickListener(null);
        tvIntroductionView=null;
        tvPersonView.setOnClickListener(null);
        tvPersonView=null;

    }
}
