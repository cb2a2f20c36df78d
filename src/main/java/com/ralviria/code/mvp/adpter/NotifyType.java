/*
 * Enumerates message kinds: receipts and refunds per payment channel, top-up and spending of
 * balance and points, deposit steps, and ErWeiHuo order steps.
 */
package com.ralviria.code.mvp.adpter;

/**
 * 消息通知的类型，名称即消息接口返回的 Type
 */
public enum NotifyType {
    AlipayReceive, WechatReceive, CashReceive, UnionPayReceive, OtherReceive,
    AlipayRefund, WechatRefund, CashRefund, UnionPayRefund, OtherRefund,
    Topup, Consumption, IntegralTopUp, IntegralConsumption,
    DepositMicropay, DepositReverse, DepositConsume, DepositRefund,
    ErWeiHuoWaitingOrder, ErWeiHuoConfirmOrder, ErWeiHuoOrderPay
}
