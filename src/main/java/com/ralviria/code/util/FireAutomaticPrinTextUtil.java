/*
 * Turns order JSON into text receipts and hands them to the printer work thread in WorkService.
 * Each public method that takes a String parses it with Gson into one of the static bean fields
 * plus a static food list. It then calls the matching no-arg printer, which reads those same
 * fields, so a no-arg printer only has data after a successful parse. Each printer builds its body
 * in a StringBuffer, lays out food rows through JarvisPrintFormatUtil, encodes the text as GBK and
 * queues heading, body and trailer as numbered handleCmd calls whose order sets the order they
 * reach the work thread. All printers except printText() also need the "ISOPEN" flag in the
 * "connectble" preferences to be true.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import cn.bertsir.zbar.utils.QRUtils;

import com.blankj.utilcode.utils.TimeUtils;
import com.ralviria.code.App;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.new_entity.AgentOrderPrintTextBean;
import com.ralviria.code.mvp.new_entity.FireAutomaticPrinTextBean;
import com.ralviria.code.mvp.new_entity.InvoicingFireBean;
import com.ralviria.code.mvp.new_entity.SmallProgramPrintTextBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so all callers share the same parsed order and food lists; each new
 * parse overwrites what the previous one left.
 */
public class FireAutomaticPrinTextUtil {

    /**
     * Food rows for the auto-order and invoicing receipts; refilled by printText(String) and
     * printTextInvoicing(String), read by printText() and printTextInvoicing().
     */
    private static ArrayList<FireAutomaticPrinTextBean.FoodListBean> mFoodListBeans;
    private static InvoicingFireBean invoicingFireBean;
    /**
     * Parsed auto-order, read by printText(); not to be confused with printTextBean below, which
     * holds the small-program order.
     */
    private static FireAutomaticPrinTextBean prinTextBean;
    private static SmallProgramPrintTextBean printTextBean;
    /**
     * Food rows shared by the small-program and agent-order paths; each parse replaces the list,
     * so it always reflects the order parsed last.
     */
    private static ArrayList<SmallProgramPrintTextBean.FoodBean> foodListBeanList;
    private static AgentOrderPrintTextBean agentOrderPrintTextBean;

    /**
     * Returns true only when the work thread exists and reports a connection; a null thread counts
     * as disconnected.
     */
    public static Boolean isConnected() {
        if (WorkService.workThread != null) {
            if (WorkService.workThread.isConnected()) {
                return true;
            } else return false;
        } else return false;
    }

    /**
     * 小程序自动下单
     */
    public static void printSmallProgram(String printText) {
        // Parses the order, refreshes the shared food list and prints through
        // smallProgramPrintText(); if Gson yields null, nothing is printed.
        Gson gson = new Gson();
        //解析数据
        printTextBean = gson.fromJson(printText, SmallProgramPrintTextBean.class);
        if (printTextBean == null) {
            return;
        }
        if (foodListBeanList == null) {
            foodListBeanList = new ArrayList<SmallProgramPrintTextBean.FoodBean>();
        }
        if (foodListBeanList.size() > 0) {
            foodListBeanList.removeAll(foodListBeanList);
        }
        // The foods field is parsed a second time into a typed list; the TypeToken keeps the
        // element type, so Gson builds FoodBean objects rather than maps.
        foodListBeanList = gson.fromJson(printTextBean.getFoods(), new TypeToken<ArrayList<SmallProgramPrintTextBean.FoodBean>>() {
        }.getType());
        // The printer reads printTextBean and foodListBeanList, both set just above.
        smallProgramPrintText();

    }

    /**
     * 代客下单
     */
    public static void printAgentOrder(String printText) {
        // Same flow as printSmallProgram, but the order goes into agentOrderPrintTextBean and
        // printing ends in agentOrderPrint(); the shared FoodBean list is reused.
        Gson gson = new Gson();
        //解析数据
        agentOrderPrintTextBean = gson.fromJson(printText, AgentOrderPrintTextBean.class);
        if (agentOrderPrintTextBean == null) {
            return;
        }
        if (foodListBeanList == null) {
            foodListBeanList = new ArrayList<SmallProgramPrintTextBean.FoodBean>();
        }
        if (foodListBeanList.size() > 0) {
            foodListBeanList.removeAll(foodListBeanList);
        }
        foodListBeanList = gson.fromJson(agentOrderPrintTextBean.getFoods(), new TypeToken<ArrayList<SmallProgramPrintTextBean.FoodBean>>() {
        }.getType());
        agentOrderPrint();
    }

