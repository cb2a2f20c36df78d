/*
 * Shows a store's picture, name, phone and address, taken from a sticky String array posted on the
 * default EventBus. A toolbar item opens EditorNewStoreActivity. Registering with the bus delivers
 * any pending sticky array at once to getStoreDetails on the main thread, which writes into the
 * bound views.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.util.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @function：门店详情-
 */
public class StoreDetailsActivity extends ToolbarBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_store_pic)
    ImageView ivStorePic;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_phone)
    TextView tvStorePhone;
    @BindView(R.id.edit_store_address)
    TextView editStoreAddress;
    @BindView(R.id.tv_store_address_details)
    TextView tvStoreAddressDetails;


    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_store_details;
    }

    /**
     * Set from the array's element at index 5 when store details arrive.
     */
    private String ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before register below. A sticky event is delivered during register, and without
        // this call the handler would find null views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getStoreDetails(String[] str) {
        // The image is cropped to a circle and cached on disk in both original and transformed
        // forms. ic_default_store shows while loading and also when the load fails.
        Glide.with(App.getApp()).asBitmap().apply(RequestOptions
                .bitmapTransform(new CircleCrop())
                .error(R.drawable.ic_default_store)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_default_store))
                .load(str[0]).into(ivStorePic).onStart();

        tvStoreName.setText(str[1]);
        tvStorePhone.setText(str[2]);
        tvStoreAddressDetails.setText(str[4]);

        editStoreAddress.setText(str[6] + "  " + str[7] + "  " + str[8]);

        ID = str[5];

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering does not remove the sticky array from the bus, so the next instance of
        // this screen receives the latest posted array again when it registers.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("门店详情");
        toolbar.inflateMenu(R.menu.menu_editor);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning false leaves other menu items unhandled. The editor screen is started
                // without extras.
                if (item.getItemId() == R.id.editor) {
                    startActivity(new Intent(StoreDetailsActivity.this, EditorNewStoreActivity.class));
                    return true;
                }
                return false;
            }
        });
    }


}
