/*
 * Drives a form that creates a new product or edits an existing one, chosen by whether a product
 * entity arrives in the launching intent. onCreate reads the intent extras. For a new product it
 * labels one channel's category; for an edit it asks the presenter for the product detail. It then
 * binds a three-column picture grid to mGoodsBeanList. Picture picking, barcode scanning and the
 * more-specifications screen report back through onActivityResult, and category choices arrive as
 * EventBus messages. Submitting uploads images through the presenter when a slot lacks a remote
 * URL; uploadImageSuccess then re-enters addProduct, which validates the form and calls
 * uploadProduct or updateProduct.
 */
package com.ralviria.code.mvp.new_activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.contracts.AddProductContract;
import com.ralviria.code.dialog.CategoryTypeSelectDialog;
import com.ralviria.code.dialog.ConfirmExitDialog;
import com.ralviria.code.entity.CategoryBean;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.entity.ProductDetailBean;
import com.ralviria.code.entity.ProductEntity;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.mvp.new_adapter.AddCommodityGoodsAdapter;
import com.ralviria.code.mvp.new_entity.AddCommodityGoodsBean;
import com.ralviria.code.mvp.new_entity.AddMoreBean;
import com.ralviria.code.mvp.presenter.AddProductPresenter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.JarvisButtonUtils;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.util.MyGridLayoutManager;
import com.ralviria.code.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加商品页
 */
