/*
 * Lists reservation records by title, start time and machine number, reusing the internet-cafe
 * record type. No image or click handling is bound.
 */
package com.belbelio.headplayer.adapter;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.bean.InternetCafeBeam;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReservaAdapter extends BaseQuickAdapter<InternetCafeBeam.InternetCafeDataBean, BaseViewHolder> {

    public ReservaAdapter() {
        super(R.layout.introduction_item_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, InternetCafeBeam.InternetCafeDataBean item) {
        helper.setText(R.id.men_tv1, item.getTitle());
        helper.setText(R.id.men_tv4, item.getStartTime());
        // For a machine number of 12, the row reads "机器编号：12号".
        helper.setText(R.id.men_tv5, "机器编号："+item.getComNum()+"号");
    }

}
