/*
 * Robolectric tests that drive the app from login through its settings screens and push
 * broadcasts, with a shadow Bluetooth device standing in for the receipt printer. Before each
 * test, setup grants Bluetooth permission, quits any WorkService thread left over, clears
 * WorkService.sentData, pairs exactly one named device and opens a socket whose output a daemon
 * thread drains. Tests first connect through the printer screen. They then read receipts back by
 * decoding sentData as GBK, and read spoken text from the speech synthesizer's recorded list. The
 * WorkService instance is built once per test from the start intent the main screen issued, and
 * destroyed after the test.
 */
package com.ralviria.code.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.baidu.tts.client.SpeechSynthesizer;
import com.ralviria.code.AppTestBase;
import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.mvp.activity.CalculatorActivity;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.activity.PayStateActivity;
import com.ralviria.code.mvp.bleprint.ConnectBTPairedActivity;
import com.ralviria.code.mvp.bleprint.Global;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.fragment.HomeBillNewFragment;
import com.ralviria.code.mvp.new_activity.CashierActivity;
import com.ralviria.code.mvp.new_activity.PrinterActivity;
import com.ralviria.code.mvp.new_activity.SettingActivity;
import com.ralviria.code.mvp.new_activity.SmallProgramPrintingActivity;
import com.ralviria.code.mvp.new_activity.VoiceActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import cn.bertsir.zbar.CameraPreview;
import cn.jpush.android.api.JPushInterface;

/**
 * The Bluetooth receipt printer (Robolectric's Bluetooth shadows as the device), printed receipts
 * read back from what WorkService sent, and pushed orders and payments printed and spoken.
 */
public class PrintJobsTest extends AppTestBase {

    /**
     * Used both as the shadow device's name and as the text row() looks for in the Bluetooth
     * lists, so the two always match.
     */
    private static final String PRINTER = "票据打印机";

    /**
     * Built lazily by runPrinterService and destroyed in stopPrinterService; it stays null in
     * tests that never need the service, such as the pushed-payment test.
     */
    private ServiceController<WorkService> service;
    private BluetoothDevice printer;
    /**
     * Kept so a test can close it; a closed socket makes the next connect attempt fail, which is
     * how a switched-off printer is simulated.
     */
    private BluetoothSocket socket;

    @Before
    public void pairedPrinter() throws IOException {
        // Without this runtime permission the app's Bluetooth connect calls would be refused under
        // the shadow application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // workThread is static, so a thread started by an earlier test class would still be there;
        // it is quit and cleared so the service creates its own.
        if (WorkService.workThread != null) {
            // 别的测试类留下的服务线程
            WorkService.workThread.quitSafely();
            WorkService.workThread = null;
        }
        // sentData is static as well; resetting it makes receipt() hold only what this test
        // printed, which is why a test can expect it to be empty.
        WorkService.sentData.reset();
        printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName(PRINTER);
        // Bluetooth is on and exactly one device, the printer, is bonded, so the printer lists
        // show a single row for it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(Collections.singletonList(printer)));
        printerOn();
    }

    /** The printer answers: every device hands out the one shadow socket, whose bytes it reads away. */
    private void printerOn() throws IOException {
        // The random UUID is only a required argument; any value yields the device's shadow
        // socket.
        socket = printer.createRfcommSocketToServiceRecord(UUID.randomUUID());
        // Bytes the app writes to the socket arrive on this stream; the thread below reads them
        // off and discards them.
        InputStream paper = shadowOf(socket).getOutputStreamSink();
        Thread reader = new Thread(() -> {
            byte[] buf = new byte[4096];
            try {
                // read returns -1 at end of stream, which ends the loop; the body stays empty on
                // purpose.
                while (paper.read(buf) >= 0) {
                    // 纸上的字节不再看：小票内容从 WorkService.sentData 读
                }
            } catch (IOException e) {
                // 连接断开
            }
        });
        // As a daemon, the reader cannot keep the test JVM alive after the run finishes.
        reader.setDaemon(true);
        reader.start();
    }

    @After
    public void stopPrinterService() {
        if (service != null) {
            // destroy runs the service's teardown so the next test does not find this one still
            // running.
            service.destroy();
        }
    }

    // ---- printer setup ----

