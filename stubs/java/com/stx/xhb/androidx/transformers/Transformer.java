package com.stx.xhb.androidx.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for XBanner's page transformers: Scale shrinks the pages beside the current one.
 */
public enum Transformer implements ViewPager.PageTransformer {
    /**
     * Only Scale is defined in this stub, unlike XBanner, whose Transformer offers many page
     * effects.
     */
    Scale {
        @Override
        public void transformPage(View page, float position) {
            float scale = Math.max(0.85f, 1 - Math.abs(position) * 0.15f);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
