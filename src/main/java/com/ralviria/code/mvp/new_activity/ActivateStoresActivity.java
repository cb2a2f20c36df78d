/*
 * Lists the stores the server reports as not yet bound and lets the user open an activation web
 * page from any of them. The list is fetched in onResume, so it is refreshed each time the screen
 * returns to the foreground. Every response clears mStores, which the adapter shares, before
 * filling it, so repeated fetches never duplicate rows. Tapping a row opens ErFireWebViewActivity
 * with the "URL" extra this activity was started with; the tapped store itself is not passed.
 * ButterKnife.bind in onCreate must come before any view use, and AppManager registration is
 * paired with removal in onDestroy.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_entity.GetNoBindShopListBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.JarvisToast;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 激活门店：列出尚未绑定二维火的门店，点门店打开 "URL" 指定的激活页
 */
public class ActivateStoresActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_no_more)
    ImageView mIvNoMore;
    @BindView(R.id.rv_stores)
    RecyclerView mRvStores;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;

    /**
     * The same list object the adapter holds. It is changed in place and then notifyDataSetChanged
     * is called, so assigning a new list here would cut it off from the adapter.
     */
    private List<GetNoBindShopListBean.DataBean> mStores = new ArrayList<>();
    private StoresAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_stores);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        mTvTitle.setText("激活门店");
        mTvOk.setVisibility(View.GONE);
        // The adapter is built over the empty list now and is filled later by getNoBindShopList.
        mAdapter = new StoresAdapter(this, mStores);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Read from the launching intent at tap time. A missing extra shows a toast and
                // opens nothing.
                String url = getIntent().getStringExtra("URL");
                if (url == null) {
                    JarvisToast.showToast(ActivateStoresActivity.this, "未获取到激活地址");
                    return;
                }
                Intent intent = new Intent(ActivateStoresActivity.this, ErFireWebViewActivity.class);
                intent.putExtra("URL", url);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRvStores.setLayoutManager(new LinearLayoutManager(this));
        mRvStores.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从激活页回来时重新取未绑定门店
        getNoBindShopList();
    }

    private void getNoBindShopList() {
        // The request runs on an io thread, and the result is handled on the main thread, where
        // mStores and the adapter are changed.
        APIRetrofit.getAPIService().getNoBindShopList(RXRequest.getParams(new HashMap<>(), this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetNoBindShopListBean>() {
                    @Override
                    public void onNext(GetNoBindShopListBean bean) {
                        // The list is cleared before success is checked. A failed response
                        // therefore also empties the list and shows the no-more image, for example
                        // an error toast plus an empty list when success is 0.
                        mStores.clear();
                        if (bean.getSuccess() == 1) {
                            // Null data with success 1 counts as zero stores.
                            if (bean.getData() != null) {
                                mStores.addAll(bean.getData());
                            }
                        } else {
                            JarvisToast.showToast(ActivateStoresActivity.this, bean.getErrMsg());
                        }
                        mAdapter.notifyDataSetChanged();
                        // The empty-state image shows when no store remains after this response.
                        mIvNoMore.setVisibility(mStores.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error leaves the previous list and empty-state image
                        // unchanged.
                        JarvisToast.showToast(ActivateStoresActivity.this, "网络异常");
                    }
                });
    }

    @OnClick({R.id.btn_back, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Hides the close icon's parent, that is the whole container around it. It stays
            // hidden only for this activity instance.
            case R.id.iv_close:
                // 关闭顶部提示
                ((View) mIvClose.getParent()).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    /**
     * Static, so it holds no hidden reference to the activity beyond the context passed in. Each
     * row shows only the shop name.
     */
    static class StoresAdapter extends CommonAdapter<GetNoBindShopListBean.DataBean> {

        StoresAdapter(Context context, List<GetNoBindShopListBean.DataBean> datas) {
            super(context, R.layout.item_mendian_list, datas);
        }

        @Override
        protected void convert(ViewHolder holder, GetNoBindShopListBean.DataBean bean, int position) {
            holder.setText(R.id.mendianname, bean.getShopName());
        }
    }
}
