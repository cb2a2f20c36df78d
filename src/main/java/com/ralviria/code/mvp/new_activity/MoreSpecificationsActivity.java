/*
 * Lets the user turn multi-spec pricing on or off for a product, build a list of spec entries
 * (each carrying a name, price and origin price), and hand the result back to the calling screen
 * as a serialized AddMoreBean. initPrepare loads the bean from the intent extra "AddMoreBean",
 * restores the switch, the radio choice and the list, and counts the entries of each type. Entries
 * are added through the dialog callback setAddSpecifications and removed through the adapter
 * callback setDeleteClickListener, and both keep the per-type counters in step with the list.
 * Tapping tv_determine flattens the list into pipe-separated tag strings on the bean and finishes
 * with RESULT_OK.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.mvp.new_adapter.MoreSpecificationsAdapter;
import com.ralviria.code.mvp.new_entity.AddMoreBean;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.view.MoreSpecificationsDialog;
import com.ralviria.code.view.MyLinearLayoutManager;
import com.ralviria.code.view.switchbutton.SwitchButton;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;

public class MoreSpecificationsActivity extends BaseSmallActivity implements View.OnClickListener, MoreSpecificationsDialog.MoreSpecificationsInterface, MoreSpecificationsAdapter.MoreOnClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.sb_specifications)
    SwitchButton mSbSpecifications;
    @BindView(R.id.rb_unified)
    RadioButton mRbUnified;
    @BindView(R.id.rb_no_unified)
    RadioButton mRbNoUnified;
    @BindView(R.id.rv_specifications)
    RecyclerView mRvSpecifications;
    @BindView(R.id.tv_specifications)
    TextView mTvSpecifications;
    private MoreSpecificationsDialog mSpecificationsDialog;
    /**
     * These two counters must equal the number of type 2 and type 3 entries in mNameListBeans,
     * because setAddSpecifications compares them against the cap of 6.
     */
    private int mSweep = 0;  //扫码点餐规格数量
    private int mSend = 0;   //外卖订单规格数量
    @BindView(R.id.tv_slogan)
    TextView mTvSlogan;
    @BindView(R.id.tv_slogan_unified)
    TextView mTvSloganUnified;
    @BindView(R.id.ll_specifications)
    LinearLayout mLlSpecifications;
    @BindView(R.id.tv_determine)
    RTextView mTvDetermine;
    @BindView(R.id.rl_unified)
    RelativeLayout mRlUnified;
    @BindView(R.id.ll_unified)
    LinearLayout mLlUnified;

    private MoreSpecificationsAdapter mAdapter;
    /**
     * initPrepare replaces this with the bean passed in the intent, or with a fresh one when none
     * is passed, and every result this screen returns is this object.
     */
    private AddMoreBean mAddMoreBean = new AddMoreBean();
    /**
     * The same list object is handed to the adapter and to the bean, so it is only ever changed in
     * place, with notifyDataSetChanged after each change.
     */
    private ArrayList<AddMoreBean.SkuNameListBean> mNameListBeans = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more_specifications;
    }


    @Override
    @OnClick({R.id.tv_specifications, R.id.btn_back, R.id.tv_determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_specifications:
                // The dialog receives the current bean before any limit check, so it sees the mode
                // and flags in effect right now.
                mSpecificationsDialog.setUnified(mAddMoreBean);
                if (mAddMoreBean.getSkuType() == 1) {
                    // In unified mode the whole list is capped at 6 and the dialog is not opened
                    // once that is reached; the per-type caps for the other mode are checked in
                    // setAddSpecifications.
                    if (mNameListBeans.size() == 6) {
                        JarvisToast.showToast(this, "最多添加6条规格");
                        return;
                    }
                } else if (mAddMoreBean.getSkuType() == 2) {
                }

                mSpecificationsDialog.show();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_determine:
                // Runs when the switch is on or the list is empty. With an empty list the screen
                // closes without setting any result.
                if (mSbSpecifications.isChecked() || mNameListBeans.size() <= 0) {
                    if (mNameListBeans.size() == 0) {
                        finish();
                    } else {
                        String string = "";
                        String taglistTwo = "";

                        Intent intent = new Intent();
                        //添加是否使用多规格处理
                        mAddMoreBean.setIsManySpec(1);
                        if (mAddMoreBean.getSkuType() == 1) {
                            //统一规格数据处理
                            for (int i = 0; mNameListBeans.size() > i; i++) {
                                // Each entry becomes "name,price,originPrice|"; for example two
                                // entries L/12/15 and M/10/12 give "L,12,15|M,10,12|", whose
                                // trailing pipe is removed further down.
                                string += mNameListBeans.get(i).getName() + "," + mNameListBeans.get(i).getPrice() + "," + mNameListBeans.get(i).getOriginPrice() + "|";
                            }
                        } else if (mAddMoreBean.getSkuType() == 2) {
                            //不统一规格数据处理
                            string = "";
                            taglistTwo = "";
                            // In non-unified mode, type 2 entries go to the first string (taglist)
                            // and type 3 entries to the second (taglisttwo); entries of any other
                            // type are dropped.
                            for (int i = 0; mNameListBeans.size() > i; i++) {
                                if (mNameListBeans.get(i).getType() == 2) {
                                    string += mNameListBeans.get(i).getName() + "," + mNameListBeans.get(i).getPrice() + "," + mNameListBeans.get(i).getOriginPrice() + "|";
                                } else if (mNameListBeans.get(i).getType() == 3) {
                                    taglistTwo += mNameListBeans.get(i).getName() + "," + mNameListBeans.get(i).getPrice() + "," + mNameListBeans.get(i).getOriginPrice() + "|";
                                }
                            }
                        }

                        //处理剔除多余数据
                        if (mAddMoreBean.getSkuType() == 1) {
                            taglistTwo = "";
                        } else if (mAddMoreBean.getSkuType() == 2) {
                            // When exactly one channel flag is on, the other channel's string is
                            // emptied; with both flags on or both off, both strings are kept.
                            if (mAddMoreBean.isSweepBoolean() && !mAddMoreBean.isSendBoolean()) {
                                //仅开启扫码点餐，清空外送规格
                                taglistTwo = "";
                            } else if (!mAddMoreBean.isSweepBoolean() && mAddMoreBean.isSendBoolean()) {
                                //仅开启外送，清空扫码点餐规格
                                string = "";
                            }
                        }

                        //处理数据
                        String taglistOne = "";
                        String taglistTwo2 = "";
                        // Drops the final "|". Empty strings are passed through as they are,
                        // because substring(0, -1) would throw.
                        if (string.length() > 0) {
                            taglistOne = string.substring(0, string.length() - 1);
                        } else {
                            taglistOne = string;
                        }

                        if (taglistTwo.length() > 0) {
                            taglistTwo2 = taglistTwo.substring(0, taglistTwo.length() - 1);
                        } else {
                            taglistTwo2 = taglistTwo;
                        }

                        mAddMoreBean.setTaglist(taglistOne);
                        mAddMoreBean.setTaglisttwo(taglistTwo2);
                        // The bean keeps the live list object itself, so the caller gets the
                        // entries along with the flattened strings.
                        mAddMoreBean.setMoreList(mNameListBeans);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("AddMoreBean", mAddMoreBean);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // The switch is off and entries exist: the list is cleared and the bean is
                    // reset to single-spec (isManySpec 0, skuType 2, empty tag strings). It is
                    // still returned with RESULT_OK.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    mNameListBeans.removeAll(mNameListBeans);
                    mAddMoreBean.setTaglisttwo("");
                    mAddMoreBean.setTaglist("");
                    mAddMoreBean.setSkuType(2);
                    mAddMoreBean.setIsManySpec(0);
                    mAddMoreBean.setMoreList(mNameListBeans);
                    bundle.putSerializable("AddMoreBean", mAddMoreBean);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void initPrepare() {
        super.initPrepare();
        mTvTitle.setText("多规格设置");
        // Checking either radio button sets the mode, clears any existing entries and zeroes both
        // counters, so entries from the two modes never mix.
        mRbUnified.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mAddMoreBean.setSkuType(1);
                    if (mNameListBeans.size() > 0) {
                        mNameListBeans.removeAll(mNameListBeans);
                        mAdapter.notifyDataSetChanged();
                    }
                    mSweep = 0;
                    mSend = 0;
                }
            }
        });

        mRbNoUnified.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mAddMoreBean.setSkuType(2);
                    if (mNameListBeans.size() > 0) {
                        mNameListBeans.removeAll(mNameListBeans);
                        mAdapter.notifyDataSetChanged();
                    }
                    mSweep = 0;
                    mSend = 0;
                }
            }
        });

        // The switch only shows or hides the spec panel. The list is kept until tv_determine
        // decides what to return.
        mSbSpecifications.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    mLlSpecifications.setVisibility(View.VISIBLE);
                } else {
                    mLlSpecifications.setVisibility(View.GONE);
                }
            }
        });

        mSpecificationsDialog = new MoreSpecificationsDialog(this);
        mSpecificationsDialog.setMoreSpecificationsInterface(this);
        mRvSpecifications.setNestedScrollingEnabled(false);
        // A missing extra falls back to an empty bean, so the checks below always have an object.
        mAddMoreBean = (AddMoreBean) getIntent().getSerializableExtra("AddMoreBean");
        if (mAddMoreBean == null) {
            mAddMoreBean = new AddMoreBean();
        }

        if (mAddMoreBean.getIsManySpec() == 1) {
            mSbSpecifications.setChecked(true);
            mLlSpecifications.setVisibility(View.VISIBLE);

            // Unless both the delivery and the scan-ordering flags are on, the unified/non-unified
            // choice is hidden and setSendSweep forces the non-unified mode.
            if (!mAddMoreBean.isSendBoolean() || !mAddMoreBean.isSweepBoolean()) {
                mLlUnified.setVisibility(View.GONE);
                setSendSweep();
            }

            // Checking a radio fires its listener, which clears the list and zeroes the counters.
            // This runs before the list is filled below, so the loaded entries survive, and the
            // listener does not reach mAdapter, which is still null at this point.
            if (mAddMoreBean.getSkuType() == 1) {
                mRbUnified.setChecked(true);
            } else if (mAddMoreBean.getSkuType() == 2) {
                mRbNoUnified.setChecked(true);
            }
        } else if (mAddMoreBean.getIsManySpec() == 0) {
            if (!mAddMoreBean.isSendBoolean() || !mAddMoreBean.isSweepBoolean()) {
                setSendSweep();
            }
        }

        mNameListBeans.addAll(mAddMoreBean.getMoreList());
        mAdapter = new MoreSpecificationsAdapter(this, mNameListBeans);
        mAdapter.setMoreOnClickListener(this);
        mRvSpecifications.setLayoutManager(new MyLinearLayoutManager(this));
        mRvSpecifications.setAdapter(mAdapter);

        //遍历规格数据数量
        if (mAddMoreBean.getMoreList().size() > 0) {
            for (int i = 0; i < mNameListBeans.size(); i++) {
                if (mNameListBeans.get(i).getType() == 2) {
                    mSweep++;
                } else if (mNameListBeans.get(i).getType() == 3) {
                    mSend++;
                }
            }
        }
    }

    /**
     * Dialog callback. A type 2 or type 3 entry is rejected with a toast once its counter reaches
     * 6; otherwise the counter is incremented before the entry is added.
     */
    @Override
    public void setAddSpecifications(String toString, String toString1, String toString2, int type) {
        //每类规格最多添加6条
        if (type == 2) {
            if (mSweep == 6) {
                JarvisToast.showToast(this, "扫码点餐规格最多添加6条");
                return;
            }
            mSweep++;
        } else if (type == 3) {
            if (mSend == 6) {
                JarvisToast.showToast(this, "外送订单规格最多添加6条");
                return;
            }
            mSend++;
        }

        // An entry whose type is neither 2 nor 3 is added without touching either counter.
        mNameListBeans.add(new AddMoreBean.SkuNameListBean(toString, toString1, toString2, type));
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the dialog's bindings when the screen is destroyed.
        mSpecificationsDialog.setUnbind();
    }

    @Override
    public void setDeleteClickListener(int i) {
        // The type must be read before the entry is removed, so that the counter matching the
        // removed entry is decremented.
        if (mNameListBeans.get(i).getType() == 2) {
            mSweep--;
        } else if (mNameListBeans.get(i).getType() == 3) {
            mSend--;
        }
        mNameListBeans.remove(i);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setMoreClickListener(int i) {

    }

    /**
     * Sets the slogan for whichever channel flag is on and switches to non-unified mode. When both
     * flags are on, the scan-ordering text is applied last and wins; when neither is on, nothing
     * changes.
     */
    public void setSendSweep() {
        if (mAddMoreBean.isSendBoolean()) {
            mTvSlogan.setText("配送到家商品是否多规格（默认单规格）");
            mLlUnified.setVisibility(View.GONE);
            mAddMoreBean.setSkuType(2);
        }

        if (mAddMoreBean.isSweepBoolean()) {
            mLlUnified.setVisibility(View.GONE);
            mTvSlogan.setText("扫码点餐商品是否多规格（默认单规格）");
            mAddMoreBean.setSkuType(2);

        }

    }
}
