/*
 * Starts the app by requesting a remote config on creation. If the config's open flag is set, the
 * returned address opens in a browser; otherwise the app waits one second and goes on. If the
 * first request fails or returns non-JSON, a second request is made with the same handling, and if
 * that also fails the app goes on anyway. Going on means handler message 1: users who have not
 * agreed see a non-cancelable policy dialog, and the others go straight to the home screen.
 * Network callbacks run off the main thread, so results pass through runOnUiThread and are checked
 * against isDestroyed first.
 */
package com.belbelio.headplayer.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.belbelio.headplayer.R;
import com.belbelio.headplayer.bean.ResPonseBean;
import com.belbelio.headplayer.util.SharedPreferencesUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SplashActivity extends AppCompatActivity {
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 1 is handled; both network paths send it after a one-second delay.
            if (msg.what == 1) {
                if (!SharedPreferencesUtil.getInstance().isAgreed()) {
                    View inflate = View.inflate(SplashActivity.this, R.layout.agreement_pop_layout, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                    // Not cancelable, so the dialog can only be left through its two buttons.
                    builder.setCancelable(false);
                    builder.setTitle("用户隐私政策");
                    builder.setView(inflate);
                    TextView agreement_tv = inflate.findViewById(R.id.agreement_tv);//用户协议
                    TextView privacy_tv = inflate.findViewById(R.id.privacy_tv);//隐私政策

                    // Both links open UserAgreementActivity, with type 0 for the user agreement
                    // and 1 for the privacy policy.
                    agreement_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            openActivity(UserAgreementActivity.class, bundle);
                        }
                    });


                    privacy_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            openActivity(UserAgreementActivity.class, bundle);
                        }
                    });


                    // Declining closes the splash without saving anything, so the dialog appears
                    // again on the next start.
                    builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });

                    // The agreed flag is saved before leaving, so later starts skip this dialog.
                    builder.setPositiveButton(Html.fromHtml("<font color='#014DF6'>同意</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferencesUtil.getInstance().setAgreed(true);
                            openActivity(HomePageActivity.class);
                            finish();
                        }
                    });

                    builder.show();

                } else {
                    openActivity(HomePageActivity.class);
                    finish();
                }


            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The fullscreen flag and the no-title feature are set before super.onCreate, ahead of any
        // content, which window-feature requests need.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.yellow)
                .init();
        getData();
    }

    @Override
    protected void onDestroy() {
        // Removes any pending message 1 so the dialog or navigation cannot run after destruction.
        // The UI-thread callbacks check isDestroyed for the same reason.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void getData() {
        // Each call builds a new client. enqueue runs the request asynchronously, and both
        // callbacks run on an OkHttp worker thread.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url("http://api.example/appactivities/getAppActivityByAppIdAndName?appId=YOUR_APP_ID&name=百度")
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure, or a non-JSON body routed here by the catch below, switches
                // to the second request.
                getFallbackData();

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResPonseBean bean;
                try {
                    // The body is read once as a string and mapped onto ResPonseBean. A null bean
                    // is handled like a cleared open flag.
                    bean = JSON.parseObject(response.body().string(), ResPonseBean.class);
                } catch (JSONException e) {
                    // not JSON, such as an error page
                    onFailure(call, new IOException(e));
                    return;
                }
                // UI work moves to the main thread; isDestroyed covers the activity closing while
                // the request was in flight.
                SplashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) return;
                        // With the flag set, the browser opens and the splash stays; this path
                        // does not go to the home screen.
                        if (bean != null && bean.isOpenFlag()) {
                            openBrowser(bean.getUrl());
                        } else {
                            Message msg = handler.obtainMessage(1);
                            handler.sendMessageDelayed(msg, 1000);
                        }
                    }
                });
            }
        });
    }


    public void getFallbackData() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url("https://console-mock.apipost.cn/app/mock/project/YOUR_PROJECT_ID/appactivities/getApp/demo")
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // The second request has no further fallback, so its failure goes straight to the
                // normal start after one second.
                SplashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) return;
                        Message msg = handler.obtainMessage(1);
                        handler.sendMessageDelayed(msg, 1000);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResPonseBean bean;
                try {
                    // Same parsing and branching as the first request. A non-JSON body routes to
                    // this request's own onFailure, which continues the normal start.
                    bean = JSON.parseObject(response.body().string(), ResPonseBean.class);
                } catch (JSONException e) {
                    // not JSON, such as an error page
                    onFailure(call, new IOException(e));
                    return;
                }
                SplashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) return;
                        if (bean != null && bean.isOpenFlag()) {
                            openBrowser(bean.getUrl());
                        } else {
                            Message msg = handler.obtainMessage(1);
                            handler.sendMessageDelayed(msg, 1000);
                        }
                    }
                });
            }
        });
    }


    /**
     * Opens the URL in whichever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app can.
     */
    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {

        // The dialog links and the home navigation share this guard, so a navigation within one
        // second of the previous one is dropped.
        if (isRepeatClick()) {//屏蔽重复点击
            return;
        }

        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);

        // Custom enter and exit animations for the new screen.
        overridePendingTransition(R.anim.slide_to_right, R.anim.slide_out_stay);

    }

    /**
     * Last navigation time in milliseconds; starting at 0 makes the first call pass.
     */
    private long clickTime = 0;

    /**
     * 是否是重复点击的
     */
    private boolean isRepeatClick() {
        long currentTime = System.currentTimeMillis();
        boolean isRepeatClick;
        // clickTime is reset on every call, so calls kept under a second apart keep being
        // rejected.
        if (currentTime - clickTime < 1000) {
            clickTime = System.currentTimeMillis();
            isRepeatClick = true;
        } else {
            clickTime = System.currentTimeMillis();
            isRepeatClick = false;
        }
        return isRepeatClick;
    }
}
