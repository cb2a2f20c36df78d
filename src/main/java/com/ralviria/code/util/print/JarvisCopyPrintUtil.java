/*
 * Builds Chinese-language receipts for a connected Bluetooth printer and sends them as commands to
 * the shared worker thread `WorkService.workThread`. The receipts cover dine-in and agent orders,
 * coupon redemptions, daily bills, member top-ups and spending, payment vouchers, takeaway orders
 * and pre-authorisation slips. Nearly every print method follows the same order: compose the body
 * text, encode it as GBK, send the mode command 100112, send the title as a string command 100110,
 * then pass the body to `startWorkThread`. That helper wraps the fixed byte prefix and the body
 * into one byte command 100100. Some methods insert a barcode or QR bitmap with command 100108
 * before or after the body, so the order of calls sets the order on paper. `isConnected` is the
 * only method here that checks `workThread` for null; every print method dereferences it directly,
 * so callers must confirm a connection first.
 */
package com.ralviria.code.util.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.bertsir.zbar.utils.QRUtils;

import com.blankj.utilcode.utils.TimeUtils;
import com.ralviria.code.App;
import com.ralviria.code.entity.CardType;
import com.ralviria.code.entity.MemberConsumeDetailEntity;
import com.ralviria.code.entity.PreAuthoOrderEntity;
import com.ralviria.code.entity.SweepOrderBean;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.new_entity.MemberChargeOrderEntity;
import com.ralviria.code.mvp.new_entity.OrderDetailsBean;
import com.ralviria.code.mvp.new_entity.ProductListBean;
import com.ralviria.code.mvp.new_entity.WaiSongOrderListBean;
import com.ralviria.code.util.DataUtils;
import com.ralviria.code.util.JarvisPrintFormatUtil;
import com.ralviria.code.util.NumUtil;
import com.ralviria.code.util.PhoneNumberutil;
import com.orhanobut.hawk.Hawk;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;

public class JarvisCopyPrintUtil {

