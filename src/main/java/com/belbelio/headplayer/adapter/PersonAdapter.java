/*
 * Builds a fixed six-entry menu whose label and icon come from each row's position, not from the
 * bound string. The data list only sets how many rows show.
 */
package com.belbelio.headplayer.adapter;

import com.belbelio.headplayer.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PersonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PersonAdapter() {
        super(R.layout.person_item_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = helper.getAdapterPosition();
        // The sixth row, at position 5, hides its divider line.
        if (5 == helper.getAdapterPosition()) {
            helper.setVisible(R.id.line,false);
        }
        // The reservations icon is set first as the default. Position 0 keeps it, and positions 1
        // to 5 each replace it with their own icon.
        helper.setBackgroundRes(R.id.head_img, R.mipmap.person_yuyue_icon);
        if (position == 0) {
            helper.setText(R.id.tv_name,"我的预约");
        } else if (position == 1) {
            helper.setText(R.id.tv_name,"我要反馈");
            helper.setBackgroundRes(R.id.head_img, R.mipmap.person_fankui_icon);
        } else if (position == 2) {
            helper.setText(R.id.tv_name,"举报");
            helper.setBackgroundRes(R.id.head_img, R.mipmap.person_jubao_icon);
        } else if (position == 3) {
            helper.setText(R.id.tv_name,"用户协议");
            helper.setBackgroundRes(R.id.head_img, R.mipmap.person_userxy_icon);
        } else if (position == 4) {
            helper.setText(R.id.tv_name,"隐私政策");
            helper.setBackgroundRes(R.id.head_img, R.mipmap.person_yinsi_icon);
        } else if (position == 5) {
            helper.setText(R.id.tv_name,"关于我们");
            helper.setBackgroundRes(R.id.head_img, R.mipmap.person_about_icon);
        }

    }

}
