/*
 * Shows a policy page in a WebView, setting the screen title from the integer "type" extra that
 * the splash dialog passes. A custom WebViewClient keeps every link navigation inside the same
 * WebView.
 */
package com.belbelio.headplayer.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.base.BaseActivity;
import com.belbelio.headplayer.base.BaseEventBean;

/**
 * 用户隐私政策
 */
public class UserAgreementActivity extends BaseActivity {

    private int type;//0代表用户协议，1代表隐私政策
    @BindView(R.id.user_webview)
    WebView userWebview;


    @Override
    protected void initView() {
        // A missing extra defaults to 0, so the screen is titled as the user agreement.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            getTitleView().setTitleText("用户协议");
        } else {
            getTitleView().setTitleText("隐私政策");
        }

        WebSettings settings = userWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(120);
        // The wide viewport together with overview mode fits the page width to the screen; text is
        // then scaled to 120 percent.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // TEXT_AUTOSIZING exists only from API 19, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        userWebview.setWebViewClient(new WebViewController());
        userWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        userWebview.loadUrl("http://site.example/"+"privacy.html");
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_agreement_layout;
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }

    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every navigation in this WebView and returns true to mark it as handled, so
            // links never leave for an external browser.
            view.loadUrl(url);
            return true;
        }
    }
}
