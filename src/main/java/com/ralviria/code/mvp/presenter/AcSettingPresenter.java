/*
 * Binds IAcSettingView to BasePresenter with the given App and adds no members of its own.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.IAcSettingView;

/**
 * 营销中心活动设置：页面自己发请求，这里只挂接视图
 */
public class AcSettingPresenter extends BasePresenter<IAcSettingView> {

    public AcSettingPresenter(App app) {
        super(app);
    }
}
