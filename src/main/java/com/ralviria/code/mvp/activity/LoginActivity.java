/*
 * Login screen: it fills in the account from the Hawk store, sends a signed login request when the
 * button is tapped, and on success saves the session values to Hawk, remembers up to five accounts
 * in the database and opens MainActivity. ButterKnife sends every tapped view to onViewClicked,
 * which switches on the view id, and sends the show-password toggle to onViewChecked. The only
 * request state is loginDisposable, which is disposed before each new login and in onDestroy, so
 * at most one login subscription is live. AccountPopup lists the remembered accounts and writes
 * the chosen pair back into the two input fields.
 */
package com.ralviria.code.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.common.DatabaseManager;
import com.ralviria.code.entity.LoginAccountEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.PureActivity;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.popu.AccountPopup;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.InputTools;
import com.ralviria.code.util.Installation;
import com.ralviria.code.util.JarvisSharePreferencesUtil;
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.NetUtils;
import com.ralviria.code.util.ToastUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 登录页面
 */
public class LoginActivity extends PureActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate; the ones that have click bindings
     * all send their taps to onViewClicked.
     */
    @BindView(R.id.et_input_account)
    EditText etInputAccount;
    @BindView(R.id.fl_input_account)
    LinearLayout flInputAccount;
    @BindView(R.id.et_input_password)
    EditText etInputPassword;
    @BindView(R.id.fl_input_password)
    LinearLayout flInputPassword;
    @BindView(R.id.iv_checked)
    ToggleButton ivChecked;
    @BindView(R.id.rl_checked_password)
    RelativeLayout rlCheckedPassword;
    @BindView(R.id.login_activitylogin)
    Button loginActivitylogin;
    @BindView(R.id.rl_state_content)
    RelativeLayout rlStateContent;
    @BindView(R.id.tv_legal)
    TextView tvLegal;
    @BindView(R.id.forgetpassword)
    TextView forgetpassword;


    /**
     * Created again on every tap of the more-accounts icon; onTouchEvent dismisses it if it is
     * still showing.
     */
    private AccountPopup accountPop;
    /**
     * Read from the "EXIT" intent extra in initUI; after a successful login it decides whether
     * JPush is resumed.
     */
    private boolean mExit;
    /**
     * The live login subscription; kept so a repeated tap or onDestroy can cancel it before its
     * callback runs.
     */
    private Disposable loginDisposable;


    /**
     * Only set and used by toDialogActivity.
     */
    Dialog dialog;

    public static final String TAG = "LoginActivity";

    /**
     * Supplies the layout resource for this screen.
     */
    public int getRootViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up each annotated id in this activity's view tree and attaches the click and
        // check listeners declared by the annotations below.
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {
        // Defaults to false when the extra is absent, so a normal launch does not call resumePush.
        mExit = getIntent().getBooleanExtra("EXIT", false);
        // These flags and prices are written on every initUI call, so earlier values under the
        // same keys are overwritten with these defaults each time the screen opens.
        JarvisSharePreferencesUtil.putBoolean(LoginActivity.this, "IS_FLASH_ORDERS", true);
        JarvisSharePreferencesUtil.putBoolean(LoginActivity.this, "IS_DELIVERY_ANNOUNCEMENT", true);
        JarvisSharePreferencesUtil.putBoolean(LoginActivity.this, "IS_RESTAURANT_SCANNING", true);
        JarvisSharePreferencesUtil.putBoolean(LoginActivity.this, "IS_WHETHER_OPEN_SEND", true);
        JarvisSharePreferencesUtil.putString(LoginActivity.this, "SCOPE_DELIVERY", "3");
        JarvisSharePreferencesUtil.putString(LoginActivity.this, "SEND_PRICE", "3");
        JarvisSharePreferencesUtil.putString(LoginActivity.this, "SHIPPING_FEE", "3");
        JarvisSharePreferencesUtil.putBoolean(LoginActivity.this, "SMALL_PROGRAM_SWEEP_PRINT", true);
        JarvisSharePreferencesUtil.putBoolean(LoginActivity.this, "SMALL_PROGRAM_SEND_PRINT", true);
        etInputAccount = findViewById(R.id.et_input_account);
        etInputPassword = findViewById(R.id.et_input_password);
        ivChecked = findViewById(R.id.iv_checked);
        tvLegal = findViewById(R.id.tv_legal);
        // Prefills only when a previous login stored "opId". The password comes from the Hawk
        // "password" key, which a successful login fills from the server response rather than from
        // the typed text.
        if (Hawk.contains("opId")) {
            etInputAccount.setText((CharSequence) Hawk.get("opId"));
            etInputPassword.setText((CharSequence) Hawk.get("password"));
        }

        // The text is 14 characters long, and indexes 10 to 14 cover its last four (服务协议), which
        // get the blue colour and the underline.
        SpannableString spannableString = new SpannableString("登录即代表阅读并同意服务协议");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_blue_0090FF)), 10, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 10, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvLegal.setText(spannableString);
    }

    /**
     * Registers uid as the JPush alias for this device and only logs the result code; nothing else
     * depends on the callback.
     */
    private void postAlis(Context finalContext, String uid) {
        JPushInterface.setAlias(finalContext, uid, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String s, Set<String> set) {
                Log.d("alias", "set alias result is" + code);
            }
        });
    }


    @OnClick({R.id.forgetpassword, R.id.et_input_account, R.id.fl_input_account, R.id.et_input_password,
            R.id.fl_input_password, R.id.rl_checked_password, R.id.login_activitylogin, R.id.iv_more_account,
            R.id.tv_legal})
    public void onViewClicked(View view) {
        // Several ids in the @OnClick list, such as the input fields and their layouts, have no
        // case here, so taps on them fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_more_account:
                // Closes the keyboard first so the drop-down is not covered by it.
                hideInputKeyboard(etInputAccount);
                // When no account is remembered the popup is not built and a toast is shown
                // instead.
                long count = DatabaseManager.getInstance().queryCount(LoginAccountEntity.class);
                if (count == 0) {
                    ToastUtils.showToast(LoginActivity.this, "请输入账号");
                    return;
                }
                accountPop = new AccountPopup(LoginActivity.this);
                // Picking an entry overwrites both fields with the saved account and password.
                accountPop.setOnItemClickListener(entity -> {
                    etInputAccount.setText(entity.getAccount());
                    etInputPassword.setText(entity.getPassword());
                });
                accountPop.showAsDropDown(etInputAccount);
                break;
            case R.id.forgetpassword:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.login_activitylogin: {
                String account = etInputAccount.getText().toString();
                String password = etInputPassword.getText().toString();

                // Account is checked before password, so only one toast shows even when both
                // fields are empty.
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showToast(this, R.string.please_input_account);
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast(this, R.string.please_input_password);
                } else {
                    // The first five entries are the request body, and sign is computed over them.
                    // A key added after the sign line would not be covered by the signature.
                    Map<String, String> params = new HashMap<>();
                    params.put("LogType", "0");
                    params.put("deviceID", Installation.deviceId(context));
                    // Epoch seconds, truncated by the cast; for example 12,345,678 ms becomes
                    // "12345".
                    params.put("timeStamp", (int) (System.currentTimeMillis() / 1000) + "");
                    params.put("username", account);
                    params.put("password", password);
                    params.put("sign", RXRequest.getSign(params));
                    LogUtils.e("sage===str", "params===" + params.keySet());
                    // Cancels any earlier login still in flight, so a double tap cannot run the
                    // success path twice.
                    if (loginDisposable != null) {
                        loginDisposable.dispose();
                    }
                    // The request runs on the IO scheduler and the result is delivered on the main
                    // thread, because the callback touches views and starts activities.
                    loginDisposable = APIRetrofit.getAPIService().login(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(loginModel -> {
                                        // Only a success value of 1 counts as a login. Any other
                                        // value takes the else branch and shows the server's
                                        // errMsg.
                                        if (loginModel.getSuccess() == 1) {
                                            // With success 1 but no data, nothing is stored, no
                                            // toast is shown, and the screen stays as it is.
                                            if (loginModel.getData() != null) {
                                                Hawk.put("opId", account);
                                                Hawk.put("islogin", true);
                                                Log.e(TAG, "onViewClicked: " + Hawk.contains("loginpassword"));
                                                // This overwrites the password used for prefill in
                                                // initUI with the one returned in the response.
                                                Hawk.put("password", loginModel.getData().getPassword());
                                                Hawk.put("siteusertype", loginModel.getData().getSiteusertype());
                                                // Remembered accounts are capped at five. Below the
                                                // cap, a new account is simply inserted, and one
                                                // already stored is left unchanged, including its
                                                // saved password.
                                                if (DatabaseManager.getInstance().queryCount(LoginAccountEntity.class) < 5) {
                                                    if (DatabaseManager.getInstance().getQueryByWhere(LoginAccountEntity.class, "account", new String[]{account}).size() == 0) {
                                                        LoginAccountEntity entity = new LoginAccountEntity();
                                                        entity.setAccount(account);
                                                        entity.setPassword(password);
                                                        DatabaseManager.getInstance().insert(entity);
                                                    }
                                                } else {
                                                    // At the cap, a new account first removes a row
                                                    // through deleteFirst on the id column and then
                                                    // inserts itself. A known account changes nothing.
                                                    if (DatabaseManager.getInstance().getQueryByWhere(LoginAccountEntity.class, "account", new String[]{account}).size() == 0) {
                                                        DatabaseManager.getInstance().deleteFirst(LoginAccountEntity.class, "id");
                                                        LoginAccountEntity entity = new LoginAccountEntity();
                                                        entity.setAccount(account);
                                                        entity.setPassword(password);
                                                        DatabaseManager.getInstance().insert(entity);
                                                    }
                                                }
                                                // These keys hold the typed account and password as
                                                // entered, separate from the server-returned
                                                // password above.
                                                Hawk.put("yxb_account", account);
                                                Hawk.put("yxb_password", password);
                                                Hawk.put("LogID", loginModel.getData().getLogID());
                                                Hawk.put("groupid", loginModel.getData().getGroupid());
                                                Hawk.put("shouid", loginModel.getData().getShopid());
                                                Hawk.put("siteuserid", loginModel.getData().getSiteuserid());
                                                Hawk.put("shopname", loginModel.getData().getShopname());
                                                Hawk.put("siteusername", loginModel.getData().getSiteusername());
                                                Hawk.put("siteuserphone", loginModel.getData().getSiteuserphone());
                                                Hawk.put("siteid", loginModel.getData().getSiteid());
                                                Hawk.put("isopenhb", loginModel.getData().getIsopenhb());
                                                Hawk.put("success", true);
                                                Hawk.put("alipaystate", loginModel.getData().getAlipaystate());
                                                Hawk.put("qqstate", loginModel.getData().getQqstate());
                                                Hawk.put("wxstate", loginModel.getData().getWxstate());
                                                Hawk.put("level", loginModel.getData().getLevel());
                                                Hawk.put("company", loginModel.getData().getCompany());
                                                Hawk.put("HeadImg", loginModel.getData().getHeadImg());
                                                Hawk.put("guid", loginModel.getData().getGuid());

                                                // uid is only logged here; postAlis is not called on
                                                // this path.
                                                int uid = loginModel.getData().getSiteuserid();
                                                if (Hawk.contains("clientid")) {
                                                    // Posted sticky, so a subscriber that registers
                                                    // after this activity finishes still receives the
                                                    // stored clientid.
                                                    EventBus.getDefault().postSticky(new EventGroup("clientid", (String) Hawk.get("clientid")));
                                                }
                                                Log.e(TAG, "onViewClicked: " + uid);
                                                // Push is resumed only when the screen was opened
                                                // with EXIT set to true.
                                                if (mExit) {
                                                    JPushInterface.resumePush(LoginActivity.this);
                                                }
                                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                                // finish removes the login screen from the back
                                                // stack, so back from MainActivity does not return
                                                // here.
                                                finish();
                                            }

                                        } else {
                                            // A rejected login clears the "ischeckedpassword" flag
                                            // before the error toast is shown.
                                            Hawk.put("ischeckedpassword", false);
                                            ToastUtils.showToast(context, loginModel.getErrMsg());
                                        }
                                    }
                                    , throwable -> {
                                        // 请求失败时提示用户
                                        ToastUtils.showToast(context, "登录失败，请检查网络后重试");
                                    });
                }
                break;
            }
        }
    }

    @OnCheckedChanged(R.id.iv_checked)
    public void onViewChecked(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text; unchecked masks it again. The text and the
        // cursor are left unchanged.
        if (isChecked) {
            etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops a late login response from starting MainActivity or touching views
        // after the activity is destroyed.
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }
        super.onDestroy();
    }

    /*不使用该界面了*/
    private void toDialogActivity() {
        // This builds a titleless dialog with a transparent background that asks for a phone
        // number. OK opens ContentActivity with the register fragment key and a URL that ends with
        // the typed number. Cancel only hides the dialog.
        View view = LayoutInflater.from(LoginActivity.this).inflate(R.layout.dialog_register, null);
        dialog = new Dialog(LoginActivity.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        //定义宽度
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is set after show and equals the full display width, so the dialog spans the
        // screen horizontally.
        params.width = display.getWidth();
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setContentView(view);
        final EditText et_hexiao = (EditText) view.findViewById(R.id.et_1);
        Button btnCancle = (Button) view.findViewById(R.id.btn_cancle_schexiao);
        Button btnOk = (Button) view.findViewById(R.id.btn_ok_schexiao);
        InputTools.KeyBoard(et_hexiao, "open");
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputTools.HideKeyboard(et_hexiao);
                dialog.hide();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number shows a toast and keeps the dialog open.
                if (TextUtils.equals(et_hexiao.getText(), "")) {
                    Toast.makeText(LoginActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    InputTools.HideKeyboard(et_hexiao);
                    dialog.hide();
                    Intent intent = new Intent(LoginActivity.this, ContentActivity.class);
                    intent.putExtra("key_fragment", Constants.WEB_REGISTER_FRAGMENT);
                    // The typed text is appended to the URL as it is.
                    intent.putExtra("register_phone", "http://agent.wap.example/QrCodeUser/Index?agphone=" + et_hexiao.getText().toString());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Activity.onTouchEvent receives only touches that no child view consumed, so a tap on empty
     * space closes the account popup. On a press-down it also hides the keyboard from whichever
     * view has focus.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (accountPop != null && accountPop.isShowing()) {
            accountPop.dismiss();
        }
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Both checks are needed because no view may have focus, or the focused view may have
            // no window token yet.
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    /* 键盘隐藏 */
    protected void hideInputKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard unconditionally, unlike the HIDE_NOT_ALWAYS flag used in
        // onTouchEvent.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /* 键盘显示 */
    protected void showInputKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests an explicit show. This method is not called elsewhere in this class.
        imm.showSoftInput(v, 0);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        // Losing the network shows the status bar and regaining it hides the bar again. The null
        // check covers a callback that arrives before the views are bound.
        if (rlStateContent != null) {
            rlStateContent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNetworkDisConnected() {
        if (rlStateContent != null) {
            rlStateContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called; back asks AppManager to finish every activity it tracks instead.
        AppManager.getAppManager(getApplicationContext()).finishAllActivity();
    }


}
