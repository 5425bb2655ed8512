/*
 * Shows a list of guide entries loaded from a bundled JSON file and opens the page of whichever
 * entry is tapped. The base activity's hooks drive it in order. getIntent picks a title and a file
 * from the "type" extra and parses the file into infoData. initView then fills the RecyclerView
 * from that parsed data, so getIntent must have run first. A tap hands the entry's content and
 * title to WebActivity.
 */
package com.belbelio.headplayer.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belbelio.headplayer.R;
import com.belbelio.headplayer.adapter.IntraoductionListAdapter;
import com.belbelio.headplayer.base.BaseActivity;
import com.belbelio.headplayer.base.BaseEventBean;
import com.belbelio.headplayer.bean.IntroductionBean;
import com.belbelio.headplayer.util.Tools;

import java.util.List;

public class IntroductionListActivity extends BaseActivity {
    @BindView(R.id.list_recyview)
    RecyclerView list_recyview;
    IntraoductionListAdapter adapter;
    IntroductionBean infoData;
    String titleName;

    @Override
    protected int getLayoutId() {
        return R.layout.introduction_list_layout;
    }

    @Override
    protected void getIntent(Intent intent) {
        // The extras bundle must exist; a missing "type" key makes getInt return 0, which lands in
        // the default branch.
        Bundle bundle = intent.getExtras();
        int mType = bundle.getInt("type");
        String mData=null;
        switch (mType){
            case 1:
                titleName="云顶之弈";
                mData= Tools.parseFile("introduction_ydzy_data.json");
                break;
            case 2:
                titleName="新仙剑奇侠传";
                mData= Tools.parseFile("introduction_xianjian_data.json");
                break;
            case 3:
                titleName="崩坏星穹铁道";
                mData= Tools.parseFile("introduction_benhuai_data.json");
                break;
            // Any type other than 1, 2 or 3, including 0 from a missing key, selects this title
            // and introduction_data.json.
            default:
                titleName="王者荣耀";
                mData= Tools.parseFile("introduction_data.json");
                break;
        }
       // initView dereferences infoData without a check, so this parse must yield an object before
       // the view is built.
       infoData = JSON.parseObject(mData, IntroductionBean.class);
    }


    @Override
    protected void initView() {
        // The header is the chosen title followed by a fixed suffix.
        getTitleView().setTitleText(titleName+"-攻略心得");

        List<IntroductionBean.IntroductionItemBean> dataList=infoData.getData();
        adapter=new IntraoductionListAdapter();
        list_recyview.setLayoutManager(new LinearLayoutManager(this));
        list_recyview.setAdapter(adapter);
        adapter.setNewData(dataList);
        // The lambda parameter shadows the adapter field, and the list is read from it at click
        // time, so position always indexes the list currently shown.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<IntroductionBean.IntroductionItemBean> dataList1=adapter.getData();
            IntroductionBean.IntroductionItemBean mItemBean=dataList1.get(position);
            Bundle mBundle=new Bundle();
            // The receiving screen reads the entry by these exact keys, including the spelling
            // "tittleName".
            mBundle.putString("url",mItemBean.getContent());
            mBundle.putString("tittleName",mItemBean.getTitle());
            openActivity(WebActivity.class,mBundle);
        });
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
