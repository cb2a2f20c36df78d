/*
 * Shows three grids of shop staff for the shop id passed in the intent, one grid each for the
 * ShanGou, WaiSong and Food role lists, and lets the user open a member's dialog or start adding
 * someone. Each time the screen resumes, getsiteuserrolelist fetches the roles, rebuilds the three
 * backing lists with a trailing add tile (site user id -1) and refreshes the adapters and the
 * count headers. Tapping a real member stores workType, siteUserId and mPhone in fields, and the
 * dialog then calls back removeItem or callPhone. removeItem reads that member's current roles
 * through getsiteuserrole, posts an update through removePermissions that sets the tapped role to
 * "0", and reloads the lists on success.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.AddDelivererActivity;
import com.ralviria.code.mvp.new_adapter.RightsManagementAdapter;
import com.ralviria.code.mvp.new_entity.GetsiteuserroleBean;
import com.ralviria.code.mvp.new_entity.GetsiteuserrolelistBean;
import com.ralviria.code.mvp.new_entity.UpdatesiteuserroleBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.CustomGridLayoutManager;
import com.ralviria.code.view.RightsManagementDialog;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements RightsManagementDialog's callbacks, so the dialog's remove and call actions return
 * here and act on the member stored by the last item tap.
 */
public class RightsManagementActivity extends AppCompatActivity implements RightsManagementDialog.RemoveInterface {

    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.tv_inspector)
    TextView mTvInspector;
    @BindView(R.id.recycler_inspector)
    RecyclerView mRecyclerInspector;
    @BindView(R.id.tv_marki)
    TextView mTvMarki;
    @BindView(R.id.recycler_marki)
    RecyclerView mRecyclerMarki;
    @BindView(R.id.tv_on_member)
    TextView mTvOnMember;
    @BindView(R.id.recycler_on_member)
    RecyclerView mRecyclerOnMember;
    private Unbinder mUnbinder;

    /**
     * Each adapter wraps one of the lists below for the life of the activity; reloads clear and
     * refill those same list instances and then notify, so the adapters never need to be
     * recreated.
     */
    private RightsManagementAdapter mInspectorAdapter;
    private RightsManagementAdapter mMarkiAdapter;
    private RightsManagementAdapter mOnMemberAdapter;
    /**
     * Sent with every request and forwarded to AddDelivererActivity together with shopName.
     */
    private String shopId;
    private String shopName = "";
    /**
     * After each successful load every list ends with a placeholder whose siteUserId is -1, which
     * the grid shows as the add tile, so the real member count is size minus one.
     */
    private ArrayList<GetsiteuserrolelistBean.DataBean.FoodListBean> mInspectorList = new ArrayList<>();
    private ArrayList<GetsiteuserrolelistBean.DataBean.FoodListBean> mMarkiList = new ArrayList<>();
    private ArrayList<GetsiteuserrolelistBean.DataBean.FoodListBean> mOnMemberList = new ArrayList<>();
    /**
     * Set by an item tap to "isShanGou", "isWaiSong" or "isFood" depending on which grid was
     * tapped; getsiteuserrole later uses it as the request key that is set to "0".
     */
    private String workType;
    private String siteUserId;
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rights_management);
        mUnbinder = ButterKnife.bind(this);
        shopId = getIntent().getStringExtra("shopId");
        shopName = getIntent().getStringExtra("shopName");
        // Registers this activity with AppManager, which the back button also goes through to
        // close the screen.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initUI();
    }

    /**
     * Sets up layouts, adapters and click handlers only; the lists are still empty here and are
     * first filled by the onResume request.
     */
    public void initUI() {
        mTvTitle.setText("权限管理");
        // Each grid has four columns.
        mRecyclerInspector.setLayoutManager(new CustomGridLayoutManager(this, 4, false));//设置网格布局
        mRecyclerMarki.setLayoutManager(new CustomGridLayoutManager(this, 4, false));//设置网格布局
        mRecyclerOnMember.setLayoutManager(new CustomGridLayoutManager(this, 4, false));//设置网格布局
        mInspectorAdapter = new RightsManagementAdapter(this, mInspectorList);
        mMarkiAdapter = new RightsManagementAdapter(this, mMarkiList);
        mOnMemberAdapter = new RightsManagementAdapter(this, mOnMemberList);
        mRecyclerInspector.setAdapter(mInspectorAdapter);
        mRecyclerMarki.setAdapter(mMarkiAdapter);
        mRecyclerOnMember.setAdapter(mOnMemberAdapter);
        mInspectorAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The -1 entry is the add tile appended last, so with members [A, B] the list is
                // [A, B, add] and tapping position 2 starts AddDelivererActivity instead of
                // opening a dialog.
                if (mInspectorList.get(position).getSiteUserId() != -1) {
                    // Remembered for removeItem, which runs later when the dialog calls back.
                    workType = "isShanGou";
                    siteUserId = mInspectorList.get(position).getSiteUserId() + "";
                    mPhone = mInspectorList.get(position).getMobile();
                    RightsManagementDialog dialog = new RightsManagementDialog(RightsManagementActivity.this, mInspectorList.get(position));
                    dialog.setRemoveInterface(RightsManagementActivity.this);
                    dialog.show();
                } else {    //-1说明是添加，具有+作用
                    // When this screen resumes after the add screen, onResume reloads the lists so
                    // a newly added member appears.
                    Intent intent = new Intent(RightsManagementActivity.this, AddDelivererActivity.class);
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("shopName", shopName);
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mMarkiAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (mMarkiList.get(position).getSiteUserId() != -1) {
                    // Same flow as the first grid, but the key stored is "isWaiSong".
                    workType = "isWaiSong";
                    siteUserId = mMarkiList.get(position).getSiteUserId() + "";
                    mPhone = mMarkiList.get(position).getMobile();
                    RightsManagementDialog dialog = new RightsManagementDialog(RightsManagementActivity.this, mMarkiList.get(position));
                    dialog.setRemoveInterface(RightsManagementActivity.this);
                    dialog.show();
                } else {    //-1说明是添加，具有+作用
                    Intent intent = new Intent(RightsManagementActivity.this, AddDelivererActivity.class);
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("shopName", shopName);
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mOnMemberAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (mOnMemberList.get(position).getSiteUserId() != -1) {
                    // Same flow again, with "isFood" as the key for members of the third grid.
                    workType = "isFood";
                    siteUserId = mOnMemberList.get(position).getSiteUserId() + "";
                    mPhone = mOnMemberList.get(position).getMobile();
                    RightsManagementDialog dialog = new RightsManagementDialog(RightsManagementActivity.this, mOnMemberList.get(position));
                    dialog.setRemoveInterface(RightsManagementActivity.this);
                    dialog.show();
                } else {    //-1说明是添加，具有+作用
                    Intent intent = new Intent(RightsManagementActivity.this, AddDelivererActivity.class);
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("shopName", shopName);
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager(RightsManagementActivity.this).finishActivity();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound views; a network response that arrives later sees mTvInspector as null
        // and returns without touching them.
        mUnbinder.unbind();
    }

    /**
     * Reloading on every resume covers the first display after onCreate as well as returning from
     * the add screen or the dialer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getsiteuserrolelist();
    }

    //获取商家角色列表
    public void getsiteuserrolelist() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onNext can update views directly.
        APIRetrofit.getAPIService().getsiteuserrolelist(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetsiteuserrolelistBean>() {
                    @Override
                    public void onNext(GetsiteuserrolelistBean bean) {
                        // Stops if the views were already unbound in onDestroy.
                        if (mTvInspector == null) {
                            return;
                        }
                        // Only a success value of 1 changes the lists; any other result leaves the
                        // grids and headers as they were, with no message.
                        if (bean.getSuccess() == 1) {
                            if (mInspectorList.size() > 0) {
                                mInspectorList.removeAll(mInspectorList);
                            }
                            // ShanGou and WaiSong entries are copied into FoodListBean objects so
                            // all three adapters hold one item type; the Food list is added as it
                            // is.
                            mInspectorList.addAll(getShanGouList(bean));
                            mInspectorList.add(new GetsiteuserrolelistBean.DataBean.FoodListBean(-1));
                            if (mMarkiList.size() > 0) {
                                mMarkiList.removeAll(mMarkiList);
                            }
                            mMarkiList.addAll(getWaiSongList(bean));
                            mMarkiList.add(new GetsiteuserrolelistBean.DataBean.FoodListBean(-1));
                            if (mOnMemberList.size() > 0) {
                                mOnMemberList.removeAll(mOnMemberList);
                            }
                            mOnMemberList.addAll(bean.getData().getFoodList());
                            mOnMemberList.add(new GetsiteuserrolelistBean.DataBean.FoodListBean(-1));
                            // The counts leave out the add tile: three ShanGou entries give a list
                            // size of 4 and a header count of 3.
                            int num1 = mInspectorList.size() - 1;
                            int num2 = mMarkiList.size() - 1;
                            int num3 = mOnMemberList.size() - 1;
                            mTvInspector.setText("验货员（" + num1 + "）");
                            mTvMarki.setText("配送员（" + num2 + "）");
                            mTvOnMember.setText("上餐员（" + num3 + "）");

                            mInspectorAdapter.notifyDataSetChanged();
                            mMarkiAdapter.notifyDataSetChanged();
                            mOnMemberAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Copies head image, mobile, name, shop name, site user id and site user type from each
     * ShanGou entry into a new FoodListBean, in list order; an empty source gives an empty result.
     */
    public ArrayList<GetsiteuserrolelistBean.DataBean.FoodListBean> getShanGouList(GetsiteuserrolelistBean bean) {
        ArrayList<GetsiteuserrolelistBean.DataBean.FoodListBean> list = new ArrayList<>();
        for (int i = 0; i < bean.getData().getShanGouList().size(); i++) {
            list.add(new GetsiteuserrolelistBean.DataBean.FoodListBean(bean.getData().getShanGouList().get(i).getHeadImg(),
                    bean.getData().getShanGouList().get(i).getMobile(),
                    bean.getData().getShanGouList().get(i).getName(),
                    bean.getData().getShanGouList().get(i).getShopName(),
                    bean.getData().getShanGouList().get(i).getSiteUserId(),
                    bean.getData().getShanGouList().get(i).getSiteUserType()));
        }
        return list;
    }

    /**
     * Same conversion as getShanGouList, but over the WaiSong entries.
     */
    public ArrayList<GetsiteuserrolelistBean.DataBean.FoodListBean> getWaiSongList(GetsiteuserrolelistBean bean) {
        ArrayList<GetsiteuserrolelistBean.DataBean.FoodListBean> list = new ArrayList<>();
        for (int i = 0; i < bean.getData().getWaiSongList().size(); i++) {
            list.add(new GetsiteuserrolelistBean.DataBean.FoodListBean(bean.getData().getWaiSongList().get(i).getHeadImg(),
                    bean.getData().getWaiSongList().get(i).getMobile(),
                    bean.getData().getWaiSongList().get(i).getName(),
                    bean.getData().getWaiSongList().get(i).getShopName(),
                    bean.getData().getWaiSongList().get(i).getSiteUserId(),
                    bean.getData().getWaiSongList().get(i).getSiteUserType()));
        }
        return list;
    }

    /**
     * Called by the dialog's remove action; depends on workType and siteUserId having been set by
     * the tap that opened the dialog.
     */
    @Override
    public void removeItem() {
        getsiteuserrole();
    }

    @Override
    public void callPhone(String phone) {
        call(phone);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private void call(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 获取该商铺该用户的相关权限
     */
    public void getsiteuserrole() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("siteUserId", siteUserId);
        // Collects the role flags and ids for the update sent by removePermissions.
        HashMap<String, String> removeParams = new HashMap<>();
        APIRetrofit.getAPIService().getsiteuserrole(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetsiteuserroleBean>() {
                    @Override
                    public void onNext(GetsiteuserroleBean bean) {
                        if (bean.getSuccess() == 1) {
                            // Each role the member holds other than the tapped one is sent as "1"
                            // so that it is kept. Example: a member holding ShanGou and Food,
                            // tapped in the Food grid, gives isShanGou=1 and isFood=0, and
                            // isWaiSong is not sent.
                            if (bean.getData().isIsShanGou()) {//验货员身份
                                if (!workType.equals("isShanGou")) {
                                    removeParams.put("isShanGou", "1");
                                }
                            }
                            if (bean.getData().isIsWaiSong()) {//配送员身份
                                if (!workType.equals("isWaiSong")) {
                                    removeParams.put("isWaiSong", "1");
                                }
                            }
                            if (bean.getData().isIsFood()) {//上餐员身份
                                if (!workType.equals("isFood")) {
                                    removeParams.put("isFood", "1");
                                }
                            }
                            removeParams.put("shopId", shopId);
                            removeParams.put("siteUserId", siteUserId);
                            // Written after the other flags, so the tapped role is always sent as
                            // "0".
                            removeParams.put(workType, "0");
                            removePermissions(removeParams);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Posts the role map to updatesiteuserrole and, when success is 1, reloads all three grids;
     * any other result changes nothing, and a failure shows its message as a toast.
     */
    public void removePermissions(HashMap<String, String> map) {
        APIRetrofit.getAPIService().updatesiteuserrole(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<UpdatesiteuserroleBean>() {
                    @Override
                    public void onNext(UpdatesiteuserroleBean bean) {
                        if (bean.getSuccess() == 1) {
                            getsiteuserrolelist();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }
}
