/*
 * Builds the introduction tab from a one-page image banner, a fixed two-column hot grid, and a
 * list of selected items parsed from a bundled JSON file. Tapping a hot cell opens
 * IntroductionListActivity with its position as the int "type". Tapping a selected item opens
 * WebActivity with the item's content as "url" and its title as "tittleName", the keys WebActivity
 * reads. Scrolling is switched off for both lists.
 */
package com.belbelio.headplayer.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belbelio.headplayer.R;
import com.belbelio.headplayer.adapter.IntroductionHotAdapter;
import com.belbelio.headplayer.adapter.SelectedAdapter;
import com.belbelio.headplayer.base.BaseEventBean;
import com.belbelio.headplayer.base.BaseFragment;
import com.belbelio.headplayer.bean.BannerData;
import com.belbelio.headplayer.bean.IntroductionBean;
import com.belbelio.headplayer.ui.IntroductionListActivity;
import com.belbelio.headplayer.ui.WebActivity;
import com.belbelio.headplayer.util.Tools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class IntroductionFragment extends BaseFragment {
    @BindView(R.id.hot_recyclerview)
    RecyclerView hot_recyclerview;
    @BindView(R.id.selected_recyclerview)
    RecyclerView selected_recyclerview;
    @BindView(R.id.banner)
    XBanner banner;

    IntroductionHotAdapter introductionHotAdapter;
    SelectedAdapter selectedAdapter;

    @Override
    protected void initView() {
        // One empty BannerData yields a single banner page. The adapter below loads the same
        // remote image into it, with corners rounded by 30 pixels.
        List<BannerData> bannerDataList = new ArrayList<>();
        bannerDataList.add(new BannerData());
        banner.setAutoPlayAble(false);
        banner.setIsClipChildrenMode(true);
        banner.setBannerData(bannerDataList);
        banner.setPageTransformer(Transformer.Scale);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RequestBuilder<Drawable> builder = Glide.with(getActivity())
                        .load("https://img.520apk.com/img2023//6/7/15//20236715291814267.png")
                        .centerCrop();
                RequestOptions myOptions = new RequestOptions();
                builder.apply(myOptions
                        .bitmapTransform(new RoundedCorners(30)))
                        .into((ImageView) view);
            }
        });
        // Four empty strings give the hot grid four items, laid out as two rows of two.
        List<String> adapterData = new ArrayList<>();
        for(int i=0;i<4;i++){
            adapterData.add("");
        }

        hot_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        introductionHotAdapter = new IntroductionHotAdapter();
        hot_recyclerview.setAdapter(introductionHotAdapter);
        introductionHotAdapter.setNewData(adapterData);
        // Type here is the raw position, 0 to 3, with no offset.
        introductionHotAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type",position);
            startActivity(IntroductionListActivity.class,bundle);
        });

//        精选数据
        String json = Tools.parseFile("introduction_select_data.json");
        // The result is used without a null check, so the asset must parse to an IntroductionBean;
        // getData supplies the list rows.
        IntroductionBean introductionBean = JSON.parseObject(json, IntroductionBean.class);
        List<IntroductionBean.IntroductionItemBean> introductionBeans = introductionBean.getData();

        // Scrolling is off on both axes, so this list does not scroll by itself.
        selected_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        selectedAdapter = new SelectedAdapter();
        selected_recyclerview.setAdapter(selectedAdapter);
        selectedAdapter.setNewData(introductionBeans);
        selectedAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // The item is read from the adapter's current data at the clicked position, so the
            // cast holds only while that list contains IntroductionItemBean entries.
            IntroductionBean.IntroductionItemBean introductionItemBean = (IntroductionBean.IntroductionItemBean)adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // These keys must match the ones WebActivity reads, where the content string is loaded
            // as a URL.
            bundle.putString("url", introductionItemBean.getContent());
            bundle.putString("tittleName", introductionItemBean.getTitle());
            startActivity(WebActivity.class, bundle);
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.introduction_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }
}
