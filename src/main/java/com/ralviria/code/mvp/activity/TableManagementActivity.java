/*
 * Shows a shop's tables in a three-column grid whose first cell is always a placeholder entry, and
 * lets the user add, edit, pick or delete tables and save their QR images. onResume, each text
 * change in the search box and each successful add or delete call getfoodtablelist. That method
 * fetches the shop's tables, splits them by region name into two cached lists, and has updataList
 * rebuild the shown list from the tab held in Type. The adapter, the delete callback and the click
 * handlers all index into mDataBeanArrayList, so position 0 is the placeholder and real tables
 * start at 1. fromType, read from the launching intent, decides whether tapping a table edits it
 * or returns it to the caller.
 */
package com.ralviria.code.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralviria.code.mvp.adpter.TableManagementAdapter;
import com.ralviria.code.mvp.interfaces.ImageDownLoadCallBack;
import com.ralviria.code.mvp.new_activity.MiniProgramTableEditActivity;
import com.ralviria.code.mvp.new_entity.AddfoodtableBean;
import com.ralviria.code.mvp.new_entity.DeletefoodtableBean;
import com.ralviria.code.mvp.new_entity.GetfoodtablelistBean;
import com.ralviria.code.service.DownLoadImageService;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.JarvisPermissionsUtil;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.util.Tools;
import com.ralviria.code.util.Utils;
import com.ralviria.code.util.screenshots.SimpleUtils;
import com.ralviria.code.view.AddTableDialog;
import com.ralviria.code.view.DeleteTableDialog;
import com.ralviria.code.view.LoadingDialog;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.yanzhenjie.permission.Permission;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Acts as the listener for the add dialog, the adapter's delete button and the delete confirmation
 * dialog, so those callbacks arrive as the interface methods below.
 */
