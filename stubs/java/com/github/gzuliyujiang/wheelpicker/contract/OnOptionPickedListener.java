package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for AndroidPicker's OnOptionPickedListener (not served by any registry here).
 */
public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