    /**
     * 蓝牙是否连接
     */
    public static Boolean isConnected() {
        // Returns true only when the worker thread exists and reports itself connected. A null
        // thread and a disconnected thread both give false, so this call is the guard to run
        // before any print method below.
        if (WorkService.workThread != null) {
            if (WorkService.workThread.isConnected()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 扫码点餐订单打印
     */
    public static void printText(ArrayList<SweepOrderBean.DataBean> list, final int position) {
        App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        StringBuffer sb = new StringBuffer();
        // The dine-in receipt body starts with a fixed paid banner, then the order date and time
        // joined by a space, then the table name and order number as "table - N号", then the region
        // and the party size.
        sb.append("             已付款\n");
        sb.append("下单时间:" + list.get(position).getDate() + " " + list.get(position).getTime() + "\n");
        sb.append("餐桌名:" + list.get(position).getTableNumber() + "  -  " + list.get(position).getOrderNumber() + "号"+ "\n");
        sb.append("范围:" + list.get(position).getRegionName() + "       用餐人数：" +list.get(position).getPersonCount()  + "\n");
        sb.append("- - - - - - - - - - - - - - - -\n");
        //左边距
        int leftNUm = 0;
        // The menu formatter is set up through static calls right before `printMenuMSG`. The
        // takeaway receipt sets the quantity and price headers to four spaces, while this method
        // uses empty strings. Each menu-printing method therefore resets all four values itself
        // rather than relying on what an earlier call left behind.
        JarvisPrintFormatUtil.setMenuNameTxt("商品列表：");
        JarvisPrintFormatUtil.setNumTxt("");
        JarvisPrintFormatUtil.setPriceTxt("");
        JarvisPrintFormatUtil.setLineByteSize(28);
        LinkedList llproductname = new LinkedList();
        // This counts product lines, not units sold. Two products bought three times each give 2,
        // which is what the "总数量：x" line prints later.
        int goodspingnumber = list.get(position).getProductList().size();
        for (int i = 0; i < list.get(position).getProductList().size(); i++) {
            String productname = list.get(position).getProductList().get(i).getTitle();
            String goodsnumber = list.get(position).getProductList().get(i).getSalesAmount() + "";
            String goodsprice = list.get(position).getProductList().get(i).getPrice();
            String skuinfo = list.get(position).getProductList().get(i).getSkuName();
            String newNeedStr = "";
            // An absent SKU, or the literal text "null", gives an empty second line. Any other SKU
            // is wrapped in full-width parentheses, so "大杯" becomes "（大杯）".
            if (skuinfo == null){
                newNeedStr = new String("");
            }else if (skuinfo == null){
                newNeedStr = new String("");
            }else if (skuinfo.equals("null")) {
                newNeedStr = "";
            } else {
                newNeedStr = "（" + skuinfo + "）";
            }
            // Each product adds two list entries: a '$'-joined row of name, "x" plus quantity and
            // "￥" plus price, then the SKU line, which may be empty. With n products the list
            // therefore holds 2n entries in order.
            llproductname.add(productname + "$x" + goodsnumber + "$" + "￥" + goodsprice);
            llproductname.add(newNeedStr);
        }
        // All rows go under one key, a single space, so `printMenuMSG` receives one group. The
        // `LinkedHashMap` keeps insertion order if more groups are added.
        LinkedHashMap dataset = new LinkedHashMap();
        dataset.put(" ", llproductname);
        String SimpleShopName = JarvisPrintFormatUtil.printMenuMSG(dataset) + "\n";
        sb.append(SimpleShopName);
        // The total amount comes straight from the order's `getOrderMoney`, not from summing
        // prices times quantities.
        sb.append("总数量：x" + goodspingnumber + "      总金额：￥" + list.get(position).getOrderMoney() + "\n");
        sb.append("- - - - - - - - - - - - - - - -\n");
        String dingdanbianhao = "订单编号:" + list.get(position).getOrderId() + "\n";
        sb.append(dingdanbianhao);
        // The body deliberately ends with the remark label and no newline. The remark itself is
        // sent afterwards as a separate string command, so it continues on the same printed line.
        sb.append("备注：");
        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        // GBK is needed because the printer text here is Chinese. If encoding fails, the stack
        // trace is printed and `buf` stays null when it reaches `startWorkThread`.
        try {
            buf = sb.toString().getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        //打印模式  设置
        Bundle bundle = new Bundle();
        // The mode command goes out first with `intpara1` = 1. The title and body commands that
        // follow rely on this order, so keep it when adding sections.
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        StringBuilder printTitleSb = new StringBuilder();
        printTitleSb.append("扫码点餐\r\n\r\n");

        // Title bundle: the text goes in `strpara1` with its charset in `strpara2`, and `intpara1`
        // carries the left margin, 0 here. The last two ints are passed as 1 in every method in
        // this file.
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", printTitleSb.toString());
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", leftNUm);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);

        // The title is queued before the body. Swapping these two calls would print the heading
        // under the items.
        WorkService.workThread.handleCmd(100110, bundleTitle);
        startWorkThread(buf1, buf);

        String OrderDesc;
        // The remark must be non-null, because `trim` runs before the emptiness test. A blank
        // remark prints only the trailing line feeds. A non-blank one is indented three spaces and
        // followed by the same feeds that advance the paper.
        if (TextUtils.isEmpty(list.get(position).getOrderDesc().trim())) {
            OrderDesc = "\r\n\r\n\r\n\n";
        } else {
            OrderDesc = "   " + list.get(position).getOrderDesc() + "\r\n\r\n\r\n\n";
        }
        Bundle bundleContent = new Bundle();
        bundleContent.putString("strpara1", OrderDesc);
        bundleContent.putString("strpara2", "GBK");
        bundleContent.putInt("intpara1", 0);
        bundleContent.putInt("intpara2", 1);
        bundleContent.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(100110, bundleContent);
    }

    /**
     * 代客点餐订单打印
     */
    public static void printAgentOrder(ArrayList<SweepOrderBean.DataBean> list, final int position,String type) {
        App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        StringBuffer sb = new StringBuffer();
        // The agent-order receipt matches the dine-in one except for its first line, which shows
        // the cashier's name in place of the paid banner. Its remark is also followed by a payment
        // QR section.
        sb.append("      收银员：" + list.get(position).getSiteUserName()  + "\n");
        sb.append("下单时间:" + list.get(position).getDate() + " " + list.get(position).getTime() + "\n");
        sb.append("餐桌名:" + list.get(position).getTableNumber() + "  -  " + list.get(position).getOrderNumber() + "号"+ "\n");
        sb.append("范围:" + list.get(position).getRegionName() + "       用餐人数：" +list.get(position).getPersonCount()  + "\n");
        sb.append("- - - - - - - - - - - - - - - -\n");
        //左边距
        int leftNUm = 0;
        JarvisPrintFormatUtil.setMenuNameTxt("商品列表：");
        JarvisPrintFormatUtil.setNumTxt("");
        JarvisPrintFormatUtil.setPriceTxt("");
        JarvisPrintFormatUtil.setLineByteSize(28);
        LinkedList llproductname = new LinkedList();
        int goodspingnumber = list.get(position).getProductList().size();
        for (int i = 0; i < list.get(position).getProductList().size(); i++) {
            String productname = list.get(position).getProductList().get(i).getTitle();
            String goodsnumber = list.get(position).getProductList().get(i).getSalesAmount() + "";
            String goodsprice = list.get(position).getProductList().get(i).getPrice();
            String skuinfo = list.get(position).getProductList().get(i).getSkuName();
            String newNeedStr = "";
            // Only null and empty SKUs are suppressed here, via `TextUtils.isEmpty`. Unlike
            // `printText`, a SKU whose text is "null" is printed in parentheses.
            if (skuinfo == null){
                newNeedStr = new String("");
            }else if (TextUtils.isEmpty(skuinfo)){
                newNeedStr = "";
            } else {
                newNeedStr = "（" + skuinfo + "）";
            }
            llproductname.add(productname + "$x" + goodsnumber + "$" + "￥" + goodsprice);
            llproductname.add(newNeedStr);
        }
        LinkedHashMap dataset = new LinkedHashMap();
        dataset.put(" ", llproductname);
        String SimpleShopName = JarvisPrintFormatUtil.printMenuMSG(dataset) + "\n";
        sb.append(SimpleShopName);
        sb.append("总数量：x" + goodspingnumber + "      总金额：￥" + list.get(position).getOrderMoney() + "\n");
        sb.append("- - - - - - - - - - - - - - - -\n");
        String dingdanbianhao = "订单编号:" + list.get(position).getOrderId() + "\n";
        sb.append(dingdanbianhao);
        sb.append("备注：");
        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = sb.toString().getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        StringBuilder printTitleSb = new StringBuilder();
        printTitleSb.append("代客点餐\r\n\r\n");

        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", printTitleSb.toString());
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", leftNUm);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);

        WorkService.workThread.handleCmd(100110, bundleTitle);
        startWorkThread(buf1, buf);

        String OrderDesc;
        // Here the remark ends with a single newline instead of extra feeds, because the payment
        // prompt and QR code still follow on the same slip.
        if (TextUtils.isEmpty(list.get(position).getOrderDesc().trim())) {
            OrderDesc = "\n";
        } else {
            OrderDesc = "   " + list.get(position).getOrderDesc() + "\n";
        }
        Bundle bundleContent = new Bundle();
        bundleContent.putString("strpara1", OrderDesc);
        bundleContent.putString("strpara2", "GBK");
        bundleContent.putInt("intpara1", 0);
        bundleContent.putInt("intpara2", 1);
        bundleContent.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(100110, bundleContent);
        
        // The payment prompt gets its own byte command with the same fixed prefix as the body,
        // built the same way as `startWorkThread` but written out inline.
        byte[] buf5 = {27, 64, 28, 38, 27, 57, 0x00};
        byte[] buf6 = null;
        try {
            buf6 = "    使用微信、支付宝扫码付款\n".getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] contentStr = DataUtils.byteArraysToBytes(new byte[][]{buf5, buf6});
        // 创建一个Bundle对象，保存将要打印的字符串
        Bundle bundlemenu = new Bundle();
        bundlemenu.putByteArray("bytespara1", contentStr);
        bundlemenu.putInt("intpara1", 0);
        bundlemenu.putInt("intpara2", contentStr.length);
        WorkService.workThread.handleCmd(100100, bundlemenu);

        // The QR payload is a fixed payment address prefix followed by the order's `getPayQrCode`
        // value. The resulting bitmap is sent as an image command with 384 and 0 as its two int
        // parameters.
        QRUtils mQRUtils = QRUtils.getInstance();
        String QRCodeScan="https://pay.example?" + list.get(position).getPayQrCode();
        Bitmap qrCodeBitmapScan = mQRUtils.createQRCode(QRCodeScan);
        Bundle bndScan = new Bundle();
        bndScan.putParcelable("parce1", qrCodeBitmapScan);
        bndScan.putInt("intpara1", 384);
        bndScan.putInt("intpara2", 0);
        WorkService.workThread.handleCmd(100108, bndScan);

        // A final chunk made of the prefix plus one newline follows the QR image, so the paper
        // moves on after the code.
        byte[] buf7 = {27, 64, 28, 38, 27, 57, 0x00};
        byte[] buf8 = null;
        try {
            buf8 = "\n".getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] contentStr2 = DataUtils.byteArraysToBytes(new byte[][]{buf7, buf8});
        // 创建一个Bundle对象，保存将要打印的字符串
        Bundle bundlemenu2 = new Bundle();
        bundlemenu2.putByteArray("bytespara1", contentStr2);
        bundlemenu2.putInt("intpara1", 0);
        bundlemenu2.putInt("intpara2", contentStr2.length);
        WorkService.workThread.handleCmd(100100, bundlemenu2);

    }

    /**
     * Combines the prefix bytes and the body bytes into one array with
     * `DataUtils.byteArraysToBytes` and sends it as command 100100. The bundle carries offset 0
     * and the full combined length. The first argument is the prefix and the second the content;
     * every caller passes them in that order.
     */
    public static void startWorkThread(byte[] buf, byte[] buf1) {
        byte[] contentStr = DataUtils.byteArraysToBytes(new byte[][]{buf, buf1});
        // 创建一个Bundle对象，保存将要打印的字符串
        Bundle bundlemenu = new Bundle();
        bundlemenu.putByteArray("bytespara1", contentStr);
        bundlemenu.putInt("intpara1", 0);
        bundlemenu.putInt("intpara2", contentStr.length);
        WorkService.workThread.handleCmd(100100, bundlemenu);
    }

    /**
     * 全部卡券订单打印
     */
    public static void printCardDetailNewActivity(HashMap<String, String> hashMap) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("- - - - - - - - - - - - - - - -" + "\n");
        // The `type` entry is compared against each `CardType` name with `equals`, so a missing
        // type matches nothing without failing. Enum names are distinct, so at most one block adds
        // lines. An unknown type prints only the separator, and any missing map key appears as the
        // text "null" through string concatenation.
        if (CardType.WX.name().equals(hashMap.get("type"))) {
            stringBuffer.append("卡券名称:" + hashMap.get("tvWxCardName") + "\n");
            stringBuffer.append("卡券类型:" + hashMap.get("tvWxType") + "\n");
            stringBuffer.append("有 效 期:" + hashMap.get("tvWxCardTime") + "\n");
            stringBuffer.append("卡 券 码:" + hashMap.get("tvCardNum") + "\n");
            stringBuffer.append("核销时间:" + hashMap.get("tvHexiaoTime") + "\n");
            stringBuffer.append("核 销 人:" + hashMap.get("tvHeXiaoP") + "\n");
            stringBuffer.append("相关说明:" + hashMap.get("tvAboutContent") + "\n");
        }
        if (CardType.JIUDIAN.name().equals(hashMap.get("type"))) {
            stringBuffer.append("订单编号:" + hashMap.get("tvJiuDianOrderNum") + "\n");
            stringBuffer.append("订单金额:" + hashMap.get("tvJiuDianMoney") + "\n");
            stringBuffer.append("订单状态:" + hashMap.get("tvJiuDianState") + "\n");
            stringBuffer.append("联系方式:" + hashMap.get("tvJiudianContract") + "\n");
            stringBuffer.append("下单时间:" + hashMap.get("tvJiudianOrderTime") + "\n");
            stringBuffer.append("核销时间:" + hashMap.get("tvHexiaoTime") + "\n");
            stringBuffer.append("核 销 人:" + hashMap.get("tvHeXiaoP") + "\n");
        }
        if (CardType.KOUBEI.name().equals(hashMap.get("type"))) {
            stringBuffer.append("商品名称:" + hashMap.get("tvKouBeiName") + "\n");
            stringBuffer.append("商品原价:" + hashMap.get("tvKouBeiRealMoney") + "\n");
            stringBuffer.append("商品现价:" + hashMap.get("tvKouBeiNowMoney") + "\n");
            stringBuffer.append("实    收:" + hashMap.get("tvKouBeiShiShou") + "\n");
            stringBuffer.append("券    码:" + hashMap.get("tvCardNum") + "\n");
            stringBuffer.append("核销时间:" + hashMap.get("tvHexiaoTime") + "\n");
            stringBuffer.append("核 销 人:" + hashMap.get("tvHeXiaoP") + "\n");
        }
        if (CardType.LIPIN.name().equals(hashMap.get("type"))) {
            stringBuffer.append("卡券名称:" + hashMap.get("tvLiPinName") + "\n");
            stringBuffer.append("有 效 期:" + hashMap.get("tvLiPinTime") + "\n");
            stringBuffer.append("所需积分:" + hashMap.get("tvLiPinJifen") + "\n");
            stringBuffer.append("用户名称:" + hashMap.get("tvLiPinUserName") + "\n");
            stringBuffer.append("券    码:" + hashMap.get("tvCardNum") + "\n");
            stringBuffer.append("核销时间:" + hashMap.get("tvHexiaoTime") + "\n");
            stringBuffer.append("核 销 人:" + hashMap.get("tvHeXiaoP") + "\n");
        }
        if (CardType.MENPIAOANDTUANGOU.name().equals(hashMap.get("type"))) {
            stringBuffer.append("卡券名称:" + hashMap.get("tvTuanGouName") + "\n");
            stringBuffer.append("订单编号:" + hashMap.get("tvTuGouOrderID") + "\n");
            stringBuffer.append("订单金额:" + hashMap.get("tvTuanGouMoney") + "\n");
            stringBuffer.append("订单状态:" + hashMap.get("tvTuanGouState") + "\n");
            stringBuffer.append("下单时间:" + hashMap.get("tvTuanGouOderTime") + "\n");
            stringBuffer.append("券    码:" + hashMap.get("tvCardNum") + "\n");
            stringBuffer.append("核销时间:" + hashMap.get("tvHexiaoTime") + "\n");
            stringBuffer.append("核 销 人:" + hashMap.get("tvHeXiaoP") + "\n");
        }
        // Trailing CR/LF pairs and a final newline feed the paper past the cutter after the card
        // details; every receipt body here ends this way.
        String mSimpleContent1 = stringBuffer.append("\r\n\r\n\r\n\n").toString();
        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = mSimpleContent1.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The coupon-detail slip always uses the same fixed title, while
        // `printCardUseSuccessNewActivity` takes its title from the map.
        String mPrintTypeNameTitle = "卡券凭据" + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);

        WorkService.workThread.handleCmd(100110, bundleTitle);
        startWorkThread(buf1, buf);
    }

    /**
     * 卡券使用成功打印
     */
    public static void printCardUseSuccessNewActivity(HashMap<String, String> map) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("- - - - - - - - - - - - - - - -" + "\n");
        if (CardType.WX.name().equals(map.get("type"))) {
            stringBuffer.append("卡券名称:" + map.get("tvWxCardName") + "\n");
            stringBuffer.append("卡券类型:" + map.get("tvWxType") + "\n");
            stringBuffer.append("有 效 期:" + map.get("tvWxCardTime") + "\n");
            // This method mirrors `printCardDetailNewActivity`, but the coupon code is read from
            // `erWeiMaResult`, the scanned result, instead of `tvCardNum`. Callers must fill that
            // key.
            stringBuffer.append("卡 券 码:" + map.get("erWeiMaResult") + "\n");
            stringBuffer.append("核销时间:" + map.get("tvHexiaoTime") + "\n");
            stringBuffer.append("核 销 人:" + map.get("tvHeXiaoP") + "\n");
            stringBuffer.append("相关说明:" + map.get("tvAboutContent") + "\n");
        }
        if (CardType.JIUDIAN.name().equals(map.get("type"))) {
            stringBuffer.append("订单编号:" + map.get("tvJiuDianOrderNum") + "\n");
            stringBuffer.append("订单金额:" + map.get("tvJiuDianMoney") + "\n");
            stringBuffer.append("订单状态:" + map.get("tvJiuDianState") + "\n");
            stringBuffer.append("联系方式:" + map.get("tvJiudianContract") + "\n");
            stringBuffer.append("下单时间:" + map.get("tvJiudianOrderTime") + "\n");
            stringBuffer.append("核销时间:" + map.get("tvHexiaoTime") + "\n");
            stringBuffer.append("核 销 人:" + map.get("tvHeXiaoP") + "\n");
        }
        if (CardType.KOUBEI.name().equals(map.get("type"))) {
            stringBuffer.append("商品名称:" + map.get("tvKouBeiName") + "\n");
            stringBuffer.append("商品原价:" + map.get("tvKouBeiRealMoney") + "\n");
            stringBuffer.append("商品现价:" + map.get("tvKouBeiNowMoney") + "\n");
            stringBuffer.append("实    收:" + map.get("tvKouBeiShiShou") + "\n");
            stringBuffer.append("券    码:" + map.get("erWeiMaResult") + "\n");
            stringBuffer.append("核销时间:" + map.get("tvHexiaoTime") + "\n");
            stringBuffer.append("核 销 人:" + map.get("tvHeXiaoP") + "\n");
        }
        if (CardType.LIPIN.name().equals(map.get("type"))) {
            stringBuffer.append("卡券名称:" + map.get("tvLiPinName") + "\n");
            stringBuffer.append("有 效 期:" + map.get("tvLiPinTime") + "\n");
            stringBuffer.append("所需积分:" + map.get("tvLiPinJifen") + "\n");
            stringBuffer.append("用户名称:" + map.get("tvLiPinUserName") + "\n");
            stringBuffer.append("券    码:" + map.get("erWeiMaResult") + "\n");
            stringBuffer.append("核销时间:" + map.get("tvHexiaoTime") + "\n");
            stringBuffer.append("核 销 人:" + map.get("tvHeXiaoP") + "\n");
        }
        if (CardType.MENPIAOANDTUANGOU.name().equals(map.get("type"))) {
            stringBuffer.append("卡券名称:" + map.get("tvTuanGouName") + "\n");
            stringBuffer.append("订单编号:" + map.get("tvTuGouOrderID") + "\n");
            stringBuffer.append("订单金额:" + map.get("tvTuanGouMoney") + "\n");
            stringBuffer.append("订单状态:" + map.get("tvTuanGouState") + "\n");
            stringBuffer.append("下单时间:" + map.get("tvTuanGouOderTime") + "\n");
            stringBuffer.append("券    码:" + map.get("erWeiMaResult") + "\n");
            stringBuffer.append("核销时间:" + map.get("tvHexiaoTime") + "\n");
            stringBuffer.append("核 销 人:" + map.get("tvHeXiaoP") + "\n");
        }
        String mSimpleContent = stringBuffer.append("\r\n\r\n\r\n\n").toString();
        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = mSimpleContent.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The title comes from the caller's `headtext` entry. If it is absent, the heading prints
        // as "null".
        String mPrintTypeNameTitle = map.get("headtext") + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(100110, bundleTitle);
        startWorkThread(buf1, buf);
    }

    /**
     * 首页流程单打印
     */
    public static void printHomeBillFragment(HashMap<String, String> mHashMap) {
        // Daily bill slip built from caller-supplied map values. Every key is read with `get`, so
        // an absent key prints "null". The print time is taken from the device clock when the
        // method runs.
        String mSimpleShopName = "- - - - - - - - - - - - - - - -" + "\n"
                + "门  店:" + mHashMap.get("shopname") + "\n"//门店名称
                + "收 银 员:" + mHashMap.get("sellername") + "\n"//收银员
                + "选择时间:" + mHashMap.get("selectime") + "\n"//查询时间
                + "商家实收:" + mHashMap.get("shangjaishishou") + "\n"//商家实收
                + "订单金额:" + mHashMap.get("dingdanjine") + "\n"//订单金额
                + "优惠金额:" + mHashMap.get("youhuijine") + "\n"//优惠金额
                + "退款金额:" + mHashMap.get("tuikuanjine") + "\n"//退款金额
                + "支付宝实收:" + mHashMap.get("zhifubaoshishou") + "\n"//支付宝实收
                + "微信实收:" + mHashMap.get("weixinshishou") + "\n"//微信实收
                + "银联实收:" + mHashMap.get("QQshishou") + "\n"//银联实收
                + "其他金额:" + mHashMap.get("othershishou") + "\n"//其他金额
                + "打印时间:" + TimeUtils.getNowTimeString() + "\n"
                + "\r\n\r\n\r\n\n";

        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = mSimpleShopName.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The heading is again caller-provided through `headtext`, so the same method serves
        // different bill screens.
        String mPrintTypeNameTitle = mHashMap.get("headtext") + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(100110, bundleTitle);
        startWorkThread(buf1, buf);
    }

    /**
     * 首页支付账单新界面流程单打印
     */
    public static void printHomeBillNewFragment(HashMap<String, String> mHashMap) {
        // The log lines before and after the send only mark entry and exit. The sending itself
        // runs in the same order as in `printHomeBillFragment`, which reads the same keys and
        // differs only in two labels.
        Log.i("TAG", "---------ble-------> 01");
        String mSimpleShopName = "- - - - - - - - - - - - - - - -" + "\n"
                + "门  店:" + mHashMap.get("shopname") + "\n"//门店名称
                + "收 银 员:" + mHashMap.get("sellername") + "\n"//收银员
                + "选择时间:" + mHashMap.get("selectime") + "\n"//查询时间
                + "商家实收:" + mHashMap.get("shangjaishishou") + "\n"//商家实收
                + "收款总额:" + mHashMap.get("dingdanjine") + "\n"//订单金额
                + "优惠金额:" + mHashMap.get("youhuijine") + "\n"//优惠金额
                + "退款总额:" + mHashMap.get("tuikuanjine") + "\n"//退款金额
                + "支付宝实收:" + mHashMap.get("zhifubaoshishou") + "\n"//支付宝实收
                + "微信实收:" + mHashMap.get("weixinshishou") + "\n"//微信实收
                + "银联实收:" + mHashMap.get("QQshishou") + "\n"//银联实收
                + "其他金额:" + mHashMap.get("othershishou") + "\n"//其他金额
                + "打印时间:" + TimeUtils.getNowTimeString() + "\n"
                + "\r\n\r\n\r\n\n";

        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = mSimpleShopName.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String mPrintTypeNameTitle = mHashMap.get("headtext") + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(100110, bundleTitle);
        startWorkThread(buf1, buf);
        Log.i("TAG", "---------ble-------> 02");
    }

    /**
     * 会员充值或消费打印
     */
    public static void printMemberPayStateActivity(MemberChargeOrderEntity.DataBean item, HashMap<String, String> hashMap) {
        String mSimpleShopName;
        // `getOrderType` must be non-null. For "会员消费" the first line is eight carriage returns
        // followed by the order id; every other type starts with an empty line. The separator
        // follows in both cases.
        if (item.getOrderType().equals("会员消费"))
            mSimpleShopName = "\r\r\r\r\r\r\r\r" + item.getOrderId() + "\n" + "- - - - - - - - - - - - - - - -" + "\n";
        else
            mSimpleShopName = "" + "\n" + "- - - - - - - - - - - - - - - -" + "\n";

            // The merchant name is read from Hawk storage under `company`, not from the order
            // entity.
            mSimpleShopName = mSimpleShopName + "商户名称:"
                + Hawk.get("company") + "\n"
                + "交易类型:" + item.getOrderType() + "\n";

        String showAccount = "";

        // Only the exact type "会员充值" counts as a top-up; any other type is printed as spending. In
        // the spending case the minus sign is stripped, so "-12.50" prints as "12.50", followed by
        // the remaining balance in yuan.
        if (!item.getOrderType().equals("会员充值")){
            showAccount = "消费金额:" + item.getOrderMoney().replace("-", "") + "\n"
                    + "消费后余额:" + item.getBalance() + "元" + "\n";
        } else {
            // Top-up amounts are parsed after removing a leading "+". A send amount or order
            // amount that is not numeric makes `Double.parseDouble` throw, which aborts the print
            // before anything is sent.
            Double orderMoney = Double.parseDouble(item.getOrderMoney().replace("+", ""));
            Double sendMoney = Double.parseDouble(item.getSendMoney());
            Double totalMoney = Double.valueOf(orderMoney + sendMoney);
                // The printed top-up amount comes from the caller's `tvChargeMoney` entry rather
                // than from the entity, and the bonus and balance come from the entity.
                showAccount = "充值金额:" + hashMap.get("tvChargeMoney") + "元" + "\n"
                        + "赠送金额:" + item.getSendMoney() + "元"+"\n"
                        + "充值后余额:" + item.getBalance() + "元" + "\n";
        }

        String member;
        String memberShipPhone = item.getMobile();
        // Only a non-null number accepted by `PhoneNumberutil.isMobileNum` is printed. Anything
        // else leaves the phone line empty after its label.
        boolean isTelPhoneNumber = PhoneNumberutil.isMobileNum(memberShipPhone);
        String newNeedStr = "";
        if (memberShipPhone == null){
            newNeedStr = "";
        }else if (!isTelPhoneNumber){
            newNeedStr = "";
        } else {
            // Masking keeps the first three characters and everything from index 7 on. An
            // 11-character number therefore shows three digits, four asterisks and its last four
            // digits.
            if (memberShipPhone != null) {
                if (isTelPhoneNumber)
                    memberShipPhone = memberShipPhone.substring(0, 3) + "****" + memberShipPhone.substring(7, memberShipPhone.length());
            }
            newNeedStr = memberShipPhone;
        }
        member = "会员名:" + item.getName() + "\n"
                + "手机号:" + newNeedStr + "\n";


        String time;
        // Top-ups also print the member's points and label the timestamp as the top-up time.
        // Spending prints only the spending time.
        if (item.getOrderType().equals("会员充值")) {
            time = "会员积分:" + item.getIntegral() + "\n" + "充值时间:" + item.getCreateTime() + "\n";
        } else {
            time = "消费时间:" + item.getCreateTime() + "\n";
        }


        // Store, cashier and remark come from the entity. The print time is taken from the device
        // clock at call time.
        String other = "门店名称:" + item.getShopName() + "\n"
                + "收银员:" + item.getSiteUserName() + "\n"
                + "备注:" + item.getRemark() + "\n"
                + "打印时间:" + TimeUtils.getNowTimeString() + "\n";

        String mSimpleContent1 = mSimpleShopName + showAccount + member + time + other +"\r\n\r\n\r\n\n";

        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = mSimpleContent1.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The heading follows the same rule as the amount section: exactly "会员充值" gives the top-up
        // title, and any other type gets the spending title.
        String mPrintTypeNameTitle;
        if (item.getOrderType().equals("会员充值")){
            mPrintTypeNameTitle = "会员充值" + "\r\n\r\n";
        }else
            mPrintTypeNameTitle = "会员消费" + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);

        WorkService.workThread.handleCmd(100110, bundleTitle);
        startWorkThread(buf1, buf);
    }

