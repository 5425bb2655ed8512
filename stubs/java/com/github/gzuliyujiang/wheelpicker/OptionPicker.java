package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's OptionPicker (not served by any registry here): a dialog with a
 * wheel of the options; 确定 hands the chosen position and item to the listener, 取消 closes it.
 * Only the members the app calls.
 */
public class OptionPicker {
    private final Activity activity;
    private CharSequence title;
    private int bodyWidth;
    private List<?> data = new ArrayList<>();
    private int defaultPosition;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /**
     * Width of the wheel in dp.
     */
    public void setBodyWidth(int bodyWidth) {
        this.bodyWidth = bodyWidth;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener onOptionPickedListener) {
        this.onOptionPickedListener = onOptionPickedListener;
    }

    public void show() {
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDisplayedValues(labels);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setValue(defaultPosition);
        wheel.setWrapSelectorWheel(false);
        FrameLayout body = new FrameLayout(activity);
        int width = bodyWidth > 0 ? (int) (bodyWidth * activity.getResources().getDisplayMetrics().density)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        body.addView(wheel, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The stub shows an AlertDialog holding a NumberPicker; the library's OptionPicker is a
        // ModalDialog at the bottom of the screen with its own wheel layout.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(body)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (onOptionPickedListener != null) {
                        onOptionPickedListener.onOptionPicked(wheel.getValue(), data.get(wheel.getValue()));
                    }
                })
                .show();
    }
}
