/*
 * View contract that declares its own showLoading and dismissLoading pair on top of BaseView, plus
 * one callback for each kind of data the screen receives. Each of these callbacks takes a single
 * entity or a string.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.entity.CreditEntity;
import com.ralviria.code.entity.HomeReportEntity;
import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.ralviria.code.entity.WangshangEntity;
import com.ralviria.code.mvp.base.BaseView;
import com.ralviria.code.mvp.new_entity.BannerEntity;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.mvp.new_entity.LaterOrderEntity;
import com.ralviria.code.mvp.new_entity.ShanGouReportEntity;

/**
 * 首页
 */
public interface IHomeReportView extends BaseView {

    void showLoading();

    void dismissLoading();

    void onGetHomeReport(HomeReportEntity homeReportEntity);

    /**
     * This signature is the same one that IOrderRecordView declares, so one entity type serves
     * both screens.
     */
    void onGetOrderRecord(OrderGetPosOrderLEntity orderGetPosOrderLEntity);

    void refreshMiddle(LaterOrderEntity laterOrderEntity);

    /**
     * The bind state arrives as a plain BaseBean rather than as a dedicated entity.
     */
    void setIsBind(BaseBean baseBean);

    void onBannerList(BannerEntity bannerEntity);

    /**
     * This receives the DataBean nested in ShanGouReportEntity, not the whole entity.
     */
    void setUserRole(ShanGouReportEntity.DataBean body);

    void setHotUrl(String hotUrl);

    void goToCreditCard(CreditEntity CreditEntity);


    void goWangshang(WangshangEntity wangshang);
}