    /**
     * 会员消费打印
     */
    public static void printMemberConsume(MemberConsumeDetailEntity.DataBean item) {
        // The status line reads "refund succeeded" whenever `refundMoney` is above zero, otherwise
        // "payment succeeded". Merchant net equals order − level discount − merchant discount −
        // refund; for example 100 − 5 − 10 − 0 = 85, formatted by `NumUtil.formatFloat`.
        StringBuffer sb = new StringBuffer()
                .append("- - - - - - - - - - - - - - - -\n")
                .append("订单金额:"+ item.getOrderMoney()+"\n")
                .append("订单状态:"+ (item.getRefundMoney() > 0 ? "退款成功":"付款成功") +"\n")
                .append("商家优惠:"+item.getDiscountMoney()+"\n")
                .append("等级优惠:"+item.getLevelDiscount()+"\n")
                .append("商家实收:"+ NumUtil.formatFloat(item.getOrderMoney() - item.getLevelDiscount() - item.getDiscountMoney() - item.getRefundMoney())+"\n")//商家实收
                .append("支付方式:"+item.getPayType()+"\n")
                .append("支付时间:"+item.getCreateTime()+"\n")
                .append("订 单 号:"+item.getOrderId()+"\n")
                .append("门    店:"+item.getShopName()+"\n")
                .append("收 银 员:"+item.getSiteUserName()+"\n")
                .append("赠送积分:"+item.getGiveIntegral()+"\n")
                .append("会员昵称:"+item.getMemberName()+"\n")
                .append("会员手机:"+item.getMemberPhone()+"\n")
                .append("订单备注:"+item.getRemark()+"\n")
                .append("\r\n\r\n\r\n\n");
        String mSimpleContent1 = sb.toString();
        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = mSimpleContent1.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String mPrintTypeNameTitle;
        mPrintTypeNameTitle = "会员订单" + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);

