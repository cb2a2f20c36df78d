/*
 * Fragment base that ties a presenter, view binding and a loading dialog to the fragment
 * lifecycle. The presenter is created and attached in onCreate, and the layout is inflated and
 * bound in onCreateView. initUI and initData then run in onActivityCreated. Teardown runs in
 * reverse: onDestroyView dismisses the dialog and clears the bindings, and onDestroy detaches the
 * presenter. In onStart the fragment registers itself as the selected fragment with a host
 * activity that implements BackHandledInterface.
 */
package com.ralviria.code.mvp.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralviria.code.App;
import com.ralviria.code.common.Constants;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.interfaces.BackHandledInterface;
import com.ralviria.code.view.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：布局、ButterKnife 绑定、Presenter 与返回键处理
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment {

    /**
     * Set in onAttach; it is null before that, so getFragmentIntent only works once the fragment
     * is attached.
     */
    protected Context context;
    protected View rootView;
    private P presenter;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    public abstract P createPresenter();

    public abstract int getRootViewId();

    public abstract void initUI();

    public abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // The presenter is attached only when this fragment implements BaseView. createPresenter
        // may return null, and then getPresenter returns null too.
        if (presenter != null && this instanceof BaseView) {
            // Unchecked cast: the subclass must itself implement V, or the view the presenter gets
            // back will not be of the expected type.
            presenter.attachView((V) this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getRootViewId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /** 子类的 onViewCreated（如取 siteusertype）先于 initUI、initData 执行 */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initUI();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).setSelectedFragment(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog was built on the activity, so it is closed before this fragment's views go
        // away.
        dismissLoading();
        if (unbinder != null) {
            // Clears the ButterKnife fields so they stop pointing at views of the destroyed
            // layout.
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public P getPresenter() {
        return presenter;
    }

    public void finish() {
        // getActivity is null once the fragment is detached, so this helper and getIntent are for
        // attached fragments only.
        getActivity().finish();
    }

    public Intent getIntent() {
        return getActivity().getIntent();
    }

    public void showLoading() {
        // Created on the first call and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public App getApp() {
        return App.getApp();
    }

    /**
     * ContentActivity 承载的页面
     */
    public Intent getFragmentIntent(int key) {
        Intent intent = new Intent(context, ContentActivity.class);
        // The key is stored under Constants.KEY_FRAGMENT for ContentActivity to read.
        intent.putExtra(Constants.KEY_FRAGMENT, key);
        return intent;
    }

    /**
     * EventBus 事件，注册了的子类覆盖
     */
    public void onEventMainThread(Object object) {
    }

    /**
     * 返回键：返回 true 表示已处理
     */
    public boolean onBackPressed() {
        return false;
    }
}
