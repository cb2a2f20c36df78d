/*
 * Serves the product and category management screen. It loads categories and paged product lists,
 * checks a category before deletion, deletes products and categories, and changes a product's
 * listing state. Every request carries the shopId given at construction, runs on the io scheduler
 * and reports on the main thread. Success goes to a view callback, while a server error or a
 * failed call becomes a short toast. Category deletion differs: its success is announced through
 * EventBus rather than through the view.
 */
package com.ralviria.code.mvp.presenter;

import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.ralviria.code.contracts.FrameContract;
import com.ralviria.code.entity.CategoryBean;
import com.ralviria.code.entity.IResult;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.entity.ProductEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class FramePresenter implements FrameContract.Manager{

    private FrameContract.View mView;

    /**
     * Fixed for the presenter's lifetime and sent as shopId in every request.
     */
    private String shopId;

    public FramePresenter(FrameContract.View view,String shopId){
        this.shopId = shopId;
        mView = view;
    }

    /**
     * Loads the categories of the given type. It neither shows nor dismisses the loading
     * indicator.
     */
    @Override
    public void getCategoetList(String type) {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("shopId",shopId);
        hashMap.put("categoryType",type);
        APIRetrofit.getAPIService().getCategoetList(RXRequest.getParams(hashMap, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult data) {
                        if (data == null) return;
                        if (data.getSuccess() == 1){
                            mView.setCateGoryList(data.getGsonList(CategoryBean.class));
                        }else {
                            ToastUtils.showShortToast(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Requests one page of products, 30 per page, filtered by category, listing state and name and
     * sorted by order. The page number is sent as text, so page 2 becomes "2". The indicator is
     * dismissed on either outcome but is not shown here.
     */
    @Override
    public void getProductList(String categoryType,String categoryId,int currentPage,String order,String putaway,String name){
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("shopId",shopId);
        hashMap.put("productType",categoryType);
        hashMap.put("categoryId",categoryId);
        hashMap.put("page",currentPage+"");
        hashMap.put("pageSize","30");
        hashMap.put("order",order);
        hashMap.put("putaway",putaway);
        hashMap.put("name",name);
        APIRetrofit.getAPIService().getProductList(RXRequest.getParams(hashMap,Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult data) {
                        mView.dismissLoading();
                        if (data == null) return;
                        if (data.getSuccess() == 1){
                            mView.setProductList(data.getGsonList(ProductEntity.class));
                        }else {
                            ToastUtils.showShortToast(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Queries the server about a category before it is deleted. The returned category list, the
     * tapped item and its position go to the view, which builds the delete confirmation dialog
     * from them.
     */
    @Override
    public void checkCategory(CategoryBean item, String type, int position) {
        mView.showLoading();
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("shopId",shopId);
        hashMap.put("categoryId",item.getCategoryId());
        hashMap.put("categoryType",type);
        APIRetrofit.getAPIService().checkCategory(RXRequest.getParams(hashMap,Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult data) {
                        mView.dismissLoading();
                        if (data == null) return;
                        if (data.getSuccess() == 1){
                            mView.setCategoryDeleteConfirmDialog(data.getGsonList(CategoryBean.class),item,position);
                        }else {
                            ToastUtils.showShortToast(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Deletes a product. The position is carried through so that the view gets it back in
     * delProductSuccess once the server confirms.
     */
    @Override
    public void delProduct(String productId,int position) {
        mView.showLoading();
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("shopId",shopId);
        hashMap.put("productId",productId);
        APIRetrofit.getAPIService().deleteProduct(RXRequest.getParams(hashMap,Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult data) {
                        mView.dismissLoading();
                        if (data == null) return;
                        if (data.getSuccess() == 1){
                            mView.delProductSuccess(position);
                        }else {
                            ToastUtils.showShortToast(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Sets a product's putaway state and product type. On success, the position is handed back
     * through updateProductSuccess.
     */
    @Override
    public void updateProductState(String productId,String productType,String putaway,int position) {
        mView.showLoading();
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("shopId",shopId);
        hashMap.put("productId",productId);
        hashMap.put("productId",productId);
        hashMap.put("ProductType",productType);
        hashMap.put("putaway",putaway);
        APIRetrofit.getAPIService().updateProductState(RXRequest.getParams(hashMap,Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult data) {
                        mView.dismissLoading();
                        if (data == null) return;
                        if (data.getSuccess() == 1){
                            mView.updateProductSuccess(position);
                        }else {
                            ToastUtils.showShortToast(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Deletes a category and sends moveCategoryId along with the request. On success it posts a
     * MessageEvent tagged DEL_CATEGORY_SUCCESS, carrying the position, on the default EventBus.
     * Every registered subscriber is notified, not only this view.
     */
    @Override
    public void delCategory(String categoryId, String categoryType, String moveCategoryId, int position) {
        mView.showLoading();
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("shopId",shopId);
        hashMap.put("categoryId",categoryId);
        hashMap.put("categoryType",categoryType);
        hashMap.put("moveCategoryId",moveCategoryId);
        APIRetrofit.getAPIService().deleteCategory(RXRequest.getParams(hashMap,Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {

                    @Override
                    public void onNext(IResult data) {
                        mView.dismissLoading();
                        if (data == null) return;
                        if (data.getSuccess() == 1){
                            MessageEvent messageEvent = new MessageEvent("DEL_CATEGORY_SUCCESS");
                            messageEvent.setPosition(position);
                            EventBus.getDefault().post(messageEvent);
                        }else {
                            ToastUtils.showShortToast(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }


}
