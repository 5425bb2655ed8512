/*
 * Lists stores for one city chosen by an integer type from the launch extras. Because BaseActivity
 * calls getIntent before initView, type is already set when initView picks a bundled JSON file,
 * parses it with fastjson into an InternetCafeBeam and hands its items to the adapter.
 */
package com.belbelio.headplayer.ui;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belbelio.headplayer.R;
import com.belbelio.headplayer.adapter.CityStoreAdapter;
import com.belbelio.headplayer.base.BaseActivity;
import com.belbelio.headplayer.base.BaseEventBean;
import com.belbelio.headplayer.bean.InternetCafeBeam;
import com.belbelio.headplayer.util.Tools;
import com.belbelio.headplayer.view.NormalTitleBar;

import java.util.List;

public class CityStoreListActivity extends BaseActivity {

    CityStoreAdapter adapter;

    @BindView(R.id.title_view)
    NormalTitleBar titleBar;

    @BindView(R.id.citystore_recyview_id)
    RecyclerView citystore_recyview_id;

    private int type;

    @Override
    protected void getIntent(Intent intent) {
        // Needs a non-null extras bundle; a missing type key yields 0.
        type = intent.getExtras().getInt("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.city_store_layout;
    }

    @Override
    protected void initView() {
        titleBar.setTitleText("门店选择");

        citystore_recyview_id.setLayoutManager(new LinearLayoutManager(this));

        adapter = new CityStoreAdapter(this);
        citystore_recyview_id.setAdapter(adapter);

        // Types 1 to 4 each select one data file; any other value matches no case and leaves data
        // as initialized here.
        String data = "";
        switch (type) {
            case 1:
                data = Tools.parseFile("cd_wkdata.json");
                break;
            case 2:
                data = Tools.parseFile("hz_wkdata.json");
                break;
            case 3:
                data = Tools.parseFile("gz_wkdata.json");
                break;
            case 4:
                data = Tools.parseFile("wh_wkdata.json");
                break;

        }

        // The whole file is parsed here during onCreate on the main thread; only the items list
        // reaches the adapter.
        List<InternetCafeBeam.InternetCafeDataBean> cafeDataBeans = JSON.parseObject(data, InternetCafeBeam.class).getItems();
        adapter.setNewData(cafeDataBeans);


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
