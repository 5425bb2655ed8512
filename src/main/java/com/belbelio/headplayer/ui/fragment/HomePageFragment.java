/*
 * Builds the home tab from a one-page image banner, a two-column grid of entries parsed from a
 * bundled JSON file, and a button that opens a centred city picker dialog. Picking a city starts
 * CityStoreListActivity with an int "type" taken from the list position, then closes the dialog.
 * All setup happens in initView, which uses the bound view fields, so those must be bound before
 * it runs.
 */
package com.belbelio.headplayer.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belbelio.headplayer.R;
import com.belbelio.headplayer.adapter.DiaCityAdapter;
import com.belbelio.headplayer.adapter.InternetCafeAdapter;
import com.belbelio.headplayer.base.BaseEventBean;
import com.belbelio.headplayer.base.BaseFragment;
import com.belbelio.headplayer.bean.BannerData;
import com.belbelio.headplayer.bean.InternetCafeBeam;
import com.belbelio.headplayer.ui.CityStoreListActivity;
import com.belbelio.headplayer.util.DisplayUtil;
import com.belbelio.headplayer.util.Tools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.yc.dialogfragment.BottomDialogFragment;
import com.yc.dialogfragment.DialogLocal;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment {
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.men_recyclerview)
    RecyclerView men_recyclerview;
    @BindView(R.id.quray_yuy_id)
    RelativeLayout quray_yuy_id;
    InternetCafeAdapter internetCafeAdapter;

    @Override
    protected void initView() {
        // One empty BannerData item gives the banner exactly one page, and with autoplay off it
        // stays still.
        List<BannerData> bannerDataList = new ArrayList<>();
        bannerDataList.add(new BannerData());
        banner.setAutoPlayAble(false);
        banner.setIsClipChildrenMode(true);
        banner.setBannerData(bannerDataList);
        banner.setPageTransformer(Transformer.Scale);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Every page gets the same remote image regardless of model and position. The
                // image is center-cropped and drawn with corners rounded by 30 pixels.
                RequestBuilder<Drawable> builder = Glide.with(getActivity())
                        .load("https://p7.itc.cn/images01/20210827/5ee3383c89a1476baebcc21dc4aeb5f4.jpeg")
                        .centerCrop();
                RequestOptions myOptions = new RequestOptions();
                builder.apply(myOptions
                        .bitmapTransform(new RoundedCorners(30)))
                        .into((ImageView) view);
            }
        });

        // The parsed object is used without a null check, so the asset must hold JSON that parses
        // to an InternetCafeBeam. Its items list becomes the grid data.
        String tjData = Tools.parseFile("tjdata.json");
        InternetCafeBeam internetCafeBeam = JSON.parseObject(tjData, InternetCafeBeam.class);
        List<InternetCafeBeam.InternetCafeDataBean> itemes = internetCafeBeam.getItems();
        internetCafeAdapter = new InternetCafeAdapter(getActivity());
        // Both scroll directions are switched off, so the two-column grid does not scroll by
        // itself.
        men_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        men_recyclerview.setAdapter(internetCafeAdapter);
        internetCafeAdapter.setNewData(itemes);

        quray_yuy_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWindow();
            }
        });

    }

    public void openWindow() {
        // The order of these names fixes the type sent on click.
        List<String> strings = new ArrayList<>();
        strings.add("成都");
        strings.add("杭州");
        strings.add("广州");
        strings.add("武汉");

        BottomDialogFragment fragment = new BottomDialogFragment(DialogLocal.CENTER);
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        fragment.setFragmentManager(getChildFragmentManager());
        // The listener receives the inflated dialog layout and fills its RecyclerView with the
        // four names.
        fragment.setViewListener(viewByRes -> {
            RecyclerView recyclerView = viewByRes.findViewById(R.id.dialog_recy_view);
            DiaCityAdapter diaCityAdapter = new DiaCityAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(diaCityAdapter);
            diaCityAdapter.setNewData(strings);
            diaCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // Type is position plus one, so the first city sends 1 and the fourth sends 4.
                    bundle.putInt("type", (position+1));
                    startActivity(CityStoreListActivity.class, bundle);
                    fragment.dismissDialogFragment();
                }
            });
        });
        fragment.setLayoutRes(R.layout.dialog_bottom_layout);
        fragment.setDimAmount(0.5f);
        fragment.setTag("BottomDialog");
        fragment.setCancelOutside(true);
        // Height is a third of the screen height using integer division; for example, 2340 pixels
        // gives 780.
        fragment.setHeight(DisplayUtil.getScreenHeight(getActivity())/3);
        fragment.show();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.home_fragment_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }
}
