/*
 * Shows hot-game rows whose image and title come from the row position, not from the bound string.
 * The constructor fills a fixed list of four image URLs, and convert picks the URL and title by
 * adapter position. The data strings only decide how many rows appear.
 */
package com.belbelio.headplayer.adapter;

import com.belbelio.headplayer.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class IntroductionHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IntroductionHotAdapter() {
        super(R.layout.introduction_hot_item_layout);
        listsel.clear();
        // Adds the URLs in order, so list index 0 to 3 matches adapter positions 0 to 3.
        for (int i = 0; i < 4; i++) {
            if (0 == i) {
                listsel.add("https://img.520apk.com/img2023/6/9/11/2023060994551486.jpg");
            } else if (1 == i) {
                listsel.add("https://img.520apk.com/img2023//6/19/11//202361911181867089.jpg");
            } else if (2 == i) {
                listsel.add("https://img.520apk.com/img2023/6/12/11/2023061266153954.jpg");
            } else if (3 == i) {
                listsel.add("https://img.520apk.com/img2023/6/12/11/2023061296951946.jpg");
            }
        }
    }

    /**
     * Indexed by adapter position, so the adapter's data may hold at most four items. A fifth row
     * would make get() throw IndexOutOfBoundsException.
     */
    List<String> listsel = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Image and title are chosen by position, not by the item
        helper.setText(R.id.men_tv1,"王者荣耀");
        RoundedImageView roundedImageView = helper.getView(R.id.head_img);
        // For position 2 this loads the third URL, and the switch then sets the matching third
        // title.
        Glide.with(helper.itemView).load(listsel.get(helper.getAdapterPosition())).into(roundedImageView);
        switch (helper.getAdapterPosition()) {
            case 1:
                helper.setText(R.id.men_tv1, "云顶之弈");
                break;
            case 2:
                helper.setText(R.id.men_tv1, "新仙剑奇侠传");
                break;
            case 3:
                helper.setText(R.id.men_tv1, "崩坏星穹铁道");
                break;
        }
    }

}
