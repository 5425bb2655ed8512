/*
 * Holds a guide list whose root object carries a data array; each IntroductionItemBean is one
 * guide entry made only of string fields.
 */
package com.belbelio.headplayer.bean;

import java.util.List;

/**
 * The game guides of assets/introduction_*.json ({"data":[...]}).
 */
public class IntroductionBean {
    /**
     * Stays null when the JSON has no data key.
     */
    private List<IntroductionItemBean> data;

    public List<IntroductionItemBean> getData() {
        return data;
    }

    public void setData(List<IntroductionItemBean> data) {
        this.data = data;
    }

    /**
     * Every field is kept as the raw string from the JSON. Nothing here parses time or checks url
     * or content, so any key missing from an entry leaves its field null.
     */
    public static class IntroductionItemBean {
        private String title;
        private String url;//图片
        private String time;
        private String category;
        private String content;//攻略页面地址

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
