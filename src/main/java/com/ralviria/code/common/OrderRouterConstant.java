/*
 * Holds the constants for the scan-seat order route: its path, the extra keys for the code, seat
 * name and photo path, result code 111, three result status strings and three function-name
 * strings.
 */
package com.ralviria.code.common;

public class OrderRouterConstant {

    public static final String IDENTIFY_CLOUD_CASHDESL = "yuncashier";

    public static final String PATH = "/order/scanSeat";

    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_SEAT_NAME = "seatName";
    public static final String TAKE_PHOTO_PATH = "PhotoPath";


    public static final int RESULT_CODE = 111;
    public static final String RESULT_STATUS_SUCCESS = "success";
    public static final String RESULT_STATUS_FAIL = "fail";
    public static final String RESULT_STATUS_CANCEL = "cancel";

    public static final String RESULT_FUNCTION_NAME_GETCODE = "getQrCode";
    public static final String RESULT_FUNCTION_NAME_DOWNLOAD = "downloadQrCode";
    public static final String RESULT_FUNCTION_NAME_CLOSE = "closeWebView";

}
