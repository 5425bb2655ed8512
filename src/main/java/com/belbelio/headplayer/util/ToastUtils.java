/*
 * Shows a short toast through the application context, so it can be called from code that holds no
 * activity.
 */
package com.belbelio.headplayer.util;

import android.widget.Toast;

import com.belbelio.headplayer.base.BaseApplication;

public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
