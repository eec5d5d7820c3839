/*
 * Serves as the base for the app's fragments: it inflates and binds the layout once, reuses that
 * root view across view recreation, and drives lazy loading by user visibility. lazyLoadOnly runs
 * the first time the fragment is both created and visible, lazyLoadAny and doAnyTime run on every
 * such visibility change, and doAnyTime also runs on resume after the first load. It also offers
 * navigation, toast and a delayed loading dialog like those of BaseActivity.
 */
package com.elrinia.sfsparents.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.elrinia.sfsparents.widget.ProgressDialogWidget;

public abstract class BaseFragment extends RxFragment {
    protected abstract @LayoutRes
    int getLayoutId();

    protected abstract void initView();

    private BaseActivity mActivity;
    private View mRootView;
    private Unbinder unBinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is built once per fragment instance; on view recreation the cached view is
        // detached from its old parent before being returned, since a view can have only one
        // parent.
        if (mRootView == null) {
            // Inflated with a null parent, so the root element's layout_ attributes are not
            // applied.
            mRootView = inflater.inflate(getLayoutId(), null);
            unBinder = ButterKnife.bind(this, mRootView);
        }
        ViewGroup viewGroup = (ViewGroup) mRootView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(mRootView);
        }
        return mRootView;
    }

    private boolean isCreateView = false;
    private boolean isLoadData = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();

        /**
         * 保证只会第一时间加载一次
         */
        isCreateView = true;
        // Runs after the flag is set, so a visibility hint that came before the view existed takes
        // effect now.
        lazyLoad();
    }

    private boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This may arrive before the view exists; lazyLoad then does nothing and the load happens
        // in onViewCreated.
        this.isVisible = isVisibleToUser;
        lazyLoad();
    }

    private void lazyLoad() {
        // 判断是否显示界面，和界面是否初始化
        if (isVisible && isCreateView) {
            // 考虑第一次显示界面就执行一次的情况，添加标识判断
            if (!isLoadData) {
                // The flag is set after the call, so in a ViewPager the first show runs
                // lazyLoadOnly then lazyLoadAny, and swiping away and back runs only lazyLoadAny.
                lazyLoadOnly();
                isLoadData = true;
            }
            lazyLoadAny();
        }
    }

    protected void lazyLoadOnly() { }

    protected void lazyLoadAny() {
        doAnyTime();
    }

    protected void doAnyTime() { }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the first lazy load, so doAnyTime does not run for a fragment that has
        // never been shown.
        if (isLoadData) {
            doAnyTime();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity stays null when the host is not a BaseActivity, and getBaseActivity then
        // returns null.
        if (context instanceof BaseActivity) {
            this.mActivity = (BaseActivity) getActivity();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    protected void initData() {

    }

    protected void initListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens in onDestroy rather than onDestroyView because the bound root view is
        // kept across view recreation.
        if (unBinder != null) {
            unBinder.unbind();
        }
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public boolean isLoadData() {
        return isLoadData;
    }

    /**
     * Setting false makes the next visible lazyLoad run lazyLoadOnly again.
     */
    public void setLoadData(boolean loadData) {
        isLoadData = loadData;
    }

    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(getBaseActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getBaseActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(clz, null, requestCode);
    }

    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    private ProgressDialogWidget dialog;

    private void initLoading() {
        dialog = new ProgressDialogWidget(getContext());
    }

    private void initLoading(String text) {
        dialog = new ProgressDialogWidget(getContext(), text);
    }

    private boolean loadOver = false;

    public void showLoadingLater() {
        showLoadingLater(200);
    }

    /**
     * Same delayed-show pattern as BaseActivity, but with a 200 ms default, and the runnable
     * checks isAdded instead of the activity's state.
     */
    public void showLoadingLater(int delayTime) {
        loadOver = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!loadOver && isAdded()) {
                    showLoading();
                }
            }
        }, delayTime);
    }

    public void showLoading() {
        if (dialog == null) {
            initLoading();
        }
        // A dialog that is already visible is left as it is, with its current message.
        if (!dialog.isShowing()) {
            dialog.show();
            dialog.setMessage("正在加载中...");
        }
    }

    public void dismissLoading() {
        loadOver = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
