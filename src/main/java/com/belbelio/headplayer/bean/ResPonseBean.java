/*
 * A two-field reply holder in which openFlag defaults to false and url to null whenever the reply
 * omits them.
 */
package com.belbelio.headplayer.bean;

/**
 * The activity server's reply: whether a campaign is open, and the page it opens.
 */
public class ResPonseBean {
    private boolean openFlag;
    private String url;

    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
