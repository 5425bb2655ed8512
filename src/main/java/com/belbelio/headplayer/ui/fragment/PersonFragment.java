/*
 * Builds the profile tab: a six-entry menu whose positions map to screens, plus a name label and a
 * logout button that follow the login flag in SharedPreferencesUtil. The first three entries need
 * login and otherwise open LoginActivity. The agreement and privacy entries share
 * UserAgreementActivity, with type 0 or 1. Logging out clears the stored flag and user info,
 * updates the views, and posts event code 1 on the default EventBus. An incoming event with code 3
 * switches the views to the logged-in state.
 */
package com.belbelio.headplayer.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.adapter.PersonAdapter;
import com.belbelio.headplayer.base.BaseEventBean;
import com.belbelio.headplayer.base.BaseFragment;
import com.belbelio.headplayer.ui.AboutActivity;
import com.belbelio.headplayer.ui.FeedbackActivity;
import com.belbelio.headplayer.ui.LoginActivity;
import com.belbelio.headplayer.ui.ReportActivity;
import com.belbelio.headplayer.ui.ReservationListActivity;
import com.belbelio.headplayer.ui.UserAgreementActivity;
import com.belbelio.headplayer.util.SharedPreferencesUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonFragment extends BaseFragment {
    @BindView(R.id.person_name)
    TextView person_name;
    @BindView(R.id.persion_recyview)
    RecyclerView persion_recyview;
    @BindView(R.id.exit_tv)
    Button exit_tv;
    PersonAdapter personAdapter;

    @Override
    protected void initView() {
        persion_recyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        personAdapter = new PersonAdapter();
        persion_recyview.setAdapter(personAdapter);
        personAdapter.setNewData(getArrayData());
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the order of labels in getArrayData, so changing one list
                // without the other sends taps to the wrong screen.
                switch (position) {
                    case 0:
                        // Returning here skips the break, so only the login screen opens while
                        // logged out.
                        if (!SharedPreferencesUtil.getInstance().isLogin()) {
                            startActivity(LoginActivity.class);
                            return;
                        }
                        startActivity(ReservationListActivity.class);
                        break;
                    case 1:
                        if (!SharedPreferencesUtil.getInstance().isLogin()) {
                            startActivity(LoginActivity.class);
                            return;
                        }
                        startActivity(FeedbackActivity.class);
                        break;
                    case 2:
                        if (!SharedPreferencesUtil.getInstance().isLogin()) {
                            startActivity(LoginActivity.class);
                            return;
                        }
                        startActivity(ReportActivity.class);
                        break;
                    case 3:
                        Bundle bundle1 = new Bundle();
                        // Type 0 goes with the user agreement entry and type 1 with the privacy
                        // policy entry, both sent to UserAgreementActivity.
                        bundle1.putInt("type", 0);
                        startActivity(UserAgreementActivity.class, bundle1);
                        break;
                    case 4:
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("type", 1);
                        startActivity(UserAgreementActivity.class, bundle2);
                        break;
                    case 5:
                        startActivity(AboutActivity.class);
                        break;
                }
            }
        });
        // When logged in, the stored username and the exit button are shown. Otherwise a login
        // prompt is shown and the button is hidden. getUserInfo must be non-null whenever isLogin
        // is true.
        if (SharedPreferencesUtil.getInstance().isLogin()) {
            person_name.setText(SharedPreferencesUtil.getUserInfo().getUsername());
            exit_tv.setVisibility(View.VISIBLE);
        } else {
            person_name.setText("登录/注册");
            exit_tv.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.exit_tv, R.id.person_name})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.exit_tv:
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("是否退出登录");
                builder.setNegativeButton("取消", null);
                // The confirm label is HTML, so it renders in the given font colour.
                builder.setPositiveButton(Html.fromHtml("<font color='#014DF6'>确定</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Clears the login flag and the stored user info, then updates this
                        // fragment's views before other subscribers are told through the event.
                        SharedPreferencesUtil.getInstance().setLogin(false);
                        SharedPreferencesUtil.putUserInfo(null);
                        person_name.setText("请登录");
                        exit_tv.setVisibility(View.GONE);
                        // 1: logged out
                        EventBus.getDefault().post(new BaseEventBean<>(1));
                    }
                });
                builder.show();
                break;
            case R.id.person_name:
                // Tapping the name does nothing once logged in.
                if (!SharedPreferencesUtil.getInstance().isLogin()) {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    public List<String> getArrayData() {
        List<String> strings = new ArrayList<>();
        // Adds the six labels in index order, 0 to 5, which is the order the click switch relies
        // on.
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                strings.add("我的预约");
            } else if (i == 1) {
                strings.add("我要反馈");
            } else if (i == 2) {
                strings.add("举报");
            } else if (i == 3) {
                strings.add("用户协议");
            } else if (i == 4) {
                strings.add("隐私政策");
            } else if (i == 5) {
                strings.add("关于我们");
            }
        }
        return strings;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.person_fragment_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        // Only code 3 is handled; any other code leaves the views unchanged. getUserInfo must
        // return a user here, or the username lookup throws.
        switch (baseEventBean.code) {
            // 3: logged in
            case 3:
                exit_tv.setVisibility(View.VISIBLE);
                person_name.setText(SharedPreferencesUtil.getUserInfo().getUsername());
                break;
        }
        return false;
    }
}
