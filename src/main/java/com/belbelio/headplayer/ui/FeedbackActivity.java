/*
 * Feedback form whose submit button checks only that the text is non-empty, then shows a loading
 * dialog and posts a delayed message; when it arrives three seconds later the handler shows a
 * success toast, dismisses the dialog and finishes the screen. onDestroy drops any pending message
 * first.
 */
package com.belbelio.headplayer.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.base.BaseActivity;
import com.belbelio.headplayer.base.BaseEventBean;
import com.belbelio.headplayer.util.ToastUtils;
import com.belbelio.headplayer.view.LoadingDialog;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.edittv_id)
    EditText edittv_id;

    private LoadingDialog loadingDialog;

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.feedback_layout;
    }

    @Override
    protected void initView() {
        getTitleView().setTitleText("我要反馈");
    }

    @OnClick({R.id.login_btn})
    public void onclick(View view) {
        if (view.getId() == R.id.login_btn) {
            if (TextUtils.isEmpty(edittv_id.getText().toString())) {
                ToastUtils.showToast("输入内容不能为空！");
                return;
            }

            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            // Message code 1 is the only one handleMessage acts on; the delay is 3 * 1000 = 3000
            // ms.
            Message msg = handler.obtainMessage(1);
            handler.sendMessageDelayed(msg, 3 * 1000L);

        }
    }


    /**
     * Created without a Looper, so it binds to the thread constructing the activity, the main
     * thread, and runs the toast and dismiss there.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ToastUtils.showToast("提交成功");
                loadingDialog.dismiss();
                FeedbackActivity.this.finish();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Removing pending messages before destruction stops handleMessage from dismissing a
        // dialog and finishing an activity that is already gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public boolean onEventBus(BaseEventBean eventBusBean) {
        return false;
    }
}
