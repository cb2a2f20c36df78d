/*
 * Shows the staff list of one shop, passed in as the shopId and shopName extras, and lets the user
 * narrow it by role through a popup or by name through the search box. Both paths end in
 * getsiteuserlist, which sends the shop id plus either a role code or the typed name. On success
 * it replaces the contents of mGetsiteuserlist in place, so the adapter built around that same
 * list redraws it. Tapping a row opens AccessConfigurationActivity with that row's data and the
 * shop id. Opening and dismissing the popup rotate the role arrow icon.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.AddDelivererAdapter;
import com.ralviria.code.mvp.new_entity.GetsiteuserlistBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.popup.EasyPopup;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class AddDelivererActivity extends AppCompatActivity implements EasyPopup.OnViewListener {

    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.ic_search)
    ImageView mIcSearch;
    @BindView(R.id.et_member_serch)
    EditText mEtMemberSerch;
    @BindView(R.id.rl_skipto_serchmember)
    RelativeLayout mRlSkiptoSerchmember;
    @BindView(R.id.iv_all_role)
    ImageView mIvAllRole;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.linear_role)
    LinearLayout mLinearRole;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.recycler_add_deliverer)
    RecyclerView mRecyclerAddDeliverer;
    private String shopId, shopName;
    private Unbinder mUnbinder;
    private EasyPopup mPopupPayType;
    /**
     * Shared with mDelivererAdapter. It is emptied and refilled but never replaced, so the adapter
     * always sees the current rows.
     */
    private ArrayList<GetsiteuserlistBean.DataBean> mGetsiteuserlist = new ArrayList<>();
    public AddDelivererAdapter mDelivererAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_deliverer);
        mUnbinder = ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Keeps the keyboard hidden when the screen opens, even though the search box can take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Both extras are read before initUI runs: the header shows shopName, and every request
        // sends shopId.
        shopId = getIntent().getStringExtra("shopId");
        shopName = getIntent().getStringExtra("shopName");
        initUI();
    }

    public void initUI() {
        mDelivererAdapter = new AddDelivererAdapter(this, mGetsiteuserlist);
        mTvTitle.setText("权限分配");
        mTvShopName.setText(shopName);
        mRecyclerAddDeliverer.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerAddDeliverer.setAdapter(mDelivererAdapter);
        mDelivererAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(AddDelivererActivity.this, AccessConfigurationActivity.class);
                // position indexes mGetsiteuserlist directly, which matches because the adapter
                // displays that list. The cast requires DataBean to be Serializable to travel as
                // an extra.
                intent.putExtra("DataBean", (Serializable) mGetsiteuserlist.get(position));
                intent.putExtra("shopId", shopId);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // setOnViewListener(this) makes EasyPopup pass the inflated pop_role_type view to
        // initViews, where the role rows get their listeners.
        mPopupPayType = EasyPopup.create().setContentView(this, R.layout.pop_role_type)
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(this)
                .apply();
        mPopupPayType.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Turns the arrow back from 180 to 0 degrees however the popup closes, undoing the
                // 0 to 180 turn made in onClick.
                setRotationIv(180, 0);
            }
        });
        mEtMemberSerch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Tools.setInputMethod(AddDelivererActivity.this);
                // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Other editor actions return false
                // and fall back to default handling.
                if (actionId == 3) {
                    // Blank or whitespace-only input shows a prompt and sends no request.
                    if (mEtMemberSerch.getText().toString().trim().isEmpty()) {
                        ToastUtils.showShortToast("请输入搜索名称");
                        return false;
                    }
                    // false selects the name-search branch, so the current role filter is not sent
                    // with the name.
                    getsiteuserlist(false);
                    return true;
                }
                return false;
            }
        });
        // The first load takes the filter branch. If the filter text matches neither role name, no
        // role code is added and the whole shop list is requested.
        getsiteuserlist(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }

    public void setRotationIv(float start, float end) {
        // Rotates about the icon's centre (0.5 of its own width and height), once, over 200 ms.
        Animation animation = new RotateAnimation(start, end,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setDuration(200);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);// 保持旋转后效果
        animation.setInterpolator(new LinearInterpolator());
        mIvAllRole.startAnimation(animation);
    }

    public void getsiteuserlist(boolean isFilter) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        // Filter mode maps the label text to a role code. 收银员 (cashier) sends siteUserType2=1 and
        // 组长 (leader) sends 4. Any other text, such as 全部角色 (all roles), sends no role, so all
        // staff come back.
        if (isFilter) {
            if (mTvFilter.getText().toString().equals("收银员")) {
                map.put("siteUserType2", "1");
            } else if (mTvFilter.getText().toString().equals("组长")) {
                map.put("siteUserType2", "4");
            }
        } else {
            // Search mode sends the trimmed name and no role code.
            map.put("siteUserName", mEtMemberSerch.getText().toString().trim());
        }
        // The request runs on the io scheduler, and results arrive on the main thread, where the
        // adapter may be updated.
        APIRetrofit.getAPIService().getsiteuserlist(RXRequest.getParams(map, AddDelivererActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetsiteuserlistBean>() {
                    @Override
                    public void onNext(GetsiteuserlistBean t) {
                        // Only success code 1 changes the list; any other code leaves the previous
                        // rows on screen without a message.
                        if (t.getSuccess() == 1) {
                            if (mGetsiteuserlist.size() > 0) {
                                // Calling removeAll with the list itself empties it. The new page
                                // is then appended and the adapter is told that everything
                                // changed.
                                mGetsiteuserlist.removeAll(mGetsiteuserlist);
                            }
                            mGetsiteuserlist.addAll(t.getData());
                            mDelivererAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures only show the exception message and leave
                        // the list as it was.
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    @OnClick({R.id.rl_skipto_serchmember, R.id.linear_role, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_skipto_serchmember:
                break;
            case R.id.linear_role:
                // Turns the arrow to 180 degrees as the popup opens at mLinearRole; the dismiss
                // listener turns it back.
                setRotationIv(0, 180);
                mPopupPayType.showAtAnchorView(mLinearRole, 2, 0);
                break;
            case R.id.btn_back:
                // Back closes the screen through AppManager.
                AppManager.getAppManager(AddDelivererActivity.this).finishActivity();
                break;
        }
    }

    @Override
    public void initViews(View view, EasyPopup easyPopup) {
        view.findViewById(R.id.relative_cashier).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopupName("收银员");
            }
        });
        view.findViewById(R.id.relative_leader).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopupName("组长");
            }
        });
        view.findViewById(R.id.relative_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopupName("全部角色");
            }
        });
    }

    /**
     * The label is set first so getsiteuserlist reads the chosen role. dismiss then fires the
     * dismiss listener, which rotates the arrow back.
     */
    public void setPopupName(String name) {
        mTvFilter.setText(name);
        getsiteuserlist(true);
        mPopupPayType.dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // getCurrentFocus is null when nothing has focus, and hiding the keyboard needs the
            // focused view's window token.
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }
}
