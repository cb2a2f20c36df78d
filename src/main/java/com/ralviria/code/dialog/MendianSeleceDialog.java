/*
 * Shows a bottom-anchored list of shops in a dialog and reports choices through EventBus. The
 * constructor lays out the view, wires the click listener and adapter, then calls getMenDianList.
 * That call's result replaces the shared data list, which the inner adapter reads for row count,
 * items and row text. A tap posts a "MenDian_Select" event carrying the tapped ShopBean and closes
 * the dialog. A successful load also posts "MenDian_Default" with a starting shop, or
 * "MenDian_ZERO" when the server returns no shops.
 */
package com.ralviria.code.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.entity.IResult;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.entity.ShopBean;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseDialog;
import com.ralviria.code.util.JarvisToast;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MendianSeleceDialog extends BaseDialog {

    @BindView(R.id.list_mendian)
    ListView listMendian;
    private Context context;
    private MenDianAdapter menDianAdapter;
    /**
     * Shared with MenDianAdapter, whose setData replaces this reference with the loaded list
     * instead of copying into it.
     */
    private List<ShopBean> data = new ArrayList<>();

    public MendianSeleceDialog(FragmentActivity context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_mendian_choose, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);
        listMendian.setOnItemClickListener(onItemClickListener);
        menDianAdapter = new MenDianAdapter();
        listMendian.setAdapter(menDianAdapter);
        // data starts as an empty list from its declaration, so this test passes on construction
        // and each new dialog requests the shop list again.
        if (data == null || data.size() == 0) {
            getMenDianList();
        }
    }

    /**
     * The position i indexes data directly, matching getItem and getItemId in the adapter; when
     * the guard trips, the dialog closes without posting anything.
     */
    private AdapterView.OnItemClickListener onItemClickListener = (adapterView, view, i, l) -> {
        if (data == null || data.size() < i) {
            dismiss();
            return;
        }
        // Subscribers recognise the choice by the "MenDian_Select" tag and read the ShopBean from
        // the event's object slot.
        MessageEvent messageEvent = new MessageEvent("MenDian_Select");
        messageEvent.setO(data.get(i));
        EventBus.getDefault().post(messageEvent);
        dismiss();
    };

    /**
     * Sends an empty parameter map through RXRequest.getParams with the context, runs the request
     * on the io scheduler and delivers on the main thread, so the adapter and toasts can be
     * touched in the callbacks.
     */
    private void getMenDianList() {
        HashMap<String, String> params = new HashMap<>();
        APIRetrofit.getAPIService().getShopList(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult result) {
                        // A null result or a success code other than 1 posts no event and leaves
                        // the list empty.
                        if (result == null) return;
                        if (result.getSuccess() == 1) {
                            List<ShopBean> shopBeans = result.getGsonList(ShopBean.class);
                            // An empty list shows a toast and posts "MenDian_ZERO" with the
                            // integer 0, returning before the adapter is touched.
                            if (shopBeans.size() == 0) {
                                JarvisToast.showToast(context, "暂无门店");
                                MessageEvent messageEvent = new MessageEvent("MenDian_ZERO");
                                messageEvent.setO(0);
                                EventBus.getDefault().post(messageEvent);
                                return;
                            }
                            if (shopBeans != null && shopBeans.size() > 0) {
                                // After the list is swapped, notifyDataSetChanged makes the
                                // ListView read getCount again and redraw its rows.
                                menDianAdapter.setData(shopBeans);
                                menDianAdapter.notifyDataSetChanged();
                                // Any stored "siteusertype" other than the string "3", including
                                // none, rebuilds the default shop from the stored "shouid" and
                                // "shopname"; with "3", the first loaded shop is the default.
                                // parseInt throws if "shouid" is absent or not numeric.
                                if (!"3".equals(Hawk.get("siteusertype"))) {
                                    MessageEvent messageEvent = new MessageEvent("MenDian_Default");
                                    messageEvent.setO(new ShopBean(Integer.parseInt((String) Hawk.get("shouid")), (String) Hawk.get("shopname")));
                                    EventBus.getDefault().post(messageEvent);
                                } else {
                                    MessageEvent messageEvent = new MessageEvent("MenDian_Default");
                                    messageEvent.setO(shopBeans.get(0));
                                    EventBus.getDefault().post(messageEvent);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Keeps no list of its own; every method reads the outer dialog's data field.
     */
    private class MenDianAdapter extends BaseAdapter {
        public void setData(List<ShopBean> data) {
            MendianSeleceDialog.this.data = data;
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list, so no rows appear before the load finishes.
            return MendianSeleceDialog.this.data == null || MendianSeleceDialog.this.data.size() == 0 ? 0 : MendianSeleceDialog.this.data.size();
        }

        @Override
        public Object getItem(int i) {
            return MendianSeleceDialog.this.data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A new holder is built on each call, but for a recycled row it is replaced by the
            // tagged one; only freshly inflated rows look up the TextView.
            ViewHold viewHold = new ViewHold();
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_mendian_list, null);
                viewHold.mendianName = convertView.findViewById(R.id.mendianname);
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }
            viewHold.mendianName.setText(MendianSeleceDialog.this.data.get(i).getShopName());
            return convertView;
        }

        class ViewHold {
            private TextView mendianName;
        }
    }

}
