/*
 * Banner entry for the XBanner widget; it holds no fields and both getters return fixed blank
 * strings.
 */
package com.belbelio.headplayer.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;

/**
 * bannerdata
 */
public class BannerData implements Serializable, BaseBannerInfo {


    @Override
    public Object getXBannerUrl() {
       return  "";
    }

    @Override
    public String getXBannerTitle() {
       return "";
    }
}
