package com.yc.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for BottomDialogFragment of the YCDialog library (not served by any registry here): a
 * DialogFragment that shows a layout at the given gravity, lets the caller bind its views, and
 * takes its dim, height and cancel-outside settings. Only the members the app calls.
 */
public class BottomDialogFragment extends DialogFragment {
    private final int gravity;
    private FragmentManager fragmentManager;
    private ViewListener viewListener;
    private int layoutRes;
    private float dimAmount = 0.2f;
    private String tag = "BottomDialog";
    private boolean cancelOutside = true;
    private int height = WindowManager.LayoutParams.WRAP_CONTENT;

    public BottomDialogFragment(int gravity) {
        this.gravity = gravity;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutRes, container, false);
        if (viewListener != null) {
            viewListener.bindView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(cancelOutside);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = gravity;
        params.dimAmount = dimAmount;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = height;
        getDialog().getWindow().setAttributes(params);
    }

    public void show() {
        show(fragmentManager, tag);
    }

    public void dismissDialogFragment() {
        dismissAllowingStateLoss();
    }

    public interface ViewListener {
        void bindView(View view);
    }
}
