package com.stx.xhb.androidx.entity;

/**
 * Stand-in for XBanner's BaseBannerInfo (XBanner is not served by any registry here): what a
 * banner page shows.
 */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
