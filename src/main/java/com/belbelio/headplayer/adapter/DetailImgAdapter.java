/*
 * Treats each string as an image URL and loads it with Glide into the row's image view.
 */
package com.belbelio.headplayer.adapter;

import android.widget.ImageView;

import com.belbelio.headplayer.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DetailImgAdapter() {
        super(R.layout.detail_img_item_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView roundedImageView = helper.getView(R.id.head_img);
        // Glide.with(itemView) ties the load to the row's view, and into() cancels any earlier
        // request on that view when the row is reused.
        Glide.with(helper.itemView).load(item).into(roundedImageView);
    }

}
