/*
 * Lists the reservations saved by the details screen. initView reads the stored list and hands it
 * to ReservaAdapter in a vertical RecyclerView; the other lifecycle hooks do nothing.
 */
package com.belbelio.headplayer.ui;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.adapter.ReservaAdapter;
import com.belbelio.headplayer.base.BaseActivity;
import com.belbelio.headplayer.base.BaseEventBean;
import com.belbelio.headplayer.util.SharedPreferencesUtil;

/**
 * 我的预约
 */
public class ReservationListActivity extends BaseActivity {
    @BindView(R.id.list_recyview)
    RecyclerView list_recyview;

    ReservaAdapter reservaAdapter;

    @Override
    protected void initView() {
        getTitleView().setTitleText("我的预约");
        list_recyview.setLayoutManager(new LinearLayoutManager(this));
        reservaAdapter = new ReservaAdapter();
        list_recyview.setAdapter(reservaAdapter);
        // A null stored list leaves the adapter empty rather than passing it null. The list is
        // fetched a second time for the actual setNewData call.
        if (SharedPreferencesUtil.getYYUserList() != null) {
            reservaAdapter.setNewData(SharedPreferencesUtil.getYYUserList());
        }
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.introduction_list_layout;
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }
}
