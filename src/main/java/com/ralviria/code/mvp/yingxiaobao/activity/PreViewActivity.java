/*
 * Shows a preview of a marketing activity page: a date line, three title and subtitle pairs with
 * background images, contact text and a vertical image list. onCreate binds the views and attaches
 * the adapter. If an "entity" extra is present, it fills the texts from that extra at once and
 * hides the create button. In either case it requests the template named by the "id" extra. When
 * the response arrives, fillData always applies the background colour and images. It sets the
 * template's own texts and image list only when no entity was passed. The create button passes the
 * same id on to CreateActivity.
 */
package com.ralviria.code.mvp.yingxiaobao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralviria.code.R;
import com.ralviria.code.entity.ActivityTitleEntity;
import com.ralviria.code.entity.MoudleDetailEntity;
import com.ralviria.code.entity.YXBaoActivityEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.PreviewImageAdapter;
import com.ralviria.code.util.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreViewActivity extends AppCompatActivity {


    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    @BindView(R.id.tv_sub_title_2)
    TextView tvSubTitle2;
    @BindView(R.id.tv_title_3)
    TextView tvTitle3;
    @BindView(R.id.tv_sub_title_3)
    TextView tvSubTitle3;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.bt_create)
    Button btCreate;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.rl_title2_bg)
    RelativeLayout rlTitle2Bg;
    @BindView(R.id.rl_title3_bg)
    RelativeLayout rlTitle3Bg;
    /**
     * The adapter reads the list below, so that list must be changed in place and followed by
     * notifyDataSetChanged.
     */
    private PreviewImageAdapter adapter;
    /**
     * This is shared by fillData and fillPreviewData, and whichever runs last clears and refills
     * it.
     */
    List<String> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ButterKnife.bind(this);
        // AppManager gets a reference to this activity through addActivity.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PreviewImageAdapter(this, list);
        recycleView.setAdapter(adapter);

        // The same null check is repeated in fillData, so the texts filled here from the passed
        // entity are not overwritten by the template response.
        if (getIntent().getSerializableExtra("entity") != null) {
            btCreate.setVisibility(View.GONE);
            fillPreviewData((YXBaoActivityEntity) getIntent().getSerializableExtra("entity"));
        } else {
            btCreate.setVisibility(View.VISIBLE);
        }
        // When the "id" extra is missing this sends -1, which the request turns into the string
        // "-1".
        getMoudleDetail(getIntent().getIntExtra("id", -1));
    }

    /**
     * 获取模板详情
     */
    private void getMoudleDetail(int resourceId) {
        HashMap<String, String> params = new HashMap<>();
        // Concatenating with "" turns the int into a string, so 12 is sent as "12".
        params.put("templateId", resourceId + "");

        // The request runs on the io scheduler, and results come back on the main thread because
        // fillData touches views.
        APIRetrofit.getAPIService().getMoudleDetail("https://api.example/activity/template/gettemplate.html", RXRequest.getYingXiaoBaoParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<MoudleDetailEntity>() {
                               @Override
                               public void onNext(MoudleDetailEntity entity) {
                                   // A response whose isSuccessed is false leaves every view as it
                                   // was.
                                   if (entity.isSuccessed())
                                       fillData(entity.getData());
                               }

                               @Override
                               public void onError(Throwable e) {
                               }
                           }
                );
    }

    @OnClick({R.id.img_break, R.id.bt_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.bt_create:
                Intent intent = new Intent(this, CreateActivity.class);
                // The id is forwarded unchanged, so CreateActivity gets -1 when this activity had
                // none.
                intent.putExtra("id", getIntent().getIntExtra("id", -1));
                startActivity(intent);
                break;
        }
    }

    private void fillData(MoudleDetailEntity.DataBean dataBean) {

        if (getIntent().getSerializableExtra("entity") == null) {
            // Both time strings need at least ten characters, or substring throws
            // StringIndexOutOfBoundsException.
            tvDate.setText("活动时间 " + dataBean.getBeginTime().substring(0, 10) + " - "
                    + dataBean.getEndTime().substring(0, 10));

/***            填充数据      ***/
            tvTitle.setText(dataBean.getBtnNameOne());
            tvSubTitle.setText(dataBean.getBtnTitleOne());

            tvTitle2.setText(dataBean.getBtnNameTwo());
            tvSubTitle2.setText(dataBean.getBtnTitleTwo());

            tvTitle3.setText(dataBean.getBtnNameThree());
            tvSubTitle3.setText(dataBean.getBtnTitleThree());

            // Splitting on the star character, "p1.jpg☆a☆p2.jpg" gives "p1.jpg", "a" and "p2.jpg".
            // The filter then keeps only the two image entries.
            String[] test = dataBean.getContents().split("☆");
            list.clear();
            for (int i = 0; i < test.length; i++) {
                // Only pieces exactly one character long are dropped, and empty pieces of length
                // zero are still added.
                if (test[i].length() != 1)
                    list.add(test[i]);
            }
            adapter.notifyDataSetChanged();
        }

        /*** 设置背景 **/
        nestedScrollView.setBackgroundColor(Color.parseColor(dataBean.getBackgroundColor()));

        // Glide loads the image asynchronously, and the SimpleTarget sets it as the layout's
        // background once it is ready.
        Glide.with(this).load(dataBean.getBackgroundPic()).into(new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                rlBg.setBackground(resource);
            }
        });

        // The three button images each become the background of the matching title block.
        Glide.with(this).load(dataBean.getBtnImgOne()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                rlTitleBg.setBackground(resource);
            }
        });

        Glide.with(this).load(dataBean.getBtnImgTwo()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                rlTitle2Bg.setBackground(resource);
            }
        });

        Glide.with(this).load(dataBean.getBtnImgThree()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                rlTitle3Bg.setBackground(resource);
            }
        });
    }

    private void fillPreviewData(YXBaoActivityEntity dataBean) {
        // This uses the same ten-character date rule as fillData, and a shorter string throws.
        tvDate.setText("活动时间 " + dataBean.getStartTime().substring(0, 10) + " - "
                + dataBean.getEndTime().substring(0, 10));
        tvPhone.setText(dataBean.getTel());
        tvAdress.setText(dataBean.getAddress());
        // The description text joins the details, a validity line built from the same two dates, a
        // fixed notice line and the description field, all separated by newlines.
        tvDescribe.setText(dataBean.getDetails() + "\n有效日期" +
                dataBean.getStartTime().substring(0, 10) + " - "
                + dataBean.getEndTime().substring(0, 10) + "\n使用须知：没人限领一张\n" + dataBean.getDescription());

        // getList must not return null, since size is called on it right away.
        List<ActivityTitleEntity> entityList = dataBean.getList();

        // Lists of one, two or three items fill that many title pairs. An empty list or one with
        // more than three items sets no titles at all.
        if (entityList.size() == 1) {
            ActivityTitleEntity titleEntity = entityList.get(0);
            tvTitle.setText(titleEntity.getTitle());
            tvSubTitle.setText(titleEntity.getSubTitle());
        }

        if (entityList.size() == 2) {
            ActivityTitleEntity titleEntity = entityList.get(0);
            ActivityTitleEntity titleEntity2 = entityList.get(1);
            tvTitle.setText(titleEntity.getTitle());
            tvSubTitle.setText(titleEntity.getSubTitle());

            tvTitle2.setText(titleEntity2.getTitle());
            tvSubTitle2.setText(titleEntity2.getSubTitle());
        }

        if (entityList.size() == 3) {
            ActivityTitleEntity titleEntity = entityList.get(0);
            ActivityTitleEntity titleEntity2 = entityList.get(1);
            ActivityTitleEntity titleEntity3 = entityList.get(2);
            tvTitle.setText(titleEntity.getTitle());
            tvSubTitle.setText(titleEntity.getSubTitle());

            tvTitle2.setText(titleEntity2.getTitle());
            tvSubTitle2.setText(titleEntity2.getSubTitle());

            tvTitle3.setText(titleEntity3.getTitle());
            tvSubTitle3.setText(titleEntity3.getSubTitle());
        }

        // "imgA.png&-&x&-&imgB.png" splits into "imgA.png", "x" and "imgB.png". This yields
        // "A.png" and "B.png", and "x" is dropped as a single character.
        String[] test = dataBean.getContents().split("&-&");
        list.clear();
        for (int i = 0; i < test.length; i++) {
            // replace removes every occurrence of "img" in the piece, not only a leading one.
            if (test[i].length() != 1)
                list.add(test[i].replace("img", ""));
        }
        adapter.notifyDataSetChanged();
    }
}
