/*
 * Full-screen popup that lists stores page by page and lets the user pick one. Pages come from the
 * getShoplist API through RxJava, fetched on the io scheduler and handled on the main thread. Page
 * 1 replaces the list and adds a leading "all stores" entry with ID 0, while later pages are
 * appended. Pull-to-refresh resets pager to 1 and load-more increments it, each after a 2-second
 * delay. Tapping a row stores that entry in bean and dismisses, so callers read the choice with
 * getBean once the popup has closed.
 */
package com.ralviria.code.popu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_adapter.PopuStoreListAdapter;
import com.ralviria.code.util.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 门店的弹框
 */
public class StorePopu extends PopupWindow {

    private RelativeLayout layout;
    private ListView lvPopuStore;
    private Context context;
    public static int index;
    private PopuStoreListAdapter listAdapter;
    /**
     * Mirrors the adapter's rows in the same order, so a clicked position indexes straight into
     * it; it is replaced on page 1 and extended on later pages.
     */
    private	List<ShoppingNumberEntity.DataBean> dataBeans = new ArrayList<>();
    /**
     * Last picked store; it stays null until a row is tapped, unless setBean supplied a value.
     */
    private ShoppingNumberEntity.DataBean bean;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page counter that getShopList consults to decide between replacing and appending, so it must
     * be set before each request.
     */
    private int pager=1;
    public static final String TAG = "StorePopu";

    public StorePopu(final Context context) {//给上下文赋值就行
        super(context);
        this.context=context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);//动态加载布局文件
        View view = inflater.inflate(R.layout.popu_store, null);
        lvPopuStore = (ListView) view.findViewById(R.id.lv_popu_store);
        layout =  view.findViewById(R.id.rl_popu_store);
        refreshLayout = view.findViewById(R.id.refreshLayout);

        // The first page is requested while the view is being built; pager already holds 1 at this
        // point.
        getShopList("1");

        // The request is sent 2 seconds after the pull, and the refresh indicator is finished
        // right after sending it, not when the response arrives.
        refreshLayout.setOnRefreshListener(refreshlayout -> refreshlayout.getLayout().postDelayed(() -> {
            pager = 1;
            getShopList("1");
            refreshlayout.finishRefresh();
            // Allows load-more to run again after a refresh.
            refreshlayout.setLoadmoreFinished(false);
        }, 2000));
        refreshLayout.setOnLoadmoreListener(refreshlayout -> refreshlayout.getLayout().postDelayed(() -> {
            pager++;
            // pager advances before the request, so getShopList sees a value above 1 and appends.
            getShopList(pager+"");
            refreshlayout.finishLoadmore();
        }, 2000));

        listAdapter = new PopuStoreListAdapter(context, v -> ((Integer) v.getTag()).intValue());

         lvPopuStore.setOnItemClickListener((parent, view1, position, id) -> {
            Log.e(TAG, position+"click: "+dataBeans.get(position).getID() );
             // After the first page, position 0 is the synthetic "all stores" entry, so picking it
             // gives callers ID 0.
             bean = dataBeans.get(position);
             dismiss();
        });
        lvPopuStore.setAdapter(listAdapter);

        this.setContentView(view);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);

        this.setAnimationStyle(R.style.AnimBottom);

        ColorDrawable dw = new ColorDrawable(0xb0000000);

        this.setBackgroundDrawable(dw);

        // view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Any touch released above the top of the rl_popu_store panel closes the popup;
                // every touch on the root view is consumed.
                int height = layout.getTop();
                int y= (int) event.getY();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    public ShoppingNumberEntity.DataBean getBean() {
        return bean;
    }

    public void setBean(ShoppingNumberEntity.DataBean bean) {
        this.bean = bean;
    }

    /**
     * 获取门店数据
     * @param pageIndex
     */
    private void getShopList(String pageIndex) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pageIndex", pageIndex);
        // The page number travels as the pageIndex parameter, and RXRequest.getParams builds the
        // request parameters from the map.
        APIRetrofit.getAPIService().getShoplist(RXRequest.getParams(paramsMap,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shoppingNumberEntity -> {
                    // When Tools.isAvailable reports true, the response is ignored entirely.
                    if (Tools.isAvailable(shoppingNumberEntity)) {
                    } else {
                        if (shoppingNumberEntity.getSuccess()==1){
                            // An empty page leaves the list untouched and only shows the
                            // no-more-data toast.
                            if (shoppingNumberEntity.getData().size()!=0){
                                List<ShoppingNumberEntity.DataBean> pageBeans = shoppingNumberEntity.getData();
                                // Branches on the pager field, not on the pageIndex argument.
                                if (pager==1){
                                    ShoppingNumberEntity.DataBean dataBean = new ShoppingNumberEntity.DataBean();
                                    dataBean.setID(0);
                                    dataBean.setShopName("全部门店");
                                    // The "all stores" entry is inserted at the head of the
                                    // received page before copying, so it sits at position 0 in
                                    // both dataBeans and the adapter.
                                    pageBeans.add(0,dataBean);
                                    dataBeans = new ArrayList<>(pageBeans);
                                    listAdapter.refresh(pageBeans);
                                }else{
                                    dataBeans.addAll(pageBeans);
                                    listAdapter.loadmore(pageBeans);
                                }
                            }else {
                                ToastUtils.showShortToast("没有数据更多数据了");
                            }

                        }else {
                            // A success code other than 1 shows the server message; the + "" turns
                            // a null message into the text "null" instead of throwing.
                            ToastUtils.showShortToast(shoppingNumberEntity.getErrMsg()+"");
                        }
                    }
                }, throwable -> {
                    // Network or parsing failures are logged and reported by a toast, and the
                    // current list stays as it was.
                    Log.e(TAG, "getShopList: ", throwable);
                    ToastUtils.showShortToast("获取门店数据失败");
                });

    }
}
