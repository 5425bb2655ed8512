/*
 * Fills each row with a game image, title, time and category taken from one introduction item. It
 * uses the same row layout and bindings as SelectedAdapter.
 */
package com.belbelio.headplayer.adapter;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.bean.IntroductionBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class IntraoductionListAdapter extends BaseQuickAdapter<IntroductionBean.IntroductionItemBean, BaseViewHolder> {

    public IntraoductionListAdapter() {
        super(R.layout.selected_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntroductionBean.IntroductionItemBean item) {
        RoundedImageView roundedImageView = helper.getView(R.id.game_img);
        Glide.with(helper.itemView).load(item.getUrl()).into(roundedImageView);
        helper.setText(R.id.game_tv2, item.getTitle());
        helper.setText(R.id.game_tv3, item.getTime());
        // Appending "" turns the category into text, so the CharSequence overload of setText is
        // used. A null category shows as "null".
        helper.setText(R.id.game_tv4, item.getCategory() + "");
    }

}
