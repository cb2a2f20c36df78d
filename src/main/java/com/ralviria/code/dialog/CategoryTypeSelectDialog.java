/*
 * Shows a bottom-anchored list of categories fetched from the server for one shop and category
 * type, and reports the chosen category over EventBus. getCategoetList stores the type, runs the
 * request on an IO thread and, on the main thread, replaces the shared cateGoryList that the inner
 * adapter reads for its rows. A row tap and an automatic match on a preselected category id both
 * post the same event, tagged "ADD_PRODUCT_OF_CATEGORY_SELECTED_" plus the stored type. The list
 * shows no rows until a request has succeeded.
 */
package com.ralviria.code.dialog;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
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
import com.ralviria.code.entity.CategoryBean;
import com.ralviria.code.entity.IResult;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategoryTypeSelectDialog extends BaseDialog {
    @BindView(R.id.listView)
    ListView listView;

    /**
     * Read by the adapter and the click listener; each successful response replaces the whole
     * list, and it is null before the first one.
     */
    private List<CategoryBean> cateGoryList;
    private CategoryAdapter categoryAdapter;
    /**
     * Set at the start of each request, so both the automatic match and later row taps build their
     * event tag from the most recent request's type.
     */
    private String currentCategoryType;

    public CategoryTypeSelectDialog(FragmentActivity context) {
        super(context);
        setContentView(R.layout.dialog_open, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);
        // The adapter is created once; new data arrives by replacing cateGoryList and calling
        // notifyDataSetChanged, not by creating a new adapter.
        categoryAdapter = new CategoryAdapter();
        listView.setAdapter(categoryAdapter);
        listView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 获取列表
     *
     * @param categoryType
     * @param shopId
     */
    public void getCategoetList(String categoryType, String shopId, String mCategoryId) {
        // Stored before the request because onNext runs later and builds the event tag from this
        // field.
        this.currentCategoryType = categoryType;
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("categoryType", categoryType);
        // The call returns at once; subscribeOn puts the network work on the IO scheduler and
        // observeOn brings the result back to the main thread, so onNext can touch the adapter and
        // show toasts.
        APIRetrofit.getAPIService()
                .getCategoetList(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult iResult) {
                        if (iResult == null) return;
                        if (iResult.getSuccess() == 1) {
                            cateGoryList = iResult.getGsonList(CategoryBean.class);
                            // Notify only after swapping the field, so the ListView re-queries
                            // getCount and getView against the new list.
                            categoryAdapter.notifyDataSetChanged();

                            if (cateGoryList == null) return;
                            // Auto-selection only runs when a preselected id is given. For
                            // example, with mCategoryId "7" and an entry whose getCategoryId() is
                            // "7", the event is posted as if that row were tapped, but the dialog
                            // stays open. The loop does not stop at the first hit, so each
                            // matching entry posts its own event.
                            if (TextUtils.isEmpty(mCategoryId)) return;
                            for (CategoryBean categoryBean : cateGoryList) {
                                if (mCategoryId.equals(categoryBean.getCategoryId())) {
                                    MessageEvent messageEvent = new MessageEvent("ADD_PRODUCT_OF_CATEGORY_SELECTED_" + currentCategoryType);
                                    messageEvent.setO(categoryBean);
                                    EventBus.getDefault().post(messageEvent);
                                }
                            }
                        } else {
                            // A server-reported failure leaves the earlier list on screen and only
                            // shows the server's message.
                            ToastUtils.showShortToast(iResult.getErrMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures land here and only show the exception
                        // message.
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * The position i indexes cateGoryList directly, because the adapter shows the list in its own
     * order. The dialog closes first, then the event is posted.
     */
    private AdapterView.OnItemClickListener onItemClickListener = (adapterView, view, i, l) -> {
        dismiss();
        MessageEvent messageEvent = new MessageEvent("ADD_PRODUCT_OF_CATEGORY_SELECTED_" + currentCategoryType);
        messageEvent.setO(cateGoryList.get(i));
        EventBus.getDefault().post(messageEvent);
    };

    private class CategoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null or empty list gives zero rows, so getItem and getView are not reached before
            // data arrives.
            if (cateGoryList != null && cateGoryList.size() != 0) {
                return cateGoryList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return cateGoryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh holder is made on every call, but for a recycled row it is replaced by the
            // one stored in the view's tag.
            ViewHold viewHold = new ViewHold();
            if (convertView == null) {
                // The holder is kept as the view's tag, so recycled rows skip findViewById.
                convertView = View.inflate(getContext(), R.layout.item_gategory_list, null);
                viewHold.mendianName = (TextView) convertView.findViewById(R.id.mendianname);
                convertView.setTag(viewHold);

            } else {
                viewHold = (ViewHold) convertView.getTag();
            }
            CategoryBean categoryBean = cateGoryList.get(position);
            viewHold.mendianName.setText(categoryBean.getName());

            return convertView;
        }

        class ViewHold {

            private TextView mendianName;
        }

    }
}
