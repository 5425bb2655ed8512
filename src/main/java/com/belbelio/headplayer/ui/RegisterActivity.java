/*
 * Registration screen that appends the entered name and password to the user list in
 * SharedPreferencesUtil after a 3-second loading delay; LoginActivity later checks against this
 * list. initListener attaches the button handler, which requires both fields to be non-empty and
 * posts message 1. handleMessage rejects a name already in the list; otherwise it saves the whole
 * list back and finishes.
 */
package com.belbelio.headplayer.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.base.BaseActivity;
import com.belbelio.headplayer.base.BaseEventBean;
import com.belbelio.headplayer.bean.UserBean;
import com.belbelio.headplayer.util.SharedPreferencesUtil;
import com.belbelio.headplayer.util.ToastUtils;
import com.belbelio.headplayer.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_user_name_et)
    EditText registerUserNameEt;
    @BindView(R.id.register_pwd_et)
    EditText registerPwdEt;
    @BindView(R.id.register_btn)
    Button registerBtn;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.register_layout;
    }

    @Override
    protected void getIntent(Intent intent) {
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The listener is attached in code, so registerBtn must already be bound when initListener
        // runs.
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(registerUserNameEt.getText().toString())) {
                    ToastUtils.showToast("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(registerPwdEt.getText().toString())) {
                    ToastUtils.showToast("请输入密码");
                    return;
                }

                loadingDialog = new LoadingDialog(RegisterActivity.this);
                loadingDialog.show();
                // The duplicate check and the save both happen in handleMessage after 3000 ms,
                // reading the fields as they are then.
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 3000);
            }
        });

    }

    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                UserBean user = new UserBean();
                user.setUsername(registerUserNameEt.getText().toString());
                user.setPwd(registerPwdEt.getText().toString());
                // Names are compared exactly and untrimmed, and passwords are ignored; for
                // example, with "abc" stored, "abc " counts as a new account.
                List<UserBean> userlist = SharedPreferencesUtil.getUserList();
                if (userlist != null) {
                    for (int i = 0; i < userlist.size(); i++) {
                        if (user.getUsername().equals(userlist.get(i).getUsername())) {
                            ToastUtils.showToast("账号已注册");
                            loadingDialog.dismiss();
                            return;
                        }
                    }
                } else {
                    // On the first registration no list has been saved yet, so one is started
                    // empty.
                    userlist = new ArrayList<>();

                }
                userlist.add(user);
                // The whole list is written back, so the store holds every earlier account plus
                // this one.
                SharedPreferencesUtil.putUserList(userlist);
                ToastUtils.showToast("注册成功");
                loadingDialog.dismiss();
                finish();
            }

            super.handleMessage(msg);
        }
    };

    @Override
    public boolean onEventBus(BaseEventBean eventBusBean) {
        return false;
    }
}
