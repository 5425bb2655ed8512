/*
 * Binds each internet-cafe record to a list row showing its image, title, address, phone and
 * opening hours. Tapping the row's button opens the reservation details screen for that record.
 * The Context passed to the constructor is kept only to build and start that Intent.
 */
package com.belbelio.headplayer.adapter;

import android.content.Context;
import android.content.Intent;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.bean.InternetCafeBeam;
import com.belbelio.headplayer.ui.ReservationDetailsActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class CityStoreAdapter extends BaseQuickAdapter<InternetCafeBeam.InternetCafeDataBean, BaseViewHolder> {
    /**
     * Starting an activity from a non-Activity Context without FLAG_ACTIVITY_NEW_TASK throws, so
     * an Activity is expected here.
     */
    private Context context;

    public CityStoreAdapter(Context con) {
        super(R.layout.city_store_item_layout);
        this.context = con;
    }


    @Override
    protected void convert(BaseViewHolder helper, InternetCafeBeam.InternetCafeDataBean item) {
        RoundedImageView roundedImageView = helper.getView(R.id.store_img);
        Glide.with(helper.itemView).load(item.getImg_url()).into(roundedImageView);
        helper.setText(R.id.men_tv1, item.getTitle());
        helper.setText(R.id.men_tv2, "地址：" + item.getAddress());
        helper.setText(R.id.men_tv3, "手机号：" + item.getPhone());
        helper.setText(R.id.men_tv4, "营业时间：" + item.getCtime());
        // The lambda captures this bind's item, so a recycled row opens the record it currently
        // shows.
        helper.getView(R.id.yuyue_btn).setOnClickListener(v -> {
            Intent intent = new Intent(context, ReservationDetailsActivity.class);
            // The whole record goes into the Intent under the key "data". putExtra accepts it
            // because the bean is Serializable or Parcelable, and any reader must use the same
            // key.
            intent.putExtra("data", item);
            context.startActivity(intent);
        });
    }

}