    @Test
    public void printerScreenConnectsThePairedPrinterAndKeepsTheSettings() throws IOException {
        PrinterActivity page = printerScreen(loginToMain("merchant"));
        // The connect switch starts checked because setup enabled the adapter.
        assertTrue(((CheckBox) page.findViewById(R.id.cb_connect_printer)).isChecked());

        // 打印机没开机：连接失败
        socket.close();
        // The socket was just closed, so this connect attempt fails and the fail toast appears.
        tap(row(page.findViewById(R.id.lrv_bluetooth), PRINTER));
        waitUntil(() -> Global.toast_fail.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(WorkService.workThread.isConnected());

        // Drops the closed socket so that printerOn, called next, gets a fresh open one for the
        // device.
        ShadowBluetoothDevice.reset();
        printerOn();
        connect(page);
        assertTrue(WorkService.workThread.isConnected());

        tap(page.findViewById(R.id.cb_ticket_open));
        tap(page.findViewById(R.id.rl_ticket_num));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Wheel value 2 shows as "3" copies and is stored as PAGECOUNT 3, so the wheel runs one
        // below the copy count.
        pickerWheel(picker.getWindow().getDecorView()).setValue(2);
        tap(picker.findViewById(R.id.tv_finish));
        assertEquals("3", text(page, R.id.tv_ticket_num));
        // Saving writes the connect, auto-print and copy-count preferences checked below, then
        // finishes the screen.
        tap(page.findViewById(R.id.btn_keep_printer));

        assertTrue(page.isFinishing());
        assertTrue(prefs("connectble").getBoolean("ISOPEN", false));
        assertTrue(prefs("autoprint").getBoolean("ISAUTO", false));
        assertEquals(3, prefs("printpage").getInt("PAGECOUNT", 1));
    }

    @Test
    public void bluetoothSwitchedOnWithNothingPairedSaysSo() {
        // Bluetooth off with nothing bonded, so the screen first hides its device area.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>());
        PrinterActivity page = printerScreen(loginToMain("merchant"));
        assertEquals(View.GONE, page.findViewById(R.id.rl_bluetooth).getVisibility());

        tap(page.findViewById(R.id.cb_connect_printer));
        // The default shadow enable() turns the adapter on at once; the state broadcast below is
        // what the screen reacts to.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        // 系统报告蓝牙已打开
        page.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // Idles 7000 ms of main-looper time so that delayed work the screen posts after the state
        // change has run before the checks.
        idleFor(7000);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_bluetooth).getVisibility());
        assertEquals("暂无可连接的蓝牙设备", text(page, R.id.tv_canconetdevice));
    }

    /** Bluetooth as on a device: enable() only starts turning it on, and the system says when it is on. */
    @Implements(BluetoothAdapter.class)
    public static class TurningOnBluetooth extends ShadowBluetoothAdapter {
        @Implementation
        protected boolean enable() {
            // Only moves to STATE_TURNING_ON, so isEnabled() stays false until the test sets
            // STATE_ON itself.
            setState(BluetoothAdapter.STATE_TURNING_ON);
            return true;
        }
    }

    @Test
    @Config(shadows = TurningOnBluetooth.class)
    public void olderPrinterScreenListsThePairedPrinterOnceBluetoothIsOn() {
        // Starts fully off so that the switch tap below calls the overridden enable().
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_OFF);
        // 旧版我的页打开它的方式
        ConnectBTPairedActivity page = Robolectric.buildActivity(ConnectBTPairedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConnectBTPairedActivity.class).putExtra("setting", "1")).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.ll_isshow_activity).getVisibility());

        // The tap calls enable(), which leaves the adapter turning on; the list stays hidden until
        // the broadcast below.
        tap(page.findViewById(R.id.switch_isconnectble_activity));
        // 稍后系统报告蓝牙已打开
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        page.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idleFor(100);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_isshow_activity).getVisibility());
        assertEquals("蓝牙已打开", text(page, R.id.tv_connectBle));
        // row() throws an AssertionError when no row shows the printer name, so this call is
        // itself the check.
        row(page.findViewById(R.id.recyclerview_settingconnect), PRINTER);
    }

    // ---- printing from the screens ----

    @Test
    public void billTabPrintsTheReportAfterThePrinterIsConnected() {
        MainActivity main = loginToMain("dianzhang");
        // Must run before the bill tab prints, because the main screen has already asked for
        // WorkService and nothing runs it otherwise.
        runPrinterService();
        View bill = billTab(main);
        // Waits until the bill data has loaded and filled the WeChat total.
        waitUntil(() -> text(bill, R.id.tv_wetchat).startsWith("微信收款（"));
        assertEquals("全部", text(bill, R.id.tv_name));

        printFrom(bill.findViewById(R.id.btn_printer));
        // Printing while unconnected shows the not-connected toast and opens the printer screen,
        // which the next line picks up.
        assertEquals(Global.toast_notconnect, ShadowToast.getTextOfLatestToast());
        PrinterActivity page = next(main, PrinterActivity.class);
        connect(page);
        tap(page.findViewById(R.id.btn_keep_printer));

        printFrom(bill.findViewById(R.id.btn_printer));
        String receipt = receipt();
        assertTrue(receipt, receipt.contains("订单凭据"));
        assertTrue(receipt, receipt.contains("门  店:" + text(bill, R.id.tv_store_name) + "\n"));
        assertTrue(receipt, receipt.contains("收 银 员:全部\n"));
        // Strips display characters before comparing numbers, e.g. "+1,234.50>" becomes "1234.50",
        // which parses to the same double as a printed "1234.50".
        String wechat = text(bill, R.id.tv_end_wechat).replaceAll("[+>,]", "");
        // The text after the "微信实收:" label up to the end of its line; the two amounts are compared
        // as doubles with a 0.001 tolerance.
        String printed = receipt.split("微信实收:")[1].split("\n")[0];
        assertEquals(Double.parseDouble(wechat), Double.parseDouble(printed), 0.001);
    }

    @Test
    public void orderDetailReprintsTheReceiptInTheChosenNumberOfCopies() {
        MainActivity main = loginToMain("merchant");
        PrinterActivity page = printerScreen(main);
        connect(page);
        tap(page.findViewById(R.id.rl_ticket_num));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Wheel value 1 means two copies, which is why the order id must appear twice in the
        // receipt.
        pickerWheel(picker.getWindow().getDecorView()).setValue(1);
        tap(picker.findViewById(R.id.tv_finish));
        tap(page.findViewById(R.id.btn_keep_printer));

        tab(main, R.id.rb_main_home);
        tap(main.findViewById(R.id.rbOrder));
        ContentActivity records = next(main, ContentActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_order_record);
        // Waits until the order list has loaded at least one row.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        tap(row(list, "支付成功"));
        ContentActivity detail = next(records, ContentActivity.class);
        String orderId = text(detail, R.id.tv_dingdanhao);

        printFrom(detail.findViewById(R.id.btn_printer));
        String receipt = receipt();
        // split with limit -1 keeps trailing empty pieces, so pieces minus one counts occurrences:
        // "X..X.." splits into 3 pieces, meaning 2 copies.
        assertEquals(2, receipt.split("订单编号:" + orderId + "\n", -1).length - 1);
    }

    @Test
    public void paymentScreenPrintsItselfWhenAutoPrintIsOn() {
        MainActivity main = loginToMain("shouyin");
        PrinterActivity page = printerScreen(main);
        connect(page);
        // Turns on auto-print, the ISAUTO preference, so the payment screen prints without a
        // button tap.
        tap(page.findViewById(R.id.cb_ticket_open));
        tap(page.findViewById(R.id.btn_keep_printer));

        tab(main, R.id.rb_main_home);
        tap(main.findViewById(R.id.rbGather));
        CalculatorActivity calc = next(main, CalculatorActivity.class);
        // Taps the key whose text is "8" to enter the amount.
        tap(withText(calc.getWindow().getDecorView(), "8"));
        tap(calc.findViewById(R.id.tv_cal_saoma_pay));
        NewScanningActivity scanner = next(calc, NewScanningActivity.class);
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decode("134567890123456789");
        // The decoded code starts the next activity only after a network round trip, so the test
        // waits for it.
        waitUntil(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        next(scanner, PayStateActivity.class);

        // Nothing is tapped here; the receipt appears only because auto-print is on.
        waitUntil(() -> receipt().contains("订单凭据"));
        String receipt = receipt();
        assertTrue(receipt, receipt.contains("收款方式:微信\n"));
        assertTrue(receipt, receipt.contains("支付状态:支付成功\n"));
    }

    // ---- pushed orders and payments ----

    @Test
    public void miniProgramOrdersPrintOnlyWhileTheSwitchIsOn() {
        MainActivity main = loginToMain("zuzhang");
        SmallProgramPrintingActivity set = miniProgramPrinting(main);
        // With no printer connected, the screen says so.
        assertEquals("当前未连接打印机，请去我的-设置中连接", text(set, R.id.tv_print_state));
        // Switches mini-program printing off, and the message changes accordingly.
        tap(set.findViewById(R.id.button_door_voice));
        assertEquals("关闭后将无法自动打印小票", text(set, R.id.tv_print_state));

        PrinterActivity page = printerScreen(main);
        connect(page);
        tap(page.findViewById(R.id.btn_keep_printer));
        // The order arrives as the push's extra JSON with an empty message; while the switch is
        // off, nothing is printed.
        push("", smallProgramOrder("XCX1001"));
        assertEquals("", receipt());

        set = miniProgramPrinting(main);
        // Switches printing back on, so the next pushed order prints.
        tap(set.findViewById(R.id.button_door_voice));
        push("", smallProgramOrder("XCX1002"));
        String receipt = receipt();
        assertTrue(receipt, receipt.contains("点餐订单"));
        assertTrue(receipt, receipt.contains("订单编号:XCX1002\n"));
        assertTrue(receipt, receipt.contains("牛肉面"));
        assertTrue(receipt, receipt.contains("少辣"));
    }

    @Test
    public void orderTakenOnTheDiningServicePrintsItsConfirmTime() {
        PrinterActivity page = printerScreen(loginToMain("merchant"));
        connect(page);
        // FoodList is a JSON array carried as a string inside the JSON, hence the doubly escaped
        // quotes; IsAddFood "True" adds the "（加餐）" mark.
        push("", "{\"OrderId\":\"F2001\",\"confirmTime\":\"2024-05-01 18:30:00\",\"SeatName\":\"A3\",\"PeopleCount\":\"4\","
                + "\"OrderMoney\":\"88.00\",\"Memo\":\"\",\"IsAddFood\":\"True\","
                + "\"FoodList\":\"[{\\\"Name\\\":\\\"酸菜鱼\\\",\\\"AccountNum\\\":\\\"1\\\",\\\"RatioFee\\\":\\\"88.00\\\"}]\"}");
        String receipt = receipt();
        assertTrue(receipt, receipt.contains("餐桌号：A3"));
        assertTrue(receipt, receipt.contains("（加餐）"));
        assertTrue(receipt, receipt.contains("接单时间:2024-05-01 18:30:00\n"));
    }

    @Test
    public void pushedPaymentsAreSpokenAndMarkTheHomeTab() {
        MainActivity main = loginToMain("merchant");
        // Login may already have spoken something, so only texts spoken after this count are
        // compared.
        int before = spoken().size();
        push("微信收款12.50元", null);
        assertEquals(Collections.singletonList("微信收款12.50元"), spoken().subList(before, spoken().size()));
        // A pushed payment also shows the red dot on the home tab.
        assertEquals(View.VISIBLE, main.findViewById(R.id.v_red_point).getVisibility());

        // An empty message is not spoken.
        push("", null);
        assertEquals(before + 1, spoken().size());

        // 我的-设置-语音播报 关掉后收款不播
        tab(main, R.id.rb_main_mine);
        tap(row(main.findViewById(R.id.rlv_mine), "设置"));
        SettingActivity settings = next(main, SettingActivity.class);
        tap(settings.findViewById(R.id.stv_voice));
        VoiceActivity voice = next(settings, VoiceActivity.class);
        // Switches voice broadcast off; the save on the next line stores it.
        tap(voice.findViewById(R.id.cb_voice_open));
        tap(voice.findViewById(R.id.btn_voice_keep));
        push("支付宝收款5.00元", null);
        push("您有新的外送订单", null);
        // With voice off, the payment message is skipped while the order notice is still spoken.
        assertEquals(Collections.singletonList("您有新的外送订单"), spoken().subList(before + 1, spoken().size()));
    }

    // ---- helpers ----

    /** 我的 -> 设置 -> 打印机设置，打印服务随主页启动 */
    private PrinterActivity printerScreen(MainActivity main) {
        // Started before navigating so that the service exists when the printer screen connects.
        runPrinterService();
        tab(main, R.id.rb_main_mine);
        tap(row(main.findViewById(R.id.rlv_mine), "设置"));
        SettingActivity settings = next(main, SettingActivity.class);
        tap(settings.findViewById(R.id.stv_printer));
        return next(settings, PrinterActivity.class);
    }

    /** Runs the printer service the main screen asked for, as the system would. */
    private void runPrinterService() {
        if (service == null) {
            // getNextStartedService removes the intent from the shadow's queue, so this branch may
            // run only once per test, hence the null check.
            Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(WorkService.class.getName(), asked.getComponent().getClassName());
            // create() runs only the service's onCreate; no start command is delivered.
            service = Robolectric.buildService(WorkService.class, asked).create();
        }
    }

    private static void connect(PrinterActivity page) {
        tap(row(page.findViewById(R.id.lrv_bluetooth), PRINTER));
        // Connecting succeeds only once the success toast appears; the wait covers the connection
        // made off the main thread.
        waitUntil(() -> Global.toast_success.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps a print button and confirms the print dialog. */
    private static void printFrom(View button) {
        tap(button);
        // Confirms the dialog that the print button opened.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_schexiao));
    }

    /** Home -> 老板快购 -> 打印设置 */
    private static SmallProgramPrintingActivity miniProgramPrinting(MainActivity main) {
        tab(main, R.id.rb_main_home);
        tap(main.findViewById(R.id.rbRoutine));
        // Waits because the tap starts the cashier screen only after background work.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        CashierActivity cashier = next(main, CashierActivity.class);
        // The print entry shows for this account; the tap below would do nothing if it were
        // hidden.
        assertEquals(View.VISIBLE, cashier.findViewById(R.id.rl_print).getVisibility());
        tap(cashier.findViewById(R.id.rl_print));
        return next(cashier, SmallProgramPrintingActivity.class);
    }

    /** The push service hands a custom message (and its extra JSON) to the app. */
    private static void push(String message, String extra) {
        // The category and package aim the broadcast at the app's own push receiver, as the push
        // service would.
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory("com.ralviria.code")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, message);
        if (extra != null) {
            intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Gives the receiver and the printing or speech it triggers 100 ms of looper time before
        // the caller checks.
        idleFor(100);
    }

    private static String smallProgramOrder(String id) {
        // Foods is a JSON array carried as a string, as the app expects, hence the escaped quotes.
        return "{\"CreateTime\":\"2024-05-01 12:00\",\"Description\":\"少辣\",\"OrderId\":\"" + id + "\",\"OrderMoney\":\"36.00\","
                + "\"PersonCount\":\"2\",\"TableName\":\"大厅\",\"TableNumber\":\"5\",\"RegionName\":\"一楼\","
                + "\"Foods\":\"[{\\\"ProductTitle\\\":\\\"牛肉面\\\",\\\"ProductCount\\\":\\\"2\\\",\\\"SkuName\\\":\\\"大份\\\",\\\"ProductPrice\\\":\\\"18.00\\\"}]\"}";
    }

    private static List<String> spoken() {
        return SpeechSynthesizer.getInstance().getSpokenTexts();
    }

    private static String receipt() {
        // Receipts are sent as GBK bytes, so decoding with GBK is what makes the Chinese text
        // assertions match.
        return new String(WorkService.sentData.toByteArray(), Charset.forName("GBK"));
    }

    private static android.content.SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static View billTab(MainActivity main) {
        tab(main, R.id.rb_main_bill);
        // Returns the view of the first HomeBillNewFragment the manager holds after the tab
        // switch.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeBillNewFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no bill tab");
    }

    private static void tab(MainActivity main, int id) {
        tap(main.findViewById(id));
        // Tab switches load their fragment, so this waits longer than a plain tap.
        idleFor(500);
    }

    /** A tap; ButterKnife takes the next tap only after the main looper has run. */
    private static void tap(View view) {
        view.performClick();
        idleFor(50);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void layout(View view) {
        // Exactly 1080 wide and at most 1920 high, so only rows fitting that height are laid out
        // and searchable.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The list row that shows this text. */
    private static View row(RecyclerView list, String text) {
        // Rows exist as children only after layout.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row matches when the text is among those its views show; the first match from the
            // top wins.
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + visibleTexts(list));
    }

    private static View withText(View view, String text) {
        // contentEquals compares character content, so styled text matches too; the search is
        // depth-first and returns the first hit.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = withText(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static NumberPicker pickerWheel(View view) {
        if (view instanceof NumberPicker) {
            // Depth-first, returning the first NumberPicker found, which is the dialog's only
            // wheel in the tests above.
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker p = pickerWheel(((ViewGroup) view).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
