/*
 * Binds each internet-cafe record to a row with its image, title, address and opening hours. The
 * row's button starts the reservation details screen with that record. The stored Context is used
 * only to create and launch that Intent.
 */
package com.belbelio.headplayer.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.bean.InternetCafeBeam;
import com.belbelio.headplayer.ui.ReservationDetailsActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class InternetCafeAdapter extends BaseQuickAdapter<InternetCafeBeam.InternetCafeDataBean, BaseViewHolder> {
    private Context context;

    public InternetCafeAdapter(Context con) {
        super(R.layout.internetcafe_item_layout);
        this.context = con;
    }


    @Override
    protected void convert(BaseViewHolder helper, InternetCafeBeam.InternetCafeDataBean item) {
        RoundedImageView roundedImageView = helper.getView(R.id.head_img);
        Glide.with(helper.itemView).load(item.getImg_url()).into(roundedImageView);
        helper.setText(R.id.men_tv1, item.getTitle());
        helper.setText(R.id.men_tv2, "地址：" + item.getAddress());
        helper.setText(R.id.men_tv3, "营业时间：" + item.getCtime());
        // A new listener is set on every bind and replaces the previous one. A recycled row
        // therefore always opens the item it was last bound to.
        helper.getView(R.id.yuyue_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReservationDetailsActivity.class);
                // The full record is passed under the key "data". This needs the bean to be
                // Serializable or Parcelable, and the receiving side must read the same key.
                intent.putExtra("data", item);
                context.startActivity(intent);
            }
        });
    }

}