    /**
     * 小程序部分自动下单
     */
    public static void smallProgramPrintText() {
        // size counts food entries, not summed product counts; it is what appears after the
        // total-quantity label, e.g. two lines of x3 each still print x2.
        int size = foodListBeanList.size();
        SharedPreferences connectble = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        // Printing goes ahead only when the thread is connected and the saved "ISOPEN" flag is
        // true; the flag reads false when it was never saved.
        boolean open = connectble.getBoolean("ISOPEN", false);
        if (WorkService.workThread.isConnected()) {
            if (open) {
                //打印文字
                StringBuffer sb = new StringBuffer();
                // Heading block: paid banner, order time, table name with number, region with head
                // count, then a dashed rule.
                sb
                        .append("             已付款" + "\n")
                        .append("下单时间:" + printTextBean.getCreateTime() + "\n")
                        .append("餐桌名:" + printTextBean.getTableName() + "  -  " + (printTextBean.getTableNumber()) + "号" + "\n")
                        .append("范围:" + printTextBean.getRegionName() + "       用餐人数：" + (printTextBean.getPersonCount()) + "\n")
                        .append("- - - - - - - - - - - - - - - -" + "\n");
                //设置菜单模式
                JarvisPrintFormatUtil.setMenuNameTxt("商品列表：");
                JarvisPrintFormatUtil.setNumTxt("    ");
                JarvisPrintFormatUtil.setPriceTxt("    ");
                // Row width handed to the formatter is 28 bytes; under GBK a Chinese character
                // takes two bytes, so a full row holds 14 of them.
                JarvisPrintFormatUtil.setLineByteSize(28);
                // Two entries go in per food, the row string and then its SKU suffix, so 3 foods
                // give 6 entries.
                List<String> lefts = new LinkedList<>();
                for (int i = 0; i < foodListBeanList.size(); i++) {
                    String productTitle = foodListBeanList.get(i).getProductTitle();
                    String skuName = foodListBeanList.get(i).getSkuName();
                    String format2 = "";
                    // A null or empty SKU gives an empty suffix; otherwise it is wrapped in
                    // full-width brackets, e.g. "Large" becomes "（Large）".
                    if (skuName == null) {
                        skuName = new String("");
                        format2 = skuName;
                    } else {
                        if (TextUtils.isEmpty(skuName)) {
                            format2 = "";
                        } else {
                            format2 = "（" + skuName + "）";

                        }
                    }
                    // Titles longer than 7 characters keep their first 5 plus "...", e.g. a
                    // 9-character title prints as 8 characters; a 7-character title stays whole.
                    if (productTitle.length() > 7) {
                        productTitle = productTitle.substring(0, 5) + "...";
                    }
                    // Title, "x" plus count, and price are joined with "$" as the column separator
                    // the menu formatter receives, e.g. "Tea$x2$12.0".
                    String left = productTitle + "$x" + foodListBeanList.get(i).getProductCount() + "$" + foodListBeanList.get(i).getProductPrice();
                    String right = format2;
                    lefts.add(left);
                    lefts.add(right);
                }
                // A single map entry keyed by one space carries all rows; LinkedHashMap keeps them
                // in insertion order.
                Map<String, List<String>> ml = new LinkedHashMap<>();
                ml.put(" ", lefts);
                // Appends the formatted menu, totals, order number and the remark label; the
                // remark text itself goes out later as a separate command.
                sb.append(JarvisPrintFormatUtil.printMenuMSG(ml) + "\n")
                        .append("总数量：x" + size + "      总金额：￥" + printTextBean.getOrderMoney() + "\n")
                        .append("- - - - - - - - - - - - - - - -" + "\n")
                        .append("订单编号:" + printTextBean.getOrderId() + "\n")
                        .append("备注：");
                // Prefix bytes placed ahead of the GBK body when the two arrays are merged below.
                byte[] smallEN = {0x1b, 0x40, 0x1c, 0x26, 0x1b, 0x39, 0x00};
                byte[] data = null;
                try {
                    // If GBK were unsupported, the exception is only logged and data stays null.
                    data = sb.toString().getBytes("GBK");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // This bundle only sets intpara1 to 1 and is sent as command 100112 before the
                // heading.
                Bundle bundle = new Bundle();
                bundle.putInt("intpara1", 1);

                Bundle bundle1 = new Bundle();
                bundle1.putString("strpara1", "点餐订单" + "\r\n\r\n");
                bundle1.putString("strpara2", "GBK");

                bundle1.putInt("intpara1", 0);
                // (1 >> 0) | (1 >> 1) | (1 >> 2) evaluates to 1 | 0 | 0, so intpara2 is 1.
                bundle1.putInt("intpara2", (1 >> 0) | (1 >> 1) | (1 >> 2));
                bundle1.putInt("intpara3", 1);

                // Queue order is 100112, the heading text via 100110, the merged body bytes via
                // 100100, then the remark via 100110; reordering these calls reorders what the
                // work thread receives.
                WorkService.workThread.handleCmd(100112, bundle);
                WorkService.workThread.handleCmd(100110, bundle1);

                // Joins prefix and body into one array; the command gets start offset 0 in
                // intpara1 and the full length in intpara2.
                byte[] bytes = DataUtils.byteArraysToBytes(new byte[][]{smallEN, data});
                Bundle bundle2 = new Bundle();
                bundle2.putByteArray("bytespara1", bytes);
                bundle2.putInt("intpara1", 0);
                bundle2.putInt("intpara2", bytes.length);
                WorkService.workThread.handleCmd(100100, bundle2);
                String description = "";
                // A blank or whitespace-only remark prints only line feeds; otherwise it is
                // indented three spaces. Both end with the extra line feeds that close the slip.
                if (TextUtils.isEmpty(printTextBean.getDescription().trim())) {
                    description = "\r\n\r\n\r\n\n";
                } else {
                    description = "   " + printTextBean.getDescription() + ("\r\n\r\n\r\n\n");
                }


                Bundle bundle3 = new Bundle();
                bundle3.putString("strpara1", description);
                bundle3.putString("strpara2", "GBK");

                bundle3.putInt("intpara1", 0);
                bundle3.putInt("intpara2", (1 >> 0) | (1 >> 1) | (1 >> 2));
                bundle3.putInt("intpara3", 1);
                WorkService.workThread.handleCmd(100110, bundle3);


            }
        }
    }

    /**
     * 代客下单打印
     */
    public static void agentOrderPrint() {
        // Builds the agent-order slip with the same rows and remark layout as
        // smallProgramPrintText, headed by the cashier name and followed by a payment prompt, a QR
        // code and a final feed.
        int size = foodListBeanList.size();
        SharedPreferences connectble = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        boolean open = connectble.getBoolean("ISOPEN", false);
        // Same gate as the small-program slip: connected thread and a true "ISOPEN" flag.
        if (WorkService.workThread.isConnected()) {
            if (open) {
                //打印文字
                StringBuffer sb = new StringBuffer();
                // First line shows getSiteUserName() where the small-program slip has its paid
                // banner.
                sb
                        .append("      收银员：" + agentOrderPrintTextBean.getSiteUserName() + "\n")
                        .append("下单时间:" + agentOrderPrintTextBean.getCreateTime() + "\n")
                        .append("餐桌名:" + agentOrderPrintTextBean.getTableName() + "  -  " + (agentOrderPrintTextBean.getTableNumber()) + "号" + "\n")
                        .append("范围:" + agentOrderPrintTextBean.getRegionName() + "       用餐人数：" + (agentOrderPrintTextBean.getPersonCount()) + "\n")
                        .append("- - - - - - - - - - - - - - - -" + "\n");
                //设置菜单模式
                JarvisPrintFormatUtil.setMenuNameTxt("商品列表：");
                JarvisPrintFormatUtil.setNumTxt("    ");
                JarvisPrintFormatUtil.setPriceTxt("    ");
                JarvisPrintFormatUtil.setLineByteSize(28);
                List<String> lefts = new LinkedList<>();
                // Row building matches smallProgramPrintText: two entries per food, titles over 7
                // characters cut to 5 plus "...".
                for (int i = 0; i < foodListBeanList.size(); i++) {
                    String productTitle = foodListBeanList.get(i).getProductTitle();
                    String skuName = foodListBeanList.get(i).getSkuName();
                    String format2 = "";
                    if (skuName == null) {
                        skuName = new String("");
                        format2 = skuName;
                    } else {
                        if (TextUtils.isEmpty(skuName)) {
                            format2 = "";
                        } else {
                            format2 = "（" + skuName + "）";

                        }
                    }
                    if (productTitle.length() > 7) {
                        productTitle = productTitle.substring(0, 5) + "...";
                    }
                    String left = productTitle + "$x" + foodListBeanList.get(i).getProductCount() + "$" + foodListBeanList.get(i).getProductPrice();
                    String right = format2;
                    lefts.add(left);
                    lefts.add(right);
                }
                Map<String, List<String>> ml = new LinkedHashMap<>();
                ml.put(" ", lefts);
                // The quantity after "x" is again the number of food entries.
                sb.append(JarvisPrintFormatUtil.printMenuMSG(ml) + "\n")
                        .append("总数量：x" + size + "      总金额：￥" + agentOrderPrintTextBean.getOrderMoney() + "\n")
                        .append("- - - - - - - - - - - - - - - -" + "\n")
                        .append("订单编号:" + agentOrderPrintTextBean.getOrderId() + "\n")
                        .append("备注：");
                byte[] smallEN = {0x1b, 0x40, 0x1c, 0x26, 0x1b, 0x39, 0x00};
                byte[] data = null;
                try {
                    data = sb.toString().getBytes("GBK");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                Bundle bundle = new Bundle();
                bundle.putInt("intpara1", 1);
                Bundle bundle1 = new Bundle();
                bundle1.putString("strpara1", "代客点单" + "\r\n\r\n");
                bundle1.putString("strpara2", "GBK");

                bundle1.putInt("intpara1", 0);
                bundle1.putInt("intpara2", (1 >> 0) | (1 >> 1) | (1 >> 2));
                bundle1.putInt("intpara3", 1);
                // Full queue for this slip: 100112, heading, body bytes, remark, prompt bytes, QR
                // bitmap via 100108, trailing feed bytes.
                WorkService.workThread.handleCmd(100112, bundle);
                WorkService.workThread.handleCmd(100110, bundle1);

                byte[] bytes = DataUtils.byteArraysToBytes(new byte[][]{smallEN, data});
                Bundle bundle2 = new Bundle();
                bundle2.putByteArray("bytespara1", bytes);
                bundle2.putInt("intpara1", 0);
                bundle2.putInt("intpara2", bytes.length);
                WorkService.workThread.handleCmd(100100, bundle2);


                String description = "";
                // The remark ends with a single line feed here because the payment prompt and QR
                // code still follow it.
                if (TextUtils.isEmpty(agentOrderPrintTextBean.getDescription().trim())) {
                    description = "\n";
                } else {
                    description = "   " + agentOrderPrintTextBean.getDescription() + ("\n");
                }

                Bundle bundle3 = new Bundle();
                bundle3.putString("strpara1", description);
                bundle3.putString("strpara2", "GBK");

                bundle3.putInt("intpara1", 0);
                bundle3.putInt("intpara2", (1 >> 0) | (1 >> 1) | (1 >> 2));
                bundle3.putInt("intpara3", 1);
                WorkService.workThread.handleCmd(100110, bundle3);

                // Each later raw block gets a fresh array with the same prefix bytes ahead of its
                // GBK text.
                smallEN = new byte[]{0x1b, 0x40, 0x1c, 0x26, 0x1b, 0x39, 0x00};
                data = null;
                try {
                    // Prompt line asking the diner to scan and pay with WeChat or Alipay.
                    data = "    使用微信、支付宝扫码付款\n".getBytes("GBK");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                byte[] bytes2 = DataUtils.byteArraysToBytes(new byte[][]{smallEN, data});
                Bundle bundle4 = new Bundle();
                bundle4.putByteArray("bytespara1", bytes2);
                bundle4.putInt("intpara1", 0);
                bundle4.putInt("intpara2", bytes2.length);
                WorkService.workThread.handleCmd(100100, bundle4);


                QRUtils mQRUtils = QRUtils.getInstance();//生成二维码初始化
                // QR content is a fixed payment address prefix followed by getPayQrCode();
                // createQRCode is called statically.
                Bitmap qrlogo = QRUtils.createQRCode("https://pay.example?" + agentOrderPrintTextBean.getPayQrCode());
                Bundle qrbundle = new Bundle();
                qrbundle.putParcelable("parce1", qrlogo);
                // The bitmap travels under "parce1" with intpara1 384 and intpara2 0 and is sent
                // as command 100108.
                qrbundle.putInt("intpara1", 384);
                qrbundle.putInt("intpara2", 0);
                WorkService.workThread.handleCmd(100108, qrbundle);

                // The final block carries only line feeds after the QR code.
                smallEN = new byte[]{0x1b, 0x40, 0x1c, 0x26, 0x1b, 0x39, 0x00};
                data = null;
                try {
                    data = "\r\n\n".getBytes("GBK");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                byte[] bytes3 = DataUtils.byteArraysToBytes(new byte[][]{smallEN, data});
                Bundle bundle5 = new Bundle();
                bundle5.putByteArray("bytespara1", bytes3);
                bundle5.putInt("intpara1", 0);
                bundle5.putInt("intpara2", bytes3.length);
                WorkService.workThread.handleCmd(100100, bundle5);

            }
        }
    }



    /**
     * 自动下单
     */
    public static void printText(String printText) {
        Gson gson = new Gson();
        //解析数据
        if (mFoodListBeans == null) {
            // The list is created if missing, otherwise emptied, before the order is parsed; if
            // the parse then yields null, the method returns with the list empty.
            mFoodListBeans = new ArrayList<FireAutomaticPrinTextBean.FoodListBean>();
        } else if (mFoodListBeans.size() > 0) {
            mFoodListBeans.removeAll(mFoodListBeans);
        }
        prinTextBean = gson.fromJson(printText, FireAutomaticPrinTextBean.class);
        if (prinTextBean == null) {
            return;
        }
        // The food list field is parsed a second time into typed FoodListBean objects.
        mFoodListBeans = gson.fromJson(prinTextBean.getFoodList(), new TypeToken<ArrayList<FireAutomaticPrinTextBean.FoodListBean>>() {
        }.getType());
        // Prints from prinTextBean and mFoodListBeans, both set above.
        printText();
    }


    /**
     * Prints the auto-order ticket; unlike the other printers, it checks only the connection, not
     * the "ISOPEN" flag.
     */
    public static void printText() {
        SharedPreferences connectble = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        if (WorkService.workThread.isConnected()) {
            StringBuffer sb = new StringBuffer();
            // Body opens with order number and acceptance time between dashed rules.
            sb.append("- - - - - - - - - - - - - - - -" + "\n")
                    .append("订单编号:" + prinTextBean.getOrderId() + "\n")
                    .append("接单时间:" + prinTextBean.getConfirmTime() + "\n")
                    .append("- - - - - - - - - - - - - - - -" + "\n");
            //设置菜单模式
            JarvisPrintFormatUtil.setMenuNameTxt("");
            // Labels are set on every call because each printer sets its own values before calling
            // printMenuMSG.
            JarvisPrintFormatUtil.setNumTxt("");
            JarvisPrintFormatUtil.setPriceTxt("");
            JarvisPrintFormatUtil.setLineByteSize(28);
            List<String> lefts = new LinkedList<>();
            // A header row "name$quantity$subtotal" comes first, so n foods give n + 1 entries; no
            // SKU entries are added here.
            String left1 = "商品名称$数量$小计";
            lefts.add(left1);
            for (int i = 0; i < mFoodListBeans.size(); i++) {
                String name = mFoodListBeans.get(i).getName();

                // Names over 7 characters become their first 5 plus "...".
                if (name.length() > 7) {
                    name = name.substring(0, 5) + "...";
                }
                // Row uses the count from getAccountNum and the amount from getRatioFee, e.g.
                // "Rice$x2$6.0".
                String left = name + "$" + "x" + mFoodListBeans.get(i).getAccountNum() + "$" + mFoodListBeans.get(i).getRatioFee();
                lefts.add(left);

            }
            Map<String, List<String>> ml = new LinkedHashMap<>();
            ml.put(" ", lefts);
            // Memo, amount due, print time from TimeUtils.getNowTimeString(), then line feeds end
            // the body.
            sb.append(JarvisPrintFormatUtil.printMenuMSG(ml) + "\n")
                    .append("备注:" + prinTextBean.getMemo() + "\n")
                    .append("- - - - - - - - - - - - - - - -" + "\n")
                    .append("            应收款（元）：" + prinTextBean.getOrderMoney() + "\n")
                    .append("打印时间：" + TimeUtils.getNowTimeString() + "\n")
                    .append("\r\n\r\n\r\n\n");

            byte[] smallEN = {0x1b, 0x40, 0x1c, 0x26, 0x1b, 0x39, 0x00};
            byte[] data = null;
            try {
                data = sb.toString().getBytes("GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The seat name is sent first as its own text command, ahead of head count and body.
            String again = "餐桌号：" + prinTextBean.getSeatName() + "\n\n";
            Bundle bundle = new Bundle();
            bundle.putInt("intpara1", 1);
            Bundle bundle1 = new Bundle();
            bundle1.putString("strpara1", again);
            bundle1.putString("strpara2", "GBK");

            bundle1.putInt("intpara1", 0);
            // intpara2 is 1 again; the head-count bundle below sets only intpara1.
            bundle1.putInt("intpara2", (1 >> 0) | (1 >> 1) | (1 >> 2));
            bundle1.putInt("intpara3", 1);
            WorkService.workThread.handleCmd(100110, bundle1);

            String s = "点餐人数：" + prinTextBean.getPeopleCount() + "人\r\n";
            // The add-food marker is prefixed only when getIsAddFood() equals exactly "True";
            // "true" or null leave it off.
            if (prinTextBean.getIsAddFood() != null && prinTextBean.getIsAddFood().equals("True")) {
                s = "（加餐）\n" + s;
            }
            Bundle bundle3 = new Bundle();
            bundle3.putString("strpara1", s);
            bundle3.putString("strpara2", "GBK");
            bundle3.putInt("intpara1", 0);
            WorkService.workThread.handleCmd(100110, bundle3);

            // Body bytes go last, after seat name and head count.
            byte[] bytes = DataUtils.byteArraysToBytes(new byte[][]{smallEN, data});
            Bundle bundle2 = new Bundle();
            bundle2.putByteArray("bytespara1", bytes);
            bundle2.putInt("intpara1", 0);
            bundle2.putInt("intpara2", bytes.length);
            WorkService.workThread.handleCmd(100100, bundle2);
        }
    }

    /**
     * Same parse sequence as printText(String), but into invoicingFireBean; its food rows still
     * use FireAutomaticPrinTextBean.FoodListBean.
     */
    public static void printTextInvoicing(String printText) {
        Gson gson = new Gson();
        //解析数据
        if (mFoodListBeans == null) {
            mFoodListBeans = new ArrayList<FireAutomaticPrinTextBean.FoodListBean>();
        } else if (mFoodListBeans.size() > 0) {
            mFoodListBeans.removeAll(mFoodListBeans);
        }
        // If Gson yields null, the method returns having already emptied mFoodListBeans.
        invoicingFireBean = gson.fromJson(printText, InvoicingFireBean.class);
        if (invoicingFireBean == null) {
            return;
        }
        mFoodListBeans = gson.fromJson(invoicingFireBean.getFoodList(), new TypeToken<ArrayList<FireAutomaticPrinTextBean.FoodListBean>>() {
        }.getType());
        printTextInvoicing();
    }

    /**
     * Prints the paid receipt: seat name, head count, then one body with rows, amounts due and
     * received, payment type and time, print time and a shop-name footer with thanks. Needs both a
     * connection and "ISOPEN".
     */
    public static void printTextInvoicing() {
        SharedPreferences connectble = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        boolean open = connectble.getBoolean("ISOPEN", false);
        if (WorkService.workThread.isConnected()) {
            if (open) {
                StringBuffer sb = new StringBuffer();
                sb.append("- - - - - - - - - - - - - - - -" + "\n")
                        .append("订单编号:" + invoicingFireBean.getOrderId() + "\n")
                        .append("接单时间:" + invoicingFireBean.getConfirmTime() + "\n")
                        .append("- - - - - - - - - - - - - - - -" + "\n");
                //设置菜单模式
                JarvisPrintFormatUtil.setMenuNameTxt("");
                JarvisPrintFormatUtil.setNumTxt("");
                JarvisPrintFormatUtil.setPriceTxt("");
                JarvisPrintFormatUtil.setLineByteSize(28);
                List<String> lefts = new LinkedList<>();
                String left1 = "商品名称$数量$小计";
                lefts.add(left1);
                // Rows follow printText(): header row first, names over 7 characters cut to 5 plus
                // "...".
                for (int i = 0; i < mFoodListBeans.size(); i++) {
                    String name = mFoodListBeans.get(i).getName();

                    if (name.length() > 7) {
                        name = name.substring(0, 5) + "...";
                    }
                    String left = name + "$" + "x" + mFoodListBeans.get(i).getAccountNum() + "$" + mFoodListBeans.get(i).getRatioFee();
                    lefts.add(left);

                }
                Map<String, List<String>> ml = new LinkedHashMap<>();
                ml.put(" ", lefts);
                // The shop name is framed with four dashes on each side and passed through
                // printTitle, as is the thanks line; line feeds follow each section.
                sb.append(JarvisPrintFormatUtil.printMenuMSG(ml) + "\n")
                        .append("- - - - - - - - - - - - - - - -" + "\n")
                        .append("            应收款（元）：" + invoicingFireBean.getOrderMoney() + "\n")
                        .append("            实收款（元）：" + invoicingFireBean.getPayMoney() + "\n")
                        .append("- - - - - - - - - - - - - - - -" + "\n")
                        .append("付款方式：" + invoicingFireBean.getPayType() + "\n")
                        .append("付款时间：" + invoicingFireBean.getPayTime() + "\n")
                        .append("打印时间：" + TimeUtils.getNowTimeString() + "\n")
                        .append("\r\n\r\n\r\n\n")
                        .append(JarvisPrintFormatUtil.printTitle("----" + invoicingFireBean.getShopName() + "----") + "\n")
                        .append(JarvisPrintFormatUtil.printTitle("谢谢惠顾\n"))
                        .append("\r\n\r\n\r\n\n");

                byte[] smallEN = {0x1b, 0x40, 0x1c, 0x26, 0x1b, 0x39, 0x00};
                byte[] data = null;
                try {
                    data = sb.toString().getBytes("GBK");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The seat name goes out first as a separate text command.
                String again = "餐桌号：" + invoicingFireBean.getSeatName() + "\n\n";
                Bundle bundle = new Bundle();
                bundle.putInt("intpara1", 1);
                Bundle bundle1 = new Bundle();
                bundle1.putString("strpara1", again);
                bundle1.putString("strpara2", "GBK");

                bundle1.putInt("intpara1", 0);
                bundle1.putInt("intpara2", (1 >> 0) | (1 >> 1) | (1 >> 2));
                bundle1.putInt("intpara3", 1);
                WorkService.workThread.handleCmd(100110, bundle1);

                // Head count is sent as plain text; this path never adds the add-food marker.
                String s = "点餐人数：" + invoicingFireBean.getPeopleCount() + "人\r\n";
                Bundle bundle3 = new Bundle();
                bundle3.putString("strpara1", s);
                bundle3.putString("strpara2", "GBK");
                bundle3.putInt("intpara1", 0);
                WorkService.workThread.handleCmd(100110, bundle3);

                byte[] bytes = DataUtils.byteArraysToBytes(new byte[][]{smallEN, data});
                Bundle bundle2 = new Bundle();
                bundle2.putByteArray("bytespara1", bytes);
                bundle2.putInt("intpara1", 0);
                bundle2.putInt("intpara2", bytes.length);
                // The merged prefix-and-body bytes are queued last, with offset 0 and their full
                // length.
                WorkService.workThread.handleCmd(100100, bundle2);
            }
        }
    }

}
