/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: a Retrofit instance turns
 * each method into a request and returns an RxJava 2 Observable that emits the decoded response.
 * Most methods POST a form-encoded body to a fixed path, and the body's fields come from a String
 * map that the caller fills. The methods near the end take the target URL from the caller through
 * @Url and send their parameters as a query string, a converter-serialized body or form fields.
 * The interface holds no state, so each call stands alone, and any order between calls is left to
 * the code that makes them.
 */
package com.ralviria.code.http;

import com.ralviria.code.entity.AcquirePayEntity;
import com.ralviria.code.entity.ActivityEntity;
import com.ralviria.code.entity.ActivityModifyEntity;
import com.ralviria.code.entity.AdListEntity;
import com.ralviria.code.entity.AdcountEntity;
import com.ralviria.code.entity.AddBankCardsEntity;
import com.ralviria.code.entity.AddIntegralEntity;
import com.ralviria.code.entity.AgentOrderGoodsEntity;
import com.ralviria.code.entity.BankCardsEntity;
import com.ralviria.code.entity.BianjiOrAddGroupResult;
import com.ralviria.code.entity.BindQrcodeInfoEntity;
import com.ralviria.code.entity.BindQrcodeListEntity;
import com.ralviria.code.entity.ChangeHeadImgEntity;
import com.ralviria.code.entity.CreateActivityEntity;
import com.ralviria.code.entity.CreditEntity;
import com.ralviria.code.entity.DeleteBankCardsEntity;
import com.ralviria.code.entity.DeliverOrderEntity;
import com.ralviria.code.entity.FeedBackEntity;
import com.ralviria.code.entity.GetCouponActivityChart;
import com.ralviria.code.entity.GetCouponActivityReport;
import com.ralviria.code.entity.GetCouponActivitysEntity;
import com.ralviria.code.entity.GetDepositReportEntity;
import com.ralviria.code.entity.GetDrawInfoEntity;
import com.ralviria.code.entity.GetFeiLvEntity;
import com.ralviria.code.entity.GetGroupListEntity;
import com.ralviria.code.entity.GetMemberChargeChart;
import com.ralviria.code.entity.GetMemberChargeReport;
import com.ralviria.code.entity.GetMemberListEntity;
import com.ralviria.code.entity.GetMyInfoDetailsEntity;
import com.ralviria.code.entity.GetMyInfoEntity;
import com.ralviria.code.entity.GetQrcodeInfoEntity;
import com.ralviria.code.entity.GetSiteUserListEntity;
import com.ralviria.code.entity.GroupingEntity;
import com.ralviria.code.entity.HomeReportEntity;
import com.ralviria.code.entity.IResult;
import com.ralviria.code.entity.IsOpenYulibaoEntity;
import com.ralviria.code.entity.JieSuanCenterEntity;
import com.ralviria.code.entity.KaQuanHeXiaoEntity;
import com.ralviria.code.entity.KaQuanXiangQingEntity;
import com.ralviria.code.entity.MakeQrCodePayEntity;
import com.ralviria.code.entity.MemberAddBalanceEntity;
import com.ralviria.code.entity.MemberChargeReportEntity;
import com.ralviria.code.entity.MemberConfigEntity;
import com.ralviria.code.entity.MemberConsumeDetailEntity;
import com.ralviria.code.entity.MemberConsumeEntity;
import com.ralviria.code.entity.MemberConsumeInfoEntity;
import com.ralviria.code.entity.MemberConsumeListEntity;
import com.ralviria.code.entity.MemberConsumeReportEntity;
import com.ralviria.code.entity.MemberConsumptionAndRechargeEntity;
import com.ralviria.code.entity.MemberGetChangeSetListEntity;
import com.ralviria.code.entity.MemberInfoEntity;
import com.ralviria.code.entity.MemberListEntity;
import com.ralviria.code.entity.MemberRechargeAndConsumeEntity;
import com.ralviria.code.entity.MemberReportDetailEntity;
import com.ralviria.code.entity.ModifyPwdEntity;
import com.ralviria.code.entity.MoudleDetailEntity;
import com.ralviria.code.entity.OpenHBEntity;
import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.ralviria.code.entity.OrderGetPosReportDetailEntity;
import com.ralviria.code.entity.OrderRefundMEntity;
import com.ralviria.code.entity.OtherCardEntity;
import com.ralviria.code.entity.PayStateEntity;
import com.ralviria.code.entity.PreAuthoCompleteEntity;
import com.ralviria.code.entity.PreAuthoOrderEntity;
import com.ralviria.code.entity.ReportDetail;
import com.ralviria.code.entity.SellerNumberEntity;
import com.ralviria.code.entity.SendSmsCodeEntity;
import com.ralviria.code.entity.ShopCarEntity;
import com.ralviria.code.entity.ShopMangerResultEntity;
import com.ralviria.code.entity.ShopTimeEntity;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.entity.SweepOrderBean;
import com.ralviria.code.entity.SyncOrderEntity;
import com.ralviria.code.entity.TableInfoEntity;
import com.ralviria.code.entity.TransQueryEntity;
import com.ralviria.code.entity.TransactionReportEntity;
import com.ralviria.code.entity.TurnActivityEntity;
import com.ralviria.code.entity.TurnoverDayEntity;
import com.ralviria.code.entity.TurnoverDetailEntity;
import com.ralviria.code.entity.TurnoverListEntity;
import com.ralviria.code.entity.UnBindQrcodeInfoEntity;
import com.ralviria.code.entity.UpdateCouponIsActive;
import com.ralviria.code.entity.UserEntity;
import com.ralviria.code.entity.WangshangEntity;
import com.ralviria.code.entity.YXBaoActivityEntity;
import com.ralviria.code.entity.YXBaoMoudleEntity;
import com.ralviria.code.entity.YXBaoMyActivityEntity;
import com.ralviria.code.entity.YXBaoReportEntity;
import com.ralviria.code.entity.YingXiaoLoginEntity;
import com.ralviria.code.entity.YuLiBaoPriceQuery;
import com.ralviria.code.entity.getDeliverRulesEntity;
import com.ralviria.code.entity.withdrawEntity;
import com.ralviria.code.mvp.new_entity.ActivityBatchqueryBean;
import com.ralviria.code.mvp.new_entity.AddfoodtableBean;
import com.ralviria.code.mvp.new_entity.BankCardEntity;
import com.ralviria.code.mvp.new_entity.BannerEntity;
import com.ralviria.code.mvp.new_entity.BarTicketEntity;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.mvp.new_entity.DeletefoodtableBean;
import com.ralviria.code.mvp.new_entity.DiancanHistoryBean;
import com.ralviria.code.mvp.new_entity.ExtendCodeEntity;
import com.ralviria.code.mvp.new_entity.GePushEntity;
import com.ralviria.code.mvp.new_entity.GetCategorysBean;
import com.ralviria.code.mvp.new_entity.GetNoBindShopListBean;
import com.ralviria.code.mvp.new_entity.GetOrderCountBean;
import com.ralviria.code.mvp.new_entity.GetOrderListBean;
import com.ralviria.code.mvp.new_entity.GetShopListBean;
import com.ralviria.code.mvp.new_entity.GetfoodtablelistBean;
import com.ralviria.code.mvp.new_entity.GetsiteuserlistBean;
import com.ralviria.code.mvp.new_entity.GetsiteuserroleBean;
import com.ralviria.code.mvp.new_entity.GetsiteuserrolelistBean;
import com.ralviria.code.mvp.new_entity.GiftDetailEntity;
import com.ralviria.code.mvp.new_entity.GiftReportEntity;
import com.ralviria.code.mvp.new_entity.GiftReportListEntity;
import com.ralviria.code.mvp.new_entity.HongbaoEntity;
import com.ralviria.code.mvp.new_entity.IndirectCashEntity;
import com.ralviria.code.mvp.new_entity.IndirectCashListEntity;
import com.ralviria.code.mvp.new_entity.IndustryEntity;
import com.ralviria.code.mvp.new_entity.InspectionRecordsBean;
import com.ralviria.code.mvp.new_entity.IntegralRecordEntity;
import com.ralviria.code.mvp.new_entity.IntegralReportEntity;
import com.ralviria.code.mvp.new_entity.IntegralToPayEntity;
import com.ralviria.code.mvp.new_entity.KouBeiHeXiaoListEntity;
import com.ralviria.code.mvp.new_entity.KouBeiTicktEntity;
import com.ralviria.code.mvp.new_entity.KouBeiUseEntity;
import com.ralviria.code.mvp.new_entity.LaterOrderEntity;
import com.ralviria.code.mvp.new_entity.MemberChargeOrderEntity;
import com.ralviria.code.mvp.new_entity.NewsNotifyEntity;
import com.ralviria.code.mvp.new_entity.OrderDetailBean;
import com.ralviria.code.mvp.new_entity.OrderDetailsBean;
import com.ralviria.code.mvp.new_entity.OrderInstanceQueryBean;
import com.ralviria.code.mvp.new_entity.OrderQueryBean;
import com.ralviria.code.mvp.new_entity.ParticipationQueryBean;
import com.ralviria.code.mvp.new_entity.SendMoneyEntity;
import com.ralviria.code.mvp.new_entity.ShanGouReportEntity;
import com.ralviria.code.mvp.new_entity.SmallProgramQrCodeBean;
import com.ralviria.code.mvp.new_entity.UpdatesiteuserroleBean;
import com.ralviria.code.mvp.new_entity.WIFIDeviceListBean;
import com.ralviria.code.mvp.new_entity.WaiSongOrderListBean;
import com.ralviria.code.mvp.new_entity.WriteOffListEntity;
import com.ralviria.code.mvp.new_entity.WriteOffReportEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime. Any method added here needs an HTTP annotation
 * and a return type that the installed call adapter accepts; io.reactivex.Observable requires an
 * RxJava 2 call adapter. The Observables are cold: nothing is sent until one is subscribed, and
 * each new subscription sends the request again.
 */
