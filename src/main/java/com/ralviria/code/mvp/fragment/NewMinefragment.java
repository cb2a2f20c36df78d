/*
 * Builds the "mine" (profile) page for a signed-in user: a header with avatar, name and phone, a
 * summary of member and store counts, and a three-column grid menu. The user type is read from
 * Hawk under "siteusertype" and chooses three things: which menu entries appear, which summary
 * block is shown, and what each grid position opens. Two network calls run through Retrofit and
 * RxJava. One fetches the profile counts; the other fetches the GUID image URL, which the poster
 * dialog displays once storage permission is granted. The menu arrays in initUI and the position
 * checks in adapterItemClick must stay in the same order for each user type.
 */
package com.ralviria.code.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.dialog.ActivePosterDialog;
import com.ralviria.code.entity.GetMyInfoEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.MeCommentActivity;
import com.ralviria.code.mvp.activity.PersonalCodeActivity;
import com.ralviria.code.mvp.activity.QianyueInfoActivity;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.base.BaseObserver;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.base.BaseView;
import com.ralviria.code.mvp.new_activity.BindingWIFIListActivity;
import com.ralviria.code.mvp.new_activity.CashierManagerActivity;
import com.ralviria.code.mvp.new_activity.GroupManageActivity;
import com.ralviria.code.mvp.new_activity.PersonalActivity;
import com.ralviria.code.mvp.new_activity.PersonalViewPagerActivity;
import com.ralviria.code.mvp.new_activity.SettingActivity;
import com.ralviria.code.mvp.new_activity.StoreManageActivity;
import com.ralviria.code.mvp.new_adapter.MineAdapter;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.mvp.new_entity.MineEntity;
import com.ralviria.code.util.JarvisPermissionsUtil;
import com.ralviria.code.util.PeixiDividerGridItemDecoration;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Permission;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The base class is parameterised with the plain BaseView and BasePresenter, so this page has no
 * presenter logic of its own; it makes its requests directly.
 */
public class NewMinefragment extends BaseFragment<BaseView, BasePresenter<BaseView>> {

