/*
 * Shows one internet-cafe entry, lets the user pick a reservation length or dial the cafe, and
 * records a reservation. initView reads the bean that getIntent stored from the intent, so it
 * depends on getIntent running first. When the user is logged in, a tap on the reserve button
 * shows a loading dialog and posts message 1 with a 3-second delay. The handler then stamps the
 * bean with a random number, the current time and the length chosen through curPosition, appends
 * it to the stored list and closes the screen. curPosition is the state shared between the picker
 * listener and the handler.
 */
package com.belbelio.headplayer.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.adapter.DetailImgAdapter;
import com.belbelio.headplayer.base.BaseActivity;
import com.belbelio.headplayer.base.BaseEventBean;
import com.belbelio.headplayer.bean.InternetCafeBeam;
import com.belbelio.headplayer.util.SharedPreferencesUtil;
import com.belbelio.headplayer.util.ToastUtils;
import com.belbelio.headplayer.view.LoadingDialog;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

/**
 * 详情界面
 */
public class ReservationDetailsActivity extends BaseActivity {
    @BindView(R.id.time_layout_id)
    RelativeLayout time_layout_id;
    @BindView(R.id.men_time_tv4)
    TextView men_time_tv4;
    @BindView(R.id.men_tv1)
    TextView men_tv1;
    @BindView(R.id.men_tv5)
    TextView men_tv5;//副标题
    @BindView(R.id.ratingBar_id)
    RatingBar ratingBar_id;
    @BindView(R.id.men_tv4)
    TextView men_tv4;//营业时间
    @BindView(R.id.men_tv2)
    TextView men_tv2;
    @BindView(R.id.men_img_tv3)
    ImageView men_img_tv3;//电话
    @BindView(R.id.yuyue_btn)
    Button yuyue_btn;
    @BindView(R.id.banner_img_id)
    ImageView banner_img_id;
    @BindView(R.id.detail_recyview_id)
    RecyclerView detail_recyview_id;

    /**
     * Set from the "data" extra in getIntent. Every view and click handler reads from it, and the
     * handler changes and stores this same object.
     */
    InternetCafeBeam.InternetCafeDataBean internetCafeDataBean;

    //加载
    private LoadingDialog loadingDialog;