public class AddCommodityActivity extends BaseSmallActivity implements AddProductContract.View, AddCommodityGoodsAdapter.PictureSetInterface {

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.xing)
    TextView xing;
    @BindView(R.id.saomaBtn)
    ImageButton saomaBtn;
    @BindView(R.id.tiaomaNumEt)
    EditText tiaomaNumEt;
    @BindView(R.id.tiaomaTv)
    TextView tiaomaTv;
    /**
     * Barcode row; every branch of radioButtonCheckChange sets its visibility from zizhuCb alone.
     */
    @BindView(R.id.tiaomaLy)
    RelativeLayout tiaomaLy;
    @BindView(R.id.zizhuCb)
    CheckBox zizhuCb;
    @BindView(R.id.zizhuMenuTv)
    TextView zizhuMenuTv;
    @BindView(R.id.zizhuLy)
    RelativeLayout zizhuLy;
    @BindView(R.id.diancanCb)
    CheckBox diancanCb;
    @BindView(R.id.diancanMenuTv)
    TextView diancanMenuTv;
    @BindView(R.id.diancanLy)
    RelativeLayout diancanLy;
    @BindView(R.id.rootLy)
    RelativeLayout rootLy;
    @BindView(R.id.commodityNameTv)
    EditText commodityNameTv;
    @BindView(R.id.saleFeeEt)
    EditText saleFeeEt;
    @BindView(R.id.oldFeeEt)
    EditText oldFeeEt;
    @BindView(R.id.rexiaoRb)
    CheckBox rexiaoRb;
    @BindView(R.id.tejiaRb)
    CheckBox tejiaRb;
    @BindView(R.id.fenleiRb)
    CheckBox fenleiRb;
    @BindView(R.id.yesRb)
    RadioButton yesRb;
    @BindView(R.id.noRb)
    RadioButton noRb;
    @BindView(R.id.nextTv)
    Button nextTv;
    @BindView(R.id.waisongCb)
    CheckBox waisongCb;
    @BindView(R.id.waisongMenuTv)
    TextView waisongMenuTv;
    @BindView(R.id.waisongLy)
    RelativeLayout waisongLy;
    @BindView(R.id.rv_picture)
    RecyclerView mRvPicture;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.et_introduce)
    EditText mEtIntroduce;
    @BindView(R.id.ib_sorting_reduction)
    ImageButton mIbSortingReduction;
    @BindView(R.id.tv_sorting)
    TextView mTvSorting;
    @BindView(R.id.ib_sorting_add)
    ImageButton mIbSortingAdd;
    /**
     * Row that opens the more-specifications screen; it is visible while diancanCb or waisongCb is
     * checked.
     */
    @BindView(R.id.rl_more_specifications)
    RelativeLayout mRlMoreSpecifications;

    /**
     * Request codes that tell apart results in onActivityResult; picture results use the literal
     * 188 instead.
     */
    private static final int MORE_SPECIFICATIONS = 1753;
    private static final int SAOMA = 1012;
    private AddProductPresenter presenter;
    private ProductEntity productEntity;
    private String productId, mIntroduce;
    private AddCommodityGoodsAdapter mGoodsAdapter;
    private CategoryTypeSelectDialog categoryTypeSelectDialog;
    private CategoryBean categoryBean;
    private String shopId;
    /**
     * Media type handed to PictureSelector for both the gallery and the camera launch in showPop.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Chooses presenter.uploadProduct (true) or presenter.updateProduct (false) at the end of
     * addProduct.
     */
    private boolean isNew = true;
    /**
     * Read only in onCreate for a new product, where a switch on "0", "1" or "2" picks which
     * category label to fill; other values leave every label blank, and a null value makes the
     * string switch throw.
     */
    private String categoryType;  // 传进来的是哪种商品
    // 商品图片列表
    private ArrayList<AddCommodityGoodsBean> mGoodsBeanList = new ArrayList<>();
    private ConfirmExitDialog confirmExitDialog;
    /**
     * Display order, kept at zero or above by the decrement guard and mirrored in mTvSorting;
     * addProduct reads the TextView text, not this field.
     */
    private int sorting = 0;
    /**
     * Scratch value for the spec row type in setProductDetail; it keeps its last value between
     * expand entries.
     */
    private int typeId;
    // 更多规格传递到后台的规格字段  多选逗号分割
    private String mTaglist = "";
    private String mTaglisttwo = "";
    // 更多规格传递到后台的规格详情
    private AddMoreBean mAddMoreBean = new AddMoreBean();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_commodity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Bound views such as mTvSorting are touched only after this call.
        super.onCreate(savedInstanceState);
        shopId = getIntent().getStringExtra("shopId");
        categoryBean = getIntent().getParcelableExtra("categoryBean");
        categoryType = getIntent().getStringExtra("categoryType");
        // A null productEntity means create mode; a non-null one means edit mode, and only its
        // product id is used.
        productEntity = getIntent().getParcelableExtra("productEntity");

        // Needed for messageEventBus to receive category selections; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);
        // img_break, onBackPressed and uploadProductSuccess later close the screen through this
        // same AppManager.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        presenter = new AddProductPresenter(this);
        mTvSorting.setText(sorting + "");

        //  productEntity==null   表明是新增商品  不为空是编辑商品
        if (productEntity == null) {
            isNew = true;
            nextTv.setText("添加商品");
            // "0"表示自助购物  "1"表示外送到家  "2"表示扫码点餐
            switch (categoryType) {
                // The category id goes into the view tag because addProduct reads the tag, not the
                // visible name, as the category to submit.
                case "0":
                    zizhuMenuTv.setText(categoryBean.getName());
                    zizhuMenuTv.setTag(categoryBean.getCategoryId());
                    break;
                case "1":
                    waisongMenuTv.setText(categoryBean.getName());
                    waisongMenuTv.setTag(categoryBean.getCategoryId());
                    break;
                case "2":
                    diancanMenuTv.setText(categoryBean.getName());
                    diancanMenuTv.setTag(categoryBean.getCategoryId());
                    break;
            }
            // A new product starts with a lone placeholder tile, so addPicture sees size 1 and
            // lets the user pick up to three images.
            mGoodsBeanList.add(new AddCommodityGoodsBean(true));

        } else {
            // 编辑商品页面
            isNew = false;
            // The picture list stays empty here; setProductDetail fills it, and it does so only
            // while the list is still empty.
            presenter.getProdectDetail(shopId, productEntity.getProductId());
            nextTv.setText("编辑完成");
        }
        // The adapter gets the same list instance, so later edits to mGoodsBeanList followed by
        // notifyDataSetChanged redraw the grid.
        mGoodsAdapter = new AddCommodityGoodsAdapter(this, mGoodsBeanList);
        mGoodsAdapter.setPictureSetInterface(this);
        mRvPicture.setLayoutManager(new MyGridLayoutManager(this, 3));
        mRvPicture.setAdapter(mGoodsAdapter);

        // One dialog instance is reused for all three category types; onViewClicked reloads it
        // with the type before each show.
        categoryTypeSelectDialog = new CategoryTypeSelectDialog(this);
    }

    @Override
    protected void onDestroy() {
        // Balances the register call in onCreate so a destroyed activity stops getting category
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 商品添加页   多选按钮的点击事件
     *
     * @param buttonView 按钮视图
     * @param isChecked  是否被选中
     */
    @OnCheckedChanged({R.id.diancanCb, R.id.waisongCb, R.id.zizhuCb})
    void radioButtonCheckChange(CompoundButton buttonView, boolean isChecked) {
        // Also runs when setProductDetail calls setChecked and the state changes, so loading a
        // product updates these rows and the mAddMoreBean flags too.
        switch (buttonView.getId()) {
            // 自制购物   商品添加页   面对面扫码点餐点击事件
            case R.id.diancanCb:
                diancanLy.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                // Every branch recomputes the barcode row from zizhuCb, whichever box changed.
                tiaomaLy.setVisibility(zizhuCb.isChecked() ? View.VISIBLE : View.GONE);
                // 当面扫码点餐和外送到家都未选中时  更多规格的条目隐藏
                if (isChecked) {
                    mRlMoreSpecifications.setVisibility(View.VISIBLE);
                } else {
                    if (!waisongCb.isChecked()) {
                        mRlMoreSpecifications.setVisibility(View.GONE);
                    }
                }
                // Tells the specifications screen, through mAddMoreBean, whether the scan-to-order
                // channel is active.
                mAddMoreBean.setSweepBoolean(isChecked);

                break;
            // 商品添加页  外送到家点击事件
            case R.id.waisongCb:

                waisongLy.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                tiaomaLy.setVisibility(zizhuCb.isChecked() ? View.VISIBLE : View.GONE);

                // 当面扫码点餐和外送到家都未选中时  更多规格的条目隐藏
                if (isChecked) {
                    mRlMoreSpecifications.setVisibility(View.VISIBLE);
                } else {
                    if (!diancanCb.isChecked()) {
                        mRlMoreSpecifications.setVisibility(View.GONE);
                    }
                }
                // Same sync for the home-delivery channel.
                mAddMoreBean.setSendBoolean(isChecked);
                break;
            // 商品添加页   自制购物点击事件
            case R.id.zizhuCb:
                zizhuLy.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                tiaomaLy.setVisibility(zizhuCb.isChecked() ? View.VISIBLE : View.GONE);
                break;

        }
    }


    @OnClick({R.id.nextTv, R.id.img_break, R.id.saomaBtn, R.id.zizhuMenuTv, R.id.diancanMenuTv, R.id.waisongMenuTv, R.id.ib_sorting_reduction, R.id.ib_sorting_add, R.id.rl_more_specifications})
    public void onViewClicked(View view) {
        // Each category label opens the shared dialog loaded with its type string; messageEventBus
        // handles the matching message ending in the same digit.
        switch (view.getId()) {

            case R.id.zizhuMenuTv:
                // 0表示自制购物的分类列表数据
                categoryTypeSelectDialog.getCategoetList("0", shopId, null);
                categoryTypeSelectDialog.show();
                break;
            case R.id.waisongMenuTv:
                // 1表示外送到家的分类列表数据
                categoryTypeSelectDialog.getCategoetList("1", shopId, null);
                categoryTypeSelectDialog.show();
                break;
            case R.id.diancanMenuTv:
                // 2表示扫码点餐的分类列表数据
                categoryTypeSelectDialog.getCategoetList("2", shopId, null);
                categoryTypeSelectDialog.show();
                break;

            // 排序+
            case R.id.ib_sorting_add:
                sorting++;
                mTvSorting.setText(sorting + "");
                break;

            // 排序-
            case R.id.ib_sorting_reduction:
                // Keeps the order at zero or above; at 0 the click returns without touching the
                // text.
                if (sorting == 0) {
                    return;
                }
                sorting--;
                mTvSorting.setText(sorting + "");
                break;


            case R.id.saomaBtn:
                // The scanner reports back under SAOMA with a "tiaoma" string extra, which
                // onActivityResult copies into the barcode field.
                Intent intent = new Intent(this, NewScanningActivity.class);
                intent.putExtra("qrcode_caputer", Constants.SERVICE_BINGING_QR);
                intent.putExtra("bing_type", "product");
                startActivityForResult(intent, SAOMA);
                break;

            case R.id.nextTv:
                //防止重复点击
                if (JarvisButtonUtils.isFastDoubleClick(R.id.nextTv)) break;
                // An empty list or a placeholder in slot 0 means no picture has been chosen.
                if (mGoodsBeanList.isEmpty() || mGoodsBeanList.get(0).isAddMark()) {
                    ToastUtils.showToast(mContext, "请上传商品图片");
                    return;
                }

                // When any of the first three slots lacks a remote URL, images are uploaded first
                // and uploadImageSuccess calls addProduct afterwards, so form fields are validated
                // only after the upload returns; when all three already hold URLs, addProduct runs
                // at once.
                if (TextUtils.isEmpty(mGoodsBeanList.get(0).getImageUrl()) || TextUtils.isEmpty(mGoodsBeanList.get(1).getImageUrl()) || TextUtils.isEmpty(mGoodsBeanList.get(2).getImageUrl())) {
                    presenter.oploadImage(mContext, mGoodsBeanList);
                } else {
                    addProduct(mGoodsBeanList);
                }

                break;

            // 返回上一页
            case R.id.img_break:
                AppManager.getAppManager(getApplicationContext()).finishActivity();
                break;

            // 更多设置
            case R.id.rl_more_specifications:
                // The current spec bean goes over as a Serializable; the screen's result replaces
                // mAddMoreBean under MORE_SPECIFICATIONS.
                Bundle bundle = new Bundle();
                Intent intent1 = new Intent(AddCommodityActivity.this, MoreSpecificationsActivity.class);
                bundle.putSerializable("AddMoreBean", mAddMoreBean);
                intent1.putExtras(bundle);
                startActivityForResult(intent1, MORE_SPECIFICATIONS);
                break;
        }
    }

    /**
     * @param list
     * @desc 新增商品
     */
    private void addProduct(ArrayList<AddCommodityGoodsBean> list) {

        // Validation stops at the first failing rule with a toast. The order is name, at least one
        // channel, sale price, a category for each checked channel, then the shelf choice.
        if (tiaomaNumEt == null) {
            return;
        }
        /*
           条码编号  (选填 -- 商品弹窗页面新增)
         */
        String tiaoma = tiaomaNumEt.getText().toString().trim();


        /*
        商品名称  （必填 -- 商品弹窗页面新增）
         */
        String name = commodityNameTv.getText().toString().trim();

        if (name.isEmpty()) {
            JarvisToast.showToast(AddCommodityActivity.this, "请输入商品名称");
            return;
        }
        /*
           商品类型  (必填 -- 商品弹窗页面新增)
         */
        boolean zizhu = zizhuCb.isChecked();
        boolean diancan = diancanCb.isChecked();
        boolean waisong = waisongCb.isChecked();
        if (!zizhu && !diancan && !waisong) {
            JarvisToast.showToast(AddCommodityActivity.this, "类型至少选一种");
            return;
        }

        /*
          现价  (必填 -- 商品弹窗页面新增)
         */
        String salePrice = saleFeeEt.getText().toString().trim();
        if (salePrice.isEmpty()) {
            JarvisToast.showToast(AddCommodityActivity.this, "请输入现价");
            return;
        }

        /*
         原价   (选填 -- 商品弹窗页面新增)
         */
        String oldPrice = oldFeeEt.getText().toString().trim();

        /*
          商品介绍   (选填 -- 商品弹窗页面新增)
         */
        mIntroduce = mEtIntroduce.getText().toString().trim();
        // Empty introductions are sent as a fixed placeholder text rather than an empty string.
        if (mIntroduce.isEmpty()) {
            mIntroduce = "暂无商品介绍";
        }

        /*
         信息设置   (选填 -- 商品弹窗页面新增)
         */
        String hot;
        String offer;
        String putaway;
        // This local shadows the sorting field and is taken from the displayed text, which
        // onViewClicked and setProductDetail keep equal to the field.
        String sorting = mTvSorting.getText().toString();  // 排序

        // Hot, offer and shelf states are sent as "1" or "0" strings.
        if (rexiaoRb.isChecked()) {
            hot = "1";
        } else {
            hot = "0";
        }

        if (tejiaRb.isChecked()) {
            offer = "1";
        } else {
            offer = "0";
        }
        if (yesRb.isChecked()) {
            putaway = "1";
        } else {
            putaway = "0";
        }

        /*
         自制购物   (必填 -- 商品弹窗页面新增)
         */
        String zizhuFlag;
        String zizhuCategory;
        // A checked channel must have a category tag, which comes from onCreate, messageEventBus
        // or setProductDetail.
        if (zizhuCb.isChecked()) {
            if (zizhuMenuTv.getTag() == null) {
                ToastUtils.showToast(mContext, "请选择自助购物分类");
                return;
            }
        }
        // 是否是自制购物
        zizhuFlag = zizhuCb.isChecked() ? "1" : "0";
        // An unchecked channel still sends any tag it holds, otherwise "0"; for example, with
        // zizhu off but a tag of "12" from loading, the flag is "0" and the category is "12".
        zizhuCategory = zizhuMenuTv.getTag() == null ? "0" : (String) zizhuMenuTv.getTag();

        /*
         扫码点餐      (必填 -- 商品弹窗页面新增)
         */
        String diancanFlag;
        String diancanCategory;
        if (diancanCb.isChecked()) {
            if (diancanMenuTv.getTag() == null) {
                ToastUtils.showToast(mContext, "请选择扫码点餐分类");
                return;
            }
        }
        // 是否是当面扫码点餐
        diancanFlag = diancanCb.isChecked() ? "1" : "0";
        // Same flag and category derivation as for zizhu, for the scan-to-order channel.
        diancanCategory = diancanMenuTv.getTag() == null ? "0" : (String) diancanMenuTv.getTag();

        /*
         外送到家     (必填 -- 商品弹窗页面新增)
         */
        String waisongFlag;
        String waisongCategory;
        if (waisongCb.isChecked()) {
            if (waisongMenuTv.getTag() == null) {
                ToastUtils.showToast(mContext, "请选择配送到家分类");
                return;
            }
        }
        // 是否是外送到家
        waisongFlag = waisongCb.isChecked() ? "1" : "0";
        // Same derivation for home delivery.
        waisongCategory = waisongMenuTv.getTag() == null ? "0" : (String) waisongMenuTv.getTag();

        // The shelf choice must be made explicitly; neither radio starts checked for a new
        // product.
        if (!yesRb.isChecked() && !noRb.isChecked()) {
            ToastUtils.showToast(mContext, "请选择是否上架");
            return;
        }
        //新增
        if (isNew) {
            // Spec fields come from mAddMoreBean, with the int values turned into strings by
            // concatenation.
            presenter.uploadProduct(shopId, list, tiaoma, name, salePrice, oldPrice, sorting, hot, offer, putaway, zizhuFlag, waisongFlag, diancanFlag, zizhuCategory, waisongCategory, diancanCategory, mIntroduce, mAddMoreBean.getIsManySpec() + "", mAddMoreBean.getSkuType() + "", mAddMoreBean.getTaglist(), mAddMoreBean.getTaglisttwo());
        } else {
            //编辑
            presenter.updateProduct(shopId, productId, list, tiaoma, name, salePrice, oldPrice, sorting, hot, offer, putaway, zizhuFlag, waisongFlag, diancanFlag, zizhuCategory, waisongCategory, diancanCategory, mIntroduce, mAddMoreBean.getIsManySpec() + "", mAddMoreBean.getSkuType() + "", mAddMoreBean.getTaglist(), mAddMoreBean.getTaglisttwo());
        }
    }

    /**
     * EventBus 接收数据
     *
     * @param messageEvent   MessageEvent
     * @param messageEvent-> (getMessage()) 消息的string标示 用来匹配唯一消息事件  <p>
     *                           (getO() 接收的传递的Object对象, 因为是Object类型所以使用时需要强制转换) <p>
     *                           (getI() 接收int 类型参数)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageEvent) {
        // Runs on the main thread because of ThreadMode.MAIN, so the labels can be updated
        // directly; messages other than the three cases are ignored.
        if (messageEvent == null) {
            return;
        }
        CategoryBean categoryBean;
        switch (messageEvent.getMessage()) {
            case "ADD_PRODUCT_OF_CATEGORY_SELECTED_0":// 自助购物分类选择
                // The payload is an Object and is cast to CategoryBean; as in onCreate, the tag
                // holds the id that addProduct submits.
                categoryBean = (CategoryBean) messageEvent.getO();
                zizhuMenuTv.setText(categoryBean.getName());
                zizhuMenuTv.setTag(categoryBean.getCategoryId());
                break;
            case "ADD_PRODUCT_OF_CATEGORY_SELECTED_1":// 外送到家分类选择
                categoryBean = (CategoryBean) messageEvent.getO();
                waisongMenuTv.setText(categoryBean.getName());
                waisongMenuTv.setTag(categoryBean.getCategoryId());
                break;
            case "ADD_PRODUCT_OF_CATEGORY_SELECTED_2":// 扫码点餐分类选择
                categoryBean = (CategoryBean) messageEvent.getO();
                diancanMenuTv.setText(categoryBean.getName());
                diancanMenuTv.setTag(categoryBean.getCategoryId());
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored, so backing out of the picker or scanner leaves the list
        // and fields unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The gallery and camera launches in showPop both use this request code.
                case 188:// 图片
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    if (localMedia.isEmpty()) {
                        return;
                    }
                    // The trailing placeholder is removed before appending and re-added only while
                    // under three. For example, [pic, placeholder] plus one pick gives [pic, new],
                    // which is size 2, so the placeholder comes back.
                    if (mGoodsBeanList.get(mGoodsBeanList.size() - 1).isAddMark()) {
                        mGoodsBeanList.remove(mGoodsBeanList.size() - 1);
                    }

                    for (LocalMedia item : localMedia) {
                        // The compressed local path is stored with an empty remote URL, which
                        // makes the submit path upload this image.
                        mGoodsBeanList.add(new AddCommodityGoodsBean(item.getCompressPath(), ""));
                    }

                    if (mGoodsBeanList.size() < 3) {
                        mGoodsBeanList.add(new AddCommodityGoodsBean(true));
                    }
                    mGoodsAdapter.notifyDataSetChanged();

                    break;

                // 获取扫码返回的数据
                case SAOMA:
                    String msg = data.getStringExtra("tiaoma");
                    if (TextUtils.isEmpty(msg)) {
                        return;
                    }
                    tiaomaNumEt.setText(msg);
                    // Places the cursor after the scanned code.
                    tiaomaNumEt.setSelection(msg.length());
                    break;
                // 更多规格
                case MORE_SPECIFICATIONS:
                    // Replaces the whole bean, including tag lists and channel flags, with what
                    // the specifications screen returned.
                    mAddMoreBean = (AddMoreBean) data.getSerializableExtra("AddMoreBean");

                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through AppManager rather than super.onBackPressed.
        AppManager.getAppManager(getApplicationContext()).finishActivity();
    }

    @Override
    public void uploadImageSuccess(ArrayList<AddCommodityGoodsBean> list) {
        // URLs are copied by index, so the presenter's list must line up with mGoodsBeanList and
        // be at least as long.
        for (int i = 0; i < mGoodsBeanList.size(); i++) {
            mGoodsBeanList.get(i).setImageUrl(list.get(i).getImageUrl());
        }
        addProduct(mGoodsBeanList);
        // Runs after addProduct has been called; the cache removal does not wait for the product
        // request.
        clearCache();
    }

    @Override
    public void uploadProductSuccess(boolean isAdd) {
        // Broadcasts REFRESH_PRODUCT so other subscribers can reload product data before this
        // screen closes.
        MessageEvent messageEvent = new MessageEvent("REFRESH_PRODUCT");
        EventBus.getDefault().post(messageEvent);
        ToastUtils.showToast(mContext, isAdd ? "添加成功" : "编辑成功", true);
        AppManager.getAppManager(getApplicationContext()).finishActivity();
    }


    /**
     * @desc 清除缓存
     */
    @Override
    public void clearCache() {
        // 清理缓存
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // After write permission is granted, the picture library's cache directory
                        // is deleted; on denial only a toast appears.
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(mContext);
                        } else {
                            ToastUtils.showToast(mContext, getString(R.string.picture_jurisdiction));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void setProductDetail(ProductDetailBean productDetailBean) {
        // Stored for updateProduct; create mode never sets it.
        productId = productDetailBean.getId();

        // Filling only an empty list stops a repeated detail callback from duplicating tiles.
        if (mGoodsBeanList.size() == 0) {
            if (productDetailBean.getProductPic() != null && !productDetailBean.getProductPic().trim().isEmpty()) {
                // Loaded pictures carry a remote URL and no local path, so submitting with all
                // three loaded skips the upload.
                mGoodsBeanList.add(new AddCommodityGoodsBean("", productDetailBean.getProductPic()));
            }

            if (productDetailBean.getProductPicTwo() != null && !productDetailBean.getProductPicTwo().trim().isEmpty()) {
                mGoodsBeanList.add(new AddCommodityGoodsBean("", productDetailBean.getProductPicTwo()));
            }

            if (productDetailBean.getProductPicThree() != null && !productDetailBean.getProductPicThree().trim().isEmpty()) {
                mGoodsBeanList.add(new AddCommodityGoodsBean("", productDetailBean.getProductPicThree()));
            }
            // A placeholder is appended when any of the three pictures is missing; two pictures,
            // for example, give [a, b, placeholder].
            if (productDetailBean.getProductPic() == null || productDetailBean.getProductPicTwo() == null || productDetailBean.getProductPicThree() == null
                    || productDetailBean.getProductPic().trim().isEmpty() || productDetailBean.getProductPicTwo().trim().isEmpty() || productDetailBean.getProductPicThree().trim().isEmpty()) {
                mGoodsBeanList.add(new AddCommodityGoodsBean(true));
            }
        }


        /*
         * 更多设置页面编辑   是否开起更多规格
         * */
        mAddMoreBean.setIsManySpec(productDetailBean.getIsManySpec());
        mAddMoreBean.setSkuType(productDetailBean.getSkuType());

        /*
         * 更多设置页面编辑   商品介绍
         * */
        mEtIntroduce.setText(productDetailBean.getIntroduce());
        /*
         * 更多设置页面编辑   排序
         * */
        sorting = productDetailBean.getSequence();
        mTvSorting.setText(sorting + "");

        /*
         * 更多设置页面编辑   单规格 & 多规格
         * */
        if (mAddMoreBean.getIsManySpec() == 1) {
            ArrayList<AddMoreBean.SkuNameListBean> moreList = new ArrayList<>();

            List<ProductDetailBean.SkuNameListBean> skuNameList = new ArrayList<>();
            // With skuType 1, only rows of typeId 0 are kept and tagged 1. Otherwise typeId 0 rows
            // are skipped, typeId 1 rows are tagged 3 and typeId 2 rows are tagged 2; any other
            // typeId reuses the value left in the field.
            for (int i = 0; i < productDetailBean.getExpand().size(); i++) {
                if (productDetailBean.getExpand().get(i).getSkuNameList().size() > 0) {
                    for (int j = 0; j < productDetailBean.getExpand().get(i).getSkuNameList().size(); j++) {
                        if (productDetailBean.getSkuType() == 1) {
                            if (productDetailBean.getExpand().get(i).getTypeId() == 0) {
                                moreList.add(new AddMoreBean.SkuNameListBean(productDetailBean.getExpand().get(i).getSkuNameList().get(j).getName(),
                                        productDetailBean.getExpand().get(i).getSkuNameList().get(j).getPrice(),
                                        productDetailBean.getExpand().get(i).getSkuNameList().get(j).getOriginPrice(), 1));
                            }
                        } else {
                            // typeId = 0 表示自助购物的属性; typeId = 1 表示外送到家的属性;  typeId = 2 表示当面扫码点餐的属性
                            if (productDetailBean.getExpand().get(i).getTypeId() == 0) {

                            } else {
                                if (productDetailBean.getExpand().get(i).getTypeId() == 1) {
                                    typeId = 3;
                                } else if (productDetailBean.getExpand().get(i).getTypeId() == 2) {
                                    typeId = 2;
                                }

                                moreList.add(new AddMoreBean.SkuNameListBean(productDetailBean.getExpand().get(i).getSkuNameList().get(j).getName(),
                                        productDetailBean.getExpand().get(i).getSkuNameList().get(j).getPrice(),
                                        productDetailBean.getExpand().get(i).getSkuNameList().get(j).getOriginPrice(), typeId));
                            }
                        }
                    }
                }
            }

            /*
             * 更多设置页面编辑   taglist   taglisttwo
             * */
            if (productDetailBean.getIsManySpec() == 1) {
                if (productDetailBean.getSkuType() == 1) {
                    setTaglistString(productDetailBean, 0);
                } else {
                    // true false
                    if (productDetailBean.isSaoMaDianCan() && !productDetailBean.isWaiSongDaoJia()) {
                        // scanCode
                        setTaglistString(productDetailBean, 2);
                        mTaglisttwo = "";
                    }
                    // false true
                    else if (!productDetailBean.isSaoMaDianCan() && productDetailBean.isWaiSongDaoJia()) {
                        // send
                        setTaglistString(productDetailBean, 1);
                        mTaglist = "";
                    }
                    // true true
                    else if (productDetailBean.isSaoMaDianCan() && productDetailBean.isWaiSongDaoJia()) {
                        // send
                        setTaglistString(productDetailBean, 1);

                        // scanCode
                        setTaglistString(productDetailBean, 2);
                    }
                }
            }
            // 去掉末尾的分隔符
            if (mTaglist.length() > 0) {
                mTaglist = mTaglist.substring(0, mTaglist.length() - 1);
            }

            if (mTaglisttwo.length() > 0) {
                mTaglisttwo = mTaglisttwo.substring(0, mTaglisttwo.length() - 1);
            }

            mAddMoreBean.setTaglist(mTaglist);
            mAddMoreBean.setTaglisttwo(mTaglisttwo);
            mAddMoreBean.setMoreList(moreList);

        }

        // Redraws the grid after the picture list has been filled above.
        mGoodsAdapter.notifyDataSetChanged();

        commodityNameTv.setText(productDetailBean.getProductTitle());
        String productTitle = productDetailBean.getProductTitle();
        // The cursor moves to the end only for non-empty titles shorter than 16 characters.
        if (!TextUtils.isEmpty(productTitle) && productTitle.length() < 16) {
            commodityNameTv.setSelection(productTitle.length());
        }
        saleFeeEt.setText(productDetailBean.getProductPrice());
        oldFeeEt.setText(productDetailBean.getOriginPrice());
        // Each setChecked may fire radioButtonCheckChange and show or hide rows; the two lines
        // after it set the mAddMoreBean flags directly as well.
        zizhuCb.setChecked(productDetailBean.isZiZhuGouWu());
        diancanCb.setChecked(productDetailBean.isSaoMaDianCan());
        waisongCb.setChecked(productDetailBean.isWaiSongDaoJia());
        mAddMoreBean.setSweepBoolean(productDetailBean.isSaoMaDianCan());
        mAddMoreBean.setSendBoolean(productDetailBean.isWaiSongDaoJia());


        tiaomaNumEt.setText(productDetailBean.getProductCode());

        // Checks fenleiRb only when getSequenceType is 1; nothing here unchecks it.
        if (productDetailBean.getSequenceType() == 1) {
            fenleiRb.setChecked(true);
        }

        // Every expand entry fills its channel's category label and tag. The hot, offer and shelf
        // controls come from one channel in priority order: zizhu if checked, else waisong, else
        // diancan.
        for (ProductDetailBean.ExpandBean expandBean : productDetailBean.getExpand()) {
            if (expandBean.getTypeId() == 0) {
                zizhuMenuTv.setText(expandBean.getCategoryName());
                zizhuMenuTv.setTag(expandBean.getCategoryId());
                if (zizhuCb.isChecked()) {
                    rexiaoRb.setChecked(expandBean.isIsHot());
                    tejiaRb.setChecked(expandBean.isIsOffer());


                    if (expandBean.isPutaway()) {
                        noRb.setChecked(true);
                    } else {
                        yesRb.setChecked(true);
                    }
                }
            } else if (expandBean.getTypeId() == 1) {
                waisongMenuTv.setText(expandBean.getCategoryName());
                waisongMenuTv.setTag(expandBean.getCategoryId());

                if (!zizhuCb.isChecked() && waisongCb.isChecked()) {
                    rexiaoRb.setChecked(expandBean.isIsHot());
                    tejiaRb.setChecked(expandBean.isIsOffer());

                    if (expandBean.isPutaway()) {
                        noRb.setChecked(true);
                    } else {
                        yesRb.setChecked(true);
                    }
                }

            } else {
                diancanMenuTv.setText(expandBean.getCategoryName());
                diancanMenuTv.setTag(expandBean.getCategoryId());

                if (!zizhuCb.isChecked() && !waisongCb.isChecked() && diancanCb.isChecked()) {
                    rexiaoRb.setChecked(expandBean.isIsHot());
                    tejiaRb.setChecked(expandBean.isIsOffer());

                    if (expandBean.isPutaway()) {
                        noRb.setChecked(true);
                    } else {
                        yesRb.setChecked(true);
                    }
                }

            }
        }

    }

    @Override
    public void setFinishActivity() {
        // Closes with finish() directly instead of going through AppManager.
        finish();
    }

    public void setTaglistString(ProductDetailBean itemBeanList, int i) {
        // The index must exist in the expand list and have rows. Positions 0 and 2 append to
        // mTaglist and position 1 to mTaglisttwo, one "name,price,originPrice|" segment per row;
        // two rows give, for example, "S,10,12|M,15,18|".
        if (itemBeanList.getExpand().size() >= i + 1 && itemBeanList.getExpand().get(i).getSkuNameList().size() > 0) {
            List<ProductDetailBean.SkuNameListBean> skuNameList = new ArrayList<>();
            skuNameList.addAll(itemBeanList.getExpand().get(i).getSkuNameList());
            for (int j = 0; j < skuNameList.size(); j++) {
                if (i == 0 || i == 2) {
                    mTaglist += skuNameList.get(j).getName() + ","
                            + skuNameList.get(j).getPrice() + ","
                            + skuNameList.get(j).getOriginPrice()
                            + "|";
                } else if (i == 1) {
                    mTaglisttwo += skuNameList.get(j).getName() + ","
                            + skuNameList.get(j).getPrice() + ","
                            + skuNameList.get(j).getOriginPrice()
                            + "|";
                }
            }
        }
    }


    // 添加图片

    /***
     * 添加图片时判断应该添加几张图片
     * setPictureSetInterface()
     * @param position
     */
    @Override
    public void addPicture(int position) {
        // The selection limit is four minus the list size: 1 (placeholder only) allows 3, 2 allows
        // 2 and 3 allows 1; any other size opens nothing.
        if (mGoodsBeanList.size() == 1) {
            showPop(3);
        } else if (mGoodsBeanList.size() == 2) {
            showPop(2);
        } else if (mGoodsBeanList.size() == 3) {
            showPop(1);
        }
    }

    /***
     * 弹窗显示
     * @param num 最多可选图片数量
     */
    private void showPop(int num) {
        // The popup is anchored to the bottom of rootLy; the gallery honours num, while the camera
        // always takes one shot.
        PopupWindow popupWindow = createPop(R.layout.pop_select_picture, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(rootLy, Gravity.BOTTOM, 0, 0);

        View contentView = popupWindow.getContentView();
        TextView pop_gallery = (TextView) contentView.findViewById(R.id.pop_gallery);
        TextView pop_photograph = (TextView) contentView.findViewById(R.id.pop_photograph);
        TextView pop_cancel = (TextView) contentView.findViewById(R.id.pop_cancel);

        pop_gallery.setOnClickListener(v -> {
            // Selection mode 2 allows several picks, up to num; the result returns under 188 to
            // onActivityResult.
            PictureSelector.create(AddCommodityActivity.this)
                    .openGallery(chooseMode)
                    .theme(R.style.picture_default_style)
                    // 每行显示个数
                    .imageSpanCount(4)
                    // 最大图片选择数量
                    .maxSelectNum(num)
                    // 最小选择数量
                    .minSelectNum(1)
                    // 多选：PictureConfig.MULTIPLE。 单选：PictureConfig.SINGLE
                    .selectionMode(2)
                    // true可预览 false不可预览
                    .previewImage(true)
                    // 是否显示拍照按钮
                    .isCamera(true)
                    // 是否动画
                    .isZoomAnim(true)
                    // 头像是0.5，其他默认为1
                    .sizeMultiplier(0.5f)
                    // 自定义文件路径
                    .setOutputCameraPath("/CustomPath")
                    // 是否裁剪
                    .enableCrop(true)
                    // 是否压缩
                    .compress(true)
                    // 设置显示图像的宽高
                    .glideOverride(300, 300)
                    //裁剪框的比例
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)
                    // 是否显示gif图片
                    .isGif(false)
                    // true可以自由拉伸圈出合适大小    false不可以
                    .freeStyleCropEnabled(true)
                    // 是否显示为圆形
                    .circleDimmedLayer(false)
                    // 是否展示裁剪框
                    .showCropFrame(true)
                    // 是否显示九宫格
                    .showCropGrid(true)
                    // 是否开启点击声音
                    .openClickSound(false)
                    .previewEggs(true)
                    // 裁剪压缩质量
                    .cropCompressQuality(90)
                    // 裁剪之后输出的图片宽高
                    .cropWH(300, 300)
                    // 是否可旋转
                    .rotateEnabled(true)
                    // 是否可缩放
                    .scaleEnabled(true)
                    // 接收图片
                    .forResult(188);

            // Dismissing also runs the listener from createPop, which restores the window's alpha.
            popupWindow.dismiss();
        });

        pop_photograph.setOnClickListener(v -> {
            // The camera path is fixed at one image in single-selection mode, whatever num is.
            PictureSelector.create(this)
                    .openCamera(chooseMode)
                    // 主题样式(不设置为默认样式)
                    .theme(R.style.picture_default_style)
                    // 每行显示个数
                    .imageSpanCount(4)
                    // 最大图片选择数量
                    .maxSelectNum(1)
                    // 最小选择数量
                    .minSelectNum(1)
                    // 多选：PictureConfig.MULTIPLE。 单选：PictureConfig.SINGLE
                    .selectionMode(1)
                    // 是否可预览图片
                    .previewImage(true)
                    // 是否显示拍照按钮
                    .isCamera(true)
                    // 是否动画
                    .isZoomAnim(true)
                    // 头像是0.5，其他默认为1
                    .sizeMultiplier(0.5f)
                    // 自定义文件路径
                    .setOutputCameraPath("/CustomPath")
                    // 是否裁剪
                    .enableCrop(true)
                    // 是否压缩
                    .compress(true)
                    // 设置显示图像的宽高
                    .glideOverride(300, 300)
                    //裁剪框的比例
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)
                    // 是否显示gif图片
                    .isGif(false)
                    // true可以自由拉伸圈出合适大小    false不可以
                    .freeStyleCropEnabled(true)
                    // 是否显示为圆形
                    .circleDimmedLayer(false)
                    // 是否展示裁剪框
                    .showCropFrame(true)
                    // 是否显示九宫格
                    .showCropGrid(true)
                    // 是否开启点击声音
                    .openClickSound(false)
                    .previewEggs(true)
                    // 裁剪压缩质量
                    .cropCompressQuality(90)
                    // 裁剪之后输出的图片宽高
                    .cropWH(300, 300)
                    // 是否可旋转
                    .rotateEnabled(true)
                    // 是否可缩放
                    .scaleEnabled(true)
                    // 接收图片
                    .forResult(188);

            popupWindow.dismiss();
        });

        // Cancel only dismisses, and that also restores the dimmed background.
        pop_cancel.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * 生成PopupWindow
     * layoutResId:弹窗的layout文件resourceId
     * w:宽
     * h:高
     */
    private PopupWindow createPop(int layoutResId, int w, int h) {

        // Inflated without a parent because the PopupWindow, not a view group, hosts it.
        View popupWindow_view = LayoutInflater.from(mContext).inflate(layoutResId, null);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setContentView(popupWindow_view);
        popupWindow.setWidth(w);
        popupWindow.setHeight(h);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // 设置点击空白处PopupWindow消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));

        // 弹窗显示时背景变暗，消失时恢复
        final WindowManager.LayoutParams lp = AddCommodityActivity.this.getWindow().getAttributes();
        lp.alpha = 0.7f;
        AddCommodityActivity.this.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> {
            lp.alpha = 1.0f;
            AddCommodityActivity.this.getWindow().setAttributes(lp);
        });

        return popupWindow;
    }

    /**
     * 删除图片
     *
     * @param position
     */
    @Override
    public void deletePicture(int position) {
        // A placeholder is appended before removing when none is present, so the list again ends
        // in one. For example, [a, b, c] with position 1 becomes [a, b, c, placeholder] and then
        // [a, c, placeholder].
        if (!mGoodsBeanList.get(mGoodsBeanList.size() - 1).isAddMark()) {
            mGoodsBeanList.add(new AddCommodityGoodsBean(true));
        }
        mGoodsBeanList.remove(position);
        mGoodsAdapter.notifyDataSetChanged();

    }
}
