/*
 * Static about screen: it shows the about layout with its title set, needs no intent data, loading
 * or listeners, and returns false for every event so sticky events stay posted.
 */
package com.belbelio.headplayer.ui;

import android.content.Intent;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.base.BaseActivity;
import com.belbelio.headplayer.base.BaseEventBean;

public class AboutActivity extends BaseActivity {
    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_layout;
    }

    @Override
    protected void initView() {
        getTitleView().setTitleText("关于我们");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public boolean onEventBus(BaseEventBean eventBusBean) {
        return false;
    }
}
