package com.belbelio.headplayer.view;

import android.content.Context;
import android.graphics.Color;

import com.belbelio.headplayer.R;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class LoadingDialog extends ZLoadingDialog {
    private Context mContext ;

    public LoadingDialog(Context context){
        super(context);
        setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE) ;//设置类型
        setLoadingColor(context.getResources().getColor(R.color.jbbg_1));//颜色
        setHintTextColor(context.getResources().getColor(R.color.text_gray));  // 设置字体颜色
        setCanceledOnTouchOutside(false);
        setHintText("加载中...");//设置提示文字
        setDurationTime(1.0);  // 设置动画时间为1秒
        setDialogBackgroundColor(context.getResources().getColor(R.color.white)) ; // 设置背景色为白色
    }

    /**
     * Same setup as above, but the caller supplies the hint text, the text size is fixed at 16 and
     * the text is white on a dark background instead of gray on white.
     */
    public LoadingDialog(Context context, String hintTextS){
        super(context);
        setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE) ;//设置类型
        setLoadingColor(context.getResources().getColor(R.color.jbbg_1));//颜色
        setHintTextColor(Color.WHITE);  // 设置字体颜色
        setCanceledOnTouchOutside(false);
        setHintText(hintTextS);//设置提示文字
        setHintTextSize(16.0f);
        setDurationTime(1.0);  // 设置动画时间为1秒
        setDialogBackgroundColor(context.getResources().getColor(R.color.cardview_dark_background)) ; // 设置背景色
    }

}
