package com.ralviria.code.mvp.bleprint;

/**
 * 打印服务的提示文字与命令号，WorkService 与打印页面共用
 */
public class Global {

    public static final String toast_success = "连接成功";
    public static final String toast_fail = "连接失败";
    public static final String toast_connecting = "正在连接";
    public static final String toast_notconnect = "请去我的-设置中连接蓝牙打印机";

    /**
     * 连接结果，arg1 为 1 表示成功
     */
    public static final int MSG_WORKTHREAD_SEND_CONNECTBTRESULT = 100005;

    /**
     * 写原始字节：bytespara1 数据，intpara1 起始位置，intpara2 长度
     */
    public static final int CMD_POS_WRITE = 100100;
    /**
     * 打印图片：parce1 位图，intpara1 打印宽度（点），intpara2 对齐 0 左 1 中 2 右
     */
    public static final int CMD_POS_PRINTPICTURE = 100108;
    /**
     * 打印文字：strpara1 文字，strpara2 编码，intpara1 左边距（点），intpara2 宽度倍数，intpara3 高度倍数（1 为正常）
     */
    public static final int CMD_POS_STEXTOUT = 100110;
    /**
     * 字符模式：intpara1 为 1 进入汉字模式，0 退出
     */
    public static final int CMD_POS_SETCHARACTERSET = 100112;
}
