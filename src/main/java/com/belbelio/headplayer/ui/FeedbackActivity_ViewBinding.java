/*
 * ButterKnife view binding for FeedbackActivity: it fills the edit text field, routes clicks on
 * the submit button to onclick, and unbind detaches both.
 */
package com.belbelio.headplayer.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbelio.headplayer.R;

public class FeedbackActivity_ViewBinding implements Unbinder {

    private FeedbackActivity target;

    /**
     * Kept only so unbind can remove the click listener it installed.
     */
    private View loginBtnView;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source){
        this.target=target;
        target.edittv_id = Utils.findRequiredViewAsType(source,R.id.edittv_id,"field 'edittv_id'",EditText.class);
        View view;
        view = Utils.findRequiredView(source,R.id.login_btn,"method 'onclick'");
        loginBtnView=view;
        // DebouncingOnClickListener drops further clicks until it re-enables on the next
        // main-thread post, so a fast double tap calls onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });


    }



    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw.
        this.target = null;

        target.edittv_id = null;

        loginBtnView.setOnClickListener(null);
        loginBtnView=null;

    }
}
