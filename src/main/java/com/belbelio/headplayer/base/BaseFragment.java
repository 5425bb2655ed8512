/*
 * Abstract base for the app's fragments: onCreateView inflates the layout only the first time and
 * reuses that root view afterwards, binds views, registers for EventBus, prepares the title bar
 * with its back button hidden, then calls initView followed by initPresenter. Sticky BaseEventBean
 * events go to onEventBus on the main thread, and onDestroyView unregisters. The start helpers
 * build explicit intents from this fragment's host activity.
 */
package com.belbelio.headplayer.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.belbelio.headplayer.R;
import com.belbelio.headplayer.view.NormalTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    NormalTitleBar titleView;


    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater,
    ViewGroup container, Bundle savedInstanceState) {
        // Kept across view recreation, so a later onCreateView returns the same view instead of
        // inflating again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        }
        ButterKnife.bind(this, rootView);
        // onDestroyView unregisters, so each new view registers again; the check avoids the
        // EventBus error on registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initTilteBar();
        initView();
        initPresenter();
        return rootView;
    }

    //Title
    private void initTilteBar() {
        titleView = rootView.findViewById(R.id.title_view);
        if (titleView == null) return;
        // The back arrow starts hidden; if a subclass shows it, tapping it finishes the host
        // activity.
        titleView.setBackVisibility(false);
        titleView.setOnBackListener(x -> {
            getActivity().finish();
        });
    }



    //Eventbus接受处理消息方法
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEventBean eventBusBean) {
        // A true result removes the sticky event; false leaves it for later subscribers.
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

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected abstract void initView();


    private NormalTitleBar getTitleView() {
        return titleView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void startActivity(Class<?> cls) {
        this.startActivity(cls, null);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        this.startActivityForResult(cls, null, requestCode);
    }

    /**
     * Goes through Fragment.startActivityForResult, so the result comes back to this fragment's
     * onActivityResult.
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


}
