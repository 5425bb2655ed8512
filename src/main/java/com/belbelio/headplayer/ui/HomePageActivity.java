/*
 * Main screen hosting three tabs in main_content, each a fragment switched by a bottom text view.
 * Every switch unselects all three labels, hides each existing fragment in one transaction,
 * selects the tapped label, then adds or shows the chosen fragment in a second transaction.
 * Fragments are created on first use and tagged, so after a restore initView finds the ones the
 * fragment manager kept. A BaseEventBean with code 1 sends the user back to the home tab.
 */
package com.belbelio.headplayer.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.base.AppManager;
import com.belbelio.headplayer.base.BaseActivity;
import com.belbelio.headplayer.base.BaseEventBean;
import com.belbelio.headplayer.ui.fragment.HomePageFragment;
import com.belbelio.headplayer.ui.fragment.IntroductionFragment;
import com.belbelio.headplayer.ui.fragment.PersonFragment;

/**
 * 首页
 */
public class HomePageActivity extends BaseActivity {


    @BindView(R.id.tv_home)
    TextView tvHome;

    @BindView(R.id.tv_introduction)
    TextView tv_introduction;

    @BindView(R.id.tv_person)
    TextView tvPerson;

    @BindView(R.id.main_content)
    FrameLayout mainContent;


    /* 首页*/
    private HomePageFragment homePageFragment;
    /**
     * Like the other two tab fields, stays null until its tab is first opened or a restored
     * fragment is found by tag.
     */
    private IntroductionFragment introductionFragment;

    /* 个人中心*/
    private PersonFragment personFragment;
    /**
     * Taken from getSupportFragmentManager in initView; every tab transaction goes through it.
     */
    private FragmentManager fragmentManager;


    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_layout;
    }


    @Override
    protected void initView() {
        getTitleView().setTitleText(getString(R.string.app_name_title));
        // The main screen keeps the title but hides the left item of the title bar.
        getTitleView().setTvLeftVisiable(false);
        fragmentManager = getSupportFragmentManager();
        // After a restore the manager already holds the tabs added before.
        homePageFragment = (HomePageFragment) fragmentManager.findFragmentByTag("home");
        introductionFragment = (IntroductionFragment) fragmentManager.findFragmentByTag("introduction");
        personFragment = (PersonFragment) fragmentManager.findFragmentByTag("person");


        // Restored fragments come back in their saved visibility, so all found ones are hidden
        // before the home tab is added or shown.
        tvHome.setSelected(true);
        hideFragments();
        getFragment(0);
    }


    @Override
    protected void initData() {

    }


    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_home, R.id.tv_introduction, R.id.tv_person})
    public void onclick(View view) {
        // Each case runs clear, hideFragments, label select and getFragment in the same order;
        // skipping hideFragments would leave the previous tab drawn under the new one.
        switch (view.getId()) {
            case R.id.tv_home:     //首页
                clear();
                hideFragments();
                tvHome.setSelected(true);
                getFragment(0);
                break;


            case R.id.tv_introduction:
                clear();
                hideFragments();
                tv_introduction.setSelected(true);
                getFragment(1);
                break;


            case R.id.tv_person:    //个人中心
                clear();
                hideFragments();
                tvPerson.setSelected(true);
                getFragment(2);
                break;
        }
    }


    @Override
    public boolean onEventBus(BaseEventBean eventBusBean) {
        // Only code 1 acts; returning false keeps the sticky event, so this screen gets it again
        // if it registers anew, for example after recreation.
        if (eventBusBean.code == 1) {
            clear();
            hideFragments();
            tvHome.setSelected(true);
            getFragment(0);
        }
        return false;
    }

    /**
     * Passes every message to the base Handler without handling any itself.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Permission prompt: the positive button opens the system page for this app's
     * modify-system-settings access, the negative one closes every activity AppManager tracks and
     * then kills the process.
     */
    private void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("需要开启权限后才能正常使用APP");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppManager.getInstance().removeAllActivity();
                Process.killProcess(Process.myPid());
            }
        });
        builder.create().show();
    }

    /**
     * 获取fragment
     *
     * @param index 0 首页, 1 介绍, 2 个人中心
     */

    private void getFragment(int index) {
        // On first use the fragment is created and added with its tag, which also makes it
        // visible; later calls only show the existing one. An index outside 0 to 2 commits an
        // empty transaction.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (index) {
            case 0:     //首页
                if (homePageFragment == null) {
                    homePageFragment = new HomePageFragment();
                    fragmentTransaction.add(R.id.main_content, homePageFragment, "home");
                } else {
                    fragmentTransaction.show(homePageFragment);
                }
                break;

            case 1:
                if (introductionFragment == null) {
                    introductionFragment = new IntroductionFragment();
                    fragmentTransaction.add(R.id.main_content, introductionFragment, "introduction");
                } else {
                    fragmentTransaction.show(introductionFragment);
                }
                break;

            case 2: //个人中心
                if (personFragment == null) {
                    personFragment = new PersonFragment();
                    fragmentTransaction.add(R.id.main_content, personFragment, "person");
                } else {
                    fragmentTransaction.show(personFragment);
                }
                break;

        }
        // commitAllowingStateLoss lets the switch go through even after state was saved, as can
        // happen when an event arrives; such a change may be missing after a restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragments() {
        // Tabs never opened are still null and are skipped.
        FragmentTransaction mTransaction = fragmentManager.beginTransaction();
        if (homePageFragment != null) {
            mTransaction.hide(homePageFragment);
        }
        if (introductionFragment != null) {
            mTransaction.hide(introductionFragment);
        }
        if (personFragment != null) {
            mTransaction.hide(personFragment);
        }
        mTransaction.commitAllowingStateLoss();
    }

    /**
     * Unselects all three labels so only the one set next shows as selected.
     */
    private void clear() {
        tvHome.setSelected(false);
        tv_introduction.setSelected(false);
        tvPerson.setSelected(false);
    }
}
