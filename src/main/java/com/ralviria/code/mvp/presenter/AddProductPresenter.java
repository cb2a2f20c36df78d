/*
 * Runs the add and edit product screen. It uploads a product's images one by one on a background
 * thread, builds form maps to create or update a product, and fetches an existing product's
 * detail. The image pass writes each returned URL into the items of mGoodsBeanArrayList, and a
 * Handler message hands that list back to the view. uploadProduct and updateProduct later read
 * those imageUrl values from the items they receive, so images are uploaded before the product is
 * saved. Every network call runs on the io scheduler and reports on the main thread, where the
 * loading indicator is closed before anything else.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.utils.Utils;
import com.ralviria.code.contracts.AddProductContract;
import com.ralviria.code.entity.IResult;
import com.ralviria.code.entity.ProductDetailBean;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_entity.AddCommodityGoodsBean;
import com.ralviria.code.service.AduerService;
import com.ralviria.code.util.HttpResult;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class AddProductPresenter implements AddProductContract.Manager{

    private AddProductContract.View mView;

    /**
     * Working list for the current upload pass. The worker thread writes imageUrl into its
     * elements, and the Handler then passes the same list to the view, so two threads touch it.
     */
    private ArrayList<AddCommodityGoodsBean> mGoodsBeanArrayList = new ArrayList<>();

    public AddProductPresenter(AddProductContract.View view){
        this.mView = view;
    }

    /**
     * Replaces the working list's contents with the items of mList. Because addAll copies
     * references, the caller's items get their imageUrl set in place. It then uploads each path on
     * a new thread and, once every item has been tried, posts message 2 so the view receives the
     * list.
     */
    @Override
    public void oploadImage(Context context, ArrayList<AddCommodityGoodsBean> mList) {
        // Cleared before refilling so that a second call does not keep the items from an earlier
        // pass.
        mGoodsBeanArrayList.removeAll(mGoodsBeanArrayList);//先清空
        mGoodsBeanArrayList.addAll(mList);
        new Thread(() -> {
            // Images upload in list order. The failure toast shows the one-based position i + 1, so
            // the first image is reported as 1.
            for (int i = 0;mGoodsBeanArrayList.size()> i;i++){
                String path = mGoodsBeanArrayList.get(i).getPath();
                try {
                    // Each upload is named with a millisecond timestamp in the pattern
                    // yyyyMMddHHmmssSSS, which gives 17 digits, followed by .jpg. The call blocks,
                    // which is why the loop runs off the main thread.
                    HttpResult result = AduerService.UploadPic(path,new SimpleDateFormat("yyyyMMddHHmmssSSS").format(System.currentTimeMillis())+".jpg");
                    // A missing JSON body or a non-empty error message counts as a failure. The
                    // loop waits one second and moves on, with no toast, and leaves that item's
                    // imageUrl as it was.
                    if (result.getJsonObj() == null || !result.getErrmsg().isEmpty()){
                        //有错误提示
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        continue;
                    }
                    // If the Data or picurl key is missing, a JSONException is thrown. The catch
                    // below then reports this image as failed.
                    String picUrl = result.getJsonObj().getJSONObject("Data").getString("picurl");
                    // An empty imageUrl is the failure marker. uploadProduct and updateProduct
                    // leave out any item whose URL is null or empty.
                    if (picUrl != null){
                        //上传成功
                        mGoodsBeanArrayList.get(i).setImageUrl(picUrl);
                    }else {
                        //添加失败的标记
                        mGoodsBeanArrayList.get(i).setImageUrl("");
                        //单独实现该图片添加失败
                        ToastUtils.showToast(Utils.getContext(),"第"+ (i + 1) +"张图片上传失败");
                    }
                    Log.e("图片的路径",picUrl);
                } catch (JSONException e) {
                    ToastUtils.showToast(Utils.getContext(),"第"+ (i + 1) +"张图片上传失败");
                    e.printStackTrace();
                }
            }
            // Sent once the loop ends, however many uploads failed. With what set to 2, the
            // handler passes the updated list to the view on the handler's own thread.
            Message message = new Message();
            message.what = 2;
            myHandler.sendMessage(message);
        }).start();
    }

    /**
     * Creates a product from the form values. mList must hold at least one item, because element 0
     * is read without a check. Only the first three items are sent, as productPic, productPictwo
     * and productPicthree, and items with a null or empty URL are skipped. For example, four items
     * with the second marked "" send only productPic and productPicthree.
     */
    @Override
    public void uploadProduct(String shopId,ArrayList<AddCommodityGoodsBean> mList, String productCode, String title, String price, String originPrice,
                              String sequence, String isHot, String isOffer, String putaway, String isAutoService,
                              String isDelivery, String isDiningArea, String categoryId1,
                              String categoryId2, String categoryId3, String introduce,
                              String isManySpec, String skuType, String tag, String tag1) {
        mView.showLoading();
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("shopId",shopId);
        // categoryType is fixed at "0" when a product is created; updateProduct sends no
        // categoryType.
        hashMap.put("categoryType","0");
        if (mList.get(0).getImageUrl() != null && !mList.get(0).getImageUrl().isEmpty()){
            hashMap.put("productPic",mList.get(0).getImageUrl());
        }
        if(mList.size()>1){
            if (mList.get(1).getImageUrl() != null && !mList.get(1).getImageUrl().isEmpty()){
                hashMap.put("productPictwo",mList.get(1).getImageUrl());
            }
        }
        if (mList.size()>2){
            if (mList.get(2).getImageUrl() != null && !mList.get(2).getImageUrl().isEmpty()){
                hashMap.put("productPicthree",mList.get(2).getImageUrl());
            }
        }
        hashMap.put("productCode",productCode);
        hashMap.put("title",title);
        hashMap.put("price",price);
        hashMap.put("originPrice",originPrice);
        hashMap.put("sequence",sequence);
        hashMap.put("ishot",isHot);
        hashMap.put("isOffer",isOffer);
        hashMap.put("putaway",putaway);
        // The auto-service, delivery and dining-area flags are sent under the keys zizhu, waisong
        // and diancan.
        hashMap.put("zizhu",isAutoService);
        hashMap.put("waisong",isDelivery);
        hashMap.put("diancan",isDiningArea);
        hashMap.put("categoryId1",categoryId1);
        hashMap.put("categoryId2",categoryId2);
        hashMap.put("categoryId3",categoryId3);
        hashMap.put("Introduce",introduce);
        hashMap.put("IsManySpec",isManySpec);
        // isManySpec must not be null. SkuType is sent only when isManySpec is "1". A skuType of
        // "1" adds taglist, "2" adds taglist and taglisttwo, and any other value sends SkuType
        // with no tag keys.
        if (isManySpec.equals("1")){
            hashMap.put("SkuType",skuType);
            if (skuType.equals("1")){
                hashMap.put("taglist",tag);
            }else if (skuType.equals("2")){
                hashMap.put("taglist",tag);
                hashMap.put("taglisttwo",tag1);
            }
        }
        // RXRequest.getParams turns the map into request parameters, using the application context
        // from Utils.
        APIRetrofit.getAPIService().addProduct(RXRequest.getParams(hashMap, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult data) {
                        // Loading is dismissed before the null check so that the indicator also
                        // closes for an empty response.
                        mView.dismissLoading();
                        if (data == null) return;
                        if (data.getSuccess() == 1) {
                            // true tells the view that a new product was created; updateProduct
                            // passes false for an edit.
                            mView.uploadProductSuccess(true);
                        }else {
                            ToastUtils.showToast(Utils.getContext(),data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showToast(Utils.getContext(),e.getMessage());
                    }
                });
    }

    /**
     * Edits an existing product. It follows the same image and spec rules as uploadProduct, adds
     * productId, and sends no categoryType.
     */
    @Override
    public void updateProduct(String shopId, String productId, ArrayList<AddCommodityGoodsBean> mList, String productCode, String title, String price,
                              String originPrice, String sequence, String ishot,
                              String isOffer, String putaway, String zizhu, String waisong,
                              String diancan, String categoryId1, String categoryId2,
                              String categoryId3, String introduce, String isManySpec, String skuType, String tag, String tag1) {
        mView.showLoading();
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("shopId",shopId);
        hashMap.put("productId",productId);
        if (mList.get(0).getImageUrl() != null && !mList.get(0).getImageUrl().isEmpty()){
            hashMap.put("productPic",mList.get(0).getImageUrl());
        }
        if(mList.size()>1){
            if (mList.get(1).getImageUrl() != null && !mList.get(1).getImageUrl().isEmpty()){
                hashMap.put("productPictwo",mList.get(1).getImageUrl());
            }
        }
        if (mList.size()>2){
            if (mList.get(2).getImageUrl() != null && !mList.get(2).getImageUrl().isEmpty()){
                hashMap.put("productPicthree",mList.get(2).getImageUrl());
            }
        }
        hashMap.put("productCode",productCode);
        hashMap.put("title",title);
        hashMap.put("price",price);
        hashMap.put("originPrice",originPrice);
        hashMap.put("sequence",sequence);
        hashMap.put("ishot",ishot);
        hashMap.put("isOffer",isOffer);
        hashMap.put("putaway",putaway);
        hashMap.put("zizhu",zizhu);
        hashMap.put("waisong",waisong);
        hashMap.put("diancan",diancan);
        hashMap.put("categoryId1",categoryId1);
        hashMap.put("categoryId2",categoryId2);
        hashMap.put("categoryId3",categoryId3);
        hashMap.put("Introduce",introduce);
        hashMap.put("IsManySpec",isManySpec);
        if (isManySpec.equals("1")){
            hashMap.put("SkuType",skuType);
            if (skuType.equals("1")){
                hashMap.put("taglist",tag);
            }else if (skuType.equals("2")){
                hashMap.put("taglist",tag);
                hashMap.put("taglisttwo",tag1);
            }
        }
        APIRetrofit.getAPIService().updateProduct(RXRequest.getParams(hashMap, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult data) {
                        mView.dismissLoading();
                        if (data == null) return;
                        if (data.getSuccess() == 1){
                            mView.uploadProductSuccess(false);
                        }else {
                            ToastUtils.showToast(Utils.getContext(), data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showToast(Utils.getContext(),e.getMessage());
                    }
                });
    }

    /**
     * Loads one product by shop id and product id, then hands the parsed ProductDetailBean to the
     * view.
     */
    @Override
    public void getProdectDetail(String shopId,String productId){
        mView.showLoading();
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("shopId",shopId);
        hashMap.put("productId",productId);
        APIRetrofit.getAPIService().getProductDetail(RXRequest.getParams(hashMap,Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult data) {
                        mView.dismissLoading();
                        if (data == null) return;
                        if (data.getSuccess() == 1){
                            // If the payload cannot be parsed into ProductDetailBean, the view is
                            // told to finish and a failure toast is shown.
                            try {
                                mView.setProductDetail(data.getGsonObject(ProductDetailBean.class));
                            }catch (Exception ex){
                                mView.setFinishActivity();
                                JarvisToast.showToast(Utils.getContext(),"商品详情查询失败");
                            }
                        }else {
                            ToastUtils.showToast(Utils.getContext(),data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showToast(Utils.getContext(),e.getMessage());
                    }
                });
    }



    /**
     * Created without an explicit Looper, so it binds to the thread that constructs the presenter
     * and runs handleMessage there. A what of 0 shows loading, 1 dismisses it, and 2 delivers the
     * uploaded list to the view.
     */
    private Handler myHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    mView.showLoading();
                    break;
                case 1:
                    mView.dismissLoading();
                    break;
                case 2:
                    mView.uploadImageSuccess(mGoodsBeanArrayList);
                    break;
            }
            super.handleMessage(msg);
        }
    };

}
