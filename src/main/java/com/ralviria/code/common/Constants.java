/*
 * Gathers compile-time constants in one final class: remote base URLs, string keys, integer
 * request and state codes, fragment numbers and the local database file name. Nothing here has
 * behaviour; other classes read the values directly, as DatabaseManager does with DBName when it
 * opens the database. Every field is a static final String literal or int, so the compiler copies
 * each value into the classes that refer to it, and changing a value means recompiling those
 * classes as well.
 */
package com.ralviria.code.common;

/**
 * 项目常量
 */
public final class Constants {
    /**
     * The base addresses end without a slash, so any path appended to them needs its own leading
     * slash.
     */
    public static final String BASE_URL = "http://test.api.example";
    public static final String BASE_URL_YINGXIAO = "https://applet.example";        //营销
    public static final String BASE_URLNEWS = "http://message.example"; //消息
    public static final int HUIYUNCODE =20;

    public static final String REGISTER_PHONE="register_phone";

    /**
     * These two button-type codes are numeric strings, not ints, so they are compared as text, and
     * they differ only in the last digit (123321 and 123322).
     */
    public static final String BTN_TYPR_KAQUANHEXIAO="123321"; //卡券核销
    public static final String BTN_TYPR_TUIKUAN="123322"; //支付退款


    public static final String WAITING_TIME_PAYMENT="WAITING_TIME_PAYMENT";

    public static final String QRCODE_CAPUTER="qrcode_caputer";


    /**
     * Each negative int code in this class is the negative of a different power of two, from -1024
     * (2^10) up to -67108864 (2^26), so none equals another or any of the positive codes.
     */
    public static final int CARD_COUPONS_VERIFY_QR=-2048;

    public static final String IS_FLASH_ORDERS="IS_FLASH_ORDERS"; //是否闪单
    public static final String IS_WHETHER_OPEN_SEND="IS_WHETHER_OPEN_SEND";//是否设置开启
    public static final String IS_DELIVERY_ANNOUNCEMENT="IS_DELIVERY_ANNOUNCEMENT";//发货声音提醒
    public static final String IS_RESTAURANT_SCANNING="IS_RESTAURANT_SCANNING";
    public static final String PAYSTATE_FIRE="PAYSTATE_FIRE";//点击付款单界面图标显示大图
    public static final String SCOPE_DELIVERY="SCOPE_DELIVERY";//派送范围
    public static final String SEND_PRICE="SEND_PRICE";//起步价
    public static final String SHIPPING_FEE="SHIPPING_FEE"; //配送费

    /**收银小程序打印*/
    public static final String SMALL_PROGRAM_SWEEP_PRINT="SMALL_PROGRAM_SWEEP_PRINT";//开启扫码支付打印
    public static final String SMALL_PROGRAM_SEND_PRINT="SMALL_PROGRAM_SEND_PRINT";//开启修改订单外卖打印
/**
 * 会员卡核销
 */
    public static final int CARD_COUPONS_VERIFY_TO_STATE=10001;//切换到扫码界面
//  选择会员页
    public static final String  SITEUSERTYPE="siteusertype";
    public static final String  SHOP_NAME = "shopname";
    public static final String SELLER_NEME = "seller";
    public static final String SHOPING_NEME = "shoping";
    public static final String AUTOVOUCIE = "autovocie";
    public static final String TOKEN="token";
    public static final String ISCHECKEDPASSWORD="ischeckedpassword";
    public static final String PASSWORD="password";
    public static final String YXB_ACCOUNT = "yxb_account";
    public static final String YXB_PASSWORD = "yxb_password";
    public final static String ORDER_MONEY = "OrderMoney";
    public static final int MEMBER_RECHARGE_QR=-1024;
    public static final int MEMBER_RECHARGE_TO_STATE=10000;//切换到扫码界面
    public static final int MEMBER_PAYMENT_QR=-16384;
    public static final int MEMBER_PAYMENT_TO_STATE=10002;//切换到支付扫码界面
    public static final int SCANCODECOLLECTION_QR=-8192;
    public static final int  MEMBER_SCANCODECOLLECTION_QR=-32768;//扫码领券发券输入框
    public static final int CASH_TO_STATE=10004;
    public static final int TUIKUAN_TO_STATE=10005;
    public static final int  REFUND_QR=-4096;//退款码
    public static final int  WIFI_BINDING=-1048576;
    public static final int ER_HOT_CODE=-2097152;//二维码
    public static final int  SERVICE_BINGING_QR=-262144;//服务绑定
    public static final int   FROMMEMBER_TO_RECHARGE_CALCULATOR=-65536;//会员充值界面跳转到计算器界面
    public static final int   FROMMAINHOME_TO_RECHARGE_CALCULATOR=-131072;//首页跳转到计算器界面
public static final int MEMBER_SCANCODEJIFEN_QR=-524288;
public static final int ER_HOT_JS_CODE=-4194304;
    public static final String REALMONEY="realMoney";
    public static final String FROMORDERID="FromOrderID";
    /**
     * 预授权常量
     * */
    public final static String PRE_AUTHO_PAY_REMARK = "pre_autho_pay_remark";
    public final static String PRE_AUTHO_PAY_MONEY = "pre_autho_pay_money";
    public final static String PRE_AUTHO_PAY_DEPOSIT = "pre_autho_pay_deposit";
    public final static int PRE_AUTHO_MONEY = -8388608;
    public static final int PRE_AUTHO_REFUND = -16777216;
    public final static String PRE_AUTHO_INPUT = "pre_autho_input";
    public static final int MEMBER_CONSUME_NEW = -67108864;
    public final static String FIRST_IN = "first_in";
    /**
     * These are three consecutive values, 54188 to 54190, well away from the small fragment
     * numbers and from the 10000-range state codes.
     */
    public static final int  int_SHOPING_NEME = 54188;
    public static final int  int_SELLER_NEME = 54189;
    public static final int  int_TIME = 54190;
    /**
     * The fragment numbers in this block are 16 to 19 and 21, so they do not overlap the 1 to 9
     * group declared below.
     */
    public static final int  MENDIAN_FRAGMENT = 16;
    public static final int FENZHU_FRAGMENT=17;
    public static final int HUIYUNJIFEN_CHONGZHIFRAGMENT=19;
    public static final int SHOUYINYUAN_FRAGMENT=18;
    public static final int KOUBEIHEXIAO=21;



