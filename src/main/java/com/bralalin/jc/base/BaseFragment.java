/*
 * Gives fragments a base that inflates the layout from getLayoutId, calls initView in
 * onCreateView, and runs initData once on the first onResume after each new view. Later resumes go
 * to onActivityResume or onFragmentResume(false), so subclasses can refresh when they come back.
 * The hidden flag is saved and reapplied across recreation, and the class acts as an HTTP listener
 * that shows a loading dialog while a request runs.
 */
package com.bralalin.jc.base;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.bralalin.jc.R;
import com.bralalin.jc.widget.LoadingDialog;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

/**
 * Fragment的基类
 */

public abstract class BaseFragment<A extends BaseActivity> extends Fragment implements OnHttpListener<Object> {

    /**
     * Set on attach and cleared on detach, so getAttachActivity and getApplication return null
     * outside that span.
     */
    private A mActivity;
    //Fragment所在的Activity

    private View mRootView;
    //Fragment的根布局
    public static final String Load = "Load";
    public static final String Refresh = "Refresh";
    public static final String First = "First";
    public int mPageCurrent = 1;//列表加载当前页
    public int mPageSize = 10;//列表每页加载个数
    public int mPageTotal = 0;//列表加载总个数
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    /**
     * Reset each time a view is created, so every new view gets exactly one initData call on its
     * next resume.
     */
    private boolean mLoading;//是否加载过数据
    Dialog dialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the hidden flag saved in onSaveInstanceState is reapplied through the
        // parent manager.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);

            // 本 Fragment 由父级 FragmentManager 管理
            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A is erased to its bound, so at runtime this cast checks only that the host is a
        // BaseActivity.
        mActivity = (A) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        int layoutId = getLayoutId();
        // With a non-positive id no view is created, and initView and the mLoading reset are
        // skipped.
        if (layoutId <= 0) {
            return null;
        }

        mLoading = false;

        mRootView = inflater.inflate(layoutId, container, false);

        initView();

        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // First resume after the view is created: loads data, reports first as true and returns.
        if (!mLoading) {
            mLoading = true;
            initData();
            onFragmentResume(true);
            return;
        }

        // If the activity's lifecycle is still STARTED, onActivityResume fires; in every other
        // state onFragmentResume(false) fires.
        if (mActivity != null && mActivity.getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
            onActivityResume();
        } else {
            onFragmentResume(false);
        }

    }

    @Nullable
    @Override
    public View getView() {
        // Returns the view inflated here, which is null before onCreateView and after
        // onDestroyView.
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    public A getAttachActivity() {
        return mActivity;
    }

    //得到ApplicationContext
    @Nullable
    public Application getApplication() {
        if (mActivity != null) {
            return mActivity.getApplication();
        }

        return null;
    }

    /**
     * 查找 View 的方法
     */
    public <V extends View> V findViewById(int id) {
        // Searches only this fragment's root view, so a call before onCreateView or after
        // onDestroyView throws NullPointerException.
        return mRootView.findViewById(id);
    }

    /**
     * 子类必须重写此方法
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();



    /**
     * 当前 Fragment 从不可见变为可见时（第一次初始化时会走该回调）
     */
    protected void onFragmentResume(boolean first) {

    }

    /**
     * 当前 Fragment 所在的 Activity 从不可见变为可见时
     */
    protected void onActivityResume() {

    }

    public void setActivityInAnim() {
        getActivity().overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity);
    }

    public void setActivityOutAnim() {
        getActivity().overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity);
    }

    public void showToast(String message) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.toast_show, null);
        TextView tv = inflate.findViewById(R.id.toast_text);
        tv.setText(message);
        Toast toast = new Toast(getActivity());
        toast.setGravity(Gravity.CENTER, 12, 10);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(inflate);
        toast.show();
    }

    public boolean hasNextPage() {
        // Same ceiling division as in the activity: a total of 0 gives 0 pages, so page 1 has no
        // next page.
        int page = (mPageTotal + mPageSize - 1) / mPageSize;
        return mPageCurrent < page;
    }

    @Override
    public void startActivity(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getComponent() != null && !TextUtils.isEmpty(intent.getComponent().getClassName())) {
            Log.e("XLL", "intentName:" + intent.getComponent().getClassName());
        }
        super.startActivity(intent);
        setActivityInAnim();
    }

    //打开进度框
    public void showProgressDialog(String message) {
        // Dismisses any earlier dialog before creating a new one tied to the host activity.
        hideProgressDialog();
        dialog = LoadingDialog.createLoadingDialog(getActivity(), message);
        dialog.show();
    }

    /**
     * 关闭进度对话框
     */
    public void hideProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    @Override
    public void onHttpStart(@NonNull Call call) {
        showProgressDialog(getString(R.string.loading));

    }

    /**
     * No token check here, unlike the activity version; subclasses handle results themselves.
     */
    @Override
    public void onHttpSuccess(@NonNull Object result) {

    }

    /**
     * Only shows the message; the dialog is dismissed later by onHttpEnd.
     */
    @Override
    public void onHttpFail(@NonNull Throwable throwable) {
        showToast(throwable.getMessage());
    }

    @Override
    public void onHttpEnd(@NonNull Call call) {
        hideProgressDialog();

    }
}
