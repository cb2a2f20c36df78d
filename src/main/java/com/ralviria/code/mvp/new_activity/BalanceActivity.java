/*
 * Loads the user's bank cards from the API once, at creation, and shows them in a spaced vertical
 * list. onCreate binds the views, builds the adapter over mData, registers the activity with
 * AppManager and then starts the request. The reply is handled on the main thread, where it either
 * updates the shared mData list or shows the empty view or a toast. onDestroy cancels a pending
 * request and unregisters the activity.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_adapter.BankCardAdapter;
import com.ralviria.code.mvp.new_entity.BankCardEntity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.SpaceItemmDecoration;
import com.ralviria.code.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the bank card list. The fetch has one of three outcomes: the empty view, a filled list, or
 * a toast with the server or request error message.
 */
public class BalanceActivity extends AppCompatActivity {


    /**
     * Created once in initUI over mData itself, so later changes to mData only need
     * notifyDataSetChanged to appear.
     */
    BankCardAdapter bankCardAdapter;
    /**
     * Kept so that onDestroy can cancel a request that is still in flight.
     */
    private Disposable bankCardDisposable;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.img_break)
    ImageView img_break;

    /**
     * The single list the adapter reads; it is cleared and refilled in place, never replaced.
     */
    List<BankCardEntity.DataBean> mData = new ArrayList<>();

    @OnClick({R.id.img_break})
    public void onViewClicked(View view) {
        // Only the back image is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        // Views must be bound before initUI, which touches recyclerView.
        ButterKnife.bind(this);
        initUI();
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // The fetch starts after initUI, so the adapter already exists when the reply arrives.
        getBankCardList();
    }

    public void initUI() {
        bankCardAdapter = new BankCardAdapter(mData, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds the item spacing; 20 is the value passed to SpaceItemmDecoration.
        recyclerView.addItemDecoration(new SpaceItemmDecoration(20));
        recyclerView.setAdapter(bankCardAdapter);
    }

    public void getBankCardList() {
        Map<String, String> map = new HashMap<>();
        // Sends an empty parameter map through RXRequest.getParams. The call runs on an IO thread,
        // and its result is delivered on the main thread so the consumers can touch views.
        bankCardDisposable = APIRetrofit.getAPIService().getBankCardList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BankCardEntity>() {
                    @Override
                    public void accept(BankCardEntity entity) throws Exception {
                        if (1 == entity.getSuccess()) {
                            // An empty successful reply shows the empty view and leaves mData and
                            // the list as they were.
                            if (entity.getData().size() == 0) {
                                empty_view.setVisibility(View.VISIBLE);
                            } else {
                                // Rows from an earlier fill are removed so repeated loads do not
                                // duplicate cards.
                                if (mData.size() != 0) {
                                    mData.clear();
                                }
                                mData.addAll(entity.getData());
                                // One blank entry is added after the server rows, so the adapter
                                // always receives one item more than the reply. For example, 2
                                // cards become 3 items.
                                mData.add(new BankCardEntity.DataBean());
                                bankCardAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failure flag shows the server's message; concatenating with ""
                            // turns a null message into the text "null" instead of throwing.
                            ToastUtils.showToast(BalanceActivity.this, "" + entity.getErrMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request errors are shown as a toast
                        ToastUtils.showToast(BalanceActivity.this, "" + throwable.getMessage());
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the consumers from running against a destroyed activity and its unbound
        // views.
        if (bankCardDisposable != null && !bankCardDisposable.isDisposed()) {
            bankCardDisposable.dispose();
        }
        // Undoes the addActivity call made in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
