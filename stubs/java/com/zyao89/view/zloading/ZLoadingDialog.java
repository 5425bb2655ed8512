package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for ZLoading's ZLoadingDialog (not served by any registry here): a dialog with an
 * animated loading view over a hint text, in the colours, size and duration that are set. Only the
 * members the app calls.
 */
public class ZLoadingDialog {
    private final Context context;
    private Dialog dialog;
    private Z_TYPE type = Z_TYPE.ROTATE_CIRCLE;
    private int loadingColor = Color.BLACK;
    private String hintText = "";
    private float hintTextSize;
    private int hintTextColor = Color.BLACK;
    private double durationTime = 1.0;
    private int dialogBackgroundColor = Color.WHITE;
    private boolean canceledOnTouchOutside = true;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    /**
     * The setters in this stub return void, unlike ZLoading, where they return the dialog so calls
     * can be chained, so chained setup code will not compile against this stub.
     */
    public void setLoadingBuilder(Z_TYPE type) {
        this.type = type;
    }

    public void setLoadingColor(int loadingColor) {
        this.loadingColor = loadingColor;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    /**
     * In sp; 0 keeps the default size.
     */
    public void setHintTextSize(float hintTextSize) {
        this.hintTextSize = hintTextSize;
    }

    public void setHintTextColor(int hintTextColor) {
        this.hintTextColor = hintTextColor;
    }

    /**
     * Seconds per turn of the animation.
     */
    public void setDurationTime(double durationTime) {
        this.durationTime = durationTime;
    }

    public void setDialogBackgroundColor(int dialogBackgroundColor) {
        this.dialogBackgroundColor = dialogBackgroundColor;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (24 * density);
        int size = (int) (48 * density);

        GradientDrawable background = new GradientDrawable();
        background.setColor(dialogBackgroundColor);
        background.setCornerRadius(8 * density);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setGravity(Gravity.CENTER);
        body.setPadding(padding, padding, padding, padding);
        body.setBackground(background);
        body.addView(type.createLoadingView(context, loadingColor, durationTime), new LinearLayout.LayoutParams(size, size));

        TextView hint = new TextView(context);
        hint.setText(hintText);
        hint.setTextColor(hintTextColor);
        if (hintTextSize > 0) {
            hint.setTextSize(hintTextSize);
        }
        hint.setPadding(0, padding / 2, 0, 0);
        body.addView(hint);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(body);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