        WorkService.workThread.handleCmd(100110, bundleTitle);

        //条形码
        QRUtils.TextViewConfig config = new QRUtils.TextViewConfig();
        config.setSize(24);
        QRUtils mQRUtils = QRUtils.getInstance();
        // A barcode of the order id with caption text size 24 is drawn at 900 by 300. It is sent
        // as an image command after the title and before the body text, so it appears between them
        // on paper.
        Bitmap bitmap = mQRUtils.createBarCodeWithText(App.getContext(), item.getOrderId(),900, 300, config);
        Bundle bnd = new Bundle();
        bnd.putParcelable("parce1", bitmap);
        bnd.putInt("intpara1", 384);
        bnd.putInt("intpara2", 0);
        WorkService.workThread.handleCmd(100108, bnd);

        startWorkThread(buf1, buf);
    }

    /**
     * 会员消费退款
     */
    public static void printMemberConsumeRefund(MemberConsumeDetailEntity.DataBean item) {
        // The refund slip uses the same net formula as `printMemberConsume`, with its headline
        // line showing the refund amount. It adds refund time, returned points and refund remark,
        // and prints no barcode.
        StringBuffer sb = new StringBuffer()
                .append("- - - - - - - - - - - - - - - -\n")
                .append("退款金额:"+ item.getRefundMoney()+"\n")
                .append("订单状态:"+ (item.getRefundMoney() > 0 ? "退款成功":"付款成功") +"\n")
                .append("商家优惠:"+item.getDiscountMoney()+"\n")
                .append("等级优惠:"+item.getLevelDiscount()+"\n")
                .append("商家实收:"+ NumUtil.formatFloat(item.getOrderMoney() - item.getLevelDiscount() - item.getDiscountMoney() - item.getRefundMoney())+"\n")//商家实收
                .append("支付方式:"+item.getPayType()+"\n")
                .append("支付时间:"+item.getCreateTime()+"\n")
                .append("退款时间:"+item.getRefundTime()+"\n")
                .append("订 单 号:"+item.getOrderId()+"\n")
                .append("门    店:"+item.getShopName()+"\n")
                .append("收 银 员:"+item.getSiteUserName()+"\n")
                .append("退还积分:"+item.getRefundIntegral()+"\n")
                .append("会员昵称:"+item.getMemberName()+"\n")
                .append("会员手机:"+item.getMemberPhone()+"\n")
                .append("订单备注:"+item.getRemark()+"\n")
                .append("退款备注:"+item.getRefundRemark()+"\n")
                .append("\r\n\r\n\r\n\n");
        String mSimpleContent1 = sb.toString();
        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = mSimpleContent1.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String mPrintTypeNameTitle;
        mPrintTypeNameTitle = "会员订单" + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);

        WorkService.workThread.handleCmd(100110, bundleTitle);
        startWorkThread(buf1, buf);
    }

    /**
     * 订单凭据打印
     */
    public static void printOrderDetailFragment(HashMap<String, String> mHashMap) {

        // The payment voucher's values come from caller map keys, and the merchant name comes from
        // Hawk. `printPayStateActivity` and `printMakeQrCodePayFragment` print the same labels
        // from differently named keys.
        String mSimpleShopName = "- - - - - - - - - - - - - - - -" + "\n"
                + "商户名称:" + Hawk.get("company") + "\n"
                + "交易金额:" + mHashMap.get("realpay") + "\n"
                + "收款方式:" + mHashMap.get("paytype") + "\n"//支付类型
                + "支付状态:" + mHashMap.get("paystate") + "\n"//支付状态
                + "消费用户:" + mHashMap.get("useraccount") + "\n"//消费账户
                + "支付时间:" + mHashMap.get("paytime") + "\n"//支付时间
                + "收 银 员:" + mHashMap.get("siteusername") + "\n"//收银员
                + "订单编号:" + mHashMap.get("orderid") + "\n"//订单编号
                + "退款金额:" + mHashMap.get("refund") + "\n"
                + "退款时间:" + mHashMap.get("refundtime") + "\n"
                + "打印时间:" + TimeUtils.getNowTimeString() + "\n"
                + "\r\n\r\n\r\n\n";

        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = mSimpleShopName.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String mPrintTypeNameTitle = "订单凭据" + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(100110, bundleTitle);

        startWorkThread(buf1, buf);
    }

    /**
     * 卡券支付订单打印
     */
    public static void printPayStateActivity(HashMap<String, String> mHashMap) {
        // Same layout as `printOrderDetailFragment`, but every key carries a "print" prefix.
        // Callers must use these exact names or the lines print "null".
        String mSimpleShopName = "- - - - - - - - - - - - - - - -" + "\n"
                + "商户名称:" + Hawk.get("company") + "\n"
                + "交易金额:" + mHashMap.get("printOrdermoney") + "\n"
                + "收款方式:" + mHashMap.get("printPayType") + "\n"//支付类型
                + "支付状态:" + mHashMap.get("printpaystate") + "\n"//支付状态
                + "消费用户:" + mHashMap.get("printuseraccount") + "\n"//消费账户
                + "支付时间:" + mHashMap.get("printpaytime") + "\n"//支付时间
                + "收 银 员:" + mHashMap.get("printsiteusername") + "\n"//收银员
                + "订单编号:" + mHashMap.get("printorderid") + "\n"//订单编号
                + "退款金额:" + mHashMap.get("printrefund") + "\n"
                + "退款时间:" + mHashMap.get("printrefundtime") + "\n"
                + "打印时间:" + TimeUtils.getNowTimeString() + "\n"
                + "\r\n\r\n\r\n\n";
        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = mSimpleShopName.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String mPrintTypeNameTitle = "订单凭据" + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(100110, bundleTitle);

        startWorkThread(buf1, buf);
    }

    /**
     * 二维码支付订单打印
     */
    public static void printMakeQrCodePayFragment(HashMap<String, String> mHashMap) {

        // Same layout again with "get"-prefixed keys, except the order id, which uses the plain
        // `orderid` key.
        String mSimpleShopName = "- - - - - - - - - - - - - - - -" + "\n"
                + "商户名称:" + Hawk.get("company") + "\n"
                + "交易金额:" + mHashMap.get("getRealpay") + "\n"
                + "收款方式:" + mHashMap.get("getPaytype") + "\n"//支付类型
                + "支付状态:" + mHashMap.get("getPaystate") + "\n"//支付状态
                + "消费用户:" + mHashMap.get("getUseraccount") + "\n"//消费账户
                + "支付时间:" + mHashMap.get("getPaytime") + "\n"//支付时间
                + "收 银 员:" + mHashMap.get("getSiteusername") + "\n"//收银员
                + "订单编号:" + mHashMap.get("orderid") + "\n"//订单编号
                + "退款金额:" + mHashMap.get("getRefund") + "\n"
                + "退款时间:" + mHashMap.get("getRefundtime") + "\n"
                + "打印时间:" + TimeUtils.getNowTimeString() + "\n"
                + "\r\n\r\n\r\n\n";

        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = mSimpleShopName.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String mPrintTypeNameTitle = "订单凭据" + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(100110, bundleTitle);

        startWorkThread(buf1, buf);
    }

    /**
     * 外卖订单打印
     */
    public static void printExportOrderListActivity(ArrayList<WaiSongOrderListBean.DataBean> list, WaiSongOrderListBean mOrderList, int position) {
        // `list` supplies the items, id and time, while `mOrderList.getData()` supplies fees,
        // totals and customer details. Both are indexed with the same `position`, so the two lists
        // must hold the same orders in the same order.
        StringBuffer sb = new StringBuffer();
        int goodspingnumber = list.get(position).getProductList().size();
        sb.append("订单编号：" + list.get(position).getOrderId() + "\n");
        sb.append("下单时间：" + list.get(position).getTime() + "\n");
        sb.append("- - - - - - - - - - - - - - - -" + "\n");
        JarvisPrintFormatUtil.setMenuNameTxt("商品列表：");
        // The takeaway receipt sets four-space quantity and price headers, unlike the empty ones
        // in the dine-in receipts.
        JarvisPrintFormatUtil.setNumTxt("    ");
        JarvisPrintFormatUtil.setPriceTxt("    ");
        JarvisPrintFormatUtil.setLineByteSize(28);
        LinkedList llproductname = new LinkedList();
        for (int i = 0; i < list.get(position).getProductList().size(); i++) {
            String productname = list.get(position).getProductList().get(i).getTitle();
            String goodsnumber = list.get(position).getProductList().get(i).getSalesAmount() + "";
            String goodsprice = list.get(position).getProductList().get(i).getPrice() + "";
            // Appending "" turns a null SKU into the text "null", which the `equals` check then
            // maps to an empty line.
            String skuinfo = list.get(position).getProductList().get(i).getSkuName() + "";
            String newNeedStr = "";
            if (skuinfo == null){
                newNeedStr = new String("");
            }else if (skuinfo.equals("null")) {
                newNeedStr = "";
            } else {
                newNeedStr = "（" + skuinfo + "）";
            }
            // Names longer than seven characters are cut to five plus "...". A nine-character name
            // becomes eight characters, which keeps it within the 28-byte formatter line.
            if (productname.length() > 7) {
                productname = productname.substring(0, 5) + "...";
            }
            llproductname.add(productname + "$x" + goodsnumber + "$" + "￥" + goodsprice);
            llproductname.add(newNeedStr);
        }
        LinkedHashMap dataset = new LinkedHashMap();
        dataset.put(" ", llproductname);
        String SimpleShopName = JarvisPrintFormatUtil.printMenuMSG(dataset) + "\n";
        sb.append(SimpleShopName);
        // The delivery fee, total and customer block are printed after the item list. The count
        // after "x" is the number of product lines, not units.
        sb.append("配送费：" + mOrderList.getData().get(position).getPostageMoney() + "\n");
        sb.append("总数量：x" + goodspingnumber + "      总金额：" + mOrderList.getData().get(position).getOrderMoney() + "\n");
        sb.append("- - - - - - - - - - - - - - - -" + "\n");
        String coordinator;
        coordinator = "顾客：" + mOrderList.getData().get(position).getConsignee() + "\n";
        sb.append(coordinator);
        String lianxidianhua;
        lianxidianhua = "联系电话：" + mOrderList.getData().get(position).getPhone() + "\n";
        sb.append(lianxidianhua);
        String dizhi;
        dizhi = "地址：" + mOrderList.getData().get(position).getAddress() + "\n";
        sb.append(dizhi);
        String beizhu;
        beizhu = "备注：" + mOrderList.getData().get(position).getOrderDesc() + "\n";
        sb.append(beizhu);

        String dayinshijian;
        dayinshijian = "打印时间：" + TimeUtils.getNowTimeString() + "\n";
        sb.append(dayinshijian);
        String mSimpleContent1 = sb.append("\r\n\r\n\r\n\n").toString();
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = mSimpleContent1.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String mPrintTypeNameTitle = "外送订单" + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);

        WorkService.workThread.handleCmd(100110, bundleTitle);
        startWorkThread(buf1, buf);
    }

    /**
     * 订单凭据打印
     */
    public static void printOrderDetailsActivity(OrderDetailsBean mOrderDetailsBean) {
        // Order-detail voucher with a hand-aligned item list instead of the menu formatter. The
        // date and time getters are printed back to back with no separator added.
        StringBuffer sb = new StringBuffer();

        sb.append("- - - - - - - - - - - - - - - -" + "\n");
        sb.append("商户名称:" + Hawk.get("company") + "\n");
        sb.append("交易金额:" + mOrderDetailsBean.getData().getOrderMoney() + "\n");
        sb.append("支付状态:" + mOrderDetailsBean.getData().getOrderState() + "\n");
        sb.append("支付时间:" + mOrderDetailsBean.getData().getDate() + mOrderDetailsBean.getData().getTime() + "\n");
        sb.append("订单编号:" + mOrderDetailsBean.getData().getOrderId() + "\n");
        sb.append("商品列表:" + "\n");

        for (int i = 0; i < mOrderDetailsBean.getData().getProductList().size(); i++) {
            // Titles shorter than 11 characters are padded with spaces up to 11, so a 4-character
            // title gets 7 spaces before the price. Longer titles are cut to six characters plus
            // "...  ". Padding counts characters, not printed width.
            if (mOrderDetailsBean.getData().getProductList().get(i).getTitle().length() < 11 ) {
                int padCount = 11 - mOrderDetailsBean.getData().getProductList().get(i).getTitle().length();
                String padding = "";
                for (int j = 0; j < padCount; j++){
                    padding += " ";
                }
                sb.append(mOrderDetailsBean.getData().getProductList().get(i).getTitle() + padding + "￥" + mOrderDetailsBean.getData().getProductList().get(i).getPrice());
            } else
                sb.append(mOrderDetailsBean.getData().getProductList().get(i).getTitle().substring(0, 6) + "...  " + "￥" + mOrderDetailsBean.getData().getProductList().get(i).getPrice());
            // The quantity goes after the price on the same line, which ends each item row.
            sb.append("    x" + mOrderDetailsBean.getData().getProductList().get(i).getSalesAmount() + "\n");
        }

        sb.append("\n打印时间:" + TimeUtils.getNowTimeString() + "\n");
        String mSimpleContent1 = sb.append("\r\n\r\n\r\n\n").toString();
        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = mSimpleContent1.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String mPrintTypeNameTitle = "订单凭据" + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(100110, bundleTitle);

        startWorkThread(buf1, buf);
    }


    /**
     * 01预授权详情打印
     */
    public static void printPreAutho01(PreAuthoOrderEntity.DataBean item) {

        // Pre-authorisation slip for the frozen state. The pre-auth amount and paid amount are
        // both goods + deposit; for example 50 + 100 prints `formatFloat(150)`. Pay type 0 prints
        // WeChat, and any other value prints Alipay.
        String sb = "- - - - - - - - - - - - - - - -" + "\n" +
                "订单状态:" + "预授权冻资中" + "\n" +
                "创建时间:" + item.getCreateTime() + "\n" +
                "预授权金额:" + NumUtil.formatFloat(item.getGoodsMoney() + item.getDepositMoney()) + "\n" +
                "押金金额:" + item.getDepositMoney() + "\n" +
                "付款金额:" + NumUtil.formatFloat(item.getGoodsMoney() + item.getDepositMoney()) + "\n" +
                "付款方式:" + (item.getPayType() == 0 ? "微信" : "支付宝") + "\n" +
                "付款时间:" + item.getPayTime() + "\n" +
                "订单备注:" + item.getCreateRemark() + "\n" +
                "\n" +
                "门店名称:" + item.getShopName() + "\n" +
                "收 银 员:" + item.getSiteUserName() + "\n" +
                "交 易 号:" + item.getTransactionID() + "\n" +
                "- - - - - - - - - - - - - - - -" + "\n" +
                "注: 此小票用于退还押金，请妥善保存！\n" +
                "打印时间:" + TimeUtils.getNowTimeString() + "\n"
                + "\r\n\r\n\r\n\n";
        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = sb.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String mPrintTypeNameTitle = "订单凭据" + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(100110, bundleTitle);

        QRUtils.TextViewConfig config = new QRUtils.TextViewConfig();
        config.setSize(24);
        QRUtils mQRUtils = QRUtils.getInstance();
        // The barcode encodes `getOrderID` and goes out before the body, matching the order in
        // `printMemberConsume`.
        Bitmap bitmap = mQRUtils.createBarCodeWithText(App.getContext(), item.getOrderID(),900, 300, config);
        Bundle bnd = new Bundle();
        bnd.putParcelable("parce1", bitmap);
        bnd.putInt("intpara1", 384);
        bnd.putInt("intpara2", 0);
        WorkService.workThread.handleCmd(100108, bnd);

        startWorkThread(buf1, buf);
    }

    /**
     * 02预授权详情打印
     */
    public static void printPreAutho02(PreAuthoOrderEntity.DataBean item) {

        // Completed pre-auth slip. The amount returned to the customer is goods + deposit −
        // consumed, printed after a minus sign; goods 50, deposit 100 and consumed 80 give "-"
        // plus `formatFloat(70)`. The original creation details follow below.
        String sb = "- - - - - - - - - - - - - - - -" + "\n" +
                "订单状态:" + "预授权完成" + "\n" +
                "退还顾客:-" + NumUtil.formatFloat(item.getGoodsMoney() + item.getDepositMoney() - item.getConsumeMoney()) + "\n" +
                "订单实收:" + item.getConsumeMoney() + "\n" +
                "完成操作:" + item.getConsumeUserName() + "\n" +
                "完成时间:" + item.getConsumeTime() + "\n" +
                "完成备注:" + item.getConsumeRemark() + "\n" +
                "\n" +
                "\n" +
                "创建时间:" + item.getCreateTime() + "\n" +
                "预授权金额:" + NumUtil.formatFloat(item.getGoodsMoney() + item.getDepositMoney()) + "\n" +
                "押金金额:" + item.getDepositMoney() + "\n" +
                "付款金额:" + NumUtil.formatFloat(item.getGoodsMoney() + item.getDepositMoney()) + "\n" +
                "付款方式:" + (item.getPayType() == 0 ? "微信" : "支付宝") + "\n" +
                "付款时间:" + item.getPayTime() + "\n" +
                "订单备注:" + item.getCreateRemark() + "\n" +
                "\n" +
                "门店名称:" + item.getShopName() + "\n" +
                "收 银 员:" + item.getSiteUserName() + "\n" +
                "交 易 号:" + item.getTransactionID() + "\n" +
                "- - - - - - - - - - - - - - - -" + "\n" +
                "注: 此小票用于退还押金，请妥善保存！\n" +
                "打印时间:" + TimeUtils.getNowTimeString() + "\n"
                + "\r\n\r\n\r\n\n";
        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = sb.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String mPrintTypeNameTitle = "订单凭据" + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(100110, bundleTitle);

        QRUtils.TextViewConfig config = new QRUtils.TextViewConfig();
        config.setSize(24);
        QRUtils mQRUtils = QRUtils.getInstance();
        Bitmap bitmap = mQRUtils.createBarCodeWithText(App.getContext(), item.getOrderID(),900, 300, config);
        Bundle bnd = new Bundle();
        bnd.putParcelable("parce1", bitmap);
        bnd.putInt("intpara1", 384);
        bnd.putInt("intpara2", 0);
        WorkService.workThread.handleCmd(100108, bnd);

        startWorkThread(buf1, buf);
    }

    /**
     * 03预授权详情打印
     */
    public static void printPreAutho03(PreAuthoOrderEntity.DataBean item) {

        // Cancelled pre-auth slip. The whole goods + deposit is shown as returned, the order id is
        // printed as text, and no barcode is sent.
        String sb = "- - - - - - - - - - - - - - - -" + "\n" +
                "订单状态:" + "预授权撤销" + "\n" +
                "撤销退还:-" + NumUtil.formatFloat(item.getGoodsMoney() + item.getDepositMoney()) + "\n" +
                "撤销操作:" + item.getRefundUserName() + "\n" +
                "撤销时间:" + item.getRefundTime() + "\n" +
                "撤销备注:" + item.getRefundRemark() + "\n" +
                "\n" +
                "\n" +
                "订单号:" + item.getOrderID() + "\n" +
                "创建时间:" + item.getCreateTime() + "\n" +
                "预授权金额:" + NumUtil.formatFloat(item.getGoodsMoney() + item.getDepositMoney()) + "\n" +
                "押金金额:" + item.getDepositMoney() + "\n" +
                "付款金额:" + NumUtil.formatFloat(item.getGoodsMoney() + item.getDepositMoney()) + "\n" +
                "付款方式:" + (item.getPayType() == 0 ? "微信" : "支付宝") + "\n" +
                "付款时间:" + item.getPayTime() + "\n" +
                "订单备注:" + item.getCreateRemark() + "\n" +
                "\n" +
                "门店名称:" + item.getShopName() + "\n" +
                "收 银 员:" + item.getSiteUserName() + "\n" +
                "交 易 号:" + item.getTransactionID() + "\n" +
                "- - - - - - - - - - - - - - - -" + "\n" +
                "注: 此小票用于退还押金，请妥善保存！\n" +
                "打印时间:" + TimeUtils.getNowTimeString() + "\n"
                + "\r\n\r\n\r\n\n";
        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = sb.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String mPrintTypeNameTitle = "订单凭据" + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(100110, bundleTitle);

        startWorkThread(buf1, buf);
    }

    /**
     * 04预授权详情打印
     */
    public static void printPreAutho04(PreAuthoOrderEntity.DataBean item) {
        // Cancellation after completion prints both stages. First the consumed amount is returned
        // and the net is fixed at 0.00, then the earlier completion lines with their return of
        // goods + deposit − consumed, then the creation details. No barcode is printed.
        String sb = "- - - - - - - - - - - - - - - -" + "\n" +
                "订单状态:" + "预授权完成撤销" + "\n" +
                "撤销退还:-" + item.getConsumeMoney() + "\n" +
                "订单实收:" + "0.00" + "\n" +
                "撤销操作:" + item.getRefundUserName() + "\n" +
                "撤销时间:" + item.getRefundTime() + "\n" +
                "撤销备注:" + item.getRefundRemark() + "\n" +
                "\n" +
                "\n" +
                "退还顾客:-" + NumUtil.formatFloat(item.getGoodsMoney() + item.getDepositMoney() - item.getConsumeMoney()) + "\n" +
                "订单实收:" + item.getConsumeMoney() + "\n" +
                "完成操作:" + item.getConsumeUserName() + "\n" +
                "完成时间:" + item.getConsumeTime() + "\n" +
                "完成备注:" + item.getConsumeRemark() + "\n" +
                "\n" +
                "\n" +
                "订单号:" + item.getOrderID() + "\n" +
                "创建时间:" + item.getCreateTime() + "\n" +
                "预授权金额:" + NumUtil.formatFloat(item.getGoodsMoney() + item.getDepositMoney()) + "\n" +
                "押金金额:" + item.getDepositMoney() + "\n" +
                "付款金额:" + NumUtil.formatFloat(item.getGoodsMoney() + item.getDepositMoney()) + "\n" +
                "付款方式:" + (item.getPayType() == 0 ? "微信" : "支付宝") + "\n" +
                "付款时间:" + item.getPayTime() + "\n" +
                "订单备注:" + item.getCreateRemark() + "\n" +
                "\n" +
                "门店名称:" + item.getShopName() + "\n" +
                "收 银 员:" + item.getSiteUserName() + "\n" +
                "交 易 号:" + item.getTransactionID() + "\n" +
                "- - - - - - - - - - - - - - - -" + "\n" +
                "注: 此小票用于退还押金，请妥善保存！\n" +
                "打印时间:" + TimeUtils.getNowTimeString() + "\n"
                + "\r\n\r\n\r\n\n";
        //规定下需要发送给打印机的值
        byte[] buf1 = {27, 64, 28, 38, 27, 57, 0x00};
        //防止中文乱码
        byte[] buf = null;
        try {
            buf = sb.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String mPrintTypeNameTitle = "订单凭据" + "\r\n\r\n";
        //打印模式  设置
        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, bundle);
        //打印头
        Bundle bundleTitle = new Bundle();
        bundleTitle.putString("strpara1", mPrintTypeNameTitle);
        bundleTitle.putString("strpara2", "GBK");
        bundleTitle.putInt("intpara1", 0);
        bundleTitle.putInt("intpara2", 1);
        bundleTitle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(100110, bundleTitle);

        startWorkThread(buf1, buf);
    }
}
