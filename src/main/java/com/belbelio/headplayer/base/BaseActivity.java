/*
 * Abstract base for the app's activities that runs a fixed startup sequence in onCreate: hide the
 * window title, inflate the subclass layout, register with AppManager, bind views, style the
 * status bar, hand the launch intent to the subclass, register for EventBus, wire the title bar,
 * then call initView, initData and initListener in that order. Sticky BaseEventBean events reach
 * onEventBus on the main thread. onDestroy undoes the binding and both registrations. The open
 * helpers share one click timestamp, so a launch less than a second after the previous attempt is
 * dropped.
 */
package com.belbelio.headplayer.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.view.NormalTitleBar;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unBinder;

    /**
     * Set by initTilteBar; null when the layout has no view with id title_view, so getTitleView
     * can return null.
     */
    NormalTitleBar titleView;

    /**
     * Time in milliseconds of the last isRepeatClick call; starting at zero makes the first call
     * pass.
     */
    private long clickTime = 0; // 记录上次点击的时间

    //用于判断是否快速点击
    private boolean isRepeatClick() {
        // The stamp is refreshed on every call, blocked or not, so steady tapping stays blocked:
        // calls at T, T+600 and T+1200 ms give false, true, true, because each gap is 600 ms.
        if ((System.currentTimeMillis() - clickTime) < 1000) {
            clickTime = System.currentTimeMillis();
            return true;
        }
        clickTime = System.currentTimeMillis();
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, hence ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        AppManager.getInstance().addActivity(this);
        // Binding needs the views inflated by setContentView just above.
        unBinder = ButterKnife.bind(this);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Runs before initView so subclasses can read extras there; with a null intent the hook is
        // skipped.
        Intent intent = getIntent();
        if (intent != null) {
            getIntent(intent);
        }
        // EventBus throws on a second registration of the same subscriber, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs before initView, so subclasses can use getTitleView from initView onward.
        initTilteBar();
        initView();
        initData();
        initListener();
    }


    /*
     * Title Methods
     */
    private void initTilteBar() {
        titleView = findViewById(R.id.title_view);
        if (titleView == null) return;
        // The back button only finishes this activity, which also hides the keyboard and plays the
        // exit animation set in finish.
        titleView.setOnBackListener(x -> {
            finish();
        });
    }

    protected NormalTitleBar getTitleView() {
        return titleView;
    }

    //Eventbus接受处理消息方法
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEventBean eventBusBean) {
        // A true result removes the sticky copy so later subscribers do not get it again; false
        // leaves it posted.
        if (onEventBus(eventBusBean)) {
            EventBus.getDefault().removeStickyEvent(eventBusBean);
        }
    }

    /**
     * EventBus 传递依据
     *
     * @param eventBusBean 事件
     * @return true 时移除该粘性事件
     */
    public abstract boolean onEventBus(BaseEventBean eventBusBean);

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void getIntent(Intent intent);

    /**
     * Subclasses return false to skip initImmersionBar in onCreate.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();  //所有子类都将继承这些相同的属性
    }


    /**
     * 初始化沉浸式
     */
    private void doBeforeSetcontentView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)  //状态栏颜色
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .init();
    }

    /**
     * 设置或清除透明状态栏标志
     *
     * @param on true 开启透明状态栏, false 关闭
     */
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Setting ORs the flag bit in; clearing ANDs with its complement, so other window
            // flags keep their values.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs a focused view to supply the window token; without one nothing happens.
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 销毁
     * Called when the activity is about to be destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unBinder != null) {
            unBinder.unbind();
        }
        // Drops this activity from the AppManager list it joined in onCreate.
        AppManager.getInstance().removeActivity(this);
        // Pairs with register in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Hides any open soft keyboard and sets the slide transition that replaces the default
        // exit animation.
        hideKeyboard();
        overridePendingTransition(R.anim.slide_in_stay, R.anim.slide_to_left);
    }

    public void openActivity(Class<?> c) {
        openActivity(c, null);
    }

    public void openActivity(Class<?> cla, Bundle bundle) {
        // Debounced with isRepeatClick; a null bundle adds no extras.
        if (!isRepeatClick()) {
            Intent intent = new Intent(this, cla);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
            overridePendingTransition(R.anim.slide_to_right, R.anim.slide_out_stay);
        }
    }

    public void openActivityResult(Class<?> c) {
        openActivityResult(c, null);
    }

    public void openActivityResult(Class<?> cla, Bundle bundle) {
        // Defaults the request code to 0; the one-second debounce applies here too.
        openActivityResult(cla, bundle, 0);
    }

    public void openActivityResult(Class<?> cla, Bundle bundle, int requescode) {
        if (!isRepeatClick()) {
            Intent intent = new Intent(this, cla);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivityForResult(intent, requescode);
            overridePendingTransition(R.anim.slide_to_right, R.anim.slide_out_stay);
        }
    }
}
