/*
 * Lets the user pick one shop, one seller or one time range from a list and returns the choice to
 * the calling screen as a result with code 4. onCreate turns whichever of the "shoping", "seller"
 * or "bill_time" extras was passed into intExtra. That value then decides the title, which loader
 * runs, which list PublicAdpter shows and what a row click puts into the result. Shop and seller
 * lists arrive page by page from the server, are appended to allshopinglist or allsellernameData0,
 * and each time the whole list is copied into the adapter; the time list is fixed. Typing in the
 * search box filters the adapter's current list locally and sets isSearch, which makes the adapter
 * read its search lists instead.
 */
package com.ralviria.code.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.SellerNumberEntity;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.CustomWhiteRefreshHeader;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 小票筛选时间,门店，收银员等等
 */
public class HomeBillSelecte extends AppCompatActivity {
    public static final String TAG = "HomeBillSelecte";
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_bill_selecte)
    ListView lvBillSelecte;
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.empty_view)
    View empty_view;
    private List<String> timelist = new ArrayList<>();

    //根据页面点击的不同的位置，展示不同的数据
    private int intExtra = -1;
    /**
     * Page index for the next shop or seller request; starts at 1 and goes up by one on each
     * pull-up.
     */
    private int page = 1;
    /**
     * Seller rows gathered across all loaded pages, headed by the ID 0 entry added when page 1
     * arrives; after each page the whole list is passed to the adapter.
     */
    private List<SellerNumberEntity.DataBean> allsellernameData0 = new ArrayList<>();
    private List<ShoppingNumberEntity.DataBean> allshopinglist = new ArrayList<>();
    private PublicAdpter publicAdpter;
    private TextView tvEmpty;
    @BindView(R.id.et_search_input)
    EditText serchInput;
    /**
     * Set by pull-up and cleared by pull-down; an empty page hides the empty view when true and
     * shows it when false, so reaching the end of an already filled list doesn't blank it.
     */
    private boolean isLoadMore = false;

    /**
     * Shop filter from the caller; when non-empty, getSellerName sends it as shopid, replacing any
     * shopid that its user-type switch put in.
     */
    private String shopid;
    private String userType;
    /**
     * True while the search box holds text in shop or seller mode; PublicAdpter then counts and
     * draws from its search lists.
     */
    private Boolean isSearch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_bill_selecte);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initUI();
        userType = Hawk.get("siteusertype");
        tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);
        Intent intent = getIntent();
        shopid = intent.getStringExtra("selecte_shopid");
        Log.e(TAG, "onCreate: " + shopid);
        int shoping_selecte = intent.getIntExtra("shoping", -1);
        int seller_selecte = intent.getIntExtra("seller", -1);
        int billtime_selecte = intent.getIntExtra("bill_time", -1);
        // The extras are checked in the order shop, seller, time, and the first one present wins.
        // The extra's value itself becomes the mode, so a value that matches none of the three
        // constants sets no title and starts no loader.
        if (shoping_selecte != -1) {
            intExtra = shoping_selecte;
        } else if (seller_selecte != -1) {
            intExtra = seller_selecte;
        } else if (billtime_selecte != -1) {
            intExtra = billtime_selecte;
        }

        if (intExtra != -1) {
            switch (intExtra) {
                case Constants.int_SELLER_NEME: // 收银员
                    tvTitle.setText("收银员列表");
                    tvTitle.setTextSize(18);
                    getSellerName(page);
                    serchInput.setHint("请输入收银员名字");
                    break;
                case Constants.int_SHOPING_NEME: //店铺
                    tvTitle.setText("门店列表");
                    tvTitle.setTextSize(18);
                    getShoppingName(page);
                    serchInput.setHint("请输入店铺名字");
                    break;
                case Constants.int_TIME: //时间
                    tvTitle.setText("时间列表");
                    tvTitle.setTextSize(18);
                    gettimeList();
                    break;
            }
        } else {
            // Reached only when none of the three extras was supplied, leaving intExtra at -1 so
            // the adapter reports no rows.
            ToastUtils.showToast(this, "数据传递失败");
        }
        initEvent();
    }

    private void initEvent() {
        btnBack.setOnClickListener(view -> finish());
        sr.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down only clears the load-more flag and closes the header; it makes no
                // request.
                isLoadMore = false;
                refreshlayout.finishRefresh();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // The page is raised before the request; getSellerName lowers it again if the
                // request fails, so the next pull-up asks for the same page.
                page++;
                refreshlayout.finishLoadmore();
                // Time mode has no paging, so a pull-up there only raises the page counter.
                if (intExtra == Constants.int_SELLER_NEME) {
                    getSellerName(page);
                } else if (intExtra == Constants.int_SHOPING_NEME) {
                    getShoppingName(page);
                }
            }
        });
        serchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching uses the trimmed text, but the emptiness test below uses the raw text.
                // A box holding only spaces therefore enters search mode with an empty pattern,
                // and contains("") matches every row.
                String trim = serchInput.getText().toString().trim();
                if (!s.toString().isEmpty() && intExtra != Constants.int_TIME) {
                    isSearch = true;
                    if (intExtra != -1) {
                        if (intExtra == Constants.int_SHOPING_NEME) {
                            // Filters the adapter's full list (every loaded page plus the ID 0
                            // entry) by case-sensitive substring; for example, "Ma" matches
                            // "Market" but not "market".
                            List<ShoppingNumberEntity.DataBean> shopingnameData = publicAdpter.shopingnameData;
                            List<ShoppingNumberEntity.DataBean> searchShopListName = new ArrayList<>();
                            for (ShoppingNumberEntity.DataBean shop : shopingnameData) {
                                if (shop.getShopName().contains(trim)) {
                                    searchShopListName.add(shop);
                                }
                            }
                            publicAdpter.refleshSerchShop(searchShopListName);
                        } else if (intExtra == Constants.int_SELLER_NEME) //收盈员
                        {
                            List<SellerNumberEntity.DataBean> sellernameData = publicAdpter.sellernameData;
                            List<SellerNumberEntity.DataBean> searchSellerListName = new ArrayList<>();
                            for (SellerNumberEntity.DataBean seller : sellernameData) {
                                if (seller.getName().contains(trim)) {
                                    searchSellerListName.add(seller);
                                }
                            }
                            publicAdpter.refleshSerchSeller(searchSellerListName);
                        }
                    }
                } else {
                    // Clearing the box returns the adapter to the full list; the search lists keep
                    // their last results but are not read while isSearch is false.
                    isSearch = false;
                    publicAdpter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paging continues from the last loaded page after a pause.
    }

    private void initUI() {
        // The header and footer must be set before the listeners in initEvent can drive pull-down
        // and pull-up.
        sr.setRefreshHeader(new CustomWhiteRefreshHeader(this));
        sr.setRefreshFooter(new ClassicsFooter(this));
        publicAdpter = new PublicAdpter(this);
        lvBillSelecte.setAdapter(publicAdpter);
    }

    /**
     * Builds the seller request from values stored in Hawk. parseInt throws if a stored value is
     * missing or not numeric, and the (int) casts need siteuserid stored as an Integer.
     */
    private void getSellerName(int page) {
        HashMap<String, String> params = new HashMap<>();
        int type = Integer.parseInt((String) Hawk.get("siteusertype"));
        params.put("siteusertype", type + "");
        Log.e(TAG, "getSellerName: " + type);
        // siteusertype picks the IDs sent. Type 1 sends the real groupid and siteuserid, and also
        // sends siteuserid as syyid. Type 2 sends zeros for group and user. Type 3 sends a zero
        // groupid and shopid. Type 4 sends the real group and user with a zero syyid. Any other
        // type sends only the type, the page and the optional shop filter.
        switch (type) {
            case 1:
                int groupid = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid = (int) Hawk.get("siteuserid");
                params.put("groupid", groupid + "");
                params.put("siteuserid", siteuserid + "");
                params.put("syyid", siteuserid + "");
                break;
            case 2:
                int shopid = Integer.parseInt((String) Hawk.get("shouid"));
                params.put("groupid", 0 + "");
                params.put("siteuserid", 0 + "");
                break;
            case 3:
                params.put("groupid", 0 + "");
                params.put("shopid", 0 + "");
                break;
            case 4:
                int groupid2 = Integer.parseInt((String) Hawk.get("groupid"));
                int shopid2 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid2 = (int) Hawk.get("siteuserid");
                params.put("groupid", groupid2 + "");
                params.put("siteuserid", siteuserid2 + "");
                params.put("syyid", 0 + "");
                Log.e(TAG, "getSellerName: " + shopid2);
                break;
            default:
                break;
        }
        params.put("pageIndex", page + "");
        if (!TextUtils.isEmpty(shopid)) {
            params.put("shopid", shopid);
        }
        Log.e(TAG, "getSellerName: " + shopid);
        // The request runs on the IO scheduler and the callbacks run on the main thread, because
        // they change views and the adapter.
        APIRetrofit.getAPIService().getSellerlist(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    SellerNumberEntity sellerNumbersBg = o;
                    if (sellerNumbersBg.getSuccess() == 1) {
                        sr.finishLoadmore();
                        if (sellerNumbersBg.getData().size() != 0) {
                            empty_view.setVisibility(View.GONE);
                            // Reset depends on the page index echoed by the server, not on the
                            // local counter. Page 1 clears the gathered list and puts the ID 0
                            // entry first: a first page of 10 sellers gives 11 rows, and a second
                            // page of 10 then gives 21.
                            if (sellerNumbersBg.getPageIndex() == 1) {
                                allsellernameData0.clear();
                                SellerNumberEntity.DataBean sb = new SellerNumberEntity.DataBean();
                                sb.setName("全部收银员");
                                sb.setID(0);
                                sb.setGroupID(0);
                                allsellernameData0.add(sb);
                            }
                            List<SellerNumberEntity.DataBean> data = sellerNumbersBg.getData();
                            allsellernameData0.addAll(data);
                            publicAdpter.setSellerData(allsellernameData0);
                        } else {
                            // An empty page reached by pull-up means the end of the list, so the
                            // rows already shown stay visible; an empty first load shows the empty
                            // message instead.
                            if (isLoadMore) {
                                empty_view.setVisibility(View.GONE);
                            } else {
                                tvEmpty.setText("暂无相关收银员");
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        ToastUtils.showToast(HomeBillSelecte.this, sellerNumbersBg.getErrMsg() + "");
                    }
                }, throwable -> {
                    sr.finishLoadmore();
                    // Here page is the parameter, which hides the field. Setting the field to page
                    // - 1 undoes the pull-up's increment: if page 3 fails, the counter drops back
                    // to 2 and the next pull-up requests 3 again.
                    if (page > 1) HomeBillSelecte.this.page = page - 1;
                    ToastUtils.showToast(HomeBillSelecte.this, "收银员加载失败");
                });
    }

    /**
     * Same request scheme as getSellerName. Here pageIndex always goes in first, and shopid comes
     * only from the stored login values through the switch below, never from the caller's extra.
     */
    public void getShoppingName(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", page + "");
        int siteusertype = Integer.parseInt((String) Hawk.get("siteusertype"));
        params.put("siteusertype", siteusertype + "");
        // Types 1 and 4 send the stored groupid and shouid; type 1 also sends the stored
        // siteuserid, while type 4 sends a zero one. Type 2 sends only the stored shop, and type 3
        // sends zeros for all three.
        switch (siteusertype) {
            case 1:
                int groupid = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid = (int) Hawk.get("siteuserid");
                params.put("groupid", groupid + "");
                params.put("shopid", shouid + "");
                params.put("siteuserid", siteuserid + "");
                break;
            case 2:
                int shopid = Integer.parseInt((String) Hawk.get("shouid"));
                params.put("groupid", 0 + "");
                params.put("shopid", shopid + "");
                params.put("siteuserid", 0 + "");
                break;
            case 3:
                params.put("groupid", 0 + "");
                params.put("shopid", 0 + "");
                params.put("siteuserid", 0 + "");
                break;
            case 4:
                int groupid2 = Integer.parseInt((String) Hawk.get("groupid"));
                int shopid2 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid2 = (int) Hawk.get("siteuserid");
                params.put("groupid", groupid2 + "");
                params.put("shopid", shopid2 + "");
                params.put("siteuserid", 0 + "");
                break;
            default:
                break;
        }
        APIRetrofit.getAPIService().getShoplist(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The response is dropped whenever Tools.isAvailable(o) returns true, so
                    // nothing below runs for it.
                    if (Tools.isAvailable(o)) return;
                    ShoppingNumberEntity shoppingNumbersBg = o;
                    if (shoppingNumbersBg.getSuccess() == 1) {
                        sr.finishLoadmore();
                        if (shoppingNumbersBg.getData().size() != 0) {
                            empty_view.setVisibility(View.GONE);
                            // A first page clears the gathered shops and puts a leading entry with
                            // ID 0 ahead of the server rows, in the same way as the seller list.
                            if (shoppingNumbersBg.getPageIndex() == 1) {
                                allshopinglist.clear();
                                ShoppingNumberEntity.DataBean dataBeanall = new ShoppingNumberEntity.DataBean();
                                dataBeanall.setID(0);
                                dataBeanall.setShopName("全部门店");
                                allshopinglist.add(dataBeanall);
                            }
                            List<ShoppingNumberEntity.DataBean> data = shoppingNumbersBg.getData();
                            allshopinglist.addAll(data);
                            publicAdpter.setshopingData(allshopinglist);
                        } else {
                            if (isLoadMore) {
                                empty_view.setVisibility(View.GONE);
                            } else {
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        ToastUtils.showToast(this, shoppingNumbersBg.getErrMsg() + "");
                    }
                }, throwable -> {
                    ToastUtils.showToast(HomeBillSelecte.this, "门店加载失败");
                });
    }


    /**
     * Five fixed labels with no server call. The list is appended to, so it relies on being filled
     * once, from onCreate.
     */
    private void gettimeList() {
        timelist.add("今日");
        timelist.add("昨日");
        timelist.add("近7日");
        timelist.add("本月");
        timelist.add("上月");
        // setTimeData keeps this same list object, so the adapter and the activity share it.
        if (publicAdpter != null) publicAdpter.setTimeData(timelist);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the paging state and clears the gathered lists before the activity leaves the
        // AppManager registry.
        page = 1;
        allsellernameData0.clear();
        allshopinglist.clear();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    /**
     * A single adapter serves all three modes. The activity's intExtra chooses which of its lists
     * backs the rows, and the activity's isSearch switches it to the filtered lists.
     */
    class PublicAdpter extends BaseAdapter {

        private Context context;
        /**
         * Copies of the activity's gathered lists, refreshed by the set methods; the search filter
         * reads from these lists, not from the activity's.
         */
        List<ShoppingNumberEntity.DataBean> shopingnameData = new ArrayList<>();
        List<SellerNumberEntity.DataBean> sellernameData = new ArrayList<>();
        List<String> timeData = new ArrayList<>();

        /**
         * Filtered results written by the search box; only one of the two is filled in a given
         * mode.
         */
        List<ShoppingNumberEntity.DataBean> searchShoppingDate = new ArrayList<>();
        List<SellerNumberEntity.DataBean> searchSellerDate = new ArrayList<>();


        public PublicAdpter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // In search mode the shop results are checked before the seller results, and a search
            // with no matches gives 0 rows.
            if (isSearch) {
                if (searchShoppingDate.size() > 0) {
                    return searchShoppingDate.size();
                } else if (searchSellerDate.size() > 0) {
                    return searchSellerDate.size();
                }
            } else {
                if (intExtra == -1) return 0;
                if (intExtra == Constants.int_SHOPING_NEME) {
                    return shopingnameData.size();
                } else if (intExtra == Constants.int_SELLER_NEME) {
                    return sellernameData.size();
                } else if (intExtra == Constants.int_TIME) {
                    return timeData.size();
                }
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            // With no mode set this returns the boxed Integer 0 rather than a row. It always reads
            // the full lists, even during a search.
            if (intExtra == -1) return 0;
            if (intExtra == Constants.int_SHOPING_NEME) {
                return shopingnameData.get(position);
            } else if (intExtra == Constants.int_SELLER_NEME) {
                return sellernameData.get(position);
            } else if (intExtra == Constants.int_TIME) {
                return timeData.get(position);
            }
            return 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // Row views are inflated once and then reused; the Holder kept in the tag saves
            // repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_bill_adepter_selecter, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            if (isSearch) {
                if (searchShoppingDate.size() > 0) {
                    holder.tv_selecte.setText(searchShoppingDate.get(position).getShopName().toString());
                } else if (searchSellerDate.size() > 0) {
                    holder.tv_selecte.setText(searchSellerDate.get(position).getName().toString());
                }
                // The click listener is set again on each bind, because a reused row now stands
                // for a different position.
                convertView.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    if (intExtra != -1) {
                        if (searchShoppingDate.size() > 0) {
                            // IDs go into the result as strings built by concatenation; a shop
                            // result carries shop_id and shop_name.
                            intent.putExtra("shop_id", searchShoppingDate.get(position).getID() + "");
                            intent.putExtra("shop_name", searchShoppingDate.get(position).getShopName());
                        } else if (searchSellerDate.size() > 0) {
                            intent.putExtra("seller_id", searchSellerDate.get(position).getID() + "");
                            intent.putExtra("seller_name", searchSellerDate.get(position).getName());
                            intent.putExtra("group_id", searchSellerDate.get(position).getGroupID() + "");
                            intent.putExtra("shopId", searchSellerDate.get(position).getShopID() + "");
                        }
                    }
                    // Result code 4 returns the extras to the calling screen, and finish closes
                    // the picker straight after.
                    setResult(4, intent);
                    finish();
                });
            } else {
                if (intExtra == -1) {
                    holder.tv_selecte.setText("");
                } else if (intExtra == Constants.int_SHOPING_NEME) {
                    holder.tv_selecte.setText(shopingnameData.get(position).getShopName().toString());
                } else if (intExtra == Constants.int_SELLER_NEME) {
                    holder.tv_selecte.setText(sellernameData.get(position).getName().toString());
                } else if (intExtra == Constants.int_TIME) {
                    holder.tv_selecte.setText(timeData.get(position).toString());
                } else {
                    holder.tv_selecte.setText("");
                }
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        if (intExtra != -1) {
                            if (intExtra == Constants.int_SHOPING_NEME) {
                                intent.putExtra("shop_id", shopingnameData.get(position).getID() + "");
                                intent.putExtra("shop_name", shopingnameData.get(position).getShopName());
                            } else if (intExtra == Constants.int_SELLER_NEME) {
                                // A seller result carries four extras: its own ID, its name, its
                                // group ID and its shop ID, each ID as a string.
                                intent.putExtra("seller_id", sellernameData.get(position).getID() + "");
                                intent.putExtra("seller_name", sellernameData.get(position).getName());
                                intent.putExtra("group_id", sellernameData.get(position).getGroupID() + "");
                                intent.putExtra("shopId", sellernameData.get(position).getShopID() + "");
                            }
                        }
                        setResult(4, intent);
                        finish();
                    }
                });
            }

            return convertView;
        }


        /**
         * Copies the given list rather than keeping it, so later changes to the activity's list
         * show up only on the next call.
         */
        public void setSellerData(List<SellerNumberEntity.DataBean> data) {
            sellernameData.clear();
            sellernameData.addAll(data);
            notifyDataSetChanged();
        }

        public void setshopingData(List<ShoppingNumberEntity.DataBean> data) {
            shopingnameData.clear();
            shopingnameData.addAll(data);
            notifyDataSetChanged();
        }

        /**
         * Unlike the other set methods, this one clears the old list and then keeps the caller's
         * list object itself.
         */
        public void setTimeData(List<String> data) {
            timeData.clear();
            this.timeData = data;
            notifyDataSetChanged();
        }

        /**
         * Replaces the shop search results and redraws; while isSearch is true, getCount and
         * getView read this list.
         */
        public void refleshSerchShop(List<ShoppingNumberEntity.DataBean> list) {
            searchShoppingDate.clear();
            searchShoppingDate.addAll(list);
            notifyDataSetChanged();
        }

        public void refleshSerchSeller(List<SellerNumberEntity.DataBean> list) {
            searchSellerDate.clear();
            searchSellerDate.addAll(list);
            notifyDataSetChanged();
        }


        class Holder {
            private TextView tv_selecte;

            public Holder(View view) {
                // Looks up the row's single text view once, when the row is first inflated.
                tv_selecte = (TextView) view.findViewById(R.id.tv_item_bill_selecter);
            }
        }
    }


}