    /**
     * Formats an epoch-millisecond value with SimpleDateFormat in the device's default time zone
     * and locale. A null or empty pattern falls back to year-month-day with hours, minutes and
     * seconds.
     */
    public static String timeStamp2Date(long millis, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(millis));
    }

    /**
     * 预约成功的回调
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Only message 1, sent by the reserve button, is handled. The Handler is created with
            // the activity on the main thread, so this runs on the UI thread.
            if (msg.what == 1) {
                ToastUtils.showToast("预约成功");
                SharedPreferencesUtil util = SharedPreferencesUtil.getInstance();
                List<InternetCafeBeam.InternetCafeDataBean> yyUserList = util.getYYUserList();

                // A missing stored list starts out empty, so the first reservation can still be
                // saved.
                if (yyUserList == null) {
                    yyUserList = new ArrayList<>();
                }

                String time = "";
                // Indexes 0 to 4 map to the same five labels the picker shows, so both lists must
                // stay in the same order. With no pick, curPosition keeps its default 0 and gives
                // the one-hour label.
                if (curPosition == 0) {
                    time = "1小时";
                } else if (curPosition == 1) {
                    time = "1小时30分钟";
                } else if (curPosition == 2) {
                    time = "2小时";
                } else if (curPosition == 3) {
                    time = "2小时30分钟";
                } else if (curPosition == 4) {
                    time = "3小时";
                }

                // nextInt(100) returns 0 to 99, so comNum ranges from 1 to 100.
                int comNum=new Random().nextInt(100) + 1;

                internetCafeDataBean.setComNum(comNum);
                // Builds two lines: the start label with the current time formatted to minutes,
                // then the reserved-length label.
                String s="预留开始时间:"+timeStamp2Date(System.currentTimeMillis(),"yyyy-MM-dd HH:mm")+"\n"+"预留时间："+time;
                internetCafeDataBean.setStartTime(s);

                // The bean is appended to the list just read, and putYYUserList writes the whole
                // list back.
                yyUserList.add(internetCafeDataBean);

                util.putYYUserList(yyUserList);

                // loadingDialog was created by the click that sent this message, so it is set by
                // the time this runs.
                loadingDialog.dismiss();
                finish();
            }
            super.handleMessage(msg);
        }


    };

    @Override
    protected void onDestroy() {
        // Drops the pending delayed message so the handler cannot save a reservation or touch the
        // dialog after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }







    @Override
    protected void getIntent(Intent intent) {
        // initView dereferences this bean without a null check, so callers must supply the "data"
        // extra.
        internetCafeDataBean = (InternetCafeBeam.InternetCafeDataBean) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView() {
        getTitleView().setTitleText(internetCafeDataBean.getTitle() + "");
        men_tv1.setText(internetCafeDataBean.getTitle());
        men_tv5.setText(internetCafeDataBean.getTag());
        men_tv4.setText("营业时间：" + internetCafeDataBean.getCtime());
        men_tv2.setText("地址：" + internetCafeDataBean.getAddress());

        ratingBar_id.setRating(internetCafeDataBean.getStrat_num());

        Glide.with(this).load(internetCafeDataBean.getImg_url()).centerCrop().into(banner_img_id);

        // The image list is shown only when present; otherwise the RecyclerView is left without an
        // adapter.
        if (internetCafeDataBean.getImgs() != null) {
            DetailImgAdapter detailImgAdapter = new DetailImgAdapter();
            detail_recyview_id.setLayoutManager(new LinearLayoutManager(this));
            detail_recyview_id.setAdapter(detailImgAdapter);
            detailImgAdapter.setNewData(internetCafeDataBean.getImgs());
        }
    }

    /**
     * Time of the last click seen by isRepeatClick, in milliseconds since the epoch; starting at 0
     * makes the first click pass.
     */
    private long clickTime = 0;

    /**
     * 是否是重复点击的
     */
    private boolean isRepeatClick() {
        long currentTime = System.currentTimeMillis();
        boolean isRepeatClick;
        // Every call, repeat or not, moves clickTime to now, so taps kept under a second apart are
        // all rejected. Example: taps at 0, 800 and 1600 ms return false, true, true.
        if (currentTime - clickTime < 1000) {
            clickTime = System.currentTimeMillis();
            isRepeatClick = true;
        } else {
            clickTime = System.currentTimeMillis();
            isRepeatClick = false;
        }
        return isRepeatClick;
    }


    /**
     * Index chosen in the duration picker, read later by the handler to build the reservation
     * text.
     */
    int curPosition;

    @Override
    protected void initListener() {
        //预约点击
        yuyue_btn.setOnClickListener(v -> {

            // A second tap within a second would otherwise queue another delayed save.
            if (isRepeatClick()) {
                return;
            }

            if (!SharedPreferencesUtil.getInstance().isLogin()) {
                //处理登陆界面
                openActivity(LoginActivity.class);
            } else {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
                // The save happens 3 seconds later in the handler, which also dismisses this
                // dialog and finishes the activity.
                Message msg = handler.obtainMessage(1);
                handler.sendMessageDelayed(msg, 3000);
            }

        });

        //拨打电话
        men_img_tv3.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL opens the dialer with the cafe number filled in; it does not place the
            // call itself.
            Uri data = Uri.parse("tel:" + internetCafeDataBean.getPhone());
            intent.setData(data);
            startActivity(intent);
        });

        //选择预约的时间
        time_layout_id.setOnClickListener(v -> {

            // These labels must match the index-to-text mapping in the handler.
            List<String> data = new ArrayList<>();
            data.add("1小时");
            data.add("1小时30分钟");
            data.add("2小时");
            data.add("2小时30分钟");
            data.add("3小时");

            OptionPicker picker = new OptionPicker(this);
            picker.setTitle("选择预留时间");
            picker.setBodyWidth(140);
            picker.setData(data);
            // Index 2 is the two-hour entry. curPosition changes only when the user confirms a
            // choice.
            picker.setDefaultPosition(2);
            picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                @Override
                public void onOptionPicked(int position, Object item) {
                    curPosition = position;
                    String s = (String) item;
                    men_time_tv4.setText(s);
                }
            });
            picker.show();

        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.reservation_detail_layout;
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }




    /**
     * 去重
     */
    public void removeRepeat(List<Integer> sourceDiscountList) {
        // Copies the list into a TreeSet, which drops duplicates and sorts in ascending order,
        // then prints the list before and after. The argument list itself is not changed. Example:
        // [3, 1, 3] prints afterwards as [1, 3].
        System.out.println("去重前：" + sourceDiscountList);
        Set<Integer> set = new TreeSet<>();
        set.addAll(sourceDiscountList);
        List<Integer> destDiscountList = new ArrayList<>(set);
        System.out.println("去重后：" + destDiscountList);
    }
}