public class TableManagementActivity extends AppCompatActivity implements AddTableDialog.AddTableDialogInterface, TableManagementAdapter.Deletefoodtableinterface, DeleteTableDialog.DeleteConfirmDialogInterface {
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.ll_back)
    RelativeLayout mLlBack;
    @BindView(R.id.ll_include_management_empty)
    LinearLayout mLlIncludeEmpty;
    @BindView(R.id.recycler_qr_table)
    RecyclerView mRecyclerViewQrTable;
    @BindView(R.id.et_member_serch)
    EditText mEtMemberSerch;
    @BindView(R.id.linear_include_two)
    LinearLayout mLinearIncludeTwo;
    @BindView(R.id.tv_waiting_two)
    RTextView mTvWaitingTwo;
    @BindView(R.id.tv_served_two)
    RTextView mTvServedTwo;
    public TableManagementAdapter mManagementAdapter;
    private Unbinder mUnbinder;
    private String shopId;
    private AddTableDialog addTableDialog;
    private DeleteTableDialog mDeleteTableDialog;
    /**
     * Adapter position saved by deleteItem and read by deletefoodtable after confirmation; it
     * indexes mDataBeanArrayList, where 0 is the placeholder.
     */
    private int deletePosition;
    /**
     * Cached tables for the first tab's region and the second tab's region, refilled on each
     * successful fetch; a table with any other region name lands in neither list.
     */
    private ArrayList<GetfoodtablelistBean.DataBean> tableList01 = new ArrayList<>();
    private ArrayList<GetfoodtablelistBean.DataBean> tableList02 = new ArrayList<>();
    /**
     * The adapter holds this list by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private ArrayList<GetfoodtablelistBean.DataBean> mDataBeanArrayList = new ArrayList<>();
    private LoadingDialog mLoadingDialog;
    /**
     * Selected tab: 1 shows the first region; any other value (the code sets 2) shows the second.
     */
    private int Type = 1;
    /**
     * Stays -1 when the intent carries no extra; only 1 and 2 change what tapping a table does.
     */
    private int fromType = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_management);
        mUnbinder = ButterKnife.bind(this);
        shopId = getIntent().getStringExtra("shopId");
        fromType = getIntent().getIntExtra("fromType", -1);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initUI();
    }

    public void initUI() {
        mLlIncludeEmpty.setVisibility(View.GONE);
        mTvWaitingTwo.setText("大厅");
        mTvServedTwo.setText("包厢");
        mRecyclerViewQrTable.setLayoutManager(new GridLayoutManager(this, 3));
        mDeleteTableDialog = new DeleteTableDialog(TableManagementActivity.this);
        mDeleteTableDialog.setDeleteConfirmDialogInterface(this);

        // Seeds the placeholder cell so the grid shows the add entry before the first fetch
        // returns.
        mDataBeanArrayList.add(new GetfoodtablelistBean.DataBean(-1));

        mManagementAdapter = new TableManagementAdapter(TableManagementActivity.this, mDataBeanArrayList);
        mManagementAdapter.setDeletefoodtableinterface(this);
        mRecyclerViewQrTable.setAdapter(mManagementAdapter);

        mManagementAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position 0 is the placeholder, so it opens the editor in add mode with id "0".
                if (position == 0) {
                    Intent intent = new Intent(TableManagementActivity.this, MiniProgramTableEditActivity.class);
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("id", "0");
                    intent.putExtra("type", "add");
                    startActivity(intent);
                } else {
                    if (fromType == 1) {
                        Intent intent = new Intent(TableManagementActivity.this, MiniProgramTableEditActivity.class);
                        intent.putExtra("shopId", shopId);
                        intent.putExtra("id", mDataBeanArrayList.get(position).getId() + "");
                        intent.putExtra("type", "edit");
                        startActivity(intent);
                    } else if (fromType == 2) {
                        Intent intent = new Intent();
                        intent.putExtra("tableId", mDataBeanArrayList.get(position).getId() + "");
                        intent.putExtra("tableName", mDataBeanArrayList.get(position).getName());
                        intent.putExtra("tableType", mDataBeanArrayList.get(position).getRegionName());
                        setResult(RESULT_OK, intent);
                        TableManagementActivity.this.finish();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mEtMemberSerch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                Tools.setInputMethod(TableManagementActivity.this);
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (mEtMemberSerch.getText().toString().trim().isEmpty()) {
                        ToastUtils.showShortToast("请输入餐桌编号");
                        return false;
                    }
                    getfoodtablelist();
                    return true;
                }
                return false;
            }
        });
        // replaces the search listener above
        mEtMemberSerch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                return false;
            }
        });
        // Every text change, including clearing the box, triggers a full reload; the request
        // carries only shopId, not the typed text.
        mEtMemberSerch.addTextChangedListener(textWatcherSerch);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up tables added or edited in MiniProgramTableEditActivity once the
        // user comes back from it.
        getfoodtablelist();
    }

    /**
     * Fetches the shop's tables by shopId and, on the main thread, splits them by region and
     * rebuilds the grid; if the success flag is not 1, only the loading dialog closes and the grid
     * stays as it was.
     */
    public void getfoodtablelist() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        APIRetrofit.getAPIService().getTableListNew(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetfoodtablelistBean>() {
                    @Override
                    public void onNext(GetfoodtablelistBean getfoodtablelistBean) {
                        dismissLoading();
                        if (getfoodtablelistBean.getSuccess() == 1) {
                            mDataBeanArrayList.addAll(getfoodtablelistBean.getData());
                            mManagementAdapter.notifyDataSetChanged();
                            // Both region lists are cleared first so repeated fetches do not pile
                            // up duplicate tables.
                            tableList01.clear();
                            tableList02.clear();
                            for (GetfoodtablelistBean.DataBean bean : getfoodtablelistBean.getData()) {
                                if ("大厅".equals(bean.getRegionName())) {
                                    tableList01.add(bean);
                                } else if ("包厢".equals(bean.getRegionName())) {
                                    tableList02.add(bean);
                                }
                            }
                            // updataList clears and refills mDataBeanArrayList, so the grid ends
                            // up holding the placeholder plus the current tab's tables.
                            updataList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the dialog and toasts the message; the
                        // previous grid stays on screen.
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    TextWatcher textWatcherSerch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mEtMemberSerch.getText().toString().trim().isEmpty()) {
                getfoodtablelist();
            } else {
                getfoodtablelist();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Rebuilds the shown list with the placeholder first, then the selected tab's tables. Example:
     * three first-region and two second-region tables with Type 2 give a list of size 3, the
     * placeholder plus two.
     */
    private void updataList() {
        mDataBeanArrayList.clear();
        mDataBeanArrayList.add(new GetfoodtablelistBean.DataBean(-1));
        if (Type == 1) {
            mDataBeanArrayList.addAll(tableList01);
        } else {
            mDataBeanArrayList.addAll(tableList02);
        }
        mManagementAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the dialog lazily once and skips show when it is already visible, so overlapping
     * requests do not stack dialogs.
     */
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(TableManagementActivity.this, "加载中...");
        }
        if (!mLoadingDialog.isShow()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so callers may call it more than
     * once.
     */
    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShow()) {
            mLoadingDialog.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bound view fields are null.
        mUnbinder.unbind();
    }

    @Override
    public void setTableAttribute(String tableType, String tableName) {
        showLoading();
        Tools.setInputMethod(TableManagementActivity.this);
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("name", tableType);
        map.put("number", tableName);
        APIRetrofit.getAPIService().addfoodtable(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<AddfoodtableBean>() {
                    @Override
                    public void onNext(AddfoodtableBean addfoodtableBean) {
                        dismissLoading();
                        if (addfoodtableBean.getSuccess() == 1) {
                            getfoodtablelist();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Handles the download button, the back button and the two tab buttons wired up in the binding
     * class.
     */
    @OnClick({R.id.tv_download_qr, R.id.btn_back, R.id.tv_waiting_two, R.id.tv_served_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_download_qr:
                // The downloads start only once storage permission is granted; rejection does
                // nothing.
                JarvisPermissionsUtil.setRequestPermission(this, new JarvisPermissionsUtil.PermissionsState() {
                    @Override
                    public void setApprovalPermissions() {
                        showLoading();
                        if (mDataBeanArrayList == null) {
                            dismissLoading();
                            ToastUtils.showShortToast("当前没有餐桌");
                            return;
                        }
                        // num counts entries without a QR URL, including the placeholder. Example:
                        // the placeholder plus four tables, two of them without URLs, gives num 3
                        // and a toast naming 2 tables.
                        int num = 0;
                        for (int i = 0; i < mDataBeanArrayList.size(); i++) {
                            if (mDataBeanArrayList.get(i).getQrcodeUrl() != null && !mDataBeanArrayList.get(i).getQrcodeUrl().toString().trim().isEmpty()) {
                                // Each URL becomes its own task on the shared single-thread
                                // executor, so images are downloaded one at a time.
                                onDownLoad(mDataBeanArrayList.get(i).getQrcodeUrl());
                            } else {
                                num++;
                                dismissLoading();
                            }
                        }
                        // the first entry is the "add table" placeholder, not a real table
                        if (num - 1 > 0) {
                            JarvisToast.showToast(TableManagementActivity.this, num - 1 + "张餐桌没有二维码");
                        }
                    }

                    @Override
                    public void setRejectedPermissions() {

                    }
                }, Permission.Group.STORAGE);
                break;
            case R.id.btn_back:
                AppManager.getAppManager(this).finishActivity();
                break;
            case R.id.tv_waiting_two:
                // Switching tabs only restyles the buttons and rebuilds the list from the cached
                // region lists; no request is made.
                Type = 1;
                setState();
                updataList();
                break;
            case R.id.tv_served_two:
                Type = 2;
                setState();
                updataList();
                break;
        }
    }

    /**
     * Highlights the selected tab with a blue background and white text, and resets the other tab
     * to the transparent label style.
     */
    public void setState() {
        if (Type == 1) {
            RTextViewHelper helper = mTvServedTwo.getHelper();
            helper.setBackgroundColorNormal(getResources().getColor(R.color.translant_color));
            helper.setTextColorNormal(getResources().getColor(R.color.font_label));
            RTextViewHelper helper1 = mTvWaitingTwo.getHelper();
            helper1.setBackgroundColorNormal(getResources().getColor(R.color.blue_color));
            helper1.setTextColorNormal(getResources().getColor(R.color.white));
        } else {
            RTextViewHelper helper1 = mTvWaitingTwo.getHelper();
            helper1.setBackgroundColorNormal(getResources().getColor(R.color.translant_color));
            helper1.setTextColorNormal(getResources().getColor(R.color.font_label));
            RTextViewHelper helper = mTvServedTwo.getHelper();
            helper.setBackgroundColorNormal(getResources().getColor(R.color.blue_color));
            helper.setTextColorNormal(getResources().getColor(R.color.white));
        }
    }

    /**
     * Queues DownLoadImageService; on success it decodes the file, passes the bitmap through
     * Utils.tintBitmap with white, and saves it with the current time in milliseconds as the name
     * argument.
     */
    public void onDownLoad(String mineImg) {
        runOnQueue(new DownLoadImageService(TableManagementActivity.this, mineImg, new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {
                // The loading dialog closes on the first download to finish, not after the whole
                // batch.
                dismissLoading();
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                bitmap = Utils.tintBitmap(bitmap, getResources().getColor(R.color.white));
                SimpleUtils.saveBitmapToSdCard(TableManagementActivity.this, bitmap, System.currentTimeMillis() + "");
            }

            @Override
            public void onDownLoadFailed() {
                dismissLoading();
                Log.d("xiazai", "2");
            }
        }));
    }

    /**
     * Static, so a single worker thread, created lazily on first use, is shared by every instance
     * of this activity and outlives it.
     */
    private static ExecutorService singleExecutor;

    public void runOnQueue(Runnable run) {
        if (singleExecutor == null) {
            singleExecutor = Executors.newSingleThreadExecutor();
        }
        singleExecutor.submit(run);
    }

    @Override
    public void deleteItem(int position) {
        mDeleteTableDialog.show();
        // Only records the position; the deletion itself waits for confirmdeleteItem from the
        // dialog.
        deletePosition = position;
    }

    @Override
    public void confirmdeleteItem() {
        deletefoodtable();
    }

    /**
     * deletePosition is read at confirmation time, so it refers to whatever mDataBeanArrayList
     * holds at that moment; on success the list is reloaded.
     */
    public void deletefoodtable() {
        showLoading();
        HashMap map = new HashMap();
        map.put("shopId", shopId);
        map.put("tableId", mDataBeanArrayList.get(deletePosition).getId() + "");
        APIRetrofit.getAPIService().deletefoodtable(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<DeletefoodtableBean>() {
                    @Override
                    public void onNext(DeletefoodtableBean deletefoodtableBean) {
                        dismissLoading();
                        if (deletefoodtableBean.getSuccess() == 1) {
                            getfoodtablelist();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // hide the soft keyboard when touching outside the focused view
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // Returns the default result, so the touch is not consumed here.
        return super.onTouchEvent(event);
    }
}