public interface APIService {

    /**
     * A fixed path that starts with a slash resolves from the host root of the base URL and drops
     * any path the base URL carries. With a base path of /v1/, this request goes to /api/login/,
     * not /v1/api/login/, and the trailing slash is sent as written. A null map, or a null key or
     * value inside it, makes the Observable emit IllegalArgumentException instead of sending
     * anything.
     */
    @FormUrlEncoded
    @POST("/api/login/")
    Observable<UserEntity> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/homeindexv3/")
    Observable<HomeReportEntity> homeIndexReportDetail(@FieldMap Map<String, String> map);

    /**
     * Decodes to the same OrderGetPosOrderLEntity as orderGetPosOrderLNew, so callers can switch
     * between the two order-list paths without changing how they read the response. The two paths
     * differ in their segments and in case (/Order/ versus /order/).
     */
    @FormUrlEncoded
    @POST("/Order/GetPosOrderL/")
    Observable<OrderGetPosOrderLEntity> orderGetPosOrderL(@FieldMap Map<String, String> map);
    /**
     * Same response type as orderGetPosOrderL, but posted to /order/GetOrderList/.
     */
    @FormUrlEncoded
    @POST("/order/GetOrderList/")
    Observable<OrderGetPosOrderLEntity> orderGetPosOrderLNew(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Order/GetNewPosReportDetail/")
    Observable<OrderGetPosReportDetailEntity> orderGetPosReportDetail(@FieldMap Map<String, String> map);

    /**
     * This path has no leading slash, so, unlike its neighbours, it resolves against the base
     * URL's own path. With a base path of /v1/ it goes to /v1/pos/GetReportDetail, and it is sent
     * without a trailing slash.
     */
    @FormUrlEncoded
    @POST("pos/GetReportDetail")
    Observable<ReportDetail> posreport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Member/GetMemberIntegralReport/")
    Observable<IntegralReportEntity> getIntegralReport(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Member/GetMemberIntegralL/")
    Observable<IntegralRecordEntity> getIntegralRecord(@FieldMap Map<String, String> map);

    /**
     * GetTransFlowDayReport, GetTransFlowList and GetTransFlowDetail each decode into their own
     * Turnover type (day, list and detail), so a response from one cannot be read as another.
     */
    @FormUrlEncoded
    @POST("/order/GetTransFlowDayReport/")
    Observable<TurnoverDayEntity> getTransFlowDayReport(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/order/GetTransFlowList/")
    Observable<TurnoverListEntity> getTransFlowList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/order/GetTransFlowDetail/")
    Observable<TurnoverDetailEntity> getTransFlowDetail(@FieldMap Map<String, String> map);

    /**
     * Shares the /order/GetTransFlow prefix with the three calls above, but decodes to
     * TransactionReportEntity rather than a Turnover type.
     */
    @FormUrlEncoded
    @POST("/order/GetTransFlowReport/")
    Observable<TransactionReportEntity> getTransactionReport(@FieldMap Map<String, String> map);

    /**
     * Posts to /Order/RefundM/. Because the Observable is cold, a retry operator or a second
     * subscription sends the refund request again.
     */
    @FormUrlEncoded
    @POST("/Order/RefundM/")
    Observable<OrderRefundMEntity> orderRefundM(@FieldMap Map<String, String> map);

    /**
     * Checking the state repeatedly means subscribing again, and each subscription issues a new
     * POST to /Order/GetPayState/.
     */
    @FormUrlEncoded
    @POST("/Order/GetPayState/")
    Observable<PayStateEntity> payState(@FieldMap Map<String, String> map);

    /**
     * Each subscription posts to /Order/AcquirePay/ once. Resubscribing, for example through a
     * retry, submits the payment request again rather than replaying the earlier response.
     */
    @FormUrlEncoded
    @POST("/Order/AcquirePay/")
    Observable<AcquirePayEntity> questAcquirePay(@FieldMap Map<String, String> map);

    /**
     * Posts to /Order/QrCodePay/ and decodes to MakeQrCodePayEntity, a type separate from the
     * AcquirePayEntity of the call above.
     */
    @FormUrlEncoded
    @POST("/Order/QrCodePay/")
    Observable<MakeQrCodePayEntity> makeQrCodePay(@FieldMap Map<String, String> map);

    /**
     * In this /member/ block several methods begin with a capital letter, and some share their
     * simple name with their return type, such as GetCouponActivityReport. Java keeps method names
     * and type names in separate namespaces, so these compile.
     */
    @FormUrlEncoded
    @POST("/member/GetCouponActivitys/")
    Observable<GetCouponActivitysEntity> GetCouponActivitys(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/GetCouponActivityReport/")
    Observable<GetCouponActivityReport> GetCouponActivityReport(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/GetCouponActivityChart/")
    Observable<GetCouponActivityChart> GetCouponActivityChart(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/GetMemberChargeChart/")
    Observable<GetMemberChargeChart> GetMemberChargeChart(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/UpdateCouponIsActive/")
    Observable<UpdateCouponIsActive> UpdateCouponIsActive(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/GetMemberChargeReport/")
    Observable<GetMemberChargeReport> GetMemberChargeReport(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/GetMemberConsumeReport/")
    Observable<MemberConsumeReportEntity> GetMemberConsumeReport(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/GetMemberConsumeList/")
    Observable<MemberConsumeListEntity> GetMemberConsumeList(@FieldMap Map<String, String> map);

    /**
     * The path segment is written getTodayMemberChargeReport in lower camel case, and the call
     * decodes to MemberChargeReportEntity rather than the GetMemberChargeReport type of the call
     * above.
     */
    @FormUrlEncoded
    @POST("/member/getTodayMemberChargeReport/")
    Observable<MemberChargeReportEntity> GetTodayMemberChargeReport(@FieldMap Map<String, String> map);

    /**
     * The /yushouquan/Deposit calls use two response types. DepositMicropay and DepositOrderQuery
     * decode to PreAuthoOrderEntity, while DepositRefund, DepositReverse and DepositConsume decode
     * to PreAuthoCompleteEntity, so code that reads a result must use the type of the call it
     * made.
     */
    @FormUrlEncoded
    @POST("/yushouquan/DepositMicropay/")
    Observable<PreAuthoOrderEntity> preAuthoPay(@FieldMap Map<String, String> map);

    /**
     * Despite the method name, this posts to /yushouquan/DepositRefund/.
     */
    @FormUrlEncoded
    @POST("/yushouquan/DepositRefund/")
    Observable<PreAuthoCompleteEntity> preAuthoCompleteCancel(@FieldMap Map<String, String> map);

    /**
     * Posts to /yushouquan/DepositReverse/ and decodes to the same PreAuthoCompleteEntity as the
     * refund and consume calls.
     */
    @FormUrlEncoded
    @POST("/yushouquan/DepositReverse/")
    Observable<PreAuthoCompleteEntity> preAuthoCancel(@FieldMap Map<String, String> map);

    /**
     * Posts to /yushouquan/DepositConsume/.
     */
    @FormUrlEncoded
    @POST("/yushouquan/DepositConsume/")
    Observable<PreAuthoCompleteEntity> preAuthoComplete(@FieldMap Map<String, String> map);

    /**
     * Re-reading an order's state requires a fresh subscription, and each subscription sends a new
     * POST to DepositOrderQuery.
     */
    @FormUrlEncoded
    @POST("/yushouquan/DepositOrderQuery/")
    Observable<PreAuthoOrderEntity> preAuthoPayState(@FieldMap Map<String, String> map);

    /**
     * The names are close but the calls are not the same. getGrouping posts to /Shop/GetGroupList/
     * and yields GroupingEntity, while getGroupList posts to /Shop/GetGroupListByShop/ and yields
     * GetGroupListEntity.
     */
    @FormUrlEncoded
    @POST("/Shop/GetGroupList/")
    Observable<GroupingEntity> getGrouping(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Shop/GetGroupListByShop/")
    Observable<GetGroupListEntity> getGroupList(@FieldMap Map<String, String> map);

    /**
     * getSellerlist posts to /Shop/GetSiteUserList/ and yields SellerNumberEntity. getSiteUserList
     * below posts to the ByShop variant and yields GetSiteUserListEntity.
     */
    @FormUrlEncoded
    @POST("/Shop/GetSiteUserList/")
    Observable<SellerNumberEntity> getSellerlist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Shop/GetSiteUserListByShop/")
    Observable<GetSiteUserListEntity> getSiteUserList(@FieldMap Map<String, String> map);

    /**
     * EditGroup and EditSiteUser both decode to BianjiOrAddGroupResult, so the group and seller
     * edit screens can share one response handler.
     */
    @FormUrlEncoded
    @POST("/Shop/EditGroup/")
    Observable<BianjiOrAddGroupResult> getBianjiOrAddGroupResult(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Shop/EditSiteUser/")
    Observable<BianjiOrAddGroupResult> getBianjiOrAddSellerResult(@FieldMap Map<String, String> map);

    /**
     * DeleteGroup, DeleteShop, EditShop and DeleteSiteUser all decode to ShopMangerResultEntity.
     */
    @FormUrlEncoded
    @POST("/Shop/DeleteGroup/")
    Observable<ShopMangerResultEntity> getDeleteGroupResult(@FieldMap Map<String, String> map);

    /**
     * Three shop-list calls exist. This one posts to /Shop/GetShopList/ and yields
     * ShoppingNumberEntity. getShop posts to /shop/GetShopList/ (lower-case segment) and yields
     * GetShopListBean. getShopList posts to /shangou/getshoplist/ and yields IResult. Retrofit
     * sends each path exactly as written.
     */
    @FormUrlEncoded
    @POST("/Shop/GetShopList/")
    Observable<ShoppingNumberEntity> getShoplist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Shop/DeleteShop/")
    Observable<ShopMangerResultEntity> getDeleteShopMangerResult(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Shop/EditShop/")
    Observable<ShopMangerResultEntity> getShopMangerResult(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Shop/DeleteSiteUser/")
    Observable<ShopMangerResultEntity> getDeleteSellerResult(@FieldMap Map<String, String> map);

    /**
     * The /yulibao/ calls here use lower case, while GetDrawInfo and the calls after it use
     * /YuLiBao/. Retrofit sends each path as written, so changing the case changes the request
     * URL.
     */
    @FormUrlEncoded
    @POST("/yulibao/IsOpenYulibao/")
    Observable<IsOpenYulibaoEntity> IsOpenYulibao(@FieldMap Map<String, String> map);

    /**
     * Returns BankCardsEntity. getBankCardList further down posts to /card/getbankcardlist/ and
     * decodes to a separate BankCardEntity type.
     */
    @FormUrlEncoded
    @POST("/yulibao/GetBankCards/")
    Observable<BankCardsEntity> GetBankCards(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/yulibao/AddBankCard/")
    Observable<AddBankCardsEntity> AddBankCards(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/yulibao/DeleteBankCard/")
    Observable<DeleteBankCardsEntity> DeleteBankCards(@FieldMap Map<String, String> map);

    /**
     * getMyInfo posts to /api/GetMyInfo/ and yields GetMyInfoEntity. getMyInfoDetails posts to
     * /Account/GetMyInfo/ and yields GetMyInfoDetailsEntity.
     */
    @FormUrlEncoded
    @POST("/api/GetMyInfo/")
    Observable<GetMyInfoEntity> getMyInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Account/GetMyInfo/")
    Observable<GetMyInfoDetailsEntity> getMyInfoDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Member/AddIntegral/")
    Observable<AddIntegralEntity> getAddIntegral(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Account/OpenHB/")
    Observable<OpenHBEntity> getOpenHb(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Member/IntegralToPay/")
    Observable<IntegralToPayEntity> getIntegralToPay(@FieldMap Map<String, String> map);

    /**
     * Decodes to ModifyPwdEntity, the same type that changeMerchantPwd returns from
     * /Account/changemerchantpassword/.
     */
    @FormUrlEncoded
    @POST("/Account/ChangePassWord/")
    Observable<ModifyPwdEntity> getModifyPwd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/GetFeiLv/")
    Observable<GetFeiLvEntity> GetFeiLv(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Account/ChangeHeadImg/")
    Observable<ChangeHeadImgEntity> getChangeHeadImg(@FieldMap Map<String, String> map);

    /**
     * CreditEntity is also the response type of editDeposit on /yushouquan/EditDepositConfig/, so
     * both calls are read through one type.
     */
    @FormUrlEncoded
    @POST("/jisuyun/GetEntryUrl/")
    Observable<CreditEntity> getCredit(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/GetWsLoanApplyUrl/")
    Observable<WangshangEntity> getWangshang(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/YuLiBao/GetDrawInfo/")
    Observable<GetDrawInfoEntity> GetDrawInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/YuLiBao/SendSmsCode/")
    Observable<SendSmsCodeEntity> SendSmsCode(@FieldMap Map<String, String> map);

    /**
     * Despite the method name, this posts to /YuLiBao/YuLiBaoRansom/ and decodes to
     * withdrawEntity.
     */
    @FormUrlEncoded
    @POST("/YuLiBao/YuLiBaoRansom/")
    Observable<withdrawEntity> withdraw(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/YuLiBao/YuLiBaoTransQuery/")
    Observable<TransQueryEntity> GetTransQuery(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/YuLiBao/YuLiBaoPriceQuery/")
    Observable<YuLiBaoPriceQuery> GetYuLiBaoPriceQuery(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Api/AddFeedBack/")
    Observable<FeedBackEntity> getFeedBack(@FieldMap Map<String, String> map);

    /**
     * A third source of PreAuthoOrderEntity, next to preAuthoPay and preAuthoPayState, posted to
     * /yushouquan/GetYsqOrder/.
     */
    @FormUrlEncoded
    @POST("/yushouquan/GetYsqOrder/")
    Observable<PreAuthoOrderEntity> getPreAuthoOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/yushouquan/EditDepositConfig/")
    Observable<CreditEntity> editDeposit(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/yushouquan/GetDepositReport/")
    Observable<GetDepositReportEntity> getDepositReport(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Member/GetMemberL/")
    Observable<MemberListEntity> getMember(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/GetMemberMoneyL/")
    Observable<MemberConsumptionAndRechargeEntity> getMemberConsumptionAndRecharge(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Card/GetPassCardL/")
    Observable<KaQuanXiangQingEntity> getKaQuanXiangQingDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Card/TicketUseP/")
    Observable<KaQuanHeXiaoEntity> getKaQuanHeXiao(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/GetMemberConfig/")
    Observable<MemberConfigEntity> getMemberConfig(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/GetMemberConsumeInfo/")
    Observable<MemberConsumeInfoEntity> getMemberConsumeInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/GetMemberConsumeDetail/")
    Observable<MemberConsumeDetailEntity> getMemberConsumeDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/getmembergiftreport/")
    Observable<GiftReportEntity> getGiftReport(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/getmembergiftlist/")
    Observable<GiftReportListEntity> getMemberGiftList(@FieldMap Map<String, String> map);

    /**
     * getActivityList, getRedPackageList and getMemberActivityList post to three different paths
     * but decode to the same ActivityEntity, so one list adapter can read all three.
     */
    @FormUrlEncoded
    @POST("/member/getchangesetlist2/")
    Observable<ActivityEntity> getActivityList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/hongbao/gethongbaolist/")
    Observable<ActivityEntity> getRedPackageList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/GetMemberActivityList/")
    Observable<ActivityEntity> getMemberActivityList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Member/GetMemberGiftWriteOff/")
    Observable<WriteOffListEntity> getWriteOffList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Member/GetIntegralWriteOffReport/")
    Observable<WriteOffReportEntity> getWriteOffReport(@FieldMap Map<String, String> map);

    /**
     * Many change calls in this interface decode to ActivityModifyEntity, including the
     * change-set, member gift, hongbao and member activity edits, so their results are read the
     * same way.
     */
    @FormUrlEncoded
    @POST("/member/modifychangesetstate/")
    Observable<ActivityModifyEntity> changeActivityState(@FieldMap Map<String, String> map);

    /**
     * deleteActivity is overloaded. This one-map form posts to /member/removechangeset/. The
     * (String, Map) form further down posts to a caller-supplied URL and yields
     * TurnActivityEntity. Java picks the overload from the arguments, so dropping the URL argument
     * silently targets this endpoint.
     */
    @FormUrlEncoded
    @POST("/member/removechangeset/")
    Observable<ActivityModifyEntity> deleteActivity(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/modifychangeset/")
    Observable<ActivityModifyEntity> modifrActivity(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/addchangeset/")
    Observable<ActivityModifyEntity> addActivity(@FieldMap Map<String, String> map);

    /**
     * GetQrcodeInfo, BindQrcodeInfo, GetBindQrcodeInfoList and UnBindQrcodeInfo each decode to
     * their own entity type under /api/.
     */
    @FormUrlEncoded
    @POST("/api/GetQrcodeInfo/")
    Observable<GetQrcodeInfoEntity> getQrcodeInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/BindQrcodeInfo/")
    Observable<BindQrcodeInfoEntity> bindQrcodeInfo(@FieldMap Map<String, String> map);


    /**
     * Uses the lower-case path /member/getmemberlist/ and yields GetMemberListEntity, unlike
     * getMember, which posts to /Member/GetMemberL/ and yields MemberListEntity.
     */
    @FormUrlEncoded
    @POST("/member/getmemberlist/")
    Observable<GetMemberListEntity> GetMemberList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/GetBindQrcodeInfoList/")
    Observable<BindQrcodeListEntity> BindQrcodeInfoList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/UnBindQrcodeInfo/")
    Observable<UnBindQrcodeInfoEntity> unBindQrcodeInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Member/GetChangeSetList/")
    Observable<MemberGetChangeSetListEntity> memberGetChangeSetList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Member/GetReportDetail/")
    Observable<MemberReportDetailEntity> memberGetReportDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Member/GetMemberInfo/")
    Observable<MemberInfoEntity> memberGetMemberInfo(@FieldMap Map<String, String> map);

    /**
     * MemberConsume, MemberToPay and AddBalance each send one request per subscription and each
     * return a distinct type. As with the payment calls, resubscribing posts the same request
     * again.
     */
    @FormUrlEncoded
    @POST("/Member/MemberConsume/")
    Observable<MemberConsumeEntity> memberConsume(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Member/MemberToPay/")
    Observable<MemberRechargeAndConsumeEntity> memberToPayAndConsume(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Member/AddBalance/")
    Observable<MemberAddBalanceEntity> memberAddBalance(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/getsendmoney/")
    Observable<SendMoneyEntity> getsendMoney(@FieldMap Map<String, String> map);

    /**
     * getCar reads the cart as ShopCarEntity. addCar, clearCar, subCar, syncOrderState and
     * confimOrder decode to the shared SyncOrderEntity.
     */
    @FormUrlEncoded
    @POST("/shangou/getshopcars/")
    Observable<ShopCarEntity> getCar(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/addshopcar/")
    Observable<SyncOrderEntity> addCar(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/removeshopcar/")
    Observable<SyncOrderEntity> clearCar(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/subshopcar/")
    Observable<SyncOrderEntity> subCar(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/order/synorderstate/")
    Observable<SyncOrderEntity> syncOrderState(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/adduserfoodorder/")
    Observable<SyncOrderEntity> confimOrder(@FieldMap Map<String, String> map);

    /**
     * Both getwaitfooduserorderlist and getwaitfoodorderlist decode to SweepOrderBean, so one list
     * handler covers both.
     */
    @FormUrlEncoded
    @POST("/shangou/getwaitfooduserorderlist/")
    Observable<SweepOrderBean> getAgentOrderList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getfooduserproductlist/")
    Observable<AgentOrderGoodsEntity> getGoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getorderdetailInfo/")
    Observable<DeliverOrderEntity> deliverOrderInfo(@FieldMap Map<String, String> map);


    /**
     * Several /shangou/ calls, including this one and the product and category calls, return the
     * general IResult rather than a dedicated entity type.
     */
    @FormUrlEncoded
    @POST("/shangou/checkshangouorder/")
    Observable<IResult> checkOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/checkmemberstate/")
    Observable<ActivityModifyEntity> getMemberState(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/addmembergift/")
    Observable<ActivityModifyEntity> addgift(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/modifymembergift/")
    Observable<ActivityModifyEntity> modifygiftdetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/getmembergift/")
    Observable<GiftDetailEntity> getgiftDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/modifymembergiftstate/")
    Observable<ActivityModifyEntity> modifygiftState(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/removemembergift/")
    Observable<ActivityModifyEntity> removeGiftList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/hongbao/addhongbao/")
    Observable<ActivityModifyEntity> addhongbao(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/hongbao/gethongbaomodel/")
    Observable<HongbaoEntity> gethongbaoModel(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/hongbao/sethongbaofailure/")
    Observable<ActivityModifyEntity> setHongbaoFailure(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/EditMemberActivity/")
    Observable<ActivityModifyEntity> editMemberActivity(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/DeleteMemberActivity/")
    Observable<ActivityModifyEntity> deleteMemberActivity(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/card/getindustryorderlist/")
    Observable<BarTicketEntity> getIndustryOrderList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/card/getindustryinfo/")
    Observable<IndustryEntity> getIndystryInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/card/querykoubeiticket/")
    Observable<KouBeiTicktEntity> getKouBeiquanDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/card/getothercard/")
    Observable<OtherCardEntity> getOtherCardDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/card/getindirectcashlist/")
    Observable<IndirectCashListEntity> getJieSuanCenter(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/card/getindirectcash/")
    Observable<IndirectCashEntity> getindirectCash(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/card/getindirectcashinfo/")
    Observable<JieSuanCenterEntity> getindrectcashInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/card/getbankcardlist/")
    Observable<BankCardEntity> getBankCardList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/card/getkoubeicardl/")
    Observable<KouBeiHeXiaoListEntity> useKoubeiQuanList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/card/usekoubeicard/")
    Observable<KouBeiUseEntity> useKoubeiQuan(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/siteuser/getsiteuserexpandcode/")
    Observable<ExtendCodeEntity> getextendCde(@FieldMap Map<String, String> map);

    /**
     * The product calls getproducts, getproduct, getcategorylist, getproductreport, updateproduct,
     * addproduct, updateproductstate and deleteproduct all decode to IResult.
     */
    @FormUrlEncoded
    @POST("/shangou/getproducts/")
    Observable<IResult> getProductList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getshopsendinfolist/")
    Observable<getDeliverRulesEntity> getDeliverRules(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getproduct/")
    Observable<IResult> getProductDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getcloseset/")
    Observable<ShopTimeEntity> getShopTime(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getcategorylist/")
    Observable<IResult> getCategoetList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getproductreport/")
    Observable<IResult> getProductReport(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/updateproduct/")
    Observable<IResult> updateProduct(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/addproduct/")
    Observable<IResult> addProduct(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/updateproductstate/")
    Observable<IResult> updateProductState(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/deleteproduct/")
    Observable<IResult> deleteProduct(@FieldMap Map<String, String> map);

    /**
     * Decodes to BaseBean, the shared response type of GetQrCodeUrl, the huixianxiang activity
     * create, modify and cancel calls, and several erweihuo, jubaohe and waisong actions.
     */
    @FormUrlEncoded
    @POST("/account/GetGuidQRCode/")
    Observable<BaseBean> getGuidQRCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/huixianxiang/GetCategorys/")
    Observable<GetCategorysBean> getCategorys(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shop/GetShopList/")
    Observable<GetShopListBean> getShop(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/huixianxiang/GetQrCodeUrl/")
    Observable<BaseBean> getQrCodeUrl(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Account/changemerchantpassword/")
    Observable<ModifyPwdEntity> changeMerchantPwd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/huixianxiang/ActivityCreate/")
    Observable<BaseBean> ActivityCreate(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/huixianxiang/ActivityModify/")
    Observable<BaseBean> ActivityModify(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/huixianxiang/ActivityParticipationCancel/")
    Observable<BaseBean> ActivityParticipationCancel(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/huixianxiang/ActivityParticipationQuery/")
    Observable<ParticipationQueryBean> ActivityParticipationQuery(@FieldMap Map<String, String> map);

    /**
     * GetBindShopList and GetNoBindShopList both decode to GetNoBindShopListBean.
     */
    @FormUrlEncoded
    @POST("/erweihuo/GetBindShopList/")
    Observable<GetNoBindShopListBean> getBindShopList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/erweihuo/GetNoBindShopList/")
    Observable<GetNoBindShopListBean> getNoBindShopList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/erweihuo/GetOrderCount/")
    Observable<GetOrderCountBean> getOrderCount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/getbannerlist/")
    Observable<BannerEntity> getBannerList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/GetAdList/")
    Observable<AdListEntity> getadList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/GetAdCount/")
    Observable<AdcountEntity> getadcount(@FieldMap Map<String, String> map);

    /**
     * getTableInfo reads into TableInfoEntity. The matching update calls for tables, deliver rules
     * and shop time below all decode to SyncOrderEntity instead of their getters' types.
     */
    @FormUrlEncoded
    @POST("/shangou/gettableedit/")
    Observable<TableInfoEntity> getTableInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/upttableedit/")
    Observable<SyncOrderEntity> updataTableInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/addtablesedit/")
    Observable<SyncOrderEntity> batchAddTable(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/uptshopsendinfolist/")
    Observable<SyncOrderEntity> updataDeliverRules(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/uptcloseset/")
    Observable<SyncOrderEntity> updataShopTime(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getwaitfoodorderlist/")
    Observable<SweepOrderBean> getwaitfoodorderlist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/auditfoodorder/")
    Observable<IResult> auditfoodorder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getshangouorderlist/")
    Observable<InspectionRecordsBean> getCheckOrderList(@FieldMap Map<String, String> map);

    /**
     * getShopList and getSiteuserrole return IResult. getsiteuserrole further down posts to the
     * same /shangou/getsiteuserrole/ path but decodes to GetsiteuserroleBean. Only the case of the
     * S tells the two method names apart.
     */
    @FormUrlEncoded
    @POST("/shangou/getshoplist/")
    Observable<IResult> getShopList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getsiteuserrole/")
    Observable<IResult> getSiteuserrole(@FieldMap Map<String, String> map);

    /**
     * Decodes to UpdatesiteuserroleBean, the same type returned by updatesiteuserrole.
     */
    @FormUrlEncoded
    @POST("/shangou/updateIsopenwaisong/")
    Observable<UpdatesiteuserroleBean> updateshopwaisong(@FieldMap Map<String, String> map);

    /**
     * waisongorderlist posts to /shangou/waisongorderlist/, and getwaisongorderlist posts to
     * /shangou/getwaisongorderlist/. Both decode to WaiSongOrderListBean.
     */
    @FormUrlEncoded
    @POST("/shangou/waisongorderlist/")
    Observable<WaiSongOrderListBean> waisongorderlist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/sendwaisongorder/")
    Observable<BaseBean> sendwaisongorder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/erweihuo/OrderQuery/")
    Observable<OrderQueryBean> orderQuery(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/erweihuo/OrderAudit/")
    Observable<BaseBean> orderAudit(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/erweihuo/OrderCollectPay/")
    Observable<BaseBean> orderCollectPay(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/erweihuo/IsShopBind/")
    Observable<BaseBean> getIsShopBind(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/erweihuo/BossRedirect/")
    Observable<BaseBean> setBossRedirect(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/erweihuo/IsAutoConfirm/")
    Observable<BaseBean> getIsAutoConfirm(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/erweihuo/AutoConfirm/")
    Observable<BaseBean> setAutoConfirm(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/erweihuo/OrderInstanceQuery/")
    Observable<OrderInstanceQueryBean> orderInstanceQuery(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/jubaohe/DeviceList/")
    Observable<WIFIDeviceListBean> getDeviceList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/jubaohe/BindDevice/")
    Observable<BaseBean> setBindDevice(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/deletecategory/")
    Observable<IResult> deleteCategory(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/addcategory/")
    Observable<IResult> addCategory(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/checkcategory/")
    Observable<IResult> checkCategory(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getshangouqrcode/")
    Observable<SmallProgramQrCodeBean> getshangouqrcode(@FieldMap Map<String, String> map);

    /**
     * getorderdetail yields OrderDetailsBean from /shangou/getorderdetail/. getOrderDetail yields
     * OrderDetailBean from /shangou/getcheckshangouorder/. Only the case of the name and the
     * plural type tell them apart.
     */
    @FormUrlEncoded
    @POST("/shangou/getorderdetail/")
    Observable<OrderDetailsBean> getorderdetail(@FieldMap Map<String, String> map);

    /**
     * getorderreport2 and getorderreport both decode to ShanGouReportEntity.
     */
    @FormUrlEncoded
    @POST("/shangou/getorderreport2/")
    Observable<ShanGouReportEntity> getSmallRountineReportNew(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getorderreport/")
    Observable<ShanGouReportEntity> getSmallRountineReport(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/member/getmemberchargeorder/")
    Observable<MemberChargeOrderEntity> getmemberchargeorder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getsiteuserlist/")
    Observable<GetsiteuserlistBean> getsiteuserlist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getsiteuserrolelist/")
    Observable<GetsiteuserrolelistBean> getsiteuserrolelist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/updatesiteuserrole/")
    Observable<UpdatesiteuserroleBean> updatesiteuserrole(@FieldMap Map<String, String> map);

    @POST
    Observable<GePushEntity> logoutGePush(@Url String url, @Body Map<String, String> paramsMap);

    /**
     * Has the same shape and GePushEntity response as logoutGePush, so only the url argument
     * decides which operation the server performs.
     */
    @POST
    Observable<GePushEntity> pushGeClientId(@Url String url, @Body Map<String, String> paramsMap);

    /**
     * No query map, so any parameters must already be in url. The response is converted into a
     * List of LaterOrderEntity rather than a wrapper object.
     */
    @GET
    Observable<List<LaterOrderEntity>> getLaterOrder(@Url String url);

    /**
     * Entries of paramsMap are appended to the query of url. A query already present in url is
     * kept, and the map's pairs are added after it.
     */
    @GET
    Observable<NewsNotifyEntity> getNewsList(@Url String url, @QueryMap Map<String, String> paramsMap);

    @POST
    Observable<YingXiaoLoginEntity> yingxiaologin(@Url String url, @QueryMap Map<String, String> paramsMap);

    /**
     * historyActivityList and myActivityList take the same arguments and both decode to
     * YXBaoMyActivityEntity, so only the url passed in tells them apart.
     */
    @POST
    Observable<YXBaoMyActivityEntity> historyActivityList(@Url String url, @QueryMap Map<String, String> paramsMap);

    @POST
    Observable<YXBaoMyActivityEntity> myActivityList(@Url String url, @QueryMap Map<String, String> paramsMap);

    /**
     * turnOffActivity and the URL form of deleteActivity both send their parameters in the query
     * string and decode to TurnActivityEntity.
     */
    @POST
    Observable<TurnActivityEntity> turnOffActivity(@Url String url, @QueryMap Map<String, String> paramsMap);

    @POST
    Observable<TurnActivityEntity> deleteActivity(@Url String url, @QueryMap Map<String, String> paramsMap);

    /**
     * Like the calls above, this sends its parameters as a query string with an empty body to the
     * caller's URL, and decodes to YXBaoReportEntity.
     */
    @POST
    Observable<YXBaoReportEntity> myActivityReport(@Url String url, @QueryMap Map<String, String> paramsMap);

    /**
     * Unlike the query-string calls above, getMoudleList and getMoudleDetail send their fields as
     * a form-encoded body to the caller's URL.
     */
    @FormUrlEncoded
    @POST
    Observable<YXBaoMoudleEntity> getMoudleList(@Url String url, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST
    Observable<MoudleDetailEntity> getMoudleDetail(@Url String url, @FieldMap Map<String, String> fields);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<CreateActivityEntity> createActivity(@Url String url, @QueryMap Map<String, String> paramsMap, @Body YXBaoActivityEntity activity);

    /**
     * Posts to /huixianxiang/ActivityBatchquery/ and decodes to ActivityBatchqueryBean, unlike the
     * other huixianxiang activity calls, which return BaseBean or ParticipationQueryBean.
     */
    @FormUrlEncoded
    @POST("/huixianxiang/ActivityBatchquery/")
    Observable<ActivityBatchqueryBean> ActivityBatchquery(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getsiteuserrole/")
    Observable<GetsiteuserroleBean> getsiteuserrole(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/cancelwaisongorder/")
    Observable<BaseBean> cancelwaisongorder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getwaisongorderlist/")
    Observable<WaiSongOrderListBean> getwaisongorderlist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getcheckshangouorder/")
    Observable<OrderDetailBean> getOrderDetail(@FieldMap Map<String, String> map);

    /**
     * getfoodtablelist (/shangou/getfoodtablelist/) and getTableListNew (/shangou/getftablelist/)
     * both decode to GetfoodtablelistBean, so callers can switch between them without changing how
     * they read the result.
     */
    @FormUrlEncoded
    @POST("/shangou/getfoodtablelist/")
    Observable<GetfoodtablelistBean> getfoodtablelist(@FieldMap Map<String, String> map);

    /**
     * Posts to /shangou/getfoodorderlist/ and decodes to DiancanHistoryBean.
     */
    @FormUrlEncoded
    @POST("/shangou/getfoodorderlist/")
    Observable<DiancanHistoryBean> getfoodorderlist(@FieldMap Map<String, String> map);

    /**
     * deletefoodtable and addfoodtable each decode to their own bean, not to the SyncOrderEntity
     * used by the table update calls above.
     */
    @FormUrlEncoded
    @POST("/shangou/deletefoodtable/")
    Observable<DeletefoodtableBean> deletefoodtable(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/addfoodtable/")
    Observable<AddfoodtableBean> addfoodtable(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/getftablelist/")
    Observable<GetfoodtablelistBean> getTableListNew(@FieldMap Map<String, String> map);

    /**
     * Posts to /shangou/getorderlist/ and yields GetOrderListBean, a type separate from the
     * OrderGetPosOrderLEntity of orderGetPosOrderLNew.
     */
    @FormUrlEncoded
    @POST("/shangou/getorderlist/")
    Observable<GetOrderListBean> getorderlist(@FieldMap Map<String, String> map);

    /**
     * auditwaisongorder, finishwaisongorder, sendwaisongorder and cancelwaisongorder all decode to
     * BaseBean. Each subscription posts the action once, and resubscribing repeats it.
     */
    @FormUrlEncoded
    @POST("/shangou/auditwaisongorder/")
    Observable<BaseBean> auditwaisongorder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/shangou/finishwaisongorder/")
    Observable<BaseBean> finishwaisongorder(@FieldMap Map<String, String> map);

}
