/*
 * Binds AcYucunListView to BasePresenter with the given App and adds no members of its own.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.AcYucunListView;

/**
 * 免预存活动列表：页面自己发请求，这里只挂接视图
 */
public class AcYucunPresenter extends BasePresenter<AcYucunListView> {

    public AcYucunPresenter(App app) {
        super(app);
    }
}
