package com.yc.dialogfragment;

import android.view.Gravity;

/**
 * Stand-in for the dialog positions of the YCDialog library's BottomDialogFragment (not served by
 * any registry here): the gravity of the dialog's window.
 */
public class DialogLocal {
    public static final int CENTER = Gravity.CENTER;
}
