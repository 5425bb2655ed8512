/*
 * Report form with a content field and a contact field. Once both are non-empty it shows a loading
 * dialog, and 3 seconds later it shows a success toast and closes. The entered text is not sent or
 * stored anywhere in this code. The binding class routes the submit button, id login_btn, to
 * onclick.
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

public class ReportActivity extends BaseActivity {
    @BindView(R.id.edittv_id)
    EditText edittv_id;
    @BindView(R.id.edittv_lxfs_id)
    EditText edittv_lxfs_id;
    private LoadingDialog loadingDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.report_layout;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        // Sets the header text of the title bar provided by the base activity.
        getTitleView().setTitleText("我要举报");
    }

    /**
     * The submit button in this layout carries the id login_btn, and the binding class routes it
     * here.
     */
    @OnClick({R.id.login_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // The content field is checked before the contact field, so only the first empty
                // one is reported.
                if (TextUtils.isEmpty(edittv_id.getText().toString())) {
                    ToastUtils.showToast("输入的举报内容不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(edittv_lxfs_id.getText().toString())) {
                    ToastUtils.showToast("手机号/邮箱不能为空！");
                    return;
                }
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 3000);
                break;

        }
    }
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Message 1 only ends the flow: toast, dismiss, then close.
            if (msg.what == 1) {
                ToastUtils.showToast("提交成功");
                loadingDialog.dismiss();
                    finish();
            }

            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Removing pending messages stops the delayed finish and dismiss from running after the
        // activity is gone.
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
