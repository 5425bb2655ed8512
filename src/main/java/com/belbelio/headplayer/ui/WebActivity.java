/*
 * Shows a web page in a WebView. The address arrives as the "url" intent extra and is read into a
 * field. initView then configures the WebView and loads that address. A nested WebViewClient keeps
 * every followed link in the same view and cancels any load that hits an SSL error. After each
 * page finishes, it runs imgReset, which shrinks images to the view width.
 */
package com.belbelio.headplayer.ui;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.base.BaseActivity;
import com.belbelio.headplayer.base.BaseEventBean;

public class WebActivity extends BaseActivity {

    @BindView(R.id.user_webview)
    WebView userWebview;
    private String url;
    private String tittleName;

    @Override
    protected void getIntent(Intent intent) {
        // Both extras come from the activity's launch intent, and getExtras() is dereferenced
        // directly, so the activity must be started with a Bundle carrying these keys.
        url = getIntent().getExtras().getString("url");
        tittleName = getIntent().getExtras().getString("tittleName");
    }

    @Override
    protected void initView() {
        getTitleView().setTitleText("攻略详情");
        WebSettings settings = userWebview.getSettings();
        settings.setJavaScriptEnabled(true);//支持js功能
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setSupportZoom(true);//设置是否能够缩放
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setBuiltInZoomControls(false);//设置显示缩放按钮
        settings.setDomStorageEnabled(true);//开启domstorage缓存
        settings.setDefaultTextEncodingName("utf-8");//设置默认编码
        settings.setDefaultFontSize(16);//设置默认字体大小
        // Mixed content mode exists only from API 21; there an HTTPS page never loads HTTP
        // subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        userWebview.setWebViewClient(new WebViewController());
        // url must already hold the extra read in getIntent, or nothing useful is loaded.
        userWebview.loadUrl(url);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_agreement_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onEventBus(BaseEventBean eventBean) {
        return false;
    }

    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            webView.loadUrl(s);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Aborts the request whatever kind of certificate error was reported.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Fires for every finished page, including pages reached through links followed above.
            imgReset();
        }
    }

    //    html 图片在安卓 WebView 中显示过大的问题
    private void imgReset() {
        // The javascript: URL runs inside the loaded page, so it depends on JavaScript being
        // enabled in initView. It gives every img a max width of 100% and auto height, keeping the
        // aspect ratio.
        userWebview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i <objs.length;i++)" +
                "{"
                + "var img = objs[i];  " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "}" +
                "})()");
    }

}