    public static final String TAG = "NewMinefragment";
    @BindView(R.id.iv_default_head)
    CircleImageView ivDefaultHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.rlv_mine)
    RecyclerView rlvMine;
    @BindView(R.id.rl_personal)
    RelativeLayout rl_personal;
    @BindView(R.id.tv_member_total)
    TextView tvMemberTotal;
    @BindView(R.id.tv_store_total)
    TextView tvStoreTotal;
    @BindView(R.id.rl_member_total)
    RelativeLayout rlMemberTotal;
    @BindView(R.id.rl_store_total)
    RelativeLayout rlStoreTotal;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_store_num)
    TextView tvStoreNum;
    @BindView(R.id.tv_store_single)
    TextView tvStoreSingle;
    @BindView(R.id.tv_store_single_text)
    TextView tvStoreSingleText;
    @BindView(R.id.ll_single)
    LinearLayout llSingle;
    /**
     * Holds the grid rows built in initUI. A row's index here is the position value that
     * adapterItemClick receives for that row.
     */
    private List<MineEntity> entityList;
    Unbinder unbinder;
    /**
     * Created lazily in setGUID and reused on later taps; getGuidQRCode sets it back to null so
     * the next tap builds a new dialog with the new URL.
     */
    private ActivePosterDialog mActivePosterDialog;
    /**
     * Set only by a successful getGuidQRCode response; it stays null until that response arrives.
     */
    private String imgUrl;
    /**
     * The user type string from Hawk ("1" to "4"); it is assigned in initUI and then read by every
     * branch in this class.
     */
    private String type;
    /**
     * The most recent profile payload from getMyInfo; it is kept after the counts are written to
     * the views.
     */
    private GetMyInfoEntity.DataBean dataBeans;
    /**
     * Collects the getMyInfo subscriptions so onDestroyView can cancel them before ButterKnife
     * unbinds the views those callbacks write to.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Attaches an empty Bundle as arguments; no arguments are read anywhere in this class.
     */
    public static NewMinefragment getInstance() {
        Bundle bundle = new Bundle();
        NewMinefragment receiptFragment = new NewMinefragment();
        receiptFragment.setArguments(bundle);
        return receiptFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the disposables before unbind stops an in-flight getMyInfo result from touching
        // views that are about to be released.
        mDisposables.clear();
        unbinder.unbind();
    }

    @Override
    public void initUI() {
        getMyInfo();
        entityList = new ArrayList<>();
        // Three columns, so the nine-entry menu for type "3" fills three full rows and the
        // six-entry menu for type "2" fills two.
        rlvMine.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rlvMine.addItemDecoration(new PeixiDividerGridItemDecoration(getContext(), 0, 1, R.color.line_bg1));
        rlvMine.addItemDecoration(new PeixiDividerGridItemDecoration(getContext(), 1, 1, R.color.line_bg1));
        // The type must be present in Hawk here: each comparison below calls equals on it.
        type = Hawk.get("siteusertype");
        // Each branch pairs a title array with an icon array of the same length, walking them by
        // index into MineEntity rows. Type "3" gets nine entries, type "2" gets six, and every
        // other type gets four.
        if (type.equals("3")) {
            String[] menuName = {"门店管理", "小组管理", "员工管理", "结算记录", "收款码", "签约状态", "设置", "GUID", "设备绑定"};
            int[] menuPic = {R.drawable.ic_store, R.drawable.ic_group, R.drawable.ic_cashier, R.drawable.ic_balance_record, R.drawable.ic_receipt_code, R.drawable.ic_sign_state,
                    R.drawable.ic_setting, R.mipmap.ic_guid, R.drawable.iv_device_binding};
            for (int i = 0; i < menuName.length; i++) {
                MineEntity menuBean = new MineEntity();
                menuBean.setMine_title(menuName[i]);
                menuBean.setMine_pic(menuPic[i]);
                entityList.add(menuBean);
            }
        } else if (type.equals("2")) {
            String[] menuName = {"小组管理", "员工管理", "收款码", "设置", "GUID", "设备绑定"};
            int[] menuPic = {R.drawable.ic_group, R.drawable.ic_cashier, R.drawable.ic_receipt_code,
                    R.drawable.ic_setting, R.mipmap.ic_guid, R.drawable.iv_device_binding};
            for (int i = 0; i < menuName.length; i++) {
                MineEntity menuBean = new MineEntity();
                menuBean.setMine_title(menuName[i]);
                menuBean.setMine_pic(menuPic[i]);
                entityList.add(menuBean);
            }
        } else if (type.equals("4")) {
            String[] menuName = {"收款码", "设置", "GUID", "设备绑定"};
            int[] menuPic = {R.drawable.ic_receipt_code, R.drawable.ic_setting, R.mipmap.ic_guid, R.drawable.iv_device_binding};
            for (int i = 0; i < menuName.length; i++) {
                MineEntity menuBean = new MineEntity();
                menuBean.setMine_title(menuName[i]);
                menuBean.setMine_pic(menuPic[i]);
                entityList.add(menuBean);
            }
        } else {
            // Type "1" and any unrecognised type land here and get the same four entries as type
            // "4", which matches the shared click mapping for those types.
            String[] menuName = {"收款码", "设置", "GUID", "设备绑定"};
            int[] menuPic = {R.drawable.ic_receipt_code, R.drawable.ic_setting, R.mipmap.ic_guid, R.drawable.iv_device_binding};
            for (int i = 0; i < menuName.length; i++) {
                MineEntity menuBean = new MineEntity();
                menuBean.setMine_title(menuName[i]);
                menuBean.setMine_pic(menuPic[i]);
                entityList.add(menuBean);
            }
        }

        MineAdapter mineAdapter = new MineAdapter(R.layout.include_mine_1, entityList);
        rlvMine.setAdapter(mineAdapter);

        // The listener is attached after the list is filled, and it reads type again at click time
        // to choose the destination for each position.
        adapterItemClick(mineAdapter);
    }

    @Override
    public void initData() {
        getGuidQRCode();
        getMyInfo();
        // The phone number and user name come from Hawk, not from the getMyInfo response.
        tvUserPhone.setText((CharSequence) Hawk.get("siteuserphone"));
        // The avatar is also reloaded in onResume, so a picture changed on another screen shows
        // when the user returns.
        headImgIsExist();
        // The Hawk user name gets a bracketed role label for types "3", "2", "4" and "1". For any
        // other type the name is shown without a label.
        if ("3".equals(type)) {
            tvNickName.setText(String.valueOf((Object) Hawk.get("siteusername")) + "[财务]");
        } else if ("2".equals(type)) {
            tvNickName.setText(String.valueOf((Object) Hawk.get("siteusername")) + "[店长]");
        } else if ("4".equals(type)) {
            tvNickName.setText(String.valueOf((Object) Hawk.get("siteusername")) + "[组长]");
        } else if ("1".equals(type)) {
            tvNickName.setText(String.valueOf((Object) Hawk.get("siteusername")) + "[收银员]");
        } else
            tvNickName.setText((CharSequence) Hawk.get("siteusername"));
    }

    //gui生成二维码
    public void getGuidQRCode() {
        // An empty parameter map is handed to RXRequest.getParams along with the context; that
        // call builds the request body.
        HashMap<String, String> params = new HashMap<>();
        APIRetrofit.getAPIService().getGuidQRCode(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(getContext()) {
                    @Override
                    public void onResponse(BaseBean bean) {
                        // The URL is stored only when success equals 1; any other result leaves
                        // the previous imgUrl and cached dialog in place.
                        if (bean.getSuccess() == 1) {
                            imgUrl = (String) bean.getData();
                            // Discards a dialog built with the old URL; setGUID then builds a new
                            // one on the next tap.
                            mActivePosterDialog = null;
                        }
                    }
                });
    }

    private void headImgIsExist() {
        String path = Hawk.get("HeadImg");
        // When no head-image path is stored, or it is empty, the bundled default avatar drawable
        // is loaded instead.
        if (StringUtils.isEmpty(path)) {
            Glide.with(getContext()).load(R.drawable.ic_default_head).into(ivDefaultHead);
        } else {
            Glide.with(getContext()).load(path).into(ivDefaultHead);
        }
    }

    private void getMyInfo() {
        HashMap<String, String> params = new HashMap<>();
        // The request runs on the IO scheduler and the result is handled on the main thread, so
        // the view updates in the callback happen on the UI thread.
        mDisposables.add(APIRetrofit.getAPIService().getMyInfo(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMyInfoEntity -> {
                    // When Tools.isAvailable returns true for the response, the callback returns
                    // before storing data or changing any view.
                    if (Tools.isAvailable(getMyInfoEntity))
                        return;
                    dataBeans = getMyInfoEntity.getData();
                    String shopCount = String.valueOf(dataBeans.getShopCount());
                    String cashierCount = String.valueOf(dataBeans.getCashierCount());
                    // Type "3" shows the combined block with both store and cashier counts. For
                    // example, a response with shopCount 5 and cashierCount 12 sets the store
                    // number to "5" and the member number to "12".
                    if (type.equals("3")) {
                        tvStoreNum.setText(shopCount);
                        tvMember.setText(cashierCount);
                        llAll.setVisibility(View.VISIBLE);
                        llSingle.setVisibility(View.GONE);
                    } else if (type.equals("2") || type.equals("4")) {
                        llAll.setVisibility(View.GONE);
                        llSingle.setVisibility(View.VISIBLE);
                        tvStoreSingleText.setText("成员总数");
                        tvStoreSingle.setText(cashierCount);
                    } else {
                        // For all other types both total rows and the combined block are hidden;
                        // llSingle is left as the layout defines it.
                        rlStoreTotal.setVisibility(View.GONE);
                        rlMemberTotal.setVisibility(View.GONE);
                        llAll.setVisibility(View.GONE);
                    }
                }, throwable -> {
                }));
    }

    private void adapterItemClick(MineAdapter mineAdapter) {
        mineAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions follow the menu arrays in initUI for the same type. Each tap logs a
            // MobclickAgent event and then starts an activity, except the GUID entry, which calls
            // setGUID, and setGUID logs its own event.
            if (type.equals("3")) {
                if (position == 0) {
                    MobclickAgent.onEvent(context, "manage_store");
                    startActivity(new Intent(getContext(), StoreManageActivity.class));

                }
                if (position == 1) {
                    MobclickAgent.onEvent(context, "manage_group");
                    startActivity(new Intent(getContext(), GroupManageActivity.class));
                }
                if (position == 2) {
                    MobclickAgent.onEvent(context, "manage_staff");
                    startActivity(new Intent(getContext(), CashierManagerActivity.class));
                }
                if (position == 3) {
                    MobclickAgent.onEvent(context, "settle_record");
                    Intent intent = new Intent(getContext(), MeCommentActivity.class);
                    intent.putExtra("key_fragment", Constants.JIESUANJILU_FRAGMENT);
                    startActivity(intent);
                }
                // For type "3" the payment-code entry opens PersonalViewPagerActivity; the other
                // types open PersonalCodeActivity from the same entry.
                if (position == 4) {
                    MobclickAgent.onEvent(context, "qrcode_of_pay");
                    startActivity(new Intent(getContext(), PersonalViewPagerActivity.class));
                }
                if (position == 5) {
                    MobclickAgent.onEvent(context, "signing_info");
                    startActivity(new Intent(getContext(), QianyueInfoActivity.class));
                }
                if (position == 6) {
                    MobclickAgent.onEvent(context, "setting");
                    startActivity(new Intent(getContext(), SettingActivity.class));
                }
                // Index 7 is the GUID entry in the nine-entry type "3" menu.
                if (position == 7) {
                    setGUID();
                }
                if (position == 8) {
                    MobclickAgent.onEvent(context, "link_sound");
                    startActivity(new Intent(getContext(), BindingWIFIListActivity.class));
                }
            } else if (type.equals("2")) {
                if (position == 0) {
                    MobclickAgent.onEvent(context, "manage_group");
                    startActivity(new Intent(getContext(), GroupManageActivity.class));
                }
                if (position == 1) {
                    MobclickAgent.onEvent(context, "manage_staff");
                    startActivity(new Intent(getContext(), CashierManagerActivity.class));
                }
                if (position == 2) {
                    MobclickAgent.onEvent(context, "qrcode_of_pay");
                    startActivity(new Intent(getContext(), PersonalCodeActivity.class));
                }
                if (position == 3) {
                    MobclickAgent.onEvent(context, "setting");
                    startActivity(new Intent(getContext(), SettingActivity.class));
                }
                if (position == 4) {
                    // For type "2" the GUID entry sits at index 4 of its six-entry menu.
                    setGUID();
                }
                if (position == 5) {
                    MobclickAgent.onEvent(context, "link_sound");
                    startActivity(new Intent(getContext(), BindingWIFIListActivity.class));
                }
            } else if (type.equals("4")) {
                // Types "4", "1" and the fallback share this layout: 0 is the payment code, 1 is
                // settings, 2 is GUID, 3 is device binding. This matches their four-entry menus.
                if (position == 0) {
                    MobclickAgent.onEvent(context, "qrcode_of_pay");
                    startActivity(new Intent(getContext(), PersonalCodeActivity.class));
                } else if (position == 1) {
                    MobclickAgent.onEvent(context, "setting");
                    startActivity(new Intent(getContext(), SettingActivity.class));
                }
                if (position == 2) {
                    setGUID();
                }
                if (position == 3) {
                    MobclickAgent.onEvent(context, "link_sound");
                    startActivity(new Intent(getContext(), BindingWIFIListActivity.class));
                }
            } else if (type.equals("1")) {
                if (position == 0) {
                    MobclickAgent.onEvent(context, "qrcode_of_pay");
                    startActivity(new Intent(getContext(), PersonalCodeActivity.class));
                } else if (position == 1) {
                    MobclickAgent.onEvent(context, "setting");
                    startActivity(new Intent(getContext(), SettingActivity.class));
                }
                if (position == 2) {
                    setGUID();
                }
                if (position == 3) {
                    MobclickAgent.onEvent(context, "link_sound");
                    startActivity(new Intent(getContext(), BindingWIFIListActivity.class));
                }
            } else {
                if (position == 0) {
                    MobclickAgent.onEvent(context, "qrcode_of_pay");
                    startActivity(new Intent(getContext(), PersonalCodeActivity.class));
                } else if (position == 1) {
                    MobclickAgent.onEvent(context, "setting");
                    startActivity(new Intent(getContext(), SettingActivity.class));
                }
                if (position == 2) {
                    setGUID();
                }
                if (position == 3) {
                    MobclickAgent.onEvent(context, "link_sound");
                    startActivity(new Intent(getContext(), BindingWIFIListActivity.class));
                }
            }
        });
    }

    /**
     * 请求存储权限，获准后显示GUID海报弹窗
     */
     public void setGUID() {
        // The GUID analytics event is logged before the permission request, so it counts taps
        // whether or not permission is granted.
        MobclickAgent.onEvent(context, "GUID");
        // The dialog is shown only from the approval callback of the storage permission group
        // request.
        JarvisPermissionsUtil.setRequestPermission(getActivity(), new JarvisPermissionsUtil.PermissionsState() {
            @Override
            public void setApprovalPermissions() {
                // The dialog is built with whatever imgUrl holds at that moment. Example: if
                // getGuidQRCode has not yet answered, it is built with a null URL and reused until
                // a later successful response clears it.
                if (mActivePosterDialog == null) {
                    mActivePosterDialog = new ActivePosterDialog(getActivity(), imgUrl, 1);
                }
                mActivePosterDialog.show();
            }

            // A refusal leaves the screen unchanged and shows no message.
            @Override
            public void setRejectedPermissions() {

            }
        }, Permission.Group.STORAGE);

    }


    /**
     * Seven header and summary views are routed through this one handler; the four header views
     * (avatar, name, phone, personal row) all open PersonalActivity.
     */
    @OnClick({R.id.iv_default_head, R.id.tv_nick_name,R.id.tv_user_phone,
            R.id.rl_member_total, R.id.rl_store_total,R.id.rl_personal,R.id.ll_single})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_default_head:
            case R.id.tv_nick_name:
            case R.id.rl_personal:
            case R.id.tv_user_phone:
                MobclickAgent.onEvent(context, "persona_info");
                startActivity(new Intent(getContext(), PersonalActivity.class));
                break;
            // The single-count block responds only for type "2"; for type "4" the same block is
            // shown but the tap does nothing. No analytics event is logged for this tap.
            case R.id.ll_single:
                if (type.equals("2"))//店长查看店铺成员总数
                    startActivity(new Intent(getContext(), CashierManagerActivity.class));
                break;
            case R.id.rl_member_total:
                MobclickAgent.onEvent(context, "number_of_member");
                startActivity(new Intent(getContext(), CashierManagerActivity.class));
                break;
            case R.id.rl_store_total:
                MobclickAgent.onEvent(context, "number_of_store");
                startActivity(new Intent(getContext(), StoreManageActivity.class));
                break;
        }
    }

    /**
     * Always returns false; this fragment adds no back-press behaviour of its own.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The presenter only wraps the application object from getApp; no calls on it appear in this
     * class.
     */
    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>(getApp());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Only the avatar is refreshed on resume; the name, phone and counts are refreshed only by
     * initData and initUI.
     */
    @Override
    public void onResume() {
        super.onResume();
        headImgIsExist();
    }


    @Override
    public int getRootViewId() {

        return R.layout.fragment_new_minefragment1;
    }
}
