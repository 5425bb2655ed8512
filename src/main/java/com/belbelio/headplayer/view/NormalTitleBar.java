/*
 * A title bar view that inflates a layout with a back text, a title, a right-side text, a
 * right-side image and a second back text, then offers setters for their text, visibility, icons,
 * colors and click listeners. Only the two-argument constructor inflates the layout and looks up
 * these children, and every setter and getter that touches a child depends on that lookup. That
 * constructor also casts the context to an Activity and registers the toolbar with ImmersionBar,
 * so this view must be created with an Activity context.
 */
package com.belbelio.headplayer.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.util.DisplayUtil;
import com.gyf.immersionbar.ImmersionBar;

public class NormalTitleBar extends RelativeLayout {

    /**
     * Toolbar found by id common_title. setHeaderHeight, setBackGroundColor and
     * getBackGroundDrawable act on it, and setRlCommonTitle replaces the reference without
     * changing the inflated layout.
     */
    private Toolbar rlCommonTitle;
    private TextView tvBack;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;
    private Context context;
    private TextView tv_back_text;

    public TextView getTvTitle() {
        return tvTitle;
    }


    public Toolbar getRlCommonTitle() {
        return rlCommonTitle;
    }

    public void setRlCommonTitle(Toolbar rlCommonTitle) {
        this.rlCommonTitle = rlCommonTitle;
    }

    /**
     * Does not inflate the layout, so every child field stays null and only context is set.
     */
    public NormalTitleBar(Context context) {
        super(context, null);
        this.context = context;
    }

    public NormalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.bar_normal, this);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        tv_back_text = findViewById(R.id.tv_back_text);
        ivRight = findViewById(R.id.image_right);
        rlCommonTitle = findViewById(R.id.common_title);
        // The cast needs an Activity context and throws ClassCastException for any other kind.
        ImmersionBar.setTitleBar((Activity) context, new View[]{getRlCommonTitle()});
    }

    /**
     * Pads the toolbar's top by the status bar height so its content sits below the status bar.
     * The padding is set, not added, so a second call leaves the same result.
     */
    public void setHeaderHeight() {
        rlCommonTitle.setPadding(0,
                DisplayUtil.getStatusBarHeight(context), 0, 0);
        rlCommonTitle.requestLayout();
    }


    public void setBackTextVisibility(boolean visibility) {
        if (visibility) {
            tv_back_text.setVisibility(View.VISIBLE);
        } else {
            tv_back_text.setVisibility(View.GONE);
        }
    }

    public void setBackVisibility(boolean visibility) {
        if (visibility) {
            tvBack.setVisibility(View.VISIBLE);
        } else {
            tvBack.setVisibility(View.GONE);
        }
    }

    /**
     * Same effect as setBackVisibility: both toggle tvBack, not tv_back_text.
     */
    public void setTvLeftVisiable(boolean visibility) {
        if (visibility) {
            tvBack.setVisibility(View.VISIBLE);
        } else {
            tvBack.setVisibility(View.GONE);
        }
    }

    /**
     * setTvLeft and setLeftTitle both set the text of tvBack.
     */
    public void setTvLeft(String tvLeft) {
        tvBack.setText(tvLeft);
    }

    public void setTitleVisibility(boolean visibility) {
        if (visibility) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setTitleText(int resId) {
        tvTitle.setText(resId);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through ContextCompat with the
     * stored context.
     */
    public void setTitleColor(int resId) {
        tvTitle.setTextColor(ContextCompat.getColor(context, resId));
    }

    public void setRightImagVisibility(boolean visibility) {
        int visible = visibility ? View.VISIBLE : View.GONE;
        ivRight.setVisibility(visible);
    }

    /**
     * Also forces the image visible, which undoes an earlier setRightImagVisibility(false).
     */
    public void setRightImagSrc(int resId) {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(resId);
    }


    public View getRightImage() {
        return ivRight;
    }

    public View getRightText() {
        return tvRight;
    }

    /**
     * Puts the drawable on the left of the back text and clears any drawables on the other three
     * sides.
     */
    public void setLeftImagSrc(int resId) {
        tvBack.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, resId), null, null, null);
    }

    public void setLeftTitle(String title) {
        tvBack.setText(title);
    }

    public void setBackTextTitle(String title) {
        tv_back_text.setText(title);
    }

    public void setRightTitleVisibility(boolean visibility) {
        int visible = visibility ? View.VISIBLE : View.GONE;
        tvRight.setVisibility(visible);
    }

    public void setRightTitle(String text) {
        tvRight.setText(text);
    }

    /**
     * TextView.setTextSize(float) reads this size in scaled pixels.
     */
    public void setRightTitleSize(float size)
    {
        tvRight.setTextSize(size);
    }

    public void setRightTitleColor(int resId) {
        tvRight.setTextColor(ContextCompat.getColor(context, resId));
    }

    public void setOnTitleListener(View.OnClickListener listener) {
        tvTitle.setOnClickListener(listener);
    }
    public void setOnBackTextTitleListener(View.OnClickListener listener) {
        tv_back_text.setOnClickListener(listener);
    }

    public void setOnBackListener(View.OnClickListener listener) {
        tvBack.setOnClickListener(listener);
    }

    public void setOnRightImagListener(View.OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }

    public void setOnRightTextListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    /**
     * Sets a drawable on the right side of the right text view, not on ivRight, and clears the
     * other three sides.
     */
    public void setOnRightImg(int rs){
        tvRight.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(context,rs),null);
    }

    /**
     * Unlike setTitleColor and setRightTitleColor, this takes a color value, not a resource id.
     */
    public void setBackGroundColor(int color){
        rlCommonTitle.setBackgroundColor(color) ;
    }

    public Drawable getBackGroundDrawable(){
        return rlCommonTitle.getBackground() ;
    }
}
