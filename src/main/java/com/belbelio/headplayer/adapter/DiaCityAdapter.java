/*
 * Shows each string unchanged as the text of one list row, with no prefix or formatting.
 */
package com.belbelio.headplayer.adapter;

import com.belbelio.headplayer.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DiaCityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DiaCityAdapter() {
        super(R.layout.dialog_bom_item_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.dia_city_id, item);
    }

}
