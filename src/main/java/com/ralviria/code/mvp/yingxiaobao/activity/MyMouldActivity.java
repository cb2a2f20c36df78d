/*
 * Logs in to the marketing service with an account and password read from Hawk and stores the
 * returned token under "token". Only after a successful login does it fetch the template list, so
 * getMoudleList never runs when the login fails or errors. Each list response builds a new
 * MoudleAdapter, and tapping a template opens PreViewActivity with that template's id as the "id"
 * extra. The back image closes the screen, and the button opens MyActivity. Refresh and load-more
 * are both switched off, so the list loads once per onCreate.
 */
package com.ralviria.code.mvp.yingxiaobao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.YXBaoMoudleEntity;
import com.ralviria.code.entity.YingXiaoLoginEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.MoudleAdapter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.view.CustomWhiteRefreshHeader;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MyMouldActivity extends AppCompatActivity {


    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.bt_my_activity)
    Button btMyActivity;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mould);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setRefreshHeader(new CustomWhiteRefreshHeader(this));
        refreshLayout.setEnableLoadmore(false);
        // With refresh disabled, the header set just above never appears; reopening the screen is
        // the only way to reload.
        refreshLayout.setEnableRefresh(false);

        loginYXbao();
    }

    /**
     * The credentials go out as plain parameters, without the RXRequest.getYingXiaoBaoParams
     * wrapping that the other requests use. A failed login or an error leaves the list empty and
     * shows nothing.
     */
    private void loginYXbao() {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginName", Hawk.get("yxb_account"));
        params.put("password", Hawk.get("yxb_password"));
        APIRetrofit.getAPIService().yingxiaologin("https://applet.platform.example/activity/account/login.html",
                params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<YingXiaoLoginEntity>() {
                    @Override
                    public void onNext(YingXiaoLoginEntity dataBean) {
                        if(dataBean.isSuccessed()){
                            // The token is stored before getMoudleList is called, so any later
                            // read of "token" from Hawk sees the fresh value.
                            Hawk.put("token",dataBean.getData().getToken());
                            getMoudleList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                });
    }

    /**
     * Sends an empty parameter map through RXRequest.getYingXiaoBaoParams; on success it sets a
     * new adapter, replacing any earlier one. Failures and errors are ignored.
     */
    private void getMoudleList() {
        HashMap<String, String> params = new HashMap<>();
        APIRetrofit.getAPIService().getMoudleList("https://applet.platform.example/activity/template/getalltemplates.html",
                RXRequest.getYingXiaoBaoParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<YXBaoMoudleEntity>() {
                    @Override
                    public void onNext(YXBaoMoudleEntity dataBean) {
                        if(dataBean.isSuccessed()){
                            MoudleAdapter moudleAdapter = new MoudleAdapter(MyMouldActivity.this,dataBean.getData());
                            moudleAdapter.setOnItemClickListener((view, position) -> {
                                Intent intent = new Intent(MyMouldActivity.this,PreViewActivity.class);
                                // Reads the id from the same response list the adapter displays,
                                // so the tapped position maps directly to its template.
                                intent.putExtra("id",dataBean.getData().get(position).getId());
                                startActivity(intent);
                            });
                            recycleView.setAdapter(moudleAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                });
    }

    /**
     * Bound to both views by ButterKnife; the back image finishes this screen, and the button
     * opens MyActivity on top of it.
     */
    @OnClick({R.id.img_break, R.id.bt_my_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;

            case R.id.bt_my_activity:
                startActivity(new Intent(MyMouldActivity.this, MyActivity.class));
                break;
        }
    }
}
