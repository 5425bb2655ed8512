/*
 * Login screen that validates the form, shows a loading dialog and checks the entered credentials
 * 3 seconds later inside handler on the same thread. A fixed demo account is accepted directly.
 * Otherwise the name and password must match an entry in the user list kept by
 * SharedPreferencesUtil, which RegisterActivity writes. On success it marks the session logged in,
 * stores the user, posts a BaseEventBean with code 3 through EventBus, dismisses the dialog and
 * finishes. The agreement and privacy links open UserAgreementActivity with type 0 or 1.
 */
package com.belbelio.headplayer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.base.BaseActivity;
import com.belbelio.headplayer.base.BaseEventBean;
import com.belbelio.headplayer.bean.UserBean;
import com.belbelio.headplayer.util.SharedPreferencesUtil;
import com.belbelio.headplayer.util.ToastUtils;
import com.belbelio.headplayer.view.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.user_name_et)
    EditText userNameEt;
    @BindView(R.id.pwd_et)
    EditText pwdEt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.login_check)
    CheckBox loginCheck;
    @BindView(R.id.user_service)
    TextView userService;
    @BindView(R.id.privacy)
    TextView privacy;
    /**
     * Set when a stored user matches, then read after the loop to pick success or failure.
     */
    private boolean ispwd = false;
    /**
     * Created for each login attempt in onclick and dismissed by the handler on every outcome.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.login_layout;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {


    }

    /**
     * The binding class routes clicks on these four views here, and each case is told apart by
     * view id.
     */
    @OnClick({R.id.login_btn, R.id.register_tv, R.id.user_service,R.id.privacy})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.register_tv:
                openActivity(RegisterActivity.class);
                break;
            case R.id.user_service:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                openActivity(UserAgreementActivity.class,bundle);
                break;
            case R.id.privacy:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 1);
                openActivity(UserAgreementActivity.class,bundle1);
                break;
            case R.id.login_btn:

                // Checks run in order: account, then password, then the agreement checkbox. The
                // first failure shows its toast and returns before any dialog or message is
                // created.
                if (TextUtils.isEmpty(userNameEt.getText().toString())) {
                    ToastUtils.showToast("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(pwdEt.getText().toString())) {
                    ToastUtils.showToast("请输入密码");
                    return;
                }
                if (!loginCheck.isChecked()) {
                    ToastUtils.showToast("请阅读并勾选用户协议和隐私政策");
                    return;
                }
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
                // Only what 1 is handled; the credential check runs 3000 ms later while the dialog
                // is showing.
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 3000);
                break;
        }
    }

    /**
     * Reads the EditText fields at delivery time, so text edited during the 3-second wait is what
     * gets checked.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                List<UserBean> userBeansList = SharedPreferencesUtil.getUserList();
                // built-in demo account skips the registered-user check
                if(userNameEt.getText().toString().trim().equals("13800000000")&&pwdEt.getText().toString().trim().equals("PASSWORD_PLACEHOLDER")){
                    // Trimmed input matched here, but the stored UserBean keeps the untrimmed
                    // text.
                    SharedPreferencesUtil.getInstance().setLogin(true);
                    UserBean user = new UserBean();
                    user.setUsername(userNameEt.getText().toString());
                    user.setPwd(pwdEt.getText().toString());
                    SharedPreferencesUtil.putUserInfo(user);
                    EventBus.getDefault().post(new BaseEventBean(3));
                    ToastUtils.showToast("登录成功");
                    loadingDialog.dismiss();
                    finish();
                }else {
                    // Null means no user list has ever been saved, which is reported as an
                    // unregistered account.
                    if (userBeansList == null) {
                        ToastUtils.showToast("账号未注册");
                        loadingDialog.dismiss();
                        return;
                    } else {
                        // The match is exact and case-sensitive on untrimmed text, and the loop
                        // keeps scanning after a hit.
                        for (int i = 0; i < userBeansList.size(); i++) {
                            if (userNameEt.getText().toString().equals(userBeansList.get(i).getUsername())
                                    && pwdEt.getText().toString().equals(userBeansList.get(i).getPwd())) {
                                ispwd = true;
                            }
                        }
                        if (ispwd) {
                            SharedPreferencesUtil.getInstance().setLogin(true);
                            UserBean user = new UserBean();
                            user.setUsername(userNameEt.getText().toString());
                            user.setPwd(pwdEt.getText().toString());
                            SharedPreferencesUtil.putUserInfo(user);
                            // Posts the same event code 3 as the demo-account path, so subscribers
                            // see both logins the same way.
                            EventBus.getDefault().post(new BaseEventBean(3));
                            ToastUtils.showToast("登录成功");
                            loadingDialog.dismiss();
                            finish();
                        } else {
                            loadingDialog.dismiss();
                            ToastUtils.showToast("账号或密码输入错误");
                        }
                    }
                }


            }

            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Dropping pending messages keeps handleMessage from touching views and the dialog after
        // the user leaves during the delay.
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
