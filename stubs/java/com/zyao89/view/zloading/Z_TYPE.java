package com.zyao89.view.zloading;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Stand-in for ZLoading's loading types (not served by any registry here): each makes its
 * animated loading view.
 */
public enum Z_TYPE {
    /**
     * Only ROTATE_CIRCLE exists in this stub, unlike ZLoading, whose Z_TYPE offers many loading
     * animations.
     */
    ROTATE_CIRCLE {
        @Override
        View createLoadingView(Context context, int color, double durationTime) {
            float density = context.getResources().getDisplayMetrics().density;
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setStroke((int) (4 * density), color, 12 * density, 8 * density);
            View view = new View(context);
            view.setBackground(ring);
            RotateAnimation rotate = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration((long) (durationTime * 1000));
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            view.startAnimation(rotate);
            return view;
        }
    };

    abstract View createLoadingView(Context context, int color, double durationTime);
}