    /**
     * 计算器Common
     */
    public static final int CALCULATOR_FRAGMENT=1;
    public static final int MEMBERRECHARGE_FRAGMENT=2;
    public static final int NUMBERINPUT_FRAGMENT=3;
    public static final int MAKEQRCODEPAY_FRAGMENT=4;
    public static final int WEB_REGISTER_FRAGMENT=5;
    public static final int ORDER_RECORD_FRAGMENT=6;
    public static final int ORDER_RECORD_DETAIL_FRAGMENT=7;
    public static final int ORDER_HOME_BILL_FRAGMENT=8;
    public static final int JIESUANJILU_FRAGMENT=9;

    /**
     * 微信Common
     */
    public static final String WECHAT_APP_ID="YOUR_WECHAT_APP_ID";

    public static final int SCANCODECOLLECTION_TO_STATE=10003;//切换到扫码界面


    public static final String MEMBERNAME = "MemberName";
    public static final String MEMBERID = "MemberId";
    public static final String ORDERID="OrderID";

    public static final String SCANMEMBERNO="scanMemberNo";
    public static final String OPID="opId";
    public static final String SELLER_NAME="sellername";
    public static final String MEMBERRECHARGEANDCONSUMEENTITY="memberInfoEntity";
    public static final String PAYSTATE="paystate";
    public static final String PAYSTATEENTITY="payStateEntity";
    public static final String ORDERREFUNDMENTITY="orderRefundMEntity";
    public static final String ORDERGETPOSORDERLENTITY="orderGetPosOrderLEntity";
    public static final String ORDERGETPOSORDERLENTITY_DETAIL="OrderGetPosOrderLEntity_Detail";
    public static final String ORDERGETPOSORDERLENTITY_list="ORDERGETPOSORDERLENTITY_list";
    public static final String MEMBERINFOENTITY="memberInfoEntity";
    /**
     * The value ends in '?', so a query string can be appended to it with no extra separator.
     */
    public static final String PAY_URL="https://pay.example?";

    public static final String IS_READ = "isread_file_name";//存储键名
    public static final String TIME_TYPE = "isread_file_name";//存储键名
    public static final String IS_SUCCESS_ORDERDETAIL="is_success_orderdetail";
    public static final String TIME = "bill_time";
    /**
     * 配置修改获取状态广播
     * */
    public static final String ACTION_STATUS = "update";

    /**
     * Fragment 状态常量
     * */
    public static final int FRAGMENTSTATE_1 = 1;
    public static final int FRAGMENTSTATE_2 = 2;
    public static final int FRAGMENTSTATE_3 = 3;
    public static final int FRAGMENTSTATE_4 = 4;

    /**
     * The DatabaseManager constructor passes this name to LiteOrm. Changing it points the app at a
     * different database file, and rows stored in the old file are no longer read.
     */
    public static final String DBName = "LaoBanLai.db";
    public static final String GOTO_CALCULATOR_TYPE = "goto_calculator_type";
    public static final String GOTO_PAYSTATE_TYPE = "goto_paystate_type";
    public static final String HOME_FRAGMENT_TAG = "home_fragment_tag";


    /**
     * Intent携带数据KEY值
     * */
    public static final String KEY_FRAGMENT = "key_fragment";
    public static final String KEY_WEB_URL = "key_web_url";

}
