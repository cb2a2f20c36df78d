/*
 * View contract with one callback that delivers a MakeQrCodePayEntity result.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.entity.MakeQrCodePayEntity;
import com.ralviria.code.mvp.base.BaseView;

public interface IMakeQrCodePayView extends BaseView {

    void onGetMakeQrCodePay(MakeQrCodePayEntity makeQrCodePayEntity);
}
