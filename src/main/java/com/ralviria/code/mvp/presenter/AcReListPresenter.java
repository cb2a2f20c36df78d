/*
 * Binds IAcReListView to BasePresenter with the given App and adds no members of its own.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.IAcReListView;

/**
 * 营销中心活动列表：页面自己发请求，这里只挂接视图
 */
public class AcReListPresenter extends BasePresenter<IAcReListView> {

    public AcReListPresenter(App app) {
        super(app);
    }
}
